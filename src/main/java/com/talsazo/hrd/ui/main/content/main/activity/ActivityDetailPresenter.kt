/*
 * Fetches an activity's detail, or enrolls in it, through the DataManager and sends the attached
 * view to one of three screens based on the transaction status in the response. Every request
 * method follows the same steps: show loading, run the request on the io scheduler, deliver the
 * result on the Android main thread, hide loading, then route. A transaction status of null or -6,
 * -4, -3, 1, 2 or 5 opens the not-enrolled screen, status 3 opens the enrollment form, and any
 * other status opens the enrolled screen. HTTP codes in ServiceResult.error are reported to the
 * view, and thrown errors go to showError.
 */
package com.talsazo.hrd.ui.main.content.main.activity

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * All view calls go through the nullable mvpView with ?., so a result that arrives while no view
 * is attached is dropped rather than delivered.
 */
@ConfigPersistent
class ActivityDetailPresenter(val mDataManager: DataManager) :
    BaseContract<ActivityDetailView>() {

    /**
     * Adds nothing to the base behaviour and only delegates to super.
     */
    override fun attachView(mvpView: ActivityDetailView) {
        super.attachView(mvpView)
    }

    /**
     * Hands the presenter's DataManager to the view, which applies the colours itself.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    /**
     * Loads a standalone activity by id. The routing uses the fetched Activity, so the screen that
     * opens reflects the server's current transaction state.
     */
    fun callActivity(activityId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // The subscription is registered with the base contract through addDisposable instead of
        // the returned Disposable being discarded.
        addDisposable(
            mDataManager.callActivityDetail(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.hideLoading()
                        // A code that is in neither ServiceResult.success nor ServiceResult.error
                        // only hides the loading indicator and leaves the view where it is.
                        if (it.code() in ServiceResult.success) {
                            // An unchecked cast: a successful response is expected to carry a
                            // non-null Activity body.
                            val data = it.body() as Activity
                            // 3 means the enrollment form still has to be filled in
                            when (data.transaction?.status) {
                                // A missing transaction counts the same as an explicit
                                // not-enrolled status. For example, status 2 opens the
                                // not-enrolled screen, while status 4 or 0 is not listed, falls
                                // through to else, and opens the enrolled screen.
                                null, -6, -4, -3, 1, 2, 5 ->
                                    mvpView?.startActivityUnEnrollFragment(data)
                                // This branch needs both the transaction and its form to be
                                // non-null. It passes the activity id and the form id so that the
                                // form screen can load that exact form.
                                3 ->
                                    mvpView?.startEnrollFormActivityRequire(data.id, data.transaction!!.form!!.id)
                                else -> mvpView?.startActivityEnrollFragment(data)
                            }
                        } else if (it.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    },
                    {
                        // Loading is hidden before the error is shown, so a failed request does
                        // not leave the indicator on screen.
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                )
        )
    }

    /**
     * Enrolls the user in the given activity. The response is a Transaction, not an Activity, so
     * routing hands the caller's mActivity object to the next screen exactly as it was passed in.
     */
    fun callActivityEnroll(mActivity: Activity) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager.callActivityEnroll(mActivity.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.hideLoading()
                        if (it.code() in ServiceResult.success) {
                            // The cast expects a successful enroll response to contain a
                            // Transaction body.
                            val data = it.body() as Transaction
                            // 3 means the enrollment form still has to be filled in
                            when (data.status) {
                                // Here the status is read directly from the returned Transaction,
                                // so null means the transaction came back without a status.
                                null, -6, -4, -3, 1, 2, 5 ->
                                    mvpView?.startActivityUnEnrollFragment(mActivity)
                                // The form id comes from the enroll response's transaction, while
                                // the activity id comes from the argument.
                                3 ->
                                    mvpView?.startEnrollFormActivityRequire(mActivity.id, data.form!!.id)
                                else -> mvpView?.startActivityEnrollFragment(mActivity)
                            }
                        } else if (it.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    },
                    {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                )
        )
    }

    /**
     * Loads an activity inside a course section slot. Note the order: the DataManager call takes
     * slotId before activityId, while this method's parameters list activityId before slotId.
     */
    fun callCourseActivity(courseId : Int,
                           courseSectionId : Int,
                           activityId : Int,
                           slotId : Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager.callCourseSectionActivityDetail(courseId, courseSectionId, slotId, activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.hideLoading()
                        if (it.code() in ServiceResult.success) {
                            val data = it.body() as Activity
                            // 3 means the enrollment form still has to be filled in
                            when (data.transaction?.status) {
                                null, -6, -4, -3, 1, 2, 5 ->
                                    mvpView?.startActivityUnEnrollFragment(data)
                                // Only this method checks is_allow_start for status 3. When it is
                                // false, the user lands on the not-enrolled screen instead of the
                                // enrollment form.
                                3 -> {
                                    // The transaction is known to be non-null here because a null
                                    // status reference would have matched the first branch.
                                    if (data.transaction!!.is_allow_start) {
                                        mvpView?.startEnrollFormActivityRequire(data.id, data.transaction!!.form!!.id)
                                    } else {
                                        mvpView?.startActivityUnEnrollFragment(data)
                                    }
                                }
                                else -> mvpView?.startActivityEnrollFragment(data)
                            }
                        } else if (it.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    },
                    {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                )
        )
    }

    /**
     * Loads an activity inside a learning path section slot. The request source depends on
     * learningPathType, and the response handling is the same as in callActivity.
     */
    fun callLearningPathActivity(learningPathId : Int,
                                 learningPathSectionId : Int,
                                 learningPathType : Int,
                                 slotId : Int,
                                 activityId : Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            (if (learningPathType == 0) {
                // learningPathType 0 selects the regular section endpoint. Any other value, for
                // example 1 or 2, uses the schedule-section endpoint in the else branch.
                mDataManager.callLearningPathSectionActivityDetail(
                    learningPathId,
                    learningPathSectionId,
                    slotId,
                    activityId
                )
            } else {
                mDataManager.callLearningPathScheduleSectionActivityDetail(
                    learningPathId,
                    learningPathSectionId,
                    slotId,
                    activityId
                )
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.hideLoading()
                        if (it.code() in ServiceResult.success) {
                            val data = it.body() as Activity
                            // 3 means the enrollment form still has to be filled in
                            when (data.transaction?.status) {
                                null, -6, -4, -3, 1, 2, 5 ->
                                    mvpView?.startActivityUnEnrollFragment(data)
                                3 ->
                                    mvpView?.startEnrollFormActivityRequire(data.id, data.transaction!!.form!!.id)
                                else -> mvpView?.startActivityEnrollFragment(data)
                            }
                        } else if (it.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    },
                    {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                )
        )
    }

    /**
     * Loads an activity in a course section that sits inside a learning path section. It chooses
     * the endpoint by learningPathType like callLearningPathActivity, and it forwards the course
     * ids between the section id and the slot id.
     */
    fun callLearningPathCourseActivity(learningPathId : Int,
                                       learningPathSectionId : Int,
                                       learningPathType : Int,
                                       courseId : Int,
                                       courseSectionId : Int,
                                       slotId : Int,
                                       activityId : Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            (if (learningPathType == 0) {
                // Type 0 uses the plain section path. Every other type goes to the schedule
                // variant below with the same six arguments in the same order.
                mDataManager.callLearningPathSectionCourseSectionActivityDetail(
                    learningPathId,
                    learningPathSectionId,
                    courseId,
                    courseSectionId,
                    slotId,
                    activityId
                )
            } else {
                mDataManager.callLearningPathScheduleSectionCourseSectionActivityDetail(
                    learningPathId,
                    learningPathSectionId,
                    courseId,
                    courseSectionId,
                    slotId,
                    activityId
                )
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.hideLoading()
                        if (it.code() in ServiceResult.success) {
                            val data = it.body() as Activity
                            // 3 means the enrollment form still has to be filled in
                            when (data.transaction?.status) {
                                null, -6, -4, -3, 1, 2, 5 ->
                                    mvpView?.startActivityUnEnrollFragment(data)
                                3 ->
                                    mvpView?.startEnrollFormActivityRequire(data.id, data.transaction!!.form!!.id)
                                else -> mvpView?.startActivityEnrollFragment(data)
                            }
                        } else if (it.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    },
                    {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                )
        )
    }

    /**
     * Loads an activity inside an onboarding section slot. Onboarding has a single endpoint, so
     * unlike the learning path methods there is no type switch.
     */
    fun callOnboardActivity(onboardId : Int,
                                onboardSectionId : Int,
                                slotId : Int,
                                activityId : Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager.callOnboardSectionActivityDetail(
                onboardId,
                onboardSectionId,
                slotId,
                activityId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.hideLoading()
                        if (it.code() in ServiceResult.success) {
                            val data = it.body() as Activity
                            // 3 means the enrollment form still has to be filled in
                            when (data.transaction?.status) {
                                null, -6, -4, -3, 1, 2, 5 ->
                                    mvpView?.startActivityUnEnrollFragment(data)
                                3 ->
                                    mvpView?.startEnrollFormActivityRequire(data.id, data.transaction!!.form!!.id)
                                else -> mvpView?.startActivityEnrollFragment(data)
                            }
                        } else if (it.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    },
                    {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                )
        )
    }

    /**
     * Loads an activity in a course section nested inside an onboarding section. The arguments
     * reach the DataManager in declaration order: onboard ids, course ids, slot, then activity.
     */
    fun callOnboardCourseActivity(onboardId : Int,
                                       onboardSectionId : Int,
                                       courseId : Int,
                                       courseSectionId : Int,
                                       slotId : Int,
                                       activityId : Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager.callOnboardSectionCourseSectionActivityDetail(
                onboardId,
                onboardSectionId,
                courseId,
                courseSectionId,
                slotId,
                activityId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.hideLoading()
                        if (it.code() in ServiceResult.success) {
                            val data = it.body() as Activity
                            // 3 means the enrollment form still has to be filled in
                            when (data.transaction?.status) {
                                null, -6, -4, -3, 1, 2, 5 ->
                                    mvpView?.startActivityUnEnrollFragment(data)
                                // Like every branch other than callCourseActivity's, status 3
                                // opens the form without checking is_allow_start.
                                3 ->
                                    mvpView?.startEnrollFormActivityRequire(data.id, data.transaction!!.form!!.id)
                                else -> mvpView?.startActivityEnrollFragment(data)
                            }
                        } else if (it.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    },
                    {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                )
        )
    }

}
