/*
 * Defines the callbacks the question presenter uses to report colour setup, upload results and
 * deletion. QuestionPresenter never calls startLoginActivity.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.question

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseUpload

interface QuestionView : BaseMvpView {
    fun setViewColor(mDataManager: DataManager)
    fun startLoginActivity()
    fun setUploadSuccess(mUpload: BaseUpload)
    fun setUploadDelete()
}
