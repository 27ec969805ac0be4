/*
 * Defines what SurveyFormListPresenter calls on its screen: the BaseUpload after a successful
 * upload, a plain signal after deletion, and colour setup.
 */
package com.talsazo.hrd.ui.main.content.minor.form.survey.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseUpload

interface SurveyFormListView : BaseMvpView {
    fun startLoginActivity()
    fun setUploadSuccess(mUpload: BaseUpload)
    fun setUploadDelete()
    fun setViewColor(mDataManager: DataManager)
}
