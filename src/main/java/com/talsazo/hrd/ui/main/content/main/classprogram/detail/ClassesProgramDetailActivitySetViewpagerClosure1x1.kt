/*
 * Keeps the detail screen's view pager in step with its tab bar: selecting a tab moves the pager
 * to that tab's index, while reselecting or unselecting does nothing.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.detail

import com.talsazo.hrd.databinding.ActivityClassprogramDetailBinding
import com.google.android.material.tabs.TabLayout

class ClassesProgramDetailActivitySetViewpagerClosure1x1(private val binding: ActivityClassprogramDetailBinding) :
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.vpItem.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }
}
