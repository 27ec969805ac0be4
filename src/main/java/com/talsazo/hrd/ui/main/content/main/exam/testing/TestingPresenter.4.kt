package com.talsazo.hrd.ui.main.content.main.exam.testing

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.ExamSlot
import com.talsazo.hrd.data.model.response.success.exam.ExamStart
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.helper.Helper
import com.talsazo.hrd.util.ErrorUtils

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import retrofit2.Response

@ConfigPersistent
class TestingPresenter @Inject constructor(private val mDataManager: DataManager) : BaseContract<TestingView>() {

    /**
     * Set only by a successful start response; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var examStart: ExamStart

    // A 202 means the result is still being prepared, so the status is requested again after a delay.
    private fun statusResponse(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        examSlotId: Int,
        examId: Int,
        response: Response<*>
    ) {
        when {
            response.code() == 202 -> {
                // The timer's subscription is not kept with the presenter's disposables, so
                // clearDisposable does not stop a pending retry, and each further 202 schedules
                // another one after 2500 ms.
                Observable.timer(2500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        // map is used only for its side effect; it starts a new status request
                        // once the timer fires, on the main thread.
                        callLearningPathCourseExamStatus(
                            learningPathId,
                            learningPathSectionId,
                            learningPathType,
                            courseId,
                            courseSectionId,
                            examSlotId,
                            examId
                        )
                    }
                    .subscribe()
            }
            response.code() == 200 -> {
                mvpView?.hideDialogProgress()
                mvpView?.showDialogSuccess()
            }
            // Codes that are neither 200, 202 nor in ServiceResult.error fall through every
            // branch, leaving the progress dialog on screen.
            response.code() in ServiceResult.error -> {
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun statusError(e: Throwable) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }

    private fun answerDetailResponse(response: Response<Section>) {
        // The loading indicator is hidden before the code is checked, so it goes away whatever the
        // outcome, including codes outside both ranges.
        mvpView?.hideLoading()
        when {
            response.code() in ServiceResult.success -> {
                mvpView?.setSection(response.body()!!)
            }
            response.code() in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun answerDetailError(e: Throwable) {
        mvpView?.hideLoading()
        mvpView?.showError(e)
    }

    private fun finishResponse(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        examSlotId: Int,
        examId: Int,
        response: Response<*>
    ) {
        when {
            response.code() in ServiceResult.success -> {
                // A successful finish does not hide the progress dialog; it stays up while the
                // status is polled and is hidden by statusResponse.
                callLearningPathCourseExamStatus(
                    learningPathId,
                    learningPathSectionId,
                    learningPathType,
                    courseId,
                    courseSectionId,
                    examSlotId,
                    examId
                )
            }
            response.code() in ServiceResult.error -> {
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun finishError(e: Throwable) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }

    // A 423 carries the list of questions that are still unanswered.
    private fun checkResponse(learningPathChapterOrder: Int, examSectionOrder: Int, response: Response<*>) {
        if (response.code() in ServiceResult.success) {
            mvpView?.hideDialogProgress()
            // An empty map tells the view that no question is left unanswered.
            mvpView?.setSectionSkip(learningPathChapterOrder, examSectionOrder, hashMapOf())
        } else if (response.code() == 423) {
            mvpView?.hideDialogProgress()
            mvpView?.setSectionSkip(
                learningPathChapterOrder,
                examSectionOrder,
                ErrorUtils.parseCheckPopupExamResponse(response).results!!
            )
        } else if (response.code() in ServiceResult.error) {
            mvpView?.hideDialogProgress()
            mvpView?.showRequestNotSuccess(response.code())
        }
    }

    private fun checkError(e: Throwable) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }

    private fun sectionDetailResponse(response: Response<Section>) {
        mvpView?.hideDialogProgress()
        when {
            response.code() in ServiceResult.success -> {
                mvpView?.setSection(response.body()!!)
            }
            response.code() in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun sectionDetailError(e: Throwable) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }

    /**
     * Unlike the other handlers, this one never hides a progress indicator, on success or on
     * error.
     */
    private fun slotDetailResponse(materialType: String, response: Response<ExamSlot>) {
        when {
            response.code() in ServiceResult.success -> {
                // The session id is read from the response headers before the view gets the slot,
                // so later requests can use it.
                Helper.getSessionId(response.headers(), mDataManager)
                mvpView?.setBottomMaterial(response.body()!!, materialType)
            }
            response.code() in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun slotDetailError(e: Throwable) {
        mvpView?.showError(e)
    }

    // Keeps the started exam and loads its current section; type 0 uses the section
    // endpoint, any other type the schedule endpoint.
    private fun startSource(
        learningPathType: Int,
        learningPathId: Int,
        learningPathSlotId: Int,
        learningPathChapterId: Int,
        courseId: Int,
        courseChapterId: Int,
        courseExamId: Int,
        response: Response<ExamStart>
    ): Single<Response<Section>> {
        when {
            response.code() in ServiceResult.success -> {
                // The body is asserted non-null; a success code with an empty body throws here.
                examStart = response.body()!!
            }
            response.code() in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
                // After an error the subscriptions are cleared, yet the method still goes on to
                // build the section request below.
                clearDisposable()
            }
        }


        val section: Int
        // Both branches read examStart, so an error response only works if an earlier success
        // already set it; on a first call with no success the lateinit property throws, which
        // reaches the caller as an error of the returned Single.
        val single: Single<Response<Section>> = if (learningPathType == 0) {
            section = examStart.section

            mDataManager
                .callLearningPathSectionCourseExamSectionDetail(
                    learningPathId,
                    learningPathSlotId,
                    learningPathChapterId,
                    courseId,
                    courseChapterId,
                    courseExamId,
                    section
                )
        } else {
            section = examStart.section

            mDataManager
                .callLearningPathScheduleSectionCourseExamSectionDetail(
                    learningPathId,
                    learningPathSlotId,
                    learningPathChapterId,
                    courseId,
                    courseChapterId,
                    courseExamId,
                    section
                )
        }
        // Only subscription moves to the io scheduler; the caller decides which thread receives
        // the result.
        return single.subscribeOn(Schedulers.io())
    }

    private fun startResponse(response: Response<Section>) {
        mvpView?.hideLoading()
        when {
            response.code() in ServiceResult.success -> {
                mvpView?.setSection(response.body()!!)
            }
            response.code() in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun startError(e: Throwable) {
        mvpView?.hideLoading()
        mvpView?.showError(e)
    }
}
