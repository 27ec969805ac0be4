/*
 * Lets the presenter give the fragment the DataManager it needs before it builds its adapter.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing.question

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface QuestionView: BaseMvpView {

    fun setViewColor(mDataManager: DataManager)
}
