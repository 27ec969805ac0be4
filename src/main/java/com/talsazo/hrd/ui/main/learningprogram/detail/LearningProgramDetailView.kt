/*
 * Callbacks the detail presenter drives: the program detail, then its content-type list, plus
 * toolbar and colour setup on top of the base view callbacks.
 */
package com.talsazo.hrd.ui.main.learningprogram.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.learningprogram.LearningProgram

interface LearningProgramDetailView : BaseMvpView {

    fun setLearningProgramDetail(mLearningProgram: LearningProgram)

    fun setLearningProgramContentTypeList(mBaseContentTypeList: List<BaseContentType>)

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)
}
