/*
 * Loads an exam's details from one of several endpoints, chosen by where the exam was opened, and
 * tells the attached view which exam fragment to show. Every fetch follows the same path: show a
 * progress indicator, run the DataManager Single on the IO scheduler, deliver the result on the
 * Android main thread, hide the indicator, then branch on the HTTP status code. On a success code
 * the body becomes mExam and is routed by its progress submissions. Error codes go to
 * showRequestNotSuccess, and thrown errors go to showError. Only callExamDetail treats a missing
 * transaction as not enrolled and handles the not-published 404.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.ErrorUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * The view is reached through mvpView, which can be null, so each view call is a safe call that
 * does nothing when no view is attached.
 */
@ConfigPersistent
class ExamDetailPresenter constructor(val mDataManager: DataManager) :
        BaseContract<ExamDetailView>() {

    /**
     * Holds the exam from the most recent successful detail response; being lateinit, reading it
     * before any success throws UninitializedPropertyAccessException.
     */
    private lateinit var mExam: Exam

    /**
     * Only delegates to the base contract; it adds no behaviour of its own.
     */
    override fun attachView(mvpView: ExamDetailView) {
        super.attachView(mvpView)
    }

    fun setViewColor() {
        // Passes the data manager itself to the view instead of resolved values.
        mvpView?.setViewColor(mDataManager)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    /**
     * Fetches a standalone exam; unlike the other detail fetches it checks enrollment and has a
     * dedicated 404 branch.
     */
    fun callExamDetail(examId: Int) {

        // showLoading here is matched by hideLoading in both the success and error callbacks, so
        // the indicator clears on every delivered result.
        mvpView?.showLoading()
        checkViewAttached()
        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread) makes
        // the callbacks run where the view may be touched.
        val observable = mDataManager.callExamDetail(examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({ response ->
            mvpView?.hideLoading()
            // A `when` takes the first matching branch, so the 404 case wins over
            // ServiceResult.error even if that range also contains 404; a code that matches no
            // branch only hides the loading indicator.
            when (response.code()) {

                in ServiceResult.success -> {

                    mExam = response.body()!!
                    // Routing: a null transaction goes to the un-enroll fragment. With a
                    // transaction, a non-empty submit_list goes to the post fragment, and a null
                    // or empty one goes to the pre fragment.
                    if (mExam.transaction == null) {
                        mvpView?.startExamUnEnrollFragment(mExam)
                    } else {
                        if (!mExam.progress.submit_list.isNullOrEmpty()) {
                            mvpView?.startExamPostFragment(mExam)
                        } else {
                            mvpView?.startExamPreFragment(mExam)
                        }
                    }

                }

                HttpURLConnection.HTTP_NOT_FOUND -> {

                    // parse error code from the response body
                    val errorMsg = ErrorUtils.parseErrorBase(response)

                    // Only the exact parsed string "content_not_available" shows the unpublished
                    // message; any other 404 body is reported as a plain failure with code 404.
                    if (errorMsg == "content_not_available") {
                        // Content Not Publish
                        mvpView?.showErrorUnPublish(errorMsg)
                    } else {
                        mvpView?.showRequestNotSuccess(response.code())
                    }

                }

                in ServiceResult.error -> {

                    mvpView?.showRequestNotSuccess(response.code())

                }
            }
        }, { error ->
            mvpView?.hideLoading()
            // Reached when the request fails without producing a Response, for example a network
            // or conversion error, so there is no status code to report.
            mvpView?.showError(error)
        })
        // Registers the subscription with the base contract so it can be disposed together with
        // the other pending requests.
        addDisposable(disposable)

    }

    /**
     * The parameter shadows the mExam field, so enrolling never updates the field; the passed exam
     * is what gets forwarded to the next fragment.
     */
    fun callExamEnroll(mExam: Exam) {
        // Uses the dialog-style progress instead of showLoading, and hides it again in both
        // callbacks.
        mvpView?.showDialogProgress()
        checkViewAttached()
        val observable = mDataManager.callExamEnroll(mExam.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({ response ->
            mvpView?.hideDialogProgress()
            when (response.code()) {

                in ServiceResult.success -> {

                    val mTransaction = response.body()!!

                    // Check Status
                    when (mTransaction.status) {
                        -6, -4, -3, 1, 2, 5 -> {
                            mvpView?.startExamUnEnrollFragment(mExam)
                        }
                        else -> {
                            mvpView?.startExamPreFragment(mExam)
                        }
                    }


                }

                in ServiceResult.error -> {

                    mvpView?.showRequestNotSuccess(response.code())

                }
            }
        }, { error ->
            mvpView?.hideDialogProgress()
            mvpView?.showError(error)
        })
        addDisposable(disposable)
    }

    /**
     * Onboarding-section variant: there is no transaction check, so the result always opens the
     * post or pre fragment, and a 404 gets no special handling.
     */
    fun callOnboardExamDetail(onboardId: Int,
                              onboardSectionId: Int,
                              slotId: Int,
                              examId: Int) {

        mvpView?.showLoading()
        checkViewAttached()
        val observable = mDataManager.callOnboardSectionExamDetail(
                onboardId, onboardSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({ response ->
            mvpView?.hideLoading()
            when (response.code()) {

                in ServiceResult.success -> {

                    mExam = response.body()!!
                    // Same routing as the other detail fetches: any entry in submit_list selects
                    // the post fragment, and null or empty selects the pre fragment.
                    if (!mExam.progress.submit_list.isNullOrEmpty()) {
                        mvpView?.startExamPostFragment(mExam)
                    } else {
                        mvpView?.startExamPreFragment(mExam)
                    }

                }

                in ServiceResult.error -> {

                    mvpView?.showRequestNotSuccess(response.code())

                }
            }
        }, { error ->
            mvpView?.hideLoading()
            mvpView?.showError(error)
        })
        addDisposable(disposable)
    }

    /**
     * Onboarding course-section variant; the six ids are forwarded in the same order the data
     * manager call lists them.
     */
    fun callOnboardCourseExamDetail(onboardId: Int,
                                    onboardSectionId: Int,
                                    courseId: Int,
                                    courseSectionId: Int,
                                    slotId: Int,
                                    examId: Int) {

        mvpView?.showLoading()
        checkViewAttached()
        val observable = mDataManager.callOnboardSectionCourseSectionExamDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({ response ->
            mvpView?.hideLoading()
            when (response.code()) {

                in ServiceResult.success -> {

                    mExam = response.body()!!
                    if (!mExam.progress.submit_list.isNullOrEmpty()) {
                        mvpView?.startExamPostFragment(mExam)
                    } else {
                        mvpView?.startExamPreFragment(mExam)
                    }

                }

                in ServiceResult.error -> {

                    mvpView?.showRequestNotSuccess(response.code())

                }
            }
        }, { error ->
            mvpView?.hideLoading()
            mvpView?.showError(error)
        })
        addDisposable(disposable)
    }

    /**
     * learningPathType picks the endpoint: exactly 0 uses the section endpoint, and any other
     * value, such as 1 or -1, uses the schedule-section endpoint.
     */
    fun callLearningPathExamDetail(learningPathId: Int,
                                   learningPathSectionId: Int,
                                   learningPathType: Int,
                                   slotId: Int,
                                   examId: Int) {

        mvpView?.showLoading()
        checkViewAttached()

        // Both branches return Singles, so the scheduler operators below are applied to whichever
        // endpoint was chosen.
        val observable = when (learningPathType) {
            0 -> {
                mDataManager.callLearningPathSectionExamDetail(
                        learningPathId,
                        learningPathSectionId,
                        slotId,
                        examId)
            }
            else -> {
                mDataManager.callLearningPathScheduleSectionExamDetail(
                        learningPathId,
                        learningPathSectionId,
                        slotId,
                        examId)
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({ response ->
            mvpView?.hideLoading()
            when (response.code()) {

                in ServiceResult.success -> {

                    mExam = response.body()!!
                    // No transaction check here either, so an exam without a transaction still
                    // opens the pre or post fragment.
                    if (!mExam.progress.submit_list.isNullOrEmpty()) {
                        mvpView?.startExamPostFragment(mExam)
                    } else {
                        mvpView?.startExamPreFragment(mExam)
                    }

                }

                in ServiceResult.error -> {

                    mvpView?.showRequestNotSuccess(response.code())

                }
            }
        }, { error ->
            mvpView?.hideLoading()
            mvpView?.showError(error)
        })
        addDisposable(disposable)
    }

    /**
     * Same type switch as callLearningPathExamDetail (0 means section, anything else means
     * schedule section), with the course and course-section ids added.
     */
    fun callLearningPathCourseExamDetail(learningPathId: Int,
                                         learningPathSectionId: Int,
                                         learningPathType: Int,
                                         courseId: Int,
                                         courseSectionId: Int,
                                         slotId: Int,
                                         examId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        val observable = when (learningPathType) {
            0 -> {
                mDataManager.callLearningPathSectionCourseSectionExamDetail(
                        learningPathId,
                        learningPathSectionId,
                        courseId,
                        courseSectionId,
                        slotId,
                        examId)
            }
            else -> {
                mDataManager.callLearningPathScheduleSectionCourseSectionExamDetail(
                        learningPathId,
                        learningPathSectionId,
                        courseId,
                        courseSectionId,
                        slotId,
                        examId)
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({ response ->
            mvpView?.hideLoading()
            when (response.code()) {

                in ServiceResult.success -> {

                    mExam = response.body()!!
                    if (!mExam.progress.submit_list.isNullOrEmpty()) {
                        mvpView?.startExamPostFragment(mExam)
                    } else {
                        mvpView?.startExamPreFragment(mExam)
                    }

                }

                in ServiceResult.error -> {

                    mvpView?.showRequestNotSuccess(response.code())

                }
            }
        }, { error ->
            mvpView?.hideLoading()
            mvpView?.showError(error)
        })
        addDisposable(disposable)
    }

    /**
     * learningPathId and learningPathSectionId matter only for the schedule path; otherwise only
     * classesId, slotId and examId are sent.
     */
    fun callClassesExamDetail(classesId: Int, slotId: Int, examId: Int, isFromSchedule: Boolean,
                              learningPathId: Int, learningPathSectionId: Int) {

        mvpView?.showLoading()
        checkViewAttached()

        // The schedule endpoint is used only when all three conditions hold; for example,
        // isFromSchedule true with learningPathSectionId 0 falls back to the plain classes
        // endpoint.
        val observable: Single<Response<Exam>> = if (isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) {
            mDataManager.callLearningPathScheduleSectionClassesExamDetail(
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    slotId,
                    examId)
        } else {
            mDataManager.callClassesExamDetail(classesId, slotId, examId)
        }

        // Here the schedulers are applied after the endpoint is chosen, in the same order as in
        // the other fetches.
        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
            mvpView?.hideLoading()
            when (response.code()) {

                in ServiceResult.success -> {

                    mExam = response.body()!!
                    if (!mExam.progress.submit_list.isNullOrEmpty()) {
                        mvpView?.startExamPostFragment(mExam)
                    } else {
                        mvpView?.startExamPreFragment(mExam)
                    }

                }

                in ServiceResult.error -> {

                    mvpView?.showRequestNotSuccess(response.code())

                }
            }
        }, { error ->
            mvpView?.hideLoading()
            mvpView?.showError(error)
        })
        addDisposable(disposable)

    }

    /**
     * Course-section variant; it uses the same post or pre routing and the same error handling as
     * the other fetches.
     */
    fun callCourseExamDetail(courseId: Int, courseSectionId: Int, slotId: Int, examId: Int) {

        mvpView?.showLoading()
        checkViewAttached()
        val observable = mDataManager.callCourseExamDetail(courseId, courseSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({ response ->
            mvpView?.hideLoading()
            when (response.code()) {

                in ServiceResult.success -> {

                    mExam = response.body()!!
                    if (!mExam.progress.submit_list.isNullOrEmpty()) {
                        mvpView?.startExamPostFragment(mExam)
                    } else {
                        mvpView?.startExamPreFragment(mExam)
                    }

                }

                in ServiceResult.error -> {

                    mvpView?.showRequestNotSuccess(response.code())

                }
            }
        }, { error ->
            mvpView?.hideLoading()
            mvpView?.showError(error)
        })
        // Kept with the other subscriptions so the base contract can dispose it.
        addDisposable(disposable)

    }


}
