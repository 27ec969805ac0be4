/*
 * Restyles the custom tab views as the selection changes: the selected tab gets a white icon on
 * the app's primary color and moves vpResult to its page, while an unselected tab returns to dark
 * gray on light gray. Reselecting a tab does nothing.
 */
package com.talsazo.hrd.ui.main.search.newsearch

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.databinding.ActivitySearchSuggestionBinding
import com.talsazo.hrd.databinding.TablayoutCustomIcBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.google.android.material.tabs.TabLayout

class SearchSuggestionActivitySetTabLayoutClosure1x2(private val binding: ActivitySearchSuggestionBinding, private val activity: SearchSuggestionActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // A tab without a custom view yields a null binding, so the tint calls are skipped instead
        // of failing.
        val tabCustomIcBinding: TablayoutCustomIcBinding? =
                tab?.customView?.let { TablayoutCustomIcBinding.bind(it) }
        tabCustomIcBinding?.tabIcon?.setBackgroundTintListExt(ResourceIds.color.dark_gray)
        tabCustomIcBinding?.tabBg?.setBackgroundTintListExt(ResourceIds.color.gray_light_medium)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val tabCustomIcBinding: TablayoutCustomIcBinding? =
                tab.customView?.let { TablayoutCustomIcBinding.bind(it) }
        binding.vpResult.currentItem = tab.position
        tabCustomIcBinding?.tabIcon?.setBackgroundTintListExt(ResourceIds.color.white)
        tabCustomIcBinding?.tabBg?.setBackgroundTintListExt(activity.mDataManager.primaryColor)
    }
}
