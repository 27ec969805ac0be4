/*
 * Callbacks the live-detail presenter drives: detail results with an enroll state, enroll success,
 * the two outcomes of a schedule-conflict check, and colouring from the data manager.
 */
package com.talsazo.hrd.ui.main.content.main.live.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse
import com.talsazo.hrd.util.EnrollType

interface LiveDetailView : BaseMvpView {
    fun onCallLiveDetailSuccess(live: Live, enrollType: EnrollType)

    fun onEnrollSuccess()

    fun continueEnroll()

    fun startScheduleConflictActivity(contentConflictResponse: ContentConflictResponse)

    fun setViewColor(mDataManager: DataManager)
}
