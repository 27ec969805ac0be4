/*
 * Lets the presenter pass its DataManager to the survey list screen.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface SurveyListView : BaseMvpView {
    fun setViewColor(mDataManager: DataManager)
}
