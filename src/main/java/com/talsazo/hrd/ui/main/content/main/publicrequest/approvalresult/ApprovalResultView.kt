/*
 * Callbacks the approval-result presenter invokes: data setters that receive parsed responses, a
 * refresh trigger used after a cancel or a step action, and the progress-dialog and toolbar hooks.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest

interface ApprovalResultView: BaseMvpView {
    fun setDataProgressStepAccountDetail(mBaseResponseList: BaseResponseList, progressStepId: Int)
    fun setContentRequestDetail(mPublicRequest: PublicRequest)
    /**
     * Receives both location lists by reference, together with the ids the presenter passed
     * through.
     */
    fun setDataForm(contentRequestId: Int, requestFormId: Int,requestSectionId: Int , mLocationDomestic: ArrayList<Location>, mLocationOverseas : ArrayList<Location>)
    fun setRefreshView()

    fun setProgressDialog()
    fun showDialogProgress()
    fun hideDialogProgress()
    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)
}
