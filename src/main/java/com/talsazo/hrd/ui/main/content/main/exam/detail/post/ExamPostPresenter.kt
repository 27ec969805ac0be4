/*
 * Drives an exam's intro screen. It picks a DataManager endpoint from the ids the screen was
 * opened with, runs each request on the IO scheduler and delivers the result to the attached
 * ExamPostView on the Android main thread. The exam detail loads store the exam in myExam. When
 * gamification is enabled they chain into callExamCriteria, which reads myExam back and hands the
 * exam and its criteria to the view together. Passcode checks report a plain true or false,
 * callStart opens the test, and callClasses and callCourseDetail return their bodies through a
 * caller-supplied callback. Each response is sorted by the ServiceResult.success and
 * ServiceResult.error ranges, and every subscription is passed to addDisposable.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.post

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Presenter bound to ExamPostView through BaseContract, with dataManager as its only data source.
 * Every view call goes through mvpView?., so Kotlin skips the call whenever mvpView is null at the
 * moment a response arrives.
 */
@ConfigPersistent
class ExamPostPresenter(
        val dataManager: DataManager
) : BaseContract<ExamPostView>() {
    /**
     * Holds the exam from the most recent successful detail load, and each later load overwrites
     * it. Because it is lateinit, callExamCriteria may only run after one of the detail methods
     * has assigned it; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var myExam: Exam

    /**
     * Only forwards to BaseContract and adds no behaviour of its own.
     */
    override fun attachView(mvpView: ExamPostView) {
        super.attachView(mvpView)
    }

    /**
     * Loads one class by id and passes the body to callSuccess rather than to the view. The
     * indicator is hidden before the status code is inspected, so it is hidden for every response,
     * including codes that neither range covers.
     */
    fun callClasses(classesId: Int, callSuccess: (Classes) -> Unit) {
        mvpView?.showLoading()
        dataManager.callClassesDetail(classesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    // `when` has no else branch here, so a code in neither range does nothing:
                    // callSuccess is not invoked and the view gets no message.
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The !! asserts that a successful response carries a body; a null
                            // body throws instead of reaching callSuccess.
                            callSuccess(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    // Errors raised by the stream itself end up here rather than in the status
                    // ranges, and the view receives the throwable unchanged.
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * The schedule endpoint is used only when isFromSchedule is true and both learning path ids
     * are non-zero. For example, isFromSchedule true with learningPathId 4 and
     * learningPathSectionId 0 falls back to the plain classes endpoint.
     */
    fun callClassesExamDetail(classesId: Int, slotId: Int, examId: Int, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        (
                if (isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) {
                    dataManager.callLearningPathScheduleSectionClassesExamDetail(learningPathId, learningPathSectionId, classesId, slotId, examId)
                } else {
                    dataManager.callClassesExamDetail(classesId, slotId, examId)
                }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // Stored before callExamCriteria is started because that method reads
                            // myExam when its own response arrives, not when it is called.
                            myExam = response.body()!!
                            // With gamification on, the indicator is left visible and
                            // callExamCriteria hides it later. With gamification off, the view
                            // gets the exam at once with null criteria.
                            if (dataManager.gamificationIsEnable) callExamCriteria(examId)
                            else {
                                mvpView?.hideLoading()
                                mvpView?.setExamPost(myExam, null)
                            }
                        }
                        in ServiceResult.error -> {
                            // Error statuses hide the indicator here because callExamCriteria is
                            // never reached on this path.
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * Fetches a course and hands it to callSuccess instead of to the view. Only the success, error
     * and failure branches hide the loading indicator.
     */
    fun callCourseDetail(courseId: Int, onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, callSuccess: (Course) -> Unit) {
        // Course fetches also go through callSuccess instead of the view; the route depends on
        // which id pairs are complete.
        mvpView?.showLoading()
        (
                if (onboardId != 0 && onboardSectionId != 0) {
                    // The onboard route wins whenever both onboard ids are non-zero, even if
                    // learning path ids are also set. For example, onboardId 3, onboardSectionId
                    // 0, learningPathId 7, learningPathSectionId 2 and learningPathType 0 skips
                    // this branch and calls callLearningPathSectionCourseDetail.
                    dataManager.callOnboardSectionCourseDetail(onboardId, onboardSectionId, courseId)
                } else if (learningPathId != 0 && learningPathSectionId != 0) {
                    // A learningPathType of 0 selects the section endpoint. Any other value,
                    // negatives included, selects the schedule section endpoint.
                    if (learningPathType == 0) {
                        dataManager.callLearningPathSectionCourseDetail(learningPathId, learningPathSectionId, courseId)
                    } else {
                        dataManager.callLearningPathScheduleSectionCourseDetail(learningPathId, learningPathSectionId, courseId)
                    }
                } else {
                    // Used when neither the onboard pair nor the learning path pair is fully
                    // non-zero.
                    dataManager.callCourseDetail(courseId)
                }
                )
                .run {
                    // If the view is not attached at this point, the chosen request is built but
                    // never subscribed, so callSuccess never runs and no disposable is added.
                    // showLoading has already been called above by then.
                    if (isViewAttached) {
                        subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ response ->
                                    when (response.code()) {
                                        in ServiceResult.success -> {
                                            // The indicator is hidden before callSuccess runs, so
                                            // the callback sees the loading state already cleared.
                                            mvpView?.hideLoading()
                                            callSuccess(response.body()!!)
                                        }
                                        in ServiceResult.error -> {
                                            mvpView?.hideLoading()
                                            mvpView?.showRequestNotSuccess(response.code())
                                        }
                                    }
                                }, { error ->
                                    mvpView?.hideLoading()
                                    mvpView?.showError(error)
                                })
                                .run { addDisposable(this) }
                    }
                }
    }

    /**
     * Loads an exam inside a course section. It has a single endpoint, but the rest follows the
     * same store-then-criteria flow as callClassesExamDetail.
     */
    fun callCourseExamDetail(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        dataManager.callCourseExamDetail(courseId, courseSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            myExam = response.body()!!
                            if (dataManager.gamificationIsEnable) callExamCriteria(examId)
                            else {
                                mvpView?.hideLoading()
                                mvpView?.setExamPost(myExam, null)
                            }
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * Requests the criteria for examId, always passing 1 as the second argument. It never shows
     * the indicator itself; it relies on the one raised by the detail method that chained into it,
     * and hides it for every response and failure.
     */
    fun callExamCriteria(examId: Int) {
        checkViewAttached()
        dataManager.callExamCriteria(examId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The body is passed without !!, so a null criteria body reaches
                            // setExamPost in the same shape as the gamification-off case.
                            mvpView?.setExamPost(myExam, response.body())
                        }
                        in ServiceResult.error -> {
                            // On an error status, myExam is not shown even though its load
                            // succeeded; the view receives only the status code.
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * Loads a standalone exam by id alone. Success follows the same myExam and criteria flow as
     * the other detail methods.
     */
    fun callExamDetail(examId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        dataManager.callExamDetail(examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            myExam = response.body()!!
                            if (dataManager.gamificationIsEnable) callExamCriteria(examId)
                            else {
                                mvpView?.hideLoading()
                                mvpView?.setExamPost(myExam, null)
                            }
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * Checks a passcode for a class exam inside a learning path. This method never shows the
     * indicator; it only hides it when the response or failure arrives.
     */
    fun callLearningPathClassExam(learningPathId: Int, learningPathSectionId: Int, eventId: Int, slotId: Int, examId: Int, passcode: String) {
        checkViewAttached()
        dataManager.callLearningPathClassExam(learningPathId, learningPathSectionId, eventId, slotId, examId, passcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setPasscodeStatus(true)
                        }
                        in ServiceResult.error -> {
                            // Every error-range status becomes false, so the view cannot tell a
                            // rejected passcode from any other server error status. Stream
                            // failures go to showError instead.
                            mvpView?.setPasscodeStatus(false)
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * A learningPathType of 0 routes to the section endpoint and any other value to the schedule
     * section endpoint. Both pass the course and course section ids through unchanged.
     */
    fun callLearningPathCourseExamDetail(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        (if (learningPathType == 0) {
            dataManager.callLearningPathSectionCourseSectionExamDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)
        } else {
            dataManager.callLearningPathScheduleSectionCourseSectionExamDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            myExam = response.body()!!
                            if (dataManager.gamificationIsEnable) callExamCriteria(examId)
                            else {
                                mvpView?.hideLoading()
                                mvpView?.setExamPost(myExam, null)
                            }
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * Passcode check for a course section exam within a learning path, with the same true/false
     * reporting as callLearningPathClassExam.
     */
    fun callLearningPathCourseSectionExam(learningPathId: Int, learningPathSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, passcode: String) {
        checkViewAttached()
        dataManager.callLearningPathCourseSectionExam(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId, passcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setPasscodeStatus(true)
                        }
                        in ServiceResult.error -> {
                            mvpView?.setPasscodeStatus(false)
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * Learning path exam detail without a course. A learningPathType of 0 picks the section
     * endpoint and any other value picks the schedule section endpoint.
     */
    fun callLearningPathExamDetail(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, examId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        (if (learningPathType == 0) dataManager.callLearningPathSectionExamDetail(learningPathId, learningPathSectionId, slotId, examId)
        else dataManager.callLearningPathScheduleSectionExamDetail(learningPathId, learningPathSectionId, slotId, examId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            myExam = response.body()!!
                            if (dataManager.gamificationIsEnable) callExamCriteria(examId)
                            else {
                                mvpView?.hideLoading()
                                mvpView?.setExamPost(myExam, null)
                            }
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * Course section exam reached through an onboard section. It uses one fixed endpoint and then
     * the usual myExam and criteria flow.
     */
    fun callOnboardCourseExamDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        dataManager.callOnboardSectionCourseSectionExamDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            myExam = response.body()!!
                            if (dataManager.gamificationIsEnable) callExamCriteria(examId)
                            else {
                                mvpView?.hideLoading()
                                mvpView?.setExamPost(myExam, null)
                            }
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * Exam placed directly in an onboard section. Its success and error handling match the other
     * detail loads.
     */
    fun callOnboardExamDetail(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        dataManager.callOnboardSectionExamDetail(onboardId, onboardSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            myExam = response.body()!!
                            if (dataManager.gamificationIsEnable) callExamCriteria(examId)
                            else {
                                mvpView?.hideLoading()
                                mvpView?.setExamPost(myExam, null)
                            }
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * numberSubmit and isActive are not sent to the server. They are only passed on to
     * setPassScoreStatus together with the server's answer, so the view gets all three in one
     * call.
     */
    fun callPassScoreStatus(examId: Int, progressId: Int, numberSubmit: Int, isActive: Boolean) {
        checkViewAttached()
        dataManager.callPassScoreStatus(examId, progressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The body is passed as nullable, without !!, so the view must handle
                            // a missing body.
                            mvpView?.setPassScoreStatus(response.body(), numberSubmit, isActive)
                        }
                        in ServiceResult.error -> {
                            // Unlike the passcode methods, an error status here is shown as a
                            // request failure rather than mapped to a boolean.
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * Passcode check keyed only by examId; its true/false contract is the same as the other
     * passcode methods.
     */
    fun callPasscode(examId: Int, passcode: String) {
        checkViewAttached()
        dataManager.callPasscode(examId, passcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setPasscodeStatus(true)
                        }
                        in ServiceResult.error -> {
                            mvpView?.setPasscodeStatus(false)
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * Passcode check for an exam in a class slot, identified by event, slot and exam ids.
     */
    fun callPasscodeClasses(eventId: Int, slotId: Int, examId: Int, passcode: String) {
        checkViewAttached()
        dataManager.callPasscodeClasses(eventId, slotId, examId, passcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setPasscodeStatus(true)
                        }
                        in ServiceResult.error -> {
                            mvpView?.setPasscodeStatus(false)
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * Passcode check for an exam in a course section slot.
     */
    fun callPasscodeCourseSectionSlot(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, passcode: String) {
        checkViewAttached()
        dataManager.callPasscodeCourseSectionSlot(courseId, courseSectionId, slotId, examId, passcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setPasscodeStatus(true)
                        }
                        in ServiceResult.error -> {
                            mvpView?.setPasscodeStatus(false)
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * Passcode check for a learning path section exam that has no course.
     */
    fun callPasscodeLearningPathExam(learningPathId: Int, learningPathSectionId: Int, slotId: Int, examId: Int, passcode: String) {
        checkViewAttached()
        dataManager.callPasscodeLearningPathExam(learningPathId, learningPathSectionId, slotId, examId, passcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setPasscodeStatus(true)
                        }
                        in ServiceResult.error -> {
                            mvpView?.setPasscodeStatus(false)
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * Takes onboard, onboard section, course, course section, slot and exam ids together with the
     * passcode, and reports the result as true or false.
     */
    fun callPasscodeLearningPathOnboardExam(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, passcode: String) {
        checkViewAttached()
        dataManager.callPasscodeLearningPathOnboardExam(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, passcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setPasscodeStatus(true)
                        }
                        in ServiceResult.error -> {
                            mvpView?.setPasscodeStatus(false)
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * Passcode check for an exam placed directly in an onboard section.
     */
    fun callPasscodeOnboardExam(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int, passcode: String) {
        checkViewAttached()
        dataManager.callPasscodeOnboardExam(onboardId, onboardSectionId, slotId, examId, passcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setPasscodeStatus(true)
                        }
                        in ServiceResult.error -> {
                            mvpView?.setPasscodeStatus(false)
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * Starts the exam. contentType and the id arguments choose one of nine start endpoints, and
     * success hands the body to startTest. Like the passcode methods, it only hides the indicator
     * and never shows it.
     */
    fun callStart(examId: Int, onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, courseSectionId: Int, classesId: Int, contentType: String, slotId: Int, isFromSchedule: Boolean, isTypeTesting: Boolean) {
        checkViewAttached()
        (when (contentType) {
            "event.event" -> {
                // For class content, the schedule route needs isFromSchedule plus both learning
                // path ids to be non-zero; otherwise the plain classes start is used.
                if (isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) {
                    dataManager.callLearningPathScheduleSectionClassesExamStart(learningPathId, learningPathSectionId, classesId, slotId, examId)
                } else {
                    dataManager.callClassesExamStart(classesId, slotId, examId)
                }
            }
            "exam.exam" -> {
                dataManager.callExamStart(examId)
            }
            "onboard.onboard" -> {
                dataManager.callOnboardSectionExamStart(onboardId, onboardSectionId, slotId, examId)
            }
            "course.course" -> {
                // For course content, the plain course section start is used only when onboardId
                // and learningPathId are both 0. A non-zero onboardId wins over any
                // learningPathId. For example, onboardId 0, learningPathId 5 and learningPathType
                // 1 ends at callLearningPathScheduleSectionCourseSectionExamStart.
                if (onboardId == 0 && learningPathId == 0) {
                    dataManager.callCourseSectionExamStart(courseId, courseSectionId, slotId, examId)
                } else if (onboardId != 0) {
                    dataManager.callOnboardSectionCourseSectionExamStart(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)
                } else {
                    if (learningPathType == 0) {
                        dataManager.callLearningPathSectionCourseSectionExamStart(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)
                    } else {
                        dataManager.callLearningPathScheduleSectionCourseSectionExamStart(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, examId)
                    }
                }
            }
            else -> {
                // Any contentType not matched above lands here and starts a learning path exam,
                // whatever learningPathId holds.
                if (learningPathType == 0) {
                    dataManager.callLearningPathSectionExamStart(learningPathId, learningPathSectionId, slotId, examId)
                } else {
                    dataManager.callLearningPathScheduleSectionExamStart(learningPathId, learningPathSectionId, slotId, examId)
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // isTypeTesting is not sent to the server; it is passed to startTest
                            // alongside the body.
                            mvpView?.startTest(response.body()!!, isTypeTesting)
                        }
                        // 400 means the exam transaction has expired
                        ServiceResult.Error_400 -> {
                            // `when` takes the first matching branch, so this branch must stay
                            // above the error range check. If that range contains this code and
                            // the order were swapped, the code would go to showRequestNotSuccess
                            // instead.
                            mvpView?.showDialogTransactionExpired()
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .run { addDisposable(this) }
    }

    /**
     * Makes no request and only forwards to the view.
     */
    fun setBottomLayout() {
        mvpView?.setBottomLayout()
    }

    /**
     * Hands the whole DataManager to the view rather than any single value taken from it.
     */
    fun setViewColor() {
        mvpView?.setViewColor(dataManager)
    }
}
