/*
 * Callbacks the ApproveFlowPresenter invokes: setup hooks, progress dialog toggles, a refresh
 * after cancel, and sinks for request detail and per-step account pages.
 */
package com.talsazo.hrd.ui.main.content.minor.approveflow

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest

interface ApproveFlowView : BaseMvpView {
    fun setToolBar()
    fun setProgressDialog()
    fun setViewColor(mDataManager: DataManager)
    fun setDict()
    fun showDialogProgress()
    fun hideDialogProgress()
    fun setRefreshView()
    fun setContentRequestDetail(mPublicRequest : PublicRequest)
    fun setDataProgressStepAccountDetail(mBaseResponseList : BaseResponseList, progressStepId : Int)
}
