/*
 * Presenter for QuestionFragment. Its only work is to hand its injected DataManager to the
 * attached view.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing.question

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.di.ConfigPersistent
import javax.inject.Inject

@ConfigPersistent
class QuestionPresenter @Inject constructor(val mDataManager: DataManager) : BaseContract<QuestionView>() {

    override fun attachView(mvpView: QuestionView) {
        super.attachView(mvpView)
    }

    fun setViewColor() {
        // Does nothing while no view is attached, for example after detachView.
        mvpView?.setViewColor(mDataManager)
    }
}
