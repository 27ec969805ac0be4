/*
 * The screen contract that the presenter drives: it renders an exam with optional criteria,
 * applies colours from the data manager and sets the bottom layout.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.exam.Exam

interface ExamUnEnrollView : BaseMvpView {

    fun setExamUnEnroll(mExam: Exam, mExamCriteria: Criteria?)
    fun setViewColor(mDataManager: DataManager)
    fun setBottomLayout()
}
