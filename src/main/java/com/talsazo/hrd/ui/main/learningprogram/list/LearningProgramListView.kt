/*
 * Callbacks the presenter invokes: one delivers a fetched page, one sets up the toolbar, and one
 * applies colours using the DataManager.
 */
package com.talsazo.hrd.ui.main.learningprogram.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList

interface LearningProgramListView : BaseMvpView {
    fun setLearningProgramList(mBaseResponseList: BaseResponseList)

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)
}
