/*
 * Loads a course's detail and related data for a detail screen and turns each HTTP result into a
 * navigation or error call on the attached view. Requests run on the RxJava io scheduler, replies
 * are handled on the Android main thread, and each subscription goes to addDisposable. There are
 * three ways to load a course: standalone, through an onboard section, or through a learning-path
 * section. Each has a sync-progress check that either opens the sync screen or falls through to
 * the matching detail fetch. Enrolling can chain into the standalone sync check, which can then
 * chain into the detail fetch.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail

import timber.log.Timber
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.model.response.success.syncprogress.SyncProgress
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.ErrorUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The presenter keeps no fields of its own besides mDataManager, so every decision depends only on
 * the response and on the sync flag that mDataManager returns at that moment.
 */
@ConfigPersistent
class CourseDetailPresenter(val mDataManager: DataManager) :
        BaseContract<CourseDetailView>() {

    /**
     * Only delegates to the base contract, which stores the view that mvpView returns afterwards.
     */
    override fun attachView(mvpView: CourseDetailView) {
        super.attachView(mvpView)
    }

    fun setViewColor() {
        // The view gets the whole DataManager, so it reads its colors from it directly.
        mvpView?.setViewColor(mDataManager)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    /**
     * Fetches the standalone course detail and picks which fragment the view shows. Loading is
     * hidden as soon as any response or throwable arrives, before routing.
     */
    fun callCourse(courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callCourseDetail(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    // The success range is checked before the single 404 code, and codes in
                    // neither branch only reach the error display if they fall in
                    // ServiceResult.error.
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // With a successful code but no body, nothing is routed and the screen
                            // keeps only the hidden loader.
                            if (response.body() != null) {
                                val course = response.body() as Course
                                if (course.transaction != null) {
                                    when (course.transaction!!.status) {
                                        // These six statuses all open the un-enrolled fragment,
                                        // regardless of identification or the allow-start flag.
                                        5, 2, 1, -3, -4, -6
                                        -> mvpView?.startCourseUnEnrollFragment(course)
                                        3
                                        -> {
                                            // Within status 3 only, is_allow_start takes priority
                                            // and sends the user to the required enrollment form
                                            // using the course id and the transaction's form id.
                                            if (course.transaction!!.is_allow_start) {
                                                mvpView?.startEnrollFormActivityRequire(course.id, course.transaction!!.form!!.id)
                                            } else {
                                                // For status 3 without permission to start, an
                                                // existing progress object decides the view. With
                                                // progress the enrolled fragment opens, and without
                                                // it the un-enrolled fragment opens.
                                                if (course.transaction!!.progress != null) {
                                                    mvpView?.startCourseEnrollFragment(course)
                                                } else {
                                                    mvpView?.startCourseUnEnrollFragment(course)
                                                }
                                            }
                                        }
                                        else -> {
                                            // Any status not listed above opens the enrolled
                                            // fragment only when identification is verified.
                                            // Otherwise identification registration is requested.
                                            if (course.identification_is_verify) {
                                                mvpView?.startCourseEnrollFragment(course)
                                            } else {
                                                mvpView?.registerIdentification()
                                            }
                                        }
                                    }
                                } else {
                                    // With no transaction, a verified user sees the un-enrolled
                                    // fragment, and an unverified one is sent to register
                                    // identification first.
                                    if (course.identification_is_verify) {
                                        mvpView?.startCourseUnEnrollFragment(course)
                                    } else {
                                        mvpView?.registerIdentification()
                                    }
                                }
                            }
                        }
                        ServiceResult.Error_404 -> {
                            val message = ErrorUtils.parseErrorBase(response)
                            // The error body is compared with this exact key, so a 404 for
                            // unpublished content gets its own message, and any other 404 reports
                            // the plain code.
                            if (message == "content_not_available") {
                                mvpView?.showErrorUnPublish(message)
                            } else {
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                        else -> {
                            if (response.code() in ServiceResult.error) {
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    }
                }, { throwable ->
                    mvpView?.hideLoading()
                    // Network or parsing failures arrive here rather than as a response code.
                    mvpView?.showError(throwable)
                }))
    }

    /**
     * Onboard-section variant of the detail fetch. Unlike callCourse, it has no identification
     * check, and status 3 always goes to the enrollment form.
     */
    fun callCourseOnboard(onboardId: Int, onboardSectionId: Int, mCourseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseDetail(onboardId, onboardSectionId, mCourseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The body is cast without a null check, unlike callCourse.
                            val course: Course = response.body() as Course
                            if (course.transaction != null) {
                                when (course.transaction!!.status) {
                                    5, 2, 1, -3, -4, -6
                                    -> mvpView?.startCourseUnEnrollFragment(course)
                                    // Example: status 3 with is_allow_start false still opens the
                                    // form here, while callCourse would choose a fragment from
                                    // progress.
                                    3
                                    ->
                                        mvpView?.startEnrollFormActivityRequire(course.id, course.transaction!!.form!!.id)
                                    else ->
                                        mvpView?.startCourseEnrollFragment(course)
                                }
                            } else {
                                mvpView?.startCourseUnEnrollFragment(course)
                            }
                        }
                        in ServiceResult.error -> {
                            // Repeats the range test of the enclosing branch. Codes outside both
                            // the success and error ranges reach neither branch and only hide the
                            // loader.
                            if (response.code() in ServiceResult.error) {
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    }
                }, { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                }))
    }

    /**
     * Learning-path variant of the detail fetch. learningPathType selects the endpoint, and the
     * same three ids are passed to either one.
     */
    fun callCourseLearningPath(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        // Only 0 selects the section endpoint, and every other value, including negatives, selects
        // the schedule-section endpoint.
        val callApi =
                if (learningPathType == 0) {
                    mDataManager.callLearningPathSectionCourseDetail(learningPathId, learningPathSectionId, courseId)
                } else {
                    mDataManager.callLearningPathScheduleSectionCourseDetail(learningPathId, learningPathSectionId, courseId)
                }

        addDisposable(callApi
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            val course: Course = response.body() as Course
                            if (course.transaction != null) {
                                // Here is_allow_start gates every status, not just status 3.
                                // Example: status 3 with is_allow_start false opens the
                                // un-enrolled fragment, and status 0 with it false does too.
                                if (course.transaction!!.is_allow_start) {
                                    when (course.transaction!!.status) {
                                        5, 2, 1, -3, -4, -6
                                        -> mvpView?.startCourseUnEnrollFragment(course)
                                        3
                                        ->
                                            mvpView?.startEnrollFormActivityRequire(course.id, course.transaction!!.form!!.id)
                                        else ->
                                            mvpView?.startCourseEnrollFragment(course)
                                    }
                                } else {
                                    // Any transaction that is not allowed to start ends on the
                                    // un-enrolled fragment, whatever its status.
                                    mvpView?.startCourseUnEnrollFragment(course)
                                }
                            } else {
                                mvpView?.startCourseUnEnrollFragment(course)
                            }
                        }
                        in ServiceResult.error -> {
                            if (response.code() in ServiceResult.error) {
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    }
                }, { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                }))
    }

    /**
     * Checks whether the standalone course needs the sync-progress screen, and otherwise loads the
     * detail. The loader is not hidden on the fall-through paths, because callCourse shows it
     * again and hides it when its own reply arrives.
     */
    fun callCourseSyncProgress(courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callCourseSyncProgress(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // A missing transaction or status counts the same as a non-zero status
                            // and goes straight to callCourse.
                            val transaction = (response.body() as SyncProgress).transaction
                            if (transaction?.status != null && transaction.status == 0) {
                                val progressList = (response.body() as SyncProgress).progress_list
                                // The sync screen needs status 0, more than one progress entry and
                                // the sync setting on. Example: two entries with sync enabled
                                // opens the sync screen, while one entry or sync disabled loads
                                // the detail instead.
                                if (progressList!!.size > 1 && mDataManager.getSyncProgressIsEnabled()) {
                                    mvpView?.hideLoading()
                                    mvpView?.startSyncProgressActivity(response.body() as SyncProgress)
                                } else {
                                    callCourse(courseId)
                                }
                            } else {
                                callCourse(courseId)
                            }
                        }
                        // This 400 branch comes before the error range, so a 400 falls back to
                        // loading the detail instead of reporting an error, even if the error
                        // range also contains 400.
                        ServiceResult.Error_400 -> {
                            callCourse(courseId)
                        }
                        in ServiceResult.error -> {
                            // Only this path and the sync-screen path hide the loader themselves,
                            // since neither hands control to another request.
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                }))
    }

    /**
     * Learning-path counterpart of callCourseSyncProgress. It picks the section or
     * schedule-section sync endpoint with the same type rule as callCourseLearningPath, and every
     * fall-through passes all four arguments on unchanged.
     */
    fun callLearningPathCourseSyncProgress(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        val callApi =
                if (learningPathType == 0) {
                    mDataManager.callLearningPathSectionCourseSyncProgress(learningPathId, learningPathSectionId, courseId)
                } else {
                    mDataManager.callLearningPathScheduleSectionCourseSyncProgress(learningPathId, learningPathSectionId, courseId)
                }

        addDisposable(callApi
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The same status-0 test as the standalone check. Anything else falls
                            // through to callCourseLearningPath.
                            val transaction = (response.body() as SyncProgress).transaction
                            if (transaction?.status != null && transaction.status == 0) {
                                val progressList = (response.body() as SyncProgress).progress_list
                                // The same threshold as the standalone check. progress_list must
                                // hold at least two entries and the stored sync flag must be on.
                                if (progressList!!.size > 1 && mDataManager.getSyncProgressIsEnabled()) {
                                    mvpView?.hideLoading()
                                    mvpView?.startSyncProgressActivity(response.body() as SyncProgress)
                                } else {
                                    callCourseLearningPath(learningPathId, learningPathSectionId, learningPathType, courseId)
                                }
                            } else {
                                callCourseLearningPath(learningPathId, learningPathSectionId, learningPathType, courseId)
                            }
                        }
                        // A 400 again loads the detail instead of reporting an error.
                        ServiceResult.Error_400 -> {
                            callCourseLearningPath(learningPathId, learningPathSectionId, learningPathType, courseId)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                }))
    }

    /**
     * Onboard counterpart of the sync check, falling through to callCourseOnboard. It also writes
     * debug logs that mark which branch was taken.
     */
    fun callOnboardCourseSyncProgress(onboardId: Int, onboardSectionId: Int, courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSyncProgress(onboardId, onboardSectionId, courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            val transaction = (response.body() as SyncProgress).transaction
                            if (transaction?.status != null && transaction.status == 0) {
                                val progressList = (response.body() as SyncProgress).progress_list
                                // The same threshold as the other sync checks: status 0, more than
                                // one entry, and sync enabled.
                                if (progressList!!.size > 1 && mDataManager.getSyncProgressIsEnabled()) {
                                    Timber.d("show sync progress")
                                    mvpView?.hideLoading()
                                    mvpView?.startSyncProgressActivity(response.body() as SyncProgress)
                                } else {
                                    Timber.d(" mai show sync progress")
                                    callCourseOnboard(onboardId, onboardSectionId, courseId)
                                }
                            } else {
                                Timber.d(" mai show sync progress")
                                callCourseOnboard(onboardId, onboardSectionId, courseId)
                            }
                        }
                        // A 400 loads the onboard detail instead of reporting an error.
                        ServiceResult.Error_400 -> {
                            callCourseOnboard(onboardId, onboardSectionId, courseId)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                }))
    }

    /**
     * Enrolls the user in the course and routes on the returned transaction. It uses the dialog
     * progress rather than the screen loader, so it can run while the detail screen is showing.
     */
    fun callCourseEnroll(mCourse: Course, isShownSyncProgress: Boolean) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callCourseEnroll(mCourse.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // A null body skips routing entirely. The let block runs only for a
                            // non-null transaction.
                            val transaction = response.body() as Transaction?
                            transaction?.let {
                                when (transaction.status) {
                                    // The same six statuses as the detail fetch open the
                                    // un-enrolled fragment, using the course passed in rather than
                                    // a new fetch.
                                    5, 2, 1, -3, -4, -6
                                    -> mvpView?.startCourseUnEnrollFragment(mCourse)
                                    3
                                    ->
                                        mvpView?.startEnrollFormActivityRequire(mCourse.id, transaction.form!!.id)
                                    else ->
                                        if (isShownSyncProgress) {
                                            mvpView?.startCourseEnrollFragment(mCourse)
                                        } else {
                                            if (mDataManager.getSyncProgressIsEnabled()) {
                                                callCourseSyncProgress(mCourse.id)
                                            } else {
                                                mvpView?.startCourseEnrollFragment(mCourse)
                                            }
                                        }
                                }
                            }
                        }
                        // A 400 on enrollment is taken to mean identification is needed, not a
                        // generic error.
                        ServiceResult.Error_400 -> {
                            mvpView?.registerIdentification()
                        }
                        else -> {
                            // For 402 and 412 the parsed error text goes to the view, and a null
                            // parse result is replaced by an empty string. Other codes are
                            // reported only if they fall in the error range.
                            if (response.code() == ServiceResult.Error_402 || response.code() == ServiceResult.Error_412) {
                                val error = ErrorUtils.parseErrorBase(response)
                                mvpView?.setErrorEnrollSkillLane(error ?: "")
                            } else {
                                if (response.code() in ServiceResult.error) {
                                    mvpView?.showRequestNotSuccess(response.code())
                                }
                            }
                        }
                    }
                }, { throwable ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)
                }))
    }

    /**
     * Fetches the course's messenger room and passes the Messenger body straight to the view.
     */
    fun callCourseMessenger(courseId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callCourseMessenger(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setMessengerRoom(response.body() as Messenger)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { throwable ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)
                }))
    }

    /**
     * Fetches the identification checkpoint without any loading indicator, so failures only reach
     * the view through the error callbacks.
     */
    fun callIdentificationLoginManagement() {
        checkViewAttached()
        addDisposable(mDataManager.callIdentificationLoginManagementProgress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The Checkpoint body is passed to the view for the identification
                            // photo without further checks.
                            mvpView?.setIdentificationPhoto(response.body() as Checkpoint)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { throwable ->
                    mvpView?.showError(throwable)
                }))
    }

}
