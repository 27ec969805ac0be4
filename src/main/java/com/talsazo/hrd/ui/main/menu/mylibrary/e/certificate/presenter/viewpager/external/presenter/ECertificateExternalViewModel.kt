/*
 * Holds the screen's state: the localized label text, the search keyword, the paging index and the
 * appended certificate list. Only eCertificateTotal notifies observers on its own. Other changes
 * show up after the presenter calls notifyChange or the view is redrawn.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter

import android.graphics.Bitmap

import com.talsazo.hrd.base.BaseViewModel
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem

class ECertificateExternalViewModel : BaseViewModel() {

    var searchTextView = ""
    var resultTextView = ""
    var addECertificateTextView = ""
    var noECertificate = ""
    var certificateTextView = ""
    var closeTextView = ""
    var imagePath = ""
    var base64ImageSelected = ""
    var base64BitmapSelected: Bitmap? = null

    /**
     * Assigned after each loaded page, so the setter's notifyChange refreshes the count label
     * right away.
     */
    var eCertificateTotal = "0"
        set(value) {
            field = value
            notifyChange()
        }

    var eCertificateList: MutableList<ECertificateItem> = arrayListOf()
    var keyword = ""

    /**
     * A failed request never moves currentPageIndex below this value, and refresh resets the index
     * to it.
     */
    val pageStartIndex = 1
    var currentPageIndex = pageStartIndex
}
