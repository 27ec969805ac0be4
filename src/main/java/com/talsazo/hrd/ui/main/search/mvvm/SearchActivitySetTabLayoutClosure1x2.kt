/*
 * Keeps the ViewPager and the custom tab views in step with the TabLayout. Selecting a tab moves
 * vpResult to the same position and paints the tab's icon white on the primary color from
 * activity.pref. Unselecting a tab repaints it dark gray on light gray.
 */
package com.talsazo.hrd.ui.main.search.mvvm

import com.talsazo.hrd.R
import com.talsazo.hrd.databinding.ActivitySearchSuggestionBinding
import com.talsazo.hrd.databinding.TablayoutCustomIcBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.google.android.material.tabs.TabLayout

class SearchActivitySetTabLayoutClosure1x2(
    private val binding: ActivitySearchSuggestionBinding,
    private val activity: SearchActivity
): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.vpResult.currentItem = tab.position
        // Tabs without a custom view still switch pages but are not recolored; bind only wraps the
        // view that already exists.
        tab.customView?.let {
            val tabBinding = TablayoutCustomIcBinding.bind(it)
            tabBinding.apply {
                tabIcon.setBackgroundTintListExt(R.color.white)
                tabBg.setBackgroundTintListExt(activity.pref.getPrimaryColor)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.let {
            val tabBinding = TablayoutCustomIcBinding.bind(it)
            tabBinding.apply {
                tabIcon.setBackgroundTintListExt(R.color.dark_gray)
                tabBg.setBackgroundTintListExt(R.color.gray_light_medium)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
