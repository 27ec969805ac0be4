/*
 * Supplies a two-page ViewPager2 adapter whose pages are the internal and external certificate
 * fragments, each built by its newInstance factory.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalFragment

class ECertificateViewPager(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Fixed at two pages, so createFragment only receives positions 0 and 1.
     */
    override fun getItemCount(): Int = 2

    /**
     * Any position other than 0 maps to the external page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ECertificateInternalFragment.newInstance()
        else -> ECertificateExternalFragment.newInstance()
    }
}
