/*
 * A pager adapter backed by two parallel lists that addFrag appends to together, so one index
 * addresses both a page and its title.
 */
package com.talsazo.hrd.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

class BaseFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * Public and mutable: changing one list without the other breaks index alignment.
     */
    var mFragmentList = ArrayList<Fragment>()
    var mFragmentTitleList = ArrayList<String>()

    fun addFrag(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Kotlin's uppercase() uses the root locale.
        return mFragmentTitleList[position].uppercase()
    }
}
