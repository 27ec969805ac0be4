/*
 * Loads the detail of one exam before the user starts it, checks a passcode for it, and starts it,
 * choosing the DataManager endpoint from the context the exam was opened in. Each request runs on
 * the io scheduler, is observed on the Android main thread, and is registered through
 * addDisposable, with results reported to the attached ExamPreView. The seven detail loaders share
 * one flow: they store the response in myExam and then either show it directly or, when
 * gamification is enabled, chain callExamCriteria, which reads myExam and adds the criteria. The
 * passcode and start calls hide the loading indicator but never show it, so the view must show it
 * first if it wants one.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.pre

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ConfigPersistent
class ExamPrePresenter
/**
 * dataManager is used for every request, for the gamification flag and, in setViewColor, is handed
 * to the view itself.
 */
@Inject constructor(val dataManager: DataManager)
    : BaseContract<ExamPreView>() {

    // Set by every successful detail load and read by callExamCriteria, so callExamCriteria needs
    // a detail load to have succeeded first; otherwise reading it throws
    // UninitializedPropertyAccessException inside the subscriber and RxJava delivers that to the
    // error lambda.
    private lateinit var myExam:Exam
    // Holds the criteria body from the last successful criteria request; it may be null if that
    // response had no body, and it is passed to the view as is.
    private var myExamCriteria:Criteria? = null

    override fun attachView(mvpView: ExamPreView) {
        super.attachView(mvpView)
    }


    //region Call Exam Detail

    fun callClassesExamDetail(classesId:Int, slotId: Int, examId: Int, isFromSchedule:Boolean, learningPathId: Int, learningPathSectionId: Int){
        // The loading indicator shown here stays up until one of the branches below hides it, or
        // until the chained criteria request finishes.
        mvpView?.showLoading()
        checkViewAttached()
        // The schedule endpoint is used only when isFromSchedule is true and both learning path
        // ids are non-zero; for example isFromSchedule true, learningPathId 3 and
        // learningPathSectionId 0 falls back to the plain classes endpoint.
        addDisposable(
                (if (isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) dataManager.callLearningPathScheduleSectionClassesExamDetail(learningPathId, learningPathSectionId, classesId, slotId, examId) else  dataManager.callClassesExamDetail(classesId, slotId, examId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // A code that is in neither the success range nor the error range
                            // triggers no view call, so the loading indicator stays visible.
                            if (it.code() in ServiceResult.success) {
                                // A missing body, or a null gamificationIsEnable below, throws
                                // inside this lambda; RxJava's lambda observer disposes and routes
                                // that exception to the error lambda, so the user sees showError.
                                myExam = it.body()!!
                                // check if gamification is enable or not
                                if (dataManager.gamificationIsEnable!!) {
                                    // Loading is not hidden here on purpose; callExamCriteria
                                    // hides it once the criteria answer arrives, so the screen is
                                    // shown only once with both parts.
                                    callExamCriteria(examId)
                                } else {
                                    mvpView?.hideLoading()
                                    mvpView?.setExamPre(myExam, null)
                                }
                            } else if (it.code() in ServiceResult.error) {
                                // On an error code the exam is not stored and setExamPre is not
                                // called.
                                mvpView?.hideLoading()
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        }) {
                            // Receives transport failures as well as anything thrown in the
                            // success lambda above.
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
        )
    }

    // Same flow as the classes loader but for a course section slot, with a single endpoint and no
    // branching.
    fun callCourseExamDetail(courseId:Int, courseSectionId:Int, slotId:Int, examId:Int){
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(dataManager.callCourseExamDetail(courseId, courseSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code() in ServiceResult.success) {
                        myExam = it.body()!!
                        // check if gamification is enable or not
                        if (dataManager.gamificationIsEnable!!) {
                            callExamCriteria(examId)
                        } else {
                            mvpView?.hideLoading()
                            mvpView?.setExamPre(myExam, null)
                        }
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }) {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
        )
    }

    // Called only after myExam is set; it does not show loading itself and relies on the indicator
    // left up by the detail call that chained it.
    fun callExamCriteria(examId:Int) {
        checkViewAttached()
        addDisposable(dataManager.callExamCriteria(examId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Hidden before the code is checked, so every outcome, including a code in
                    // neither range, clears the indicator.
                    mvpView?.hideLoading()
                    if (it.code() in ServiceResult.success) {
                        myExamCriteria = it.body()
                        mvpView?.setExamPre(myExam, myExamCriteria)
                    } else if (it.code() in ServiceResult.error) {
                        // On a criteria error the exam already in myExam is not shown, because
                        // setExamPre is reached only on success.
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }) {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
        )
    }

    // Loader for a standalone exam, addressed only by its id.
    fun callExamDetail(examId:Int){
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(dataManager.callExamDetail(examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code() in ServiceResult.success) {
                        myExam = it.body()!!
                        // check if gamification is enable or not
                        if (dataManager.gamificationIsEnable!!) {
                            callExamCriteria(examId)
                        } else {
                            mvpView?.hideLoading()
                            mvpView?.setExamPre(myExam, null)
                        }
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }) {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
        )
    }

    // Checks a passcode for a class exam inside a learning path; success and error codes both end
    // in setPasscodeStatus, true or false, rather than in an error message.
    fun callLearningPathClassExam(learningPathId:Int, learningPathSectionId:Int, eventId:Int, slotId:Int, examId: Int, passcode:String){
        checkViewAttached()
        addDisposable(dataManager.callLearningPathClassExam(learningPathId, learningPathSectionId, eventId, slotId, examId, passcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // There is no matching showLoading in this method; the hide only undoes an
                    // indicator the view may have shown.
                    mvpView?.hideLoading()
                    if (it.code() in ServiceResult.success) {
                        mvpView?.setPasscodeStatus(true)
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.setPasscodeStatus(false)
                    }
                }) {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
        )
    }

    // learningPathType 0 selects the section endpoint and any other value selects the schedule
    // section endpoint; for example type 1 with course 7 and section 2 goes to
    // callLearningPathScheduleSectionCourseSectionExamDetail.
    fun callLearningPathCourseExamDetail(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId:Int, courseSectionId:Int, slotId:Int, examId:Int){
        mvpView?.showLoading()
        checkViewAttached()
        // Both branches yield the same stream type, so the scheduling and subscription below are
        // shared.
        addDisposable(
                (if (learningPathType == 0) dataManager.callLearningPathSectionCourseSectionExamDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId) else dataManager.callLearningPathScheduleSectionCourseSectionExamDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (it.code() in ServiceResult.success) {
                                myExam = it.body()!!
                                // check if gamification is enable or not
                                if (dataManager.gamificationIsEnable!!) {
                                    callExamCriteria(examId)
                                } else {
                                    mvpView?.hideLoading()
                                    mvpView?.setExamPre(myExam, null)
                                }
                            } else if (it.code() in ServiceResult.error) {
                                mvpView?.hideLoading()
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        }) {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
        )
    }

    // Passcode check for a course section exam reached through a learning path; it follows the
    // same true or false reporting as the other passcode calls.
    fun callLearningPathCourseSectionExam(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, passcode: String) {
        checkViewAttached()
        addDisposable(dataManager.callLearningPathCourseSectionExam(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId, passcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    if (it.code() in ServiceResult.success) {
                        mvpView?.setPasscodeStatus(true)
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.setPasscodeStatus(false)
                    }
                }) {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
        )
    }

    // Same learningPathType switch as the course variant, without course ids: 0 uses the section
    // endpoint, anything else the schedule section endpoint.
    fun callLearningPathExamDetail(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId:Int, examId:Int){
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
                (if (learningPathType == 0) dataManager.callLearningPathSectionExamDetail(learningPathId, learningPathSectionId, slotId, examId) else dataManager.callLearningPathScheduleSectionExamDetail(learningPathId, learningPathSectionId, slotId, examId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (it.code() in ServiceResult.success) {
                                myExam = it.body()!!
                                // check if gamification is enable or not
                                if (dataManager.gamificationIsEnable!!) {
                                    callExamCriteria(examId)
                                } else {
                                    mvpView?.hideLoading()
                                    mvpView?.setExamPre(myExam, null)
                                }
                            } else if (it.code() in ServiceResult.error) {
                                mvpView?.hideLoading()
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        }) {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
        )
    }

    // Detail loader for a course section that sits inside an onboard section; the criteria
    // chaining is identical to the other loaders.
    fun callOnboardCourseExamDetail(onboardId: Int, onboardSectionId: Int, courseId:Int, courseSectionId:Int, slotId:Int, examId:Int){
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(dataManager.callOnboardSectionCourseSectionExamDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code() in ServiceResult.success) {
                        myExam = it.body()!!
                        // check if gamification is enable or not
                        if (dataManager.gamificationIsEnable!!) {
                            callExamCriteria(examId)
                        } else {
                            mvpView?.hideLoading()
                            mvpView?.setExamPre(myExam, null)
                        }
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }) {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
        )
    }

    // Detail loader for an exam placed directly in an onboard section.
    fun callOnboardExamDetail(onboardId:Int, onboardSectionId:Int, slotId:Int, examId:Int){
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(dataManager.callOnboardSectionExamDetail(onboardId, onboardSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code() in ServiceResult.success) {
                        myExam = it.body()!!
                        // check if gamification is enable or not
                        if (dataManager.gamificationIsEnable!!) {
                            callExamCriteria(examId)
                        } else {
                            mvpView?.hideLoading()
                            mvpView?.setExamPre(myExam, null)
                        }
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }) {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
        )
    }

    //endregion

    //region Call Passcode

    fun callPasscode(examId:Int, passcode:String){
        // Passcode check for a standalone exam; the view must already show loading if it wants an
        // indicator, since only hideLoading is called here.
        checkViewAttached()
        addDisposable(dataManager.callPasscode(examId, passcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    // A success code reports true and an error code reports false, so a wrong
                    // passcode is expected to come back as an error code, not as an exception.
                    if (it.code() in ServiceResult.success) {
                        mvpView?.setPasscodeStatus(true)
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.setPasscodeStatus(false)
                    }
                }) {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
        )

    }

    // Passcode check for a class exam addressed by event and slot.
    fun callPasscodeClasses(eventId: Int, slotId:Int, examId: Int, passcode: String) {
        checkViewAttached()
        addDisposable(dataManager.callPasscodeClasses(eventId, slotId, examId, passcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    if (it.code() in ServiceResult.success) {
                        mvpView?.setPasscodeStatus(true)
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.setPasscodeStatus(false)
                    }
                }) {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
        )
    }

    // Passcode check for an exam in a course section slot.
    fun callPasscodeCourseSectionSlot(courseId: Int, courseSectionId:Int, slotId:Int, examId: Int, passcode: String) {
        checkViewAttached()
        addDisposable(dataManager.callPasscodeCourseSectionSlot(courseId, courseSectionId, slotId, examId, passcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    if (it.code() in ServiceResult.success) {
                        mvpView?.setPasscodeStatus(true)
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.setPasscodeStatus(false)
                    }
                }) {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
        )
    }

    // Passcode check for an exam directly in a learning path section.
    fun callPasscodeLearningPathExam(learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId:Int, passcode: String) {
        checkViewAttached()
        addDisposable(dataManager.callPasscodeLearningPathExam(learningPathId, learningPathSectionId, slotId, examId, passcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    if (it.code() in ServiceResult.success) {
                        mvpView?.setPasscodeStatus(true)
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.setPasscodeStatus(false)
                    }
                }) {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
        )
    }

    // Passcode check for a course section exam inside an onboard section.
    fun callPasscodeLearningPathOnboardExam(onboardId: Int, onboardSectionId:Int, courseId:Int, courseSectionId:Int, slotId:Int, examId:Int, passcode: String) {
        checkViewAttached()
        addDisposable(dataManager.callPasscodeLearningPathOnboardExam(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, passcode )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    if (it.code() in ServiceResult.success) {
                        mvpView?.setPasscodeStatus(true)
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.setPasscodeStatus(false)
                    }
                }) {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
        )
    }

    // Passcode check for an exam directly in an onboard section.
    fun callPasscodeOnboardExam(onboardId: Int, onboardSectionId:Int, slotId: Int, examId: Int, passcode: String) {
        checkViewAttached()
        addDisposable(dataManager.callPasscodeOnboardExam(onboardId, onboardSectionId, slotId, examId, passcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    if (it.code() in ServiceResult.success) {
                        mvpView?.setPasscodeStatus(true)
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.setPasscodeStatus(false)
                    }
                }) {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
        )
    }

    //endregion

    //region Call Start

    fun callStart(examId:Int, onboardId: Int, onboardSectionId:Int, learningPathId: Int, learningPathSectionId:Int, learningPathType:Int, courseId:Int, courseSectionId:Int, classesId: Int, contentType: String, slotId: Int, isFromSchedule:Boolean, isTypeTesting:Boolean){
        // The endpoint is chosen by contentType and the context ids; the parameters that do not
        // apply to that content type are ignored.
        checkViewAttached()
        // Routing: "event.event" follows the same schedule rule as callClassesExamDetail,
        // "exam.exam" starts a standalone exam, and "onboard.onboard" an onboard section exam. For
        // "course.course" both onboardId and learningPathId being 0 means a plain course, a
        // non-zero onboardId wins over a learning path, and otherwise learningPathType picks
        // section (0) or schedule section. Any other string falls to the learning path section
        // endpoints; for example contentType "x" with learningPathType 2 calls
        // callLearningPathScheduleSectionExamStart.
        addDisposable(
                (when(contentType) {
                    "event.event" -> if (isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) dataManager.callLearningPathScheduleSectionClassesExamStart(learningPathId, learningPathSectionId, classesId, slotId, examId)
                    else dataManager.callClassesExamStart(classesId, slotId, examId)
                    "exam.exam" -> dataManager.callExamStart(examId)
                    "onboard.onboard" -> dataManager.callOnboardSectionExamStart(onboardId, onboardSectionId, slotId, examId)
                    "course.course" -> if (onboardId == 0 && learningPathId == 0) dataManager.callCourseSectionExamStart(courseId, courseSectionId, slotId, examId)
                    else if (onboardId != 0) dataManager.callOnboardSectionCourseSectionExamStart(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)
                    else if (learningPathType == 0) dataManager.callLearningPathSectionCourseSectionExamStart(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)
                    else dataManager.callLearningPathScheduleSectionCourseSectionExamStart(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)
                    else -> if (learningPathType == 0) dataManager.callLearningPathSectionExamStart(learningPathId, learningPathSectionId, slotId, examId)
                    else dataManager.callLearningPathScheduleSectionExamStart(learningPathId, learningPathSectionId, slotId, examId)
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Hidden before the code check, so the indicator is cleared for every
                            // answer.
                            mvpView?.hideLoading()
                            if (it.code() in ServiceResult.success) {
                                // The start response body is passed on with isTypeTesting
                                // unchanged; a missing body throws here and ends in the error
                                // lambda as showError.
                                mvpView?.startTest(it.body()!!, isTypeTesting)
                            } else if(it.code() == ServiceResult.Error_400) {
                                // This check comes before the general error range, so a 400
                                // reaches the expired transaction dialog even where that range
                                // also covers 400.
                                mvpView?.showDialogTransactionExpired()
                            } else if (it.code() in ServiceResult.error) {
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        }) {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
        )
    }

    //endregion

    //region Utility

    fun setBottomLayout(){
        // Only forwards to the view; no state in the presenter is read or changed.
        mvpView?.setBottomLayout()
    }

    fun setViewColor(){
        // Passes the whole DataManager so the view can read whatever it needs for its colours.
        mvpView?.setViewColor(dataManager)
    }

    //endregion

}
