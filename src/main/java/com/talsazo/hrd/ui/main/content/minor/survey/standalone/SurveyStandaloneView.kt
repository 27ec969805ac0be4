/*
 * Callbacks the presenter drives: toolbar setup, colouring from the DataManager, and delivery of a
 * loaded survey list.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.standalone

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList

interface SurveyStandaloneView : BaseMvpView {

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)

    fun setSurveyStandaloneList(mBaseResponseList: BaseResponseList)

}
