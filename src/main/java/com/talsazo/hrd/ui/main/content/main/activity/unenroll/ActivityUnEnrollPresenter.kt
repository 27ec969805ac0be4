/*
 * Loads the data an activity enrollment screen needs and hands it to ActivityUnEnrollView in one
 * setActivityEnroll call. Each public call method chains three DataManager requests in order:
 * activity detail, then checklist list, then activity information. Network work runs on the io
 * scheduler and result handling runs on the Android main thread. Results go into the presenter's
 * fields as they arrive, so later steps and callActivityCriteria read state that earlier steps
 * wrote. With gamification enabled, a criteria request runs before the view is filled; otherwise
 * criteria is passed as null, and each subscription is registered through addDisposable.
 */
package com.talsazo.hrd.ui.main.content.main.activity.unenroll

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseCheckList
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.onboard.Information
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class ActivityUnEnrollPresenter(val mDataManager: DataManager) : BaseContract<ActivityUnEnrollView>() {

    /**
     * This is lateinit and setActivityEnroll reads it, so reaching that call before a success
     * branch has assigned it throws UninitializedPropertyAccessException. The same holds for
     * mBaseCheckList and mInformation.
     */
    private lateinit var mActivity: Activity
    private lateinit var mBaseCheckList: BaseCheckList
    /**
     * Nullable because the criteria request only runs when gamification is enabled.
     * callActivityCriteria is the only place that assigns it.
     */
    private var mCriteria: Criteria? = null
    private lateinit var mInformation: Information

    /**
     * Only delegates to BaseContract. No fields are reset on attach, so values from an earlier
     * load remain until a new success branch overwrites them.
     */
    override fun attachView(mvpView: ActivityUnEnrollView) {
        super.attachView(mvpView)
    }

    // ================================================================================
    // Calls
    // ================================================================================
    fun callActivityCriteria(activityId: Int) {
        // Never calls showLoading itself. It runs as the tail of the other call methods, while
        // their spinner is still showing, and hides it when it finishes. Because it passes
        // mActivity, mBaseCheckList and mInformation to the view, it must only run after a
        // successful detail, checklist and information load.
        checkViewAttached()

        val disposable = mDataManager.callActivityCriteria(activityId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()

                    // hideLoading has already run, so a code in neither ServiceResult.success nor
                    // ServiceResult.error ends here with no view update at all.
                    when (it.code()) {
                        in ServiceResult.success -> {
                            // body()!! throws NullPointerException when the body is empty. RxJava
                            // routes that exception to the error lambda below, which reports it
                            // through showError.
                            mCriteria = it.body()!!
                            mvpView?.setActivityEnroll(mActivity, mBaseCheckList, mInformation, mCriteria)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    // Called for network failures and for exceptions thrown in the success lambda.
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        addDisposable(disposable)
    }
    /**
     * showLoading runs before checkViewAttached; its safe call makes it a no-op when no view is
     * attached. Detail and checklist both come from endpoints keyed only by activityId.
     */
    fun callActivity(activityId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        // The observeOn before each flatMap makes its handler run on the main thread, so the view
        // calls inside are made on the UI thread. Each inner request adds its own subscribeOn(io)
        // so that its network call leaves that thread.
        val disposable = mDataManager.callActivityDetail(activityId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap {
                            when (it.code()) {
                                in ServiceResult.success -> {
                                    // On the error branch this assignment is skipped. mActivity
                                    // then keeps whatever an earlier load left, or stays
                                    // uninitialized.
                                    mActivity = it.body()!!
                                }
                                in ServiceResult.error -> {
                                    mvpView?.hideLoading()
                                    mvpView?.showRequestNotSuccess(it.code())
                                    // clearDisposable is called after the code is reported. The
                                    // lambda still goes on to return the checklist observable
                                    // after the when.
                                    clearDisposable()
                                }
                            }

                            // This return sits outside the when, so it is reached on every branch,
                            // including a code in neither range.
                            mDataManager.callActivityChecklistList(activityId)
                                    .subscribeOn(Schedulers.io())
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap {
                            // Checklist error codes are reported and end the chain before the
                            // information request.
                            when (it.code()) {
                                in ServiceResult.success -> {
                                    mBaseCheckList = it.body()!!
                                }
                                in ServiceResult.error -> {
                                    mvpView?.hideLoading()
                                    mvpView?.showRequestNotSuccess(it.code())
                                    clearDisposable()
                                }
                            }

                            // Information is always fetched through callActivityInformation with
                            // activityId alone. Only the detail and checklist steps depend on the
                            // context ids of each entry method.
                            mDataManager.callActivityInformation(activityId)
                                    .subscribeOn(Schedulers.io())
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            when (it.code()) {
                                in ServiceResult.success -> {
                                    mInformation = it.body()!!

                                    // With gamification on, hiding the spinner and calling
                                    // setActivityEnroll are left to callActivityCriteria, which
                                    // starts its own subscription. With it off, the view is filled
                                    // now with null criteria.
                                    if (mDataManager.gamificationIsEnable)
                                        callActivityCriteria(activityId)
                                    else {
                                        mvpView?.hideLoading()
                                        mvpView?.setActivityEnroll(mActivity, mBaseCheckList, mInformation, null)
                                    }
                                }
                                in ServiceResult.error -> {
                                    // Reports the code of the information step. setActivityEnroll
                                    // is not called, so the view receives no partial data.
                                    mvpView?.hideLoading()
                                    mvpView?.showRequestNotSuccess(it.code())
                                }
                            }
                        }, {
                            // Receives exceptions from any step of the chain. This includes a null
                            // body hit by !! inside either flatMap, as well as network failures.
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        })
        addDisposable(disposable)
    }
    /**
     * Same three-step chain as callActivity, but detail and checklist are scoped to a slot in a
     * learning path section. The ids are passed through to DataManager unchanged.
     */
    fun callLearningPathActivity(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, activityId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        // learningPathType 0 selects the section endpoints; any other value, for example 1,
        // selects the schedule-section endpoints. The same test picks the checklist source below,
        // so the two requests always come from the same kind of section.
        val observableActivity = if (learningPathType == 0) {
            mDataManager.callLearningPathSectionActivityDetail(learningPathId, learningPathSectionId, slotId, activityId)
        } else {
            mDataManager.callLearningPathScheduleSectionActivityDetail(learningPathId, learningPathSectionId, slotId, activityId)
        }

        // This observable is only built here. It is subscribed when the first flatMap returns it,
        // after the detail response has been handled.
        val observableChecklist = if (learningPathType == 0) {
            mDataManager.callLearningPathSectionActivityChecklistList(learningPathId, learningPathSectionId, slotId, activityId)
        } else {
            mDataManager.callLearningPathScheduleSectionActivityChecklistList(learningPathId, learningPathSectionId, slotId, activityId)
        }

        val disposable = observableActivity
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mActivity = it.body()!!
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(it.code())
                            // As in callActivity, the chain's lambda still returns
                            // observableChecklist after this branch.
                            clearDisposable()
                        }
                    }

                    observableChecklist
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mBaseCheckList = it.body()!!
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(it.code())
                            clearDisposable()
                        }
                    }

                    // Even inside a learning path, the information request uses only activityId.
                    mDataManager.callActivityInformation(activityId)
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mInformation = it.body()!!

                            if (mDataManager.gamificationIsEnable)
                                // Criteria is requested with activityId alone, like the
                                // information step, whatever the learning path context.
                                callActivityCriteria(activityId)
                            else {
                                mvpView?.hideLoading()
                                mvpView?.setActivityEnroll(mActivity, mBaseCheckList, mInformation, null)
                            }
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        addDisposable(disposable)
    }

    /**
     * Course-scoped variant with no type switch. The course section detail and checklist endpoints
     * are used directly, each with all four ids.
     */
    fun callCourseActivity(courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        val disposable = mDataManager.callCourseSectionActivityDetail(courseId, courseSectionId, slotId, activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mActivity = it.body()!!
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(it.code())
                            // Handled the same way as the other entry methods: report the code,
                            // call clearDisposable, then fall through to the checklist request.
                            clearDisposable()
                        }
                    }

                    mDataManager.callCourseSectionActivityChecklistList(courseId, courseSectionId, slotId, activityId)
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mBaseCheckList = it.body()!!
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(it.code())
                            clearDisposable()
                        }
                    }

                    mDataManager.callActivityInformation(activityId)
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mInformation = it.body()!!

                            // The gamification flag is read when the information response arrives,
                            // not when this method was called.
                            if (mDataManager.gamificationIsEnable)
                                callActivityCriteria(activityId)
                            else {
                                mvpView?.hideLoading()
                                mvpView?.setActivityEnroll(mActivity, mBaseCheckList, mInformation, null)
                            }
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        addDisposable(disposable)
    }

    /**
     * A course inside a learning path needs all seven ids. learningPathType chooses between
     * section and schedule-section endpoints, exactly as in callLearningPathActivity.
     */
    fun callLearningPathCourseActivity(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        // Type 0 uses the learning path section course endpoints; any other type uses the
        // schedule-section ones. The checklist source below follows the same rule.
        val observableActivity = if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseSectionActivityDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId)
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionActivityDetail(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId)
        }

        val observableChecklist = if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseSectionActivityChecklistList(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId)
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionActivityChecklistList(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId)
        }

        val disposable = observableActivity
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mActivity = it.body()!!
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(it.code())
                            clearDisposable()
                        }
                    }

                    observableChecklist
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mBaseCheckList = it.body()!!
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(it.code())
                            clearDisposable()
                        }
                    }

                    // The information step ignores the learning path and course ids and fetches by
                    // activityId.
                    mDataManager.callActivityInformation(activityId)
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mInformation = it.body()!!

                            if (mDataManager.gamificationIsEnable)
                                callActivityCriteria(activityId)
                            else {
                                mvpView?.hideLoading()
                                mvpView?.setActivityEnroll(mActivity, mBaseCheckList, mInformation, null)
                            }
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        addDisposable(disposable)
    }

    /**
     * Onboarding variant: the detail and checklist endpoints are keyed by onboardId,
     * onboardSectionId, slotId and activityId. From the information step on, it matches the other
     * flows.
     */
    fun callOnboardActivity(onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        val disposable = mDataManager.callOnboardSectionActivityDetail(onboardId, onboardSectionId, slotId, activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    when (it.code()) {
                        in ServiceResult.success -> {
                            // The stored activity is what setActivityEnroll later receives,
                            // whether the fill happens in this chain or in callActivityCriteria.
                            mActivity = it.body()!!
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(it.code())
                            clearDisposable()
                        }
                    }

                    mDataManager.callOnboardSectionActivityChecklistList(onboardId, onboardSectionId, slotId, activityId)
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mBaseCheckList = it.body()!!
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(it.code())
                            clearDisposable()
                        }
                    }

                    mDataManager.callActivityInformation(activityId)
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mInformation = it.body()!!

                            if (mDataManager.gamificationIsEnable)
                                callActivityCriteria(activityId)
                            else {
                                mvpView?.hideLoading()
                                // Criteria is passed as a null literal here, not as mCriteria, so
                                // a value left over from an earlier gamified load is never shown.
                                mvpView?.setActivityEnroll(mActivity, mBaseCheckList, mInformation, null)
                            }
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        addDisposable(disposable)
    }

    // ================================================================================
    // Utility
    // ================================================================================
    fun setBottomLayout() {
        // Forwards to the view without touching presenter state. It does nothing when no view is
        // attached.
        mvpView?.setBottomLayout()
    }

    fun setViewColor() {
        // The view receives the DataManager itself rather than values read from it here.
        mvpView?.setViewColor(mDataManager)
    }
}
