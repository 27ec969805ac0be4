/*
 * Gives the DataManager it is injected with to the attached view when setViewColor is called. If
 * no view is attached, that call does nothing.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.di.ConfigPersistent

import javax.inject.Inject

@ConfigPersistent
class SurveyListPresenter @Inject constructor(val mDataManager: DataManager) :
    BaseContract<SurveyListView>() {

    override fun attachView(mvpView: SurveyListView) {
        super.attachView(mvpView)
    }

    fun setViewColor(){
        mvpView?.setViewColor(mDataManager)
    }

}
