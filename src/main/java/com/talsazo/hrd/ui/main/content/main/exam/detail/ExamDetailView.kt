/*
 * MVP view contract for the exam detail screen: the presenter sets colors, toolbar and progress
 * dialog, opens the pre, post or unenrolled fragment for an exam, and reports unpublished exams.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Exam

interface ExamDetailView : BaseMvpView {
    fun setViewColor(mDataManager: DataManager)
    fun setToolBar()
    fun setProgressDialog()
    fun startExamPreFragment(mExam: Exam)
    fun startExamPostFragment(mExam: Exam)
    fun startExamUnEnrollFragment(mExam: Exam)
    fun showErrorUnPublish(detail: String)
    fun showDialogProgress()
    fun hideDialogProgress()
}
