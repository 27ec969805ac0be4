/*
 * Defines the two sides of the screen contract. ActiveListener is the presenter side the view
 * calls, and it is also a lifecycle observer. View holds the callbacks the presenter drives.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter

import androidx.lifecycle.LifecycleObserver
import com.talsazo.hrd.core.LoadingContract

interface ECertificateInternalView {
    interface ActiveListener : LifecycleObserver {
        fun getInformationDefault()
        fun getECertificate()
        fun loadMoreECertificate()
        fun refreshECertificate()
        fun getFilter()
    }

    interface View : LoadingContract {
        fun setUpView()
        fun displayECertificate()
        fun finishLoadMore()
        fun showFilter()
    }
}
