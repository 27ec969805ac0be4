/*
 * Passes header setup to whichever view is attached, giving setViewColor the injected DataManager.
 * The safe calls make both methods do nothing while no view is attached.
 */
package com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.di.ConfigPersistent

@ConfigPersistent
class InstructorListPresenter(val mDataManager: DataManager) : BaseContract<InstructorListView>() {

    override fun attachView(mvpView: InstructorListView) {
        super.attachView(mvpView)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

}
