/*
 * Holds the detail screen's display state: localized labels, colour strings and the shown
 * certificate. Only eCertificate notifies the binding when assigned; the other fields depend on
 * the caller calling notifyChange.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.presenter

import com.talsazo.hrd.base.BaseViewModel
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem

class ECertificateDetailViewModel : BaseViewModel() {

    var titleTextView = ""
    var contentNameTextView = ""
    var descriptionTextView = ""
    var downloadTextView = ""
    var eCertificate: ECertificateItem = ECertificateItem()
        set(value) {
            field = value
            notifyChange()
        }

    var bgColorToolbar = ""
    var textViewColorToolbar = ""
    var colorPrimary = ""

}
