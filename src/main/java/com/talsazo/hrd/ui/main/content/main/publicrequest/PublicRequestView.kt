/*
 * Declares what a public-request screen must offer through BaseMvpView: toolbar and colour setup,
 * showing request detail, reporting upload, delete, clear-all and submit results, and showing or
 * hiding a progress dialog.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.success.publiclearning.LearningResult
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest

interface PublicRequestView : BaseMvpView {
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
    fun setContentRequestDetail(mPublicRequest: PublicRequest, mLearningResult: LearningResult, isFromUploaded: Boolean)
    fun setUploadSuccess(fileUploaded: BaseAttachment?)
    fun setDeleteSuccess(uploadId: Int)
    fun setClearAllSuccess()

    fun setSubmitSuccess()
    fun setProgressDialog()
    fun showDialogProgress()
    fun hideDialogProgress()

}
