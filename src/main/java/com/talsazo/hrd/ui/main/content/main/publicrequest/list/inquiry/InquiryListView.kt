/*
 * Callbacks the inquiry list presenter uses to hand loaded data and progress changes to the
 * screen, always invoked on the Android main thread.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.publicrequest.Status

interface InquiryListView : BaseMvpView {
    fun setFilterList(filterContentList: ArrayList<BaseContentType>)

    fun setInquiryList(mBaseResponseList: BaseResponseList, mStatus: Status)

    /**
     * Receives the ids given to callLocation unchanged, plus the lists from location requests 1
     * and 2.
     */
    fun setDataForm(contentRequestId: Int, requestFormId: Int, requestSectionId: Int, mLocationDomestic: ArrayList<Location>, mLocationOverseas: ArrayList<Location>)

    /**
     * The same non-generic BaseResponseList as setInquiryList, without a status.
     */
    fun setKMSList(mBaseResponseList: BaseResponseList)

    fun setDict()

    fun setProgressDialog()

    fun setSwipeRefresh()

    /**
     * Used around the filter, location and step requests. The list requests use showLoading and
     * hideLoading instead.
     */
    fun showDialogProgress()
    fun hideDialogProgress()

    fun setApproveRejectSuccess()
}
