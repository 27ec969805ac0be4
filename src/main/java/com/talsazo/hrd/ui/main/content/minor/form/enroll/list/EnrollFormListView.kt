package com.talsazo.hrd.ui.main.content.minor.form.enroll.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseUpload

/**
 * Callbacks EnrollFormListPresenter uses: the uploaded item goes to setUploadSuccess, a finished
 * delete to setUploadDelete, and styling data to setViewColor.
 */
interface EnrollFormListView : BaseMvpView {
    fun setViewColor(mDataManager: DataManager)
    fun startLoginActivity()
    fun setUploadSuccess(mUpload: BaseUpload)
    fun setUploadDelete()
}
