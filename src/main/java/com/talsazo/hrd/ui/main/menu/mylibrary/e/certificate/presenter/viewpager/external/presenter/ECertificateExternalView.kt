/*
 * Declares the two contracts of this screen. ActiveListener is the presenter side and is a
 * LifecycleObserver. View is the screen side and extends LoadingContract. The presenter calls
 * View's methods after data arrives, and the screen calls ActiveListener for user actions.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter

import androidx.lifecycle.LifecycleObserver

import com.talsazo.hrd.core.LoadingContract
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem

class ECertificateExternalView {

    interface ActiveListener : LifecycleObserver {

        fun getDataAndBindUI()

        fun getECertificate()

        fun navigateToECertificateDetail(item: ECertificateItem)

        fun loadMoreECertificate()

        fun refreshECertificate()
    }

    interface View : LoadingContract {

        fun setUpView()

        fun displayECertificate()

        fun finishLoadMore()

        fun navigateToECertificateDetail(item: ECertificateItem)

        fun navigateToECertificateWebView(item: ECertificateItem)
    }
}
