package com.talsazo.hrd.ui.main.content.main.exam.testing

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.ExamStart
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.helper.Helper
import com.talsazo.hrd.util.ErrorUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ConfigPersistent
class TestingPresenter @Inject constructor(private val mDataManager: DataManager) : BaseContract<TestingView>() {
    /**
     * `examStart` is set only by a successful start response in callLearningPathExamStart.
     */
    private lateinit var examStart: ExamStart

    fun callLearningPathExamStart(learningPathType: Int, learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId: Int) {
        // Each call first disposes any request still in flight, so only the latest request can
        // update the view.
        clearDisposable()
        mvpView?.showLoading()
        // A `learningPathType` of 0 selects the section endpoints, and any other value selects the
        // schedule-section endpoints. The same rule applies in every method here.
        val examSectionApiSingle = if (learningPathType == 0)
            mDataManager.callLearningPathSectionExamStart(learningPathId, learningPathSectionId, slotId, examId)
        else
            mDataManager.callLearningPathScheduleSectionExamStart(learningPathId, learningPathSectionId, slotId, examId)
        disposable = examSectionApiSingle.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { response ->
                    when {
                        response.code() in ServiceResult.success -> {
                            // The start call stores `examStart` because the detail request that
                            // follows needs its `section` to know which section to open.
                            examStart = response.body()!!
                        }
                        response.code() in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                            // After an error this clears the outer subscription, but the `flatMap`
                            // body still goes on to build the detail request below.
                            clearDisposable()
                        }
                    }
                    // This runs even when the start response was not a success. In that case
                    // `examStart` may still be uninitialized, and reading `examStart.section`
                    // would throw, which arrives at the error callback.
                    val examSectionApi = if (learningPathType == 0)
                        mDataManager.callLearningPathSectionExamSectionDetail(learningPathId, learningPathSectionId, slotId, examId, examStart.section)
                    else
                        mDataManager.callLearningPathScheduleSectionExamSectionDetail(learningPathId, learningPathSectionId, slotId, examId, examStart.section)
                    examSectionApi.subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when {
                        response.code() in ServiceResult.success -> {
                            mvpView?.setSection(response.body()!!)
                        }
                        response.code() in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
    }

    fun callLearningPathExamSectionDetail(learningPathType: Int, learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId: Int, sectionNum: Int, isBack: Boolean) {
        clearDisposable()
        mvpView?.showDialogProgress()
        // With `isBack` set, the Back endpoints are used for the same `sectionNum`.
        val examSectionApi = if (isBack) {
            if (learningPathType == 0)
                mDataManager.callLearningPathSectionExamSectionDetailBack(learningPathId, learningPathSectionId, slotId, examId, sectionNum)
            else
                mDataManager.callLearningPathScheduleSectionExamSectionDetailBack(learningPathId, learningPathSectionId, slotId, examId, sectionNum)
        } else {
            if (learningPathType == 0)
                mDataManager.callLearningPathSectionExamSectionDetail(learningPathId, learningPathSectionId, slotId, examId, sectionNum)
            else
                mDataManager.callLearningPathScheduleSectionExamSectionDetail(learningPathId, learningPathSectionId, slotId, examId, sectionNum)
        }
        disposable = examSectionApi.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    when {
                        response.code() in ServiceResult.success -> {
                            mvpView?.setSection(response.body()!!)
                        }
                        response.code() in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(e)
                })
    }

    fun callLearningPathExamSectionAnswerDetail(learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId: Int) {
        clearDisposable()
        mvpView?.showLoading()
        disposable = mDataManager
                .callLearningPathSectionKeyExamSectionDetail(learningPathId, learningPathSectionId, slotId, examId, 0, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when {
                        response.code() in ServiceResult.success -> {
                            mvpView?.setSection(response.body()!!)
                        }
                        response.code() in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
    }

    fun callLearningPathExamSlotDetail(learningPathType: Int, learningPathId: Int, learningPathSectionId: Int, slotId: Int, materialType: String) {
        // No loading indicator is shown for this request; errors still reach the view.
        clearDisposable()
        val examSlotApi = if (learningPathType == 0)
            mDataManager.callLearningPathSectionExamSlotDetail(learningPathId, learningPathSectionId, slotId)
        else
            mDataManager.callLearningPathScheduleSectionExamSlotDetail(learningPathId, learningPathSectionId, slotId)
        disposable = examSlotApi.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when {
                        response.code() in ServiceResult.success -> {
                            // The session id is read from the response headers before the view is
                            // updated.
                            Helper.getSessionId(response.headers(), mDataManager)
                            mvpView?.setBottomMaterial(response.body()!!, materialType)
                        }
                        response.code() in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.showError(e)
                })
    }

    fun callLearningPathExamFinish(learningPathType: Int, learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId: Int) {
        clearDisposable()
        mvpView?.showDialogProgress()
        val examFinishApi = if (learningPathType == 0)
            mDataManager.callLearningPathSectionExamSectionFinish(learningPathId, learningPathSectionId, slotId, examId)
        else
            mDataManager.callLearningPathScheduleSectionExamSectionFinish(learningPathId, learningPathSectionId, slotId, examId)
        disposable = examFinishApi.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when {
                        response.code() in ServiceResult.success -> {
                            // The dialog progress stays visible across the finish call and into
                            // the status polling; it is hidden only once the status call reaches
                            // 200, an error code or a failure.
                            callLearningPathExamStatus(learningPathId, learningPathSectionId, learningPathType, slotId, examId)
                        }
                        response.code() in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(e)
                })
    }

    fun callLearningPathExamStatus(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, examId: Int) {
        clearDisposable()
        val examStatusApi = if (learningPathType == 0)
            mDataManager.callLearningPathSectionExamStatus(learningPathId, learningPathSectionId, slotId, examId)
        else
            mDataManager.callLearningPathScheduleSectionExamStatus(learningPathId, learningPathSectionId, slotId, examId)
        disposable = examStatusApi.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val code = response.code()
                    when {
                        // 202: result still being processed, ask again after a short delay
                        code == 202 -> {
                            // Each 202 response schedules another status call after 2.5 s, so
                            // polling continues until the server returns 200 or an error code. The
                            // timer subscription is not kept in `disposable`, so clearDisposable()
                            // does not cancel a pending retry.
                            Observable.timer(2500L, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map { callLearningPathExamStatus(learningPathId, learningPathSectionId, learningPathType, slotId, examId) }
                                    .subscribe()
                        }
                        code == 200 -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showDialogSuccess()
                        }
                        // The 200 check comes before the error range. A success code other than
                        // 200 or 202 matches no branch and leaves the dialog progress showing.
                        code in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(e)
                })
    }

    fun callLearningPathExamCheck(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, examId: Int, nextSectionId: Int, type: Int) {
        clearDisposable()
        mvpView?.showDialogProgress()
        val examCheckApi = if (learningPathType == 0)
            mDataManager.callLearningPathSectionExamCheck(learningPathId, learningPathSectionId, slotId, examId)
        else
            mDataManager.callLearningPathScheduleSectionExamCheck(learningPathId, learningPathSectionId, slotId, examId)
        disposable = examCheckApi.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when {
                        response.code() in ServiceResult.success -> {
                            mvpView?.hideDialogProgress()
                            // An empty map tells the view that nothing is left unanswered before
                            // moving to `nextSectionId`.
                            mvpView?.setSectionSkip(nextSectionId, type, HashMap())
                        }
                        // 423: the error body lists the questions left unanswered
                        response.code() == 423 -> {
                            mvpView?.hideDialogProgress()
                            // A 423 is treated as a usable result rather than a failure. The
                            // parsed `results` map is passed on, and a null `results` would throw
                            // inside this callback.
                            mvpView?.setSectionSkip(nextSectionId, type, ErrorUtils.parseCheckPopupExamResponse(response).results!!)
                        }
                        response.code() in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(e)
                })
    }

    fun callLearningPathCourseExamSubmit(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, nextSectionId: Int, type: Int) {
        clearDisposable()
        mvpView?.showDialogProgress()
        disposable = mDataManager
                .callLearningPathCourseExamSubmit(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when {
                        response.code() in ServiceResult.success -> {
                            // A successful submit goes straight on to the course exam check with
                            // the same identifiers. The dialog progress stays up and is left for
                            // that check to hide.
                            callLearningPathCourseExamCheck(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, examId, nextSectionId, type)
                        }
                        response.code() in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(e)
                })
    }
}
