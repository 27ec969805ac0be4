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
}
