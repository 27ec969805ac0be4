/*
 * The contract between the screen and the presenter: View lists what the presenter calls on the
 * screen, and ActiveListener lists the screen's actions. ActiveListener extends LifecycleObserver.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter

import androidx.lifecycle.LifecycleObserver
import com.talsazo.hrd.core.LoadingContract

interface AddECertificateUrlView {
    interface View: LoadingContract{
        fun enableSaveButton()
        fun disableSaveButton()
        fun displayNameUnValid(isError: Boolean)
        /**
         * isError marks an empty link and formatUnValid a failed URL check, and both can be true.
         */
        fun displayLinkUnValid(isError: Boolean, formatUnValid: Boolean)
        fun uploadECertificateSuccess()
        fun uploadECertificateError()
    }

    interface ActiveListener: LifecycleObserver{
        fun checkEnableSaveButton()
        fun saveECertificate()
        fun validateUrl()
        fun validateName()
    }
}
