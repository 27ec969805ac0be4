/*
 * Callbacks the presenter uses to set up the check-in screen: colors, toolbar, bottom layout and
 * the check-in path list.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.CheckInPath

interface CheckInView : BaseMvpView {

    /**
     * CheckInActivity keeps this DataManager for its later steps, so this call comes first.
     */
    fun setViewColor(mDataManager: DataManager)

    fun setToolBar()

    fun setCheckInProgress(mCheckInPath: CheckInPath)

    fun setCheckInBottomLayout()

}
