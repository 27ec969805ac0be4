/*
 * Callback the presenter uses to give the matching fragment the DataManager before its adapter is
 * built.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface QuestionMatchingView: BaseMvpView {

    fun setViewColor(mDataManager: DataManager)
}
