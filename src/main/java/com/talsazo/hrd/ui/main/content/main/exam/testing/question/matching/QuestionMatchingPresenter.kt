/*
 * Presenter for QuestionMatchingFragment. It only passes its injected DataManager back to the
 * attached view.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.di.ConfigPersistent
import javax.inject.Inject

@ConfigPersistent
class QuestionMatchingPresenter @Inject constructor(val mDataManager: DataManager) : BaseContract<QuestionMatchingView>() {

    override fun attachView(mvpView: QuestionMatchingView) {
        super.attachView(mvpView)
    }

    fun setViewColor() {
        // When no view is attached, as after detachView, the null-safe call skips the callback.
        mvpView?.setViewColor(mDataManager)
    }
}
