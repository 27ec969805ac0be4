/*
 * Declares what a survey list screen's view must do: apply colours from DataManager, set the
 * toolbar, show a SurveyList and choose a bottom layout.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.classes

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.survey.SurveyList

interface SurveyView: BaseMvpView {
    fun setViewColor(mDataManager: DataManager)

    fun setToolBar()

    fun setSurveyList(mSurveyList: SurveyList)

    fun setCheckInBottomLayout()

    fun setEnrollBottomLayout()
}
