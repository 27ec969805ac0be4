/*
 * Holds a DataManager and forwards two UI steps to the attached view. The ?. calls are skipped
 * when no view is attached, and setViewColor passes the presenter's DataManager to the view.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.tab

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.di.ConfigPersistent
import javax.inject.Inject

@ConfigPersistent
class ClassesTabPresenter @Inject constructor(val mDataManager: DataManager) :
        BaseContract<ClassesTabView>() {

    override fun attachView(mvpView: ClassesTabView) {
        super.attachView(mvpView)
    }

    fun setToolBar(){
        mvpView?.setToolBar()
    }
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

}
