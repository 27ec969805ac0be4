/*
 * Holds the labels, paging position, filters and loaded items that the presenter writes and the
 * view reads.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter

import com.talsazo.hrd.base.BaseViewModel
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem

class ECertificateInternalViewModel : BaseViewModel() {
    var noECertificate: String = ""
    var resultTextView: String = ""
    var searchTextView: String = ""
    var filterTextView: String = ""
    var closeTextView: String = ""
    var certificateTextView : String = ""
    /**
     * Only this field notifies observers, so setting the total is what refreshes bound UI.
     */
    var eCertificateTotal: String = ""
        set(value) {
            field = value
            notifyChange()
        }
    var eCertificateList : MutableList<ECertificateItem> = mutableListOf()
    var keyword: String = ""
    val pageStartIndex = 1
    /**
     * Starts equal to pageStartIndex. Load-more increments it and refresh resets it.
     */
    var currentPageIndex = 1
    val filterList : ArrayList<Filter> = arrayListOf()
    val filterContentList : ArrayList<BaseContentType> = arrayListOf()
    var filterSelected : HashMap<String,Any> = hashMapOf()
}
