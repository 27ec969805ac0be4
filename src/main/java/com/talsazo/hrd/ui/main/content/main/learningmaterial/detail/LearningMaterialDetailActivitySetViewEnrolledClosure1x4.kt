/*
 * Keeps the view pager in step with the tab strip. For example, selecting the third tab (position
 * 2) shows page 2 of vpItem.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.talsazo.hrd.databinding.ActivityLearningMaterialDetailBinding
import com.google.android.material.tabs.TabLayout

class LearningMaterialDetailActivitySetViewEnrolledClosure1x4 internal constructor(private val binding: ActivityLearningMaterialDetailBinding): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.vpItem.currentItem = tab.position
    }

    /**
     * Unselecting or reselecting a tab leaves the current page as it is.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
