/*
 * Presenter holding the injected DataManager; each method forwards to the attached view and does
 * nothing when no view is attached.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.tab

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.di.ConfigPersistent
import javax.inject.Inject

@ConfigPersistent
class LearningPathTabPresenter @Inject constructor(val mDataManager: DataManager):
    BaseContract< LearningPathTabView>() {

    override fun attachView(mvpView: LearningPathTabView) {
        super.attachView(mvpView)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
