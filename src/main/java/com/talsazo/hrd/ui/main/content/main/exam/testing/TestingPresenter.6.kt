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
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import retrofit2.Response

@ConfigPersistent
class TestingPresenter @Inject constructor(private val mDataManager: DataManager) :
    BaseContract<TestingView>() {

    /**
     * Set only when a start succeeds and read when the section detail request is built; reading it
     * before any success throws.
     */
    private lateinit var examStart: ExamStart

    /**
     * The Accept helpers only pass their argument on to the given handler, so each handler can be
     * used where a callback taking Any? is expected.
     */
    private fun callLearningPathExamStatusResponseAccept(tmp0: (Any?) -> Unit, o: Any?) {
        tmp0(o)
    }

    private fun callLearningPathExamStatusError(e: Throwable) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }

    private fun callLearningPathExamStatusErrorAccept(tmp0: (Any?) -> Unit, o: Any?) {
        tmp0(o)
    }

    private fun callLearningPathExamSubmitResponse(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        slotId: Int,
        examId: Int,
        nextSectionId: Int,
        type: Int,
        response: Response<*>
    ) {
        // Only a successful submit goes on to the check call, and the progress dialog stays open
        // for it; on error it is closed here, since no later step will close it.
        when (response.code()) {
            in ServiceResult.success -> {
                callLearningPathExamCheck(
                    learningPathId,
                    learningPathSectionId,
                    learningPathType,
                    slotId,
                    examId,
                    nextSectionId,
                    type
                )
            }
            in ServiceResult.error -> {
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun callLearningPathExamSubmitResponseAccept(tmp0: (Any?) -> Unit, o: Any?) {
        tmp0(o)
    }

    private fun callLearningPathExamSubmitError(e: Throwable) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }

    private fun callLearningPathExamSubmitErrorAccept(tmp0: (Any?) -> Unit, o: Any?) {
        tmp0(o)
    }

    private fun callOnboardCourseExamCheckResponse(
        nextSectionId: Int,
        type: Int,
        response: Response<*>
    ) {
        // Success and 423 both move on to the next section: success with an empty skip map, 423
        // with the skip details parsed from the error body. The !! throws if that body holds no
        // results.
        when (response.code()) {
            in ServiceResult.success -> {
                mvpView?.hideDialogProgress()
                mvpView?.setSectionSkip(nextSectionId, type, hashMapOf())
            }
            // 423 carries the popup details for the sections to skip
            423 -> {
                mvpView?.hideDialogProgress()
                mvpView?.setSectionSkip(
                    nextSectionId,
                    type,
                    ErrorUtils.parseCheckPopupExamResponse(response).results!!
                )
            }
            in ServiceResult.error -> {
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun callOnboardCourseExamCheckResponseAccept(tmp0: (Any?) -> Unit, o: Any?) {
        tmp0(o)
    }

    private fun callOnboardCourseExamCheckError(e: Throwable) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }

    private fun callOnboardCourseExamCheckErrorAccept(tmp0: (Any?) -> Unit, o: Any?) {
        tmp0(o)
    }

    private fun callOnboardCourseExamFinishResponse(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        response: Response<*>
    ) {
        // A successful finish keeps the progress dialog open and asks for the exam status, whose
        // handler closes it on 200 or on an error code.
        when (response.code()) {
            in ServiceResult.success -> {
                callOnboardCourseExamStatus(
                    onboardId,
                    onboardSectionId,
                    courseId,
                    courseSectionId,
                    slotId,
                    examId
                )
            }
            in ServiceResult.error -> {
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun callOnboardCourseExamFinishResponseAccept(tmp0: (Any?) -> Unit, o: Any?) {
        tmp0(o)
    }

    private fun callOnboardCourseExamFinishError(e: Throwable) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }

    private fun callOnboardCourseExamFinishErrorAccept(tmp0: (Any?) -> Unit, o: Any?) {
        tmp0(o)
    }

    private fun callOnboardCourseExamSectionAnswerDetailResponse(response: Response<*>) {
        // Loading is hidden before the code is checked, so it closes on success and on error
        // alike; the section detail handler below does the same with the progress dialog.
        mvpView?.hideLoading()
        when (response.code()) {
            in ServiceResult.success -> {
                mvpView?.setSection(response.body() as Section)
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun callOnboardCourseExamSectionAnswerDetailResponseAccept(tmp0: (Any?) -> Unit, o: Any?) {
        tmp0(o)
    }

    private fun callOnboardCourseExamSectionAnswerDetailError(e: Throwable) {
        mvpView?.hideLoading()
        mvpView?.showError(e)
    }

    private fun callOnboardCourseExamSectionAnswerDetailErrorAccept(tmp0: (Any?) -> Unit, o: Any?) {
        tmp0(o)
    }

    private fun callOnboardCourseExamSectionDetailResponse(response: Response<*>) {
        mvpView?.hideDialogProgress()
        when (response.code()) {
            in ServiceResult.success -> {
                mvpView?.setSection(response.body() as Section)
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun callOnboardCourseExamSectionDetailResponseAccept(tmp0: (Any?) -> Unit, o: Any?) {
        tmp0(o)
    }

    private fun callOnboardCourseExamSectionDetailError(e: Throwable) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }

    private fun callOnboardCourseExamSectionDetailErrorAccept(tmp0: (Any?) -> Unit, o: Any?) {
        tmp0(o)
    }

    private fun callOnboardCourseExamSlotDetailResponse(
        materialType: String,
        response: Response<*>
    ) {
        // The session id is read from the response headers before the bottom material is shown, so
        // that requests made from the view carry the latest id.
        when (response.code()) {
            in ServiceResult.success -> {
                val headers = response.headers()
                Helper.getSessionId(headers, mDataManager)
                mvpView?.setBottomMaterial(response.body() as ExamSlot, materialType)
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun callOnboardCourseExamSlotDetailResponseAccept(tmp0: (Any?) -> Unit, o: Any?) {
        tmp0(o)
    }

    /**
     * This request never opened a loading indicator, so the error path only reports the error and
     * closes nothing.
     */
    private fun callOnboardCourseExamSlotDetailError(e: Throwable) {
        mvpView?.showError(e)
    }

    private fun callOnboardCourseExamSlotDetailErrorAccept(tmp0: (Any?) -> Unit, o: Any?) {
        tmp0(o)
    }

    // Stores the started exam, then requests the detail of its current section
    private fun callOnboardCourseExamStartSource(
        onboardId: Int,
        onboardSectionId: Int,
        slotId: Int,
        courseSectionId: Int,
        sectionId: Int,
        examId: Int,
        response: Response<*>
    ): SingleSource<*> {
        // On an error code examStart is not assigned, yet the detail request below still reads
        // examStart.section; it then holds the value from an earlier start, or throws if no start
        // ever succeeded.
        when (response.code()) {
            in ServiceResult.success -> {
                examStart = response.body() as ExamStart
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
                // Clearing the disposables stops pending work, but the detail request is still
                // built and returned below.
                clearDisposable()
            }
        }
        // This returns the source that chains the section detail request after a start, and it
        // runs on the io scheduler whatever thread the start response came in on.
        return mDataManager.callOnboardSectionCourseSectionExamSectionDetail(
            onboardId,
            onboardSectionId,
            slotId,
            courseSectionId,
            sectionId,
            examId,
            examStart.section
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * The result is cast to a nullable SingleSource; the cast throws if the handler returns any
     * other type.
     */
    private fun callOnboardCourseExamStartSourceAccept(tmp0: (Any) -> Any?, p0: Any): SingleSource<*>? {
        return tmp0(p0) as SingleSource<*>?
    }

    private fun callOnboardCourseExamStartResponse(response: Response<*>) {
        mvpView?.hideLoading()
        when (response.code()) {
            in ServiceResult.success -> {
                mvpView?.setSection(response.body() as Section)
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun callOnboardCourseExamStartResponseAccept(tmp0: (Any?) -> Unit, o: Any?) {
        tmp0(o)
    }

    private fun callOnboardCourseExamStartError(e: Throwable) {
        mvpView?.hideLoading()
        mvpView?.showError(e)
    }

    private fun callOnboardCourseExamStartErrorAccept(tmp0: (Any?) -> Unit, o: Any?) {
        tmp0(o)
    }

    private fun callOnboardCourseExamStatusResponse(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        response: Response<*>
    ) {
        // 202 and 200 are tested before the success range, so a 202 polls again instead of ending
        // the exam, and a 200 finishes it; other codes in the success range match no branch and
        // leave the progress dialog showing.
        when (response.code()) {
            // Result not ready yet: ask for the status again after a short delay
            202 -> {
                // Each 202 starts one timer; it fires once after 2.5 seconds on the main thread
                // and calls the status tick, which repeats the check until a code other than 202
                // arrives.
                Observable.timer(2500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        callOnboardCourseExamStatusTick(
                            onboardId,
                            onboardSectionId,
                            courseId,
                            courseSectionId,
                            slotId,
                            examId,
                            it
                        )
                    }
                    .subscribe()
            }
            200 -> {
                mvpView?.hideDialogProgress()
                mvpView?.showDialogSuccess()
            }
            in ServiceResult.error -> {
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

}
