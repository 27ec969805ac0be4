/*
 * Holds e-certificate screen state; assigning either count calls notifyChange so bound views
 * refresh, while the flag and color fields notify nothing.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter

import com.talsazo.hrd.base.BaseViewModel

class ECertificateViewModel : BaseViewModel() {
    var isStartedPage: Boolean = false
    var colorPrimary: String = ""
    var internalCount: String = "0"
        set(value) {
            field = value
            notifyChange()
        }

    var externalCount: String = "0"
        set(value) {
            field = value
            notifyChange()
        }
}
