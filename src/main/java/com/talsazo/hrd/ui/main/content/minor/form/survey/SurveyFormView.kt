package com.talsazo.hrd.ui.main.content.minor.form.survey

import android.widget.Button

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.survey.SurveySection

/**
 * Screen contract for the survey form; the view handles paging, submit feedback and colour set-up,
 * each call made by its presenter.
 */
interface SurveyFormView : BaseMvpView {
    fun setViewColor(mDataManager: DataManager)
    fun setToolBar()
    fun setDisableButton(button: Button)
    fun setEnableButton(button: Button)
    /**
     * JvmSuppressWildcards keeps the parameter as List<SurveySection> for Java callers and
     * generated code.
     */
    fun setSurveyForm(mSurveySection: List<@JvmSuppressWildcards SurveySection>)
    fun showNextPage()
    fun showPreviousPage()
    fun setDict()
    fun setSurveySubmitFailed(message:String)
    fun showDialogSuccess()
    fun setBottomLayout()
    fun showSubmitRequestNotSuccess(responseCode:Int,message:String)
}
