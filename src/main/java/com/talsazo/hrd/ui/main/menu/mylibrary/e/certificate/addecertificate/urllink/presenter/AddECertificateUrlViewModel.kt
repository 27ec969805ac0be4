/*
 * Holds the form's input, display strings and character counters, which the presenter reads. Each
 * counter setter formats the value it is given and calls notifyChange, so bound views refresh.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter

import com.talsazo.hrd.base.BaseViewModel

class AddECertificateUrlViewModel: BaseViewModel() {

    var urlValid = false
    var titleTextView = ""
    var bgColorToolbar = ""
    var textViewColorToolbar = ""
    var characterLimitTextView = ""

    var saveTextView = ""

    var linkTextView = ""
    var hintLinkEditText = ""

    var nameTextView = ""
    var hintNameEditText = ""
    var contentNameTextView = ""
    var hintContentNameEditText = ""

    var colorPrimary = ""

    var urlLink = ""
    var eCertificateName = ""
    var eCertificateContentName = ""

    var urlTextLength = "0/200"
        set(value) {
            // Assign only the count: "12" is stored as "12/200". Assigning "12/200" would give
            // "12/200/200".
            field = "$value/200"
            notifyChange()
        }

    var nameTextLength = "0/200"
        set(value) {
            field = "$value/200"
            notifyChange()
        }

    var contentNameTextLength = "0/200"
        set(value) {
            field = "$value/200"
            notifyChange()
        }

}
