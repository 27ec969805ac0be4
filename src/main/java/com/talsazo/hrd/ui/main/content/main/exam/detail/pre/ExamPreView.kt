/*
 * Declares the calls a presenter makes to drive the pre-exam screen: coloring it, showing the exam
 * with optional criteria, the bottom layout, passcode and pass-score state, starting a test
 * (isTypeTesting defaults to false) and an expired-transaction dialog.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.pre

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.exam.ExamStart
import com.talsazo.hrd.data.model.response.success.exam.PassScoreStatus

interface ExamPreView : BaseMvpView {
    fun setViewColor(dataManager: DataManager)
    fun setExamPre(exam: Exam, examCriteria: Criteria?)
    fun setBottomLayout()
    fun setPasscodeStatus(passcodeStatus : Boolean)
    fun startTest(examStart: ExamStart, isTypeTesting : Boolean = false)
    fun showDialogTransactionExpired()
    fun setPassScoreStatus(passScoreStatus: PassScoreStatus?)
}
