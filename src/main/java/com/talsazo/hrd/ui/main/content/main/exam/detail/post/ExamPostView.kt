/*
 * MVP view contract for the post-exam screen: the presenter sets colors, the bottom layout and
 * passcode status. It hands over the exam with its optional criteria and pass-score status, starts
 * a test, and reports an expired transaction.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.post

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.exam.ExamStart
import com.talsazo.hrd.data.model.response.success.exam.PassScoreStatus

interface ExamPostView : BaseMvpView {
    fun setViewColor(mDataManager: DataManager)
    fun setBottomLayout()
    fun setPasscodeStatus(passcodeStatus: Boolean)

    fun setExamPost(exam: Exam, examCriteria: Criteria?)
    fun setPassScoreStatus(passScoreStatus: PassScoreStatus?, numberSubmit: Int, isActive: Boolean)
    fun startTest(mExamStart: ExamStart, isTypeTesting: Boolean = false)
    fun showDialogTransactionExpired()
}
