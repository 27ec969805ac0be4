/*
 * Callbacks that SchedulePresenter makes on the screen: delivering the fetched schedule, choosing
 * the bottom layout, setting up the toolbar and applying colors from DataManager.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.schedule

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.ScheduleList

interface ScheduleView : BaseMvpView {

    fun setScheduleList(mScheduleList: ScheduleList)

    fun setCheckInBottomLayout()

    fun setEnrollBottomLayout()

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)

}
