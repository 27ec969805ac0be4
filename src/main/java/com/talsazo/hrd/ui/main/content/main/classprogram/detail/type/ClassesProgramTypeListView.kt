/*
 * Callbacks the presenter uses to hand the list screen a page of class-program results and the
 * DataManager.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.detail.type

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList

interface ClassesProgramTypeListView : BaseMvpView {
    fun setClassesProgramList(mBaseResponseList: BaseResponseList)
    fun setViewColor(mDataManager: DataManager)
}
