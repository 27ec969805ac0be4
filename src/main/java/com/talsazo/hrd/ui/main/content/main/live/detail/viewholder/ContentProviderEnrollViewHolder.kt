/*
 * A view holder that shows a tabbed pager holding a single information page for a live item. The
 * init block calls setView, which styles the tabs and then runs setAdapter, setViewPager and
 * setTabLayout in that order. The adapter is lateinit, so it must exist before it is attached to
 * the pager. The pager must have its adapter before setupWithViewPager so that the tabs are built
 * from the adapter's pages.
 */
package com.talsazo.hrd.ui.main.content.main.live.detail.viewholder

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseFragmentPagerAdapter
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.databinding.ViewViewpagerScrollviewBinding
import com.talsazo.hrd.util.TagUtils
import com.google.android.material.tabs.TabLayout

class ContentProviderEnrollViewHolder(
    private val binding: ViewViewpagerScrollviewBinding,
    val mDataManager: DataManager,
    val mLive: Live,
    val tagContentClickListener: TagUtils.TagContentClick
): RecyclerView.ViewHolder(binding.root)  {

    /**
     * Created in setAdapter; reading it before that call throws, which is why setView calls
     * setAdapter first.
     */
    private lateinit var adapter : BaseFragmentPagerAdapter
    /**
     * The cast fails at construction if the item view's context is not an Activity; setAdapter
     * further needs it to be an AppCompatActivity.
     */
    val activity: Activity = itemView.context as Activity

    init {
        setView()
    }

    fun setAdapter() {
        val manager = (activity as AppCompatActivity).supportFragmentManager

        adapter = BaseFragmentPagerAdapter(manager)

        // The only page added, titled by the dictionary entry for "information", so the tab strip
        // shows one tab.
        adapter.addFrag(LiveInformationFragment.newInstance(mLive, mDataManager, tagContentClickListener), mDataManager.getDict("information"))
    }

    fun setTabLayout() {
        binding.apply {
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            tabLayout.setupWithViewPager(vpItem)

            // Selecting a tab moves the pager to that tab's index; reselecting and unselecting do
            // nothing.
            tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: TabLayout.Tab) {}

                override fun onTabSelected(tab: TabLayout.Tab) {
                    vpItem.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

            })
        }
    }

    fun setView() {
        binding.apply {
            // Color.parseColor throws IllegalArgumentException if the colour string from
            // DataManager cannot be parsed; the second colour in the next line is the selected-tab
            // text colour.
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(mDataManager.blackColor))
            tabLayout.setTabTextColors(Color.parseColor(mDataManager.getSecondaryColor()), Color.parseColor(mDataManager.blackColor))
            tabLayout.setBackgroundResource(R.drawable.bg_white_stroke_gray_medium_bottom)

            setAdapter()
            setViewPager()
            setTabLayout()
        }
    }

    fun setViewPager() {
        binding.apply {
            vpItem.adapter = adapter
        }
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, mLive: Live, tagContentClickListener: TagUtils.TagContentClick): ContentProviderEnrollViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewViewpagerScrollviewBinding.inflate(layoutInflater, parent, false)
            return ContentProviderEnrollViewHolder(binding, mDataManager, mLive, tagContentClickListener)
        }
    }
}
