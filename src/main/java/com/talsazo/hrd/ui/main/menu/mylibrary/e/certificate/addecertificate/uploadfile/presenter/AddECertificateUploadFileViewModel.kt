/*
 * Holds the screen's labels, colors and form input for the e-certificate upload. The presenter
 * reads the three eCertificate fields and bitmapString to build its request. Each length counter
 * stores its text as "n/200" and calls notifyChange on every assignment.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter

import android.graphics.Bitmap

import com.talsazo.hrd.base.BaseViewModel

class AddECertificateUploadFileViewModel: BaseViewModel() {
    var titleTextView = ""
    var bgColorToolbar = ""
    var textViewColorToolbar = ""
    var upLoadFileTextView = ""
    var nameTextView = ""
    var hintNameTextView = ""
    var contentNameTextView = ""
    var hintContentNameTextView = ""
    var descriptionTextView = ""
    var hintDescriptionTextView = ""
    var characterLimitTextView = ""
    var saveTextView = ""
    var colorPrimary = ""
    var eCertificateName = ""
    var eCertificateContentName = ""
    var eCertificateDescription = ""
    var bitmap : Bitmap? = null

    var bitmapString = ""

    /**
     * Assign the count alone, so "15" becomes "15/200" before bound views refresh. The initial
     * "0/200" is set without going through the setter.
     */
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

    var descriptionTextLength = "0/200"
        set(value) {
            field = "$value/200"
            notifyChange()
        }
}
