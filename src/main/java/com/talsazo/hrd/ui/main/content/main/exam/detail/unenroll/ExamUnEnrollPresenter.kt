/*
 * Loads one exam's details for the un-enrolled exam screen, either directly by exam id or through
 * a learning path section, and passes the result to the view. Each request runs on the IO
 * scheduler, delivers on the main thread, and registers its disposable with the base contract.
 * When gamification is enabled in the data manager, a successful detail response triggers a
 * criteria request, and the exam and its criteria then reach the view together. The exam is kept
 * in a field between these two requests.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class ExamUnEnrollPresenter(val mDataManager: DataManager) : BaseContract<ExamUnEnrollView>() {

    /**
     * Set only by a successful detail response and read by the criteria callback, so calling
     * callExamCriteria before a detail call has succeeded throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mExam: Exam
    private var mDependencyList: ArrayList<Dependency>? = null

    override fun attachView(mvpView: ExamUnEnrollView) {
        super.attachView(mvpView)
    }

    fun callExamDetail(examId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callExamDetail(examId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code() in ServiceResult.success) {
                    mExam = response.body() as Exam
                    // Loading stays visible on this branch, and the criteria callback hides it, so
                    // the view gets one setExamUnEnroll call carrying both results.
                    if (mDataManager.gamificationIsEnable) {
                        callExamCriteria(examId)
                    } else {
                        mvpView?.hideLoading()
                        // Criteria is passed as null whenever gamification is off.
                        mvpView?.setExamUnEnroll(mExam, null)
                    }
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }

    fun callLearningPathExamDetail(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, examId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // A learningPathType of 0 selects the section endpoint, and any other value selects the
        // schedule-section endpoint. Both share the handler below.
        val disposable = if (learningPathType == 0) {
            mDataManager.callLearningPathSectionExamDetail(learningPathId, learningPathSectionId, slotId, examId)
        } else {
            mDataManager.callLearningPathScheduleSectionExamDetail(learningPathId, learningPathSectionId, slotId, examId)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code() in ServiceResult.success) {
                    mExam = response.body() as Exam
                    if (mDataManager.gamificationIsEnable) {
                        // The criteria are looked up by examId, not by the learning path ids.
                        callExamCriteria(examId)
                    } else {
                        mvpView?.hideLoading()
                        mvpView?.setExamUnEnroll(mExam, null)
                    }
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }

    fun callExamCriteria(examId: Int) {
        checkViewAttached()
        val disposable = mDataManager.callExamCriteria(examId, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                if (response.code() in ServiceResult.success) {
                    mvpView?.setExamUnEnroll(mExam, response.body() as Criteria)
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }

    fun setViewColor() {
        // Hands the whole data manager to the view rather than values taken from it.
        mvpView?.setViewColor(mDataManager)
    }

    fun setBottomLayout() {
        mvpView?.setBottomLayout()
    }
}
