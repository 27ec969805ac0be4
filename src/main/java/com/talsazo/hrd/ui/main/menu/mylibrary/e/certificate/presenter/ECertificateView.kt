/*
 * Contract between the e-certificate screen and its presenter: the view receives fetch results or
 * errors, and the listener is a lifecycle observer that starts the fetch.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter

import androidx.lifecycle.LifecycleObserver
import com.talsazo.hrd.core.LoadingContract
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse

interface ECertificateView {

    interface View : LoadingContract {
        fun displayECertificateError()
        fun displayECertificateSuccess(results: ECertificateResponse)
    }

    interface ActiveListener : LifecycleObserver {
        fun getECertificate()
    }
}
