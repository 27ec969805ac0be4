/*
 * Listens for page changes on the playlist detail ViewPager so the activity's options menu and
 * content follow the selected page: only a PlaylistManagementFragment page shows the menu button,
 * and arriving on it after content changed rebuilds the UI once.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist

import androidx.viewpager.widget.ViewPager

import com.talsazo.hrd.base.BaseFragmentStatePagerAdapter
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.PlaylistManagementFragment

class LearningPlaylistActivitySetViewPlaylistDetailViewpagerClosure1x3(
    private val viewpagerAdapter: BaseFragmentStatePagerAdapter,
    private val activity: LearningPlaylistActivity
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        findPlaylistManagementFragment(position).apply {

            // Refresh the screen once when returning to the management page after content changed
            if (this && activity.isHaveUpdatePlaylistContent) {
                activity.bindUI()
                // Clearing the flag stops later visits from rebinding again until the flag is set
                // once more.
                activity.isHaveUpdatePlaylistContent = false
            }


            activity.isShowOptionsMenuButton = this
            activity.invalidateOptionsMenu()
        }
    }

    private fun findPlaylistManagementFragment(position: Int) =
        viewpagerAdapter.getItem(position) is PlaylistManagementFragment
}
