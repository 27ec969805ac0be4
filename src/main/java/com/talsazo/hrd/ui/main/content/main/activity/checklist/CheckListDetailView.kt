/*
 * Lists the calls a checklist detail presenter can make on its screen: theming, toolbar and
 * progress dialog, showing the loaded checklist and its QR code, and reporting upload, delete,
 * submit and clear-all results. The first twelve methods are abstract. Every later one has a
 * default body, so an implementer overrides only the callbacks it uses.
 */
package com.talsazo.hrd.ui.main.content.main.activity.checklist

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.success.activity.CheckList

interface CheckListDetailView : BaseMvpView {
    fun setViewColor(mDataManager: DataManager)
    fun setProgressDialog()
    fun hideDialogProgress()
    fun setToolBar()
    fun setChecklistDetail(checkList: CheckList)
    fun setUploadSuccess(fileUploaded: BaseAttachment)
    fun setDeleteSuccess(uploadId: Int)
    fun setQrcode(mQrcode: BaseQrCode)
    fun setActivityEnrollBottomLayout()
    fun setSubmitSuccess()
    fun setClearAllSuccess()
    fun showDialogProgress()
    /**
     * From here on the defaults do nothing, and most parameters are typed Any?, so callers can
     * pass any value or null and implementers must cast before use.
     */
    fun showUI() {}
    fun onSuccessChecklistDelete(uploadId: Any?) {}
    fun showFail(error: Any?) {}
    fun onSuccessChecklistDetail(checklistDetail: Any?) {}
    fun showEmpty(message: Any?) {}
    fun onSuccessChecklistQrCode(checklistQrCode: Any?) {}
    fun startMediaIntent(uploadId: Any?, uuid: Any?, chunkIndex: Any?, totalChunks: Any?, fileComponentId: Any?, fileName: Any?) {}
    fun onSuccessChecklistAllDelete() {}
    fun onSuccessChecklistSubmit() {}
    fun onSubmitSuccessfully() {}
    fun isNetworkError(response: Any?) {}
    fun connectionError(error: Any?) {}
    fun updateAttachmentStatus(upload: Any?) {}
    fun onAttachmentUploaded(upload: Any?, fileName: Any?) {}
    fun onQrcodeSuccess(qrCode: Any?) {}
    fun onChecklistDataSet(checklist: Any?) {}
    fun onClearAllSuccessful() {}
    fun onDeletedSuccessful(uploadId: Any?) {}
    fun onAttachmentUploadEnqueue(upload: Any?, fileName: Any?, body: Any?, fileUpload: Any?) {}
    fun callOnBoardChecklistQrCodeResponse(response: Any?) {}
    /**
     * Two overloads share this name: one takes only the data manager, and the other also takes the
     * throwable. Both default to doing nothing.
     */
    fun alertThrowable(mDataManager: Any?) {}
    fun alertThrowable(throwable: Any?, mDataManager: Any?) {}
    fun callOnboardCourseActivityCheckListDetailResponse(response: Any?) {}
    fun callOnboardCourseActivityClearAllResponse(response: Any?) {}
    fun callOnboardCourseActivityDeleteResponse(response: Any?, uploadId: Any?) {}
    fun callOnboardCourseActivitySubmitResponse(response: Any?) {}
    fun alertMaxResume(upload: Any?) {}
    /**
     * These queries return null by default, so callers must handle null whenever the implementer
     * has not overridden them.
     */
    fun getCheckListCount(): Int? = null
    fun getCheckList(index: Any?): Any? = null
    fun removeUploadCheckListByPosition(index: Int) {}
    fun callProgressLoading() {}
    fun callUploadFileSuccessful(index: Int, upload: Any?) {}
    fun uploadNextFileHash() {}
    fun callSubmitResponse(response: Any?) {}
    fun callUploadResponse(attachment: Any?, body: Any?, fileUpload: Any?) {}
}
