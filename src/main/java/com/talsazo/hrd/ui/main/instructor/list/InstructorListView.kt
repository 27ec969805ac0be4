/*
 * Declares the callbacks that the instructor list presenter drives: delivering a loaded page,
 * toolbar setup and colouring from DataManager.
 */
package com.talsazo.hrd.ui.main.instructor.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList

interface InstructorListView : BaseMvpView {
    fun setInstructorList(mBaseResponseList: BaseResponseList)
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
}
