/*
 * Reacts to tab changes on the learning center tab layout. Selecting a tab moves the view pager in
 * the given binding to that tab's position and tints the tab's custom view with the owning
 * fragment's primary color. Unselecting a tab tints the same views gray. The owner fragment is
 * used only to read its data manager's color.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.databinding.TablayoutCustomBinding
import com.talsazo.hrd.databinding.ViewViewpagerLearningCenterBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.google.android.material.tabs.TabLayout

class LearningCenterFragmentSetTabLayoutClosure1x2 (private val viewBinding: ViewViewpagerLearningCenterBinding, private val owner: LearningCenterFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {

        // keep the pager in sync with the selected tab
        viewBinding.vpItem.currentItem = tab.position

        // Tabs without a custom view give a null binding, so only the pager moves and every tint
        // call below is skipped.
        val binding = if (tab.customView != null) tab.customView?.let { customView ->
            TablayoutCustomBinding.bind(customView) } else null

        // highlight the selected tab with the primary color
        binding?.tabTv?.setTextColorExt(owner.mDataManager.primaryColor)
        binding?.tvCount?.setTextColorExt(owner.mDataManager.primaryColor)
        binding?.tabBg?.setBackgroundTintListExt(owner.mDataManager.primaryColor)

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

        // Follows the same null-binding rule as selection, and a null tab also leaves everything
        // untouched.
        val binding = if (tab?.customView != null) tab.customView?.let { customView ->
            TablayoutCustomBinding.bind(customView) } else null

        binding?.tabTv?.setTextColorExt(ResourceIds.color.gray_medium)
        binding?.tvCount?.setTextColorExt(ResourceIds.color.gray_medium)
        binding?.tabBg?.setBackgroundTintListExt(ResourceIds.color.gray_medium)

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

}
