/*
 * Declares the callbacks that EnrollSessionPresenter makes into the enrollment screen. They cover
 * set-up, two separate progress indicators, the loaded session list with its minimum selection
 * count, the reserve outcome, and the conflict check, which ends in startScheduleConflictActivity
 * or continueEnroll.
 */
package com.talsazo.hrd.ui.main.content.minor.session.enroll

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.error.EnrollSessionErrorResponse
import com.talsazo.hrd.data.model.response.success.classes.Curriculum
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse

interface EnrollSessionView : BaseMvpView{
    fun setDict()
    fun setProgressDialog()
    fun showDialogProgress()
    fun hideDialogProgress()
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)

    fun setClassesReserveList(mSessionList: List<Curriculum.DateList>, minSessionSelect: Int)

    fun setReserveError(mSessionErrorResponse: EnrollSessionErrorResponse)
    fun setReserveSuccess()

    fun startScheduleConflictActivity(contentConflictResponse: ContentConflictResponse)
    fun continueEnroll()
}
