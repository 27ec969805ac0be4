package com.talsazo.hrd.ui.main.content.main.activity.checklist

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.success.activity.CheckList

/**
 * View contract for checklist detail; upload and delete callbacks carry the attachment and upload
 * id to add or remove.
 */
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
    fun showUI() {}
    fun onSuccessChecklistDelete(uploadId: Any?) {}
    fun showFail(p0: Any?) {}
    fun onSuccessChecklistDetail(checklistDetail: Any?) {}
    fun showEmpty(p0: Any?) {}
    fun onSuccessChecklistQrCode(checklistQrCode: Any?) {}
    fun startMediaIntent(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, fileName: Any?) {}
    fun onSuccessChecklistAllDelete() {}
    fun onSuccessChecklistSubmit() {}
    fun onSubmitSuccessfully() {}
    fun isNetworkError(p0: Any?) {}
    fun connectionError(p0: Any?) {}
    fun updateAttachmentStatus(upload: Any?) {}
    fun onAttachmentUploaded(upload: Any?, fileName: Any?) {}
    fun onQrcodeSuccess(p0: Any?) {}
    fun onChecklistDataSet(p0: Any?) {}
    fun onClearAllSuccessful() {}
    fun onDeletedSuccessful(uploadId: Any?) {}
    fun onAttachmentUploadEnqueue(upload: Any?, fileName: Any?, body: Any?, fileUpload: Any?) {}
    fun callOnBoardChecklistQrCodeResponse(p0: Any?) {}
    fun alertThrowable(mDataManager: Any?) {}
    fun alertThrowable(throwable: Any?, mDataManager: Any?) {}
    fun callOnboardCourseActivityCheckListDetailResponse(p0: Any?) {}
    fun callOnboardCourseActivityClearAllResponse(p0: Any?) {}
    fun callOnboardCourseActivityDeleteResponse(p0: Any?, uploadId: Any?) {}
    fun callOnboardCourseActivitySubmitResponse(p0: Any?) {}
    fun alertMaxResume(upload: Any?) {}
    fun getCheckListCount(): Int? = null
    fun getCheckList(index: Any?): Any? = null
    fun removeUploadCheckListByPosition(index: Int) {}
    fun callProgressLoading() {}
    fun callUploadFileSuccessful(index: Int, upload: Any?) {}
    fun uploadNextFileHash() {}
    fun callSubmitResponse(p0: Any?) {}
    fun callUploadResponse(p0: Any?, body: Any?, fileUpload: Any?) {}
}
