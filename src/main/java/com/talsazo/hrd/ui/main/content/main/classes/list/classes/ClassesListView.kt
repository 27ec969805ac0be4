/*
 * Callbacks the presenter drives: the loaded page of classes, toolbar setup, and colour styling
 * that receives the DataManager.
 */
package com.talsazo.hrd.ui.main.content.main.classes.list.classes

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList

interface ClassesListView : BaseMvpView {
    fun setClassesList(mBaseResponseList: BaseResponseList)
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
}
