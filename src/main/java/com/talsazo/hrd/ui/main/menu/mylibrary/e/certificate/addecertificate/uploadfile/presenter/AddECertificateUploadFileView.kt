/*
 * Contract between the upload screen and its presenter. View lists the callbacks the presenter
 * drives, and ActiveListener is the single upload action the screen calls, typed as a lifecycle
 * observer.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter

import androidx.lifecycle.LifecycleObserver

import com.talsazo.hrd.core.LoadingContract

interface AddECertificateUploadFileView {
    interface View : LoadingContract {
        fun enableSaveButton()
        fun setEditTextBackground(isError: Boolean)
        fun uploadECertificateSuccess()
        fun uploadECertificateError()
    }

    interface ActiveListener : LifecycleObserver {
        fun uploadECertificate()
    }
}
