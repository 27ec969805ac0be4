/*
 * Forwards the screen's setup steps to the attached CheckInView and supplies the injected
 * DataManager for colors. Each method goes through mvpView?., so calls made while no view is
 * attached do nothing.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.di.ConfigPersistent
import javax.inject.Inject

@ConfigPersistent
class CheckInPresenter @Inject constructor(
        val mDataManager: DataManager
) : BaseContract<CheckInView>() {

    override fun attachView(mvpView: CheckInView) {
        super.attachView(mvpView)
    }

    fun setViewColor() {
        // This is the only path shown by which the view receives the DataManager.
        mvpView?.setViewColor(mDataManager)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setCheckInBottomLayout() {
        mvpView?.setCheckInBottomLayout()
    }

}
