/*
 * Declares what a survey detail screen's view must do: colours, toolbar, showing a Survey with
 * optional Criteria, the bottom layout and an unpublished-content error.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.survey.Survey

interface SurveyDetailView: BaseMvpView {
    fun setViewColor(mDataManager: DataManager)

    fun setToolBar()

    fun setSurveyDetail(mSurveyDetail: Survey, mSurveyCriteria: Criteria?)

    fun setBottomLayout()

    fun showErrorUnPublish(detail: String)
}
