/*
 * Holds two string event channels, one for external and one for internal certificates; each update
 * method sets the value of its matching SingleLiveEvent for observers.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model

import com.talsazo.hrd.base.BaseViewModel
import com.talsazo.hrd.util.livedataevent.SingleLiveEvent

class ECertificateEventViewModel : BaseViewModel() {
    val eCertificateExternalEvent = SingleLiveEvent<String>()
    val eCertificateInternalEvent = SingleLiveEvent<String>()

    fun updateExternal(external: String) {
        eCertificateExternalEvent.value = external
    }

    fun updateInternal(internal: String) {
        eCertificateInternalEvent.value = internal
    }
}
