/*
 * Callbacks the class-program presenter makes: one page response at a time, the toolbar, and the
 * view colours with the DataManager.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList

interface ClassesProgramListView : BaseMvpView {
    fun setClassesProgramList(mBaseResponseList: BaseResponseList)
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
}
