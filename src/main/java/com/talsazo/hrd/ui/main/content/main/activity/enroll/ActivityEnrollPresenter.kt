/*
 * Loads everything the activity enroll screen shows and fetches checklist QR codes, reporting all
 * results to an ActivityEnrollView. Each loader method picks the endpoints for one context (a
 * plain activity, a course, a learning path, an onboard, or a course inside either of the last
 * two). It then chains three requests: detail, then checklist list, then activity information.
 * Each request is subscribed on the IO scheduler, and the chain switches to the main thread before
 * each step, so field writes and view calls happen there. After the three requests finish, the
 * final step goes to callPublicRequestDetail, to callActivityCriteria, or straight to
 * setActivityEnroll; those two follow-up methods read the fields the loader filled, so they rely
 * on a loader having succeeded first. Each QR method is a single request whose body goes to
 * setQrcode, and every subscription is handed to addDisposable.
 */
package com.talsazo.hrd.ui.main.content.main.activity.enroll

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.CancelContentRequest
import com.talsazo.hrd.data.model.response.base.BaseCheckList
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.onboard.Information
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * Every request goes through mDataManager and every result goes through null-safe mvpView calls,
 * so while no view is attached those view calls do nothing rather than throw.
 */
@ConfigPersistent
class ActivityEnrollPresenter constructor(val mDataManager: DataManager) :
    BaseContract<ActivityEnrollView>() {

    /**
     * Set by the first stage of every loader chain and read by the final stage, by
     * callPublicRequestDetail and by callActivityCriteria; because it is lateinit, reading it
     * before any successful detail response throws UninitializedPropertyAccessException.
     */
    private lateinit var mActivity: Activity
    /**
     * Set by the second chain stage from the checklist list response and passed unchanged into
     * setActivityEnroll.
     */
    private lateinit var mBaseCheckList: BaseCheckList
    /**
     * Set only in a loader's final subscribe callback, so it is the last of the three lateinit
     * fields to be filled before the flow moves on to the public request, the criteria or direct
     * display.
     */
    private lateinit var mInformation: Information
    /**
     * Assigned only in callPublicRequestDetail and never cleared. A later load on the same
     * presenter, for an activity without a content request, therefore still hands the earlier
     * value to setActivityEnroll through callActivityCriteria.
     */
    private var mPublicRequest: PublicRequest? = null
    /**
     * Assigned only in callActivityCriteria; every other path that calls setActivityEnroll passes
     * null explicitly instead of reading this field.
     */
    private var mCriteria: Criteria? = null

    /**
     * Adds nothing to the base behaviour and only forwards the view to BaseContract.
     */
    override fun attachView(mvpView: ActivityEnrollView) {
        super.attachView(mvpView)
    }

    /**
     * Loads a standalone activity by id. Example with id 12 and no content request:
     * callActivityDetail(12), then callActivityChecklistList(12), then
     * callActivityInformation(12). With gamification on, the flow continues to
     * callActivityCriteria(12); otherwise loading is hidden and setActivityEnroll receives null
     * for both the public request and the criteria.
     */
    fun callActivity(activityId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        // Each flatMap follows an observeOn(mainThread), so the field writes and view calls inside
        // it run on the main thread, while each inner request is subscribed on the IO scheduler.
        val checklistSingle = mDataManager.callActivityDetail(activityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        // A success code with an empty body makes the !! throw inside the flatMap;
                        // RxJava routes that exception to the error consumer below, which calls
                        // hideLoading and showError.
                        mActivity = response.body()!!
                    }
                    in ServiceResult.error -> {
                        // An error code does not end this lambda: after hiding loading, showing
                        // the code and calling clearDisposable, it falls through and still returns
                        // the next request.
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }
                // The checklist list request uses the same id, and its own subscribeOn keeps this
                // network call off the main thread even though the flatMap body runs there.
                return@flatMap mDataManager.callActivityChecklistList(activityId)
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        // Filled before the information request is built, so when the final
                        // callback runs, mActivity and mBaseCheckList hold this load's values if
                        // their responses succeeded.
                        mBaseCheckList = response.body()!!
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }
                // This information request is the last stage, and its response is what the
                // subscribe callback below receives.
                return@flatMap mDataManager.callActivityInformation(activityId)
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())

        // Only the information response reaches this callback; the detail and checklist results
        // are read from the fields set by the earlier stages.
        val subscribe = checklistSingle.subscribe({ response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    mInformation = response.body()!!

                    // A non-null content_request_id sends the flow through
                    // callPublicRequestDetail, which shows loading again and then itself chooses
                    // between the criteria request and direct display.
                    if (mActivity.enroll_condition?.content_request_id != null) {
                        callPublicRequestDetail(mActivity.enroll_condition?.content_request_id!!, activityId)
                    } else {
                        // With gamification enabled, the criteria request makes the final
                        // setActivityEnroll call, and that call includes whatever mPublicRequest
                        // currently holds.
                        if (mDataManager.gamificationIsEnable) {
                            callActivityCriteria(activityId)
                        }else {
                            mvpView?.hideLoading()
                            // Hiding loading here pairs with the showLoading at the start of the
                            // method, because no further request is made on this path.
                            mvpView?.setActivityEnroll(mActivity, mBaseCheckList, mInformation, null, null)
                        }
                    }
                }
                in ServiceResult.error -> {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { throwable ->
            mvpView?.hideLoading()
            // Network failures and exceptions thrown in the flatMap stages, such as a success code
            // with an empty body, all end here.
            mvpView?.showError(throwable)
        })

        // The chain is already subscribed when the disposable is handed to the base contract.
        addDisposable(subscribe)
    }

    /**
     * Posts a cancel request for the activity's content, with the current CSRF token as the first
     * argument. Unlike the loaders it never calls showLoading, yet it calls hideLoading on every
     * outcome, and a success code triggers no further view call.
     */
    fun callActivityCancelContent(activityId: Int, cancelContentRequest: CancelContentRequest) {
        checkViewAttached()

        val checklistSingle = mDataManager.callActivityCancelContent(mDataManager.getCSRFToken(), activityId, cancelContentRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val subscribe = checklistSingle.subscribe({ response ->
            mvpView?.hideLoading()
            // Codes in the success range are accepted silently; only codes in the error range
            // reach the view.
            when (response.code()) {
                in ServiceResult.success -> {
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { throwable ->
            mvpView?.hideLoading()
            mvpView?.showError(throwable)
        })

        addDisposable(subscribe)
    }

    /**
     * Fetches gamification criteria and makes the final setActivityEnroll call on every loader
     * path where gamification is on. It reads mActivity, mBaseCheckList and mInformation, so
     * calling it before a loader has filled them throws inside the success callback.
     */
    fun callActivityCriteria(activityId: Int) {
        checkViewAttached()

        // The second argument is fixed at 1 for every caller.
        val checklistSingle = mDataManager.callActivityCriteria(activityId, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val subscribe = checklistSingle.subscribe({ response ->
            mvpView?.hideLoading()
            // Loading was hidden just above for both outcomes, which ends the indicator shown by
            // the loader or by callPublicRequestDetail.
            when (response.code()) {
                in ServiceResult.success -> {
                    mCriteria = response.body()!!

                    // mPublicRequest is passed as stored, so it is null unless
                    // callPublicRequestDetail has succeeded at some point on this presenter.
                    mvpView?.setActivityEnroll(mActivity, mBaseCheckList, mInformation, mPublicRequest, mCriteria)
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { throwable ->
            mvpView?.hideLoading()
            mvpView?.showError(throwable)
        })

        addDisposable(subscribe)
    }

    /**
     * Fetches the QR code for one checklist of a standalone activity. It reports progress through
     * showDialogProgress and hideDialogProgress rather than the loading pair the loaders use.
     */
    fun callChecklistQrcode(activityId: Int, checklistId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        val checklistSingle = mDataManager.callActivityChecklistQrcode(activityId, checklistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val subscribe = checklistSingle.subscribe({ response ->
            mvpView?.hideDialogProgress()
            // The dialog progress was hidden before this branch, so it closes for success codes
            // and error codes alike.
            when (response.code()) {

                in ServiceResult.success -> {
                    // A success code with an empty body throws at the !! inside this callback
                    // instead of reaching setQrcode.
                    mvpView?.setQrcode(response.body()!!)
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { throwable ->
            mvpView?.hideDialogProgress()
            mvpView?.showError(throwable)
        })

        addDisposable(subscribe)
    }

    /**
     * Same three-stage load as callActivity, except that the detail and checklist list come from
     * course section endpoints keyed by course, section, slot and activity; the information stage
     * and the final branching are identical.
     */
    fun callCourseActivity(
        courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int
    ) {
        mvpView?.showLoading()
        checkViewAttached()

        val checklistSingle = mDataManager.callCourseSectionActivityDetail(
            courseId, courseSectionId, slotId, activityId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mActivity = response.body()!!
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }
                // The checklist list request takes the same four ids, in the same order, as the
                // detail request above.
                return@flatMap mDataManager.callCourseSectionActivityChecklistList(
                    courseId, courseSectionId, slotId, activityId
                )
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mBaseCheckList = response.body()!!
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }
                // Information is fetched by activity id alone, from the same endpoint every loader
                // uses regardless of context.
                return@flatMap mDataManager.callActivityInformation(activityId)
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())

        val subscribe = checklistSingle.subscribe({ response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    mInformation = response.body()!!

                    if (mActivity.enroll_condition?.content_request_id != null) {
                        callPublicRequestDetail(mActivity.enroll_condition?.content_request_id!!, activityId)
                    } else {
                        if (mDataManager.gamificationIsEnable) {
                            callActivityCriteria(activityId)
                        }else {
                            mvpView?.hideLoading()
                            mvpView?.setActivityEnroll(mActivity, mBaseCheckList, mInformation, null, null)
                        }
                    }
                }
                in ServiceResult.error -> {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { throwable ->
            mvpView?.hideLoading()
            mvpView?.showError(throwable)
        })

        addDisposable(subscribe)
    }

    /**
     * Course variant of the checklist QR fetch. The parameters declare activityId before slotId,
     * but the request receives slotId before activityId, so callers follow this signature's order
     * and the method reorders the two.
     */
    fun callCourseChecklistQrcode(
        courseId: Int,
        courseSectionId: Int,
        activityId: Int,
        slotId: Int,
        checklistId: Int
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        val checklistSingle = mDataManager.callCourseSectionActivityChecklistQrCode(
            courseId, courseSectionId, slotId, activityId, checklistId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val subscribe = checklistSingle.subscribe({ response ->
            mvpView?.hideDialogProgress()
            when (response.code()) {

                in ServiceResult.success -> {
                    mvpView?.setQrcode(response.body()!!)
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { throwable ->
            mvpView?.hideDialogProgress()
            mvpView?.showError(throwable)
        })

        addDisposable(subscribe)
    }

    /**
     * Loads an activity reached through a learning path. learningPathType only changes which
     * detail and checklist list endpoints are used; both branches take the same four ids, and the
     * rest of the chain matches callActivity.
     */
    fun callLearningPathActivity(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        slotId: Int,
        activityId: Int
    ) {

        mvpView?.showLoading()
        checkViewAttached()

        // Declared without initializers so that each branch below assigns both exactly once, which
        // the compiler enforces for vals.
        val checklistDetailSingle: Single<Response<Activity>>
        val checklistListSingle: Single<Response<BaseCheckList>>

        // Type 0 uses the learning path section endpoints, any other type the schedule section ones
        if (learningPathType == 0) {
            checklistDetailSingle = mDataManager.callLearningPathSectionActivityDetail(
                learningPathId,
                learningPathSectionId,
                slotId,
                activityId
            )

            checklistListSingle = mDataManager.callLearningPathSectionActivityChecklistList(
                learningPathId, learningPathSectionId, slotId, activityId
            )
        } else {
            checklistDetailSingle = mDataManager.callLearningPathScheduleSectionActivityDetail(
                learningPathId,
                learningPathSectionId,
                slotId,
                activityId
            )

            checklistListSingle = mDataManager.callLearningPathScheduleSectionActivityChecklistList(
                learningPathId, learningPathSectionId, slotId, activityId
            )
        }

        val checklistSingle = checklistDetailSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mActivity = response.body()!!
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }
                // The list Single chosen by learningPathType is subscribed only here, after the
                // detail response has been handled.
                return@flatMap checklistListSingle
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mBaseCheckList = response.body()!!
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }
                return@flatMap mDataManager.callActivityInformation(activityId)
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())

        val subscribe = checklistSingle.subscribe({ response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    mInformation = response.body()!!

                    if (mActivity.enroll_condition?.content_request_id != null) {
                        callPublicRequestDetail(mActivity.enroll_condition?.content_request_id!!, activityId)
                    } else {
                        if (mDataManager.gamificationIsEnable) {
                            callActivityCriteria(activityId)
                        }else {
                            mvpView?.hideLoading()
                            mvpView?.setActivityEnroll(mActivity, mBaseCheckList, mInformation, null, null)
                        }
                    }
                }
                in ServiceResult.error -> {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { throwable ->
            mvpView?.hideLoading()
            mvpView?.showError(throwable)
        })

        addDisposable(subscribe)
    }

    /**
     * Learning path variant of the QR fetch. Example: type 2 with slot 3, activity 8 and checklist
     * 5 calls the schedule section QR endpoint with those ids, because only type 0 selects the
     * section endpoint.
     */
    fun callLearningPathChecklistQrcode(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ) {

        mvpView?.showDialogProgress()
        checkViewAttached()

        val checklistSingle: Single<Response<BaseQrCode>>

        // Only 0 selects the section endpoint; every other value, including a negative one,
        // selects the schedule section endpoint.
        if (learningPathType == 0) {
            checklistSingle = mDataManager.callLearningPathSectionActivityChecklistQrCode(
                learningPathId, learningPathSectionId, slotId, activityId, checklistId
            )
        } else {
            checklistSingle = mDataManager.callLearningPathScheduleSectionActivityChecklistQrCode(
                learningPathId, learningPathSectionId, slotId, activityId, checklistId
            )
        }

        // Schedulers are applied after the branch, so both endpoint choices get the same IO
        // subscription and main-thread delivery.
        val subscribe = checklistSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideDialogProgress()
                when (response.code()) {

                    in ServiceResult.success -> {
                        mvpView?.setQrcode(response.body()!!)
                    }
                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }, { throwable ->
                mvpView?.hideDialogProgress()
                mvpView?.showError(throwable)
            })

        addDisposable(subscribe)
    }

    /**
     * Variant for a course inside a learning path. Six ids select the activity, and
     * learningPathType picks the section or schedule section endpoints, as in
     * callLearningPathActivity; after that choice the chain is the same three-stage load and final
     * branch.
     */
    fun callLearningPathCourseActivity(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int
    ) {

        mvpView?.showLoading()
        checkViewAttached()

        val checklistDetailSingle: Single<Response<Activity>>
        val checklistListSingle: Single<Response<BaseCheckList>>

        if (learningPathType == 0) {
            checklistDetailSingle = mDataManager.callLearningPathSectionCourseSectionActivityDetail(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                activityId
            )

            checklistListSingle = mDataManager.callLearningPathSectionCourseSectionActivityChecklistList(
                learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId
            )
        } else {
            checklistDetailSingle = mDataManager.callLearningPathScheduleSectionCourseSectionActivityDetail(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                activityId
            )

            checklistListSingle = mDataManager.callLearningPathScheduleSectionCourseSectionActivityChecklistList(
                learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId
            )
        }

        val checklistSingle = checklistDetailSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mActivity = response.body()!!
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }
                return@flatMap checklistListSingle
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mBaseCheckList = response.body()!!
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }
                return@flatMap mDataManager.callActivityInformation(activityId)
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())

        val subscribe = checklistSingle.subscribe({ response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    mInformation = response.body()!!

                    if (mActivity.enroll_condition?.content_request_id != null) {
                        callPublicRequestDetail(mActivity.enroll_condition?.content_request_id!!, activityId)
                    } else {
                        if (mDataManager.gamificationIsEnable) {
                            callActivityCriteria(activityId)
                        }else {
                            mvpView?.hideLoading()
                            mvpView?.setActivityEnroll(mActivity, mBaseCheckList, mInformation, null, null)
                        }
                    }
                }
                in ServiceResult.error -> {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { throwable ->
            mvpView?.hideLoading()
            mvpView?.showError(throwable)
        })

        addDisposable(subscribe)
    }

    /**
     * Fetches a checklist QR code for a course inside a learning path. learningPathType 0 uses the
     * section endpoint and any other value the schedule section endpoint, and both receive the ids
     * in the same order.
     */
    fun callLearningPathCourseChecklistQrcode(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ) {

        mvpView?.showDialogProgress()
        checkViewAttached()

        val checklistSingle: Single<Response<BaseQrCode>>

        if (learningPathType == 0) {
            checklistSingle = mDataManager.callLearningPathSectionCourseSectionActivityChecklistQrCode(
                learningPathId, learningPathSectionId,
                courseId, courseSectionId, slotId, activityId, checklistId
            )

        } else {
            checklistSingle = mDataManager.callLearningPathScheduleSectionCourseSectionActivityChecklistQrCode(
                learningPathId, learningPathSectionId,
                courseId, courseSectionId, slotId, activityId, checklistId
            )
        }

        val subscribe = checklistSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideDialogProgress()
                when (response.code()) {

                    in ServiceResult.success -> {
                        mvpView?.setQrcode(response.body()!!)
                    }
                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }, { throwable ->
                mvpView?.hideDialogProgress()
                mvpView?.showError(throwable)
            })

        addDisposable(subscribe)
    }

    /**
     * Onboard variant of the three-stage load. The detail and checklist list come from onboard
     * section endpoints keyed by onboard, section, slot and activity, followed by the shared
     * information stage and the same final branching.
     */
    fun callOnboardActivity(onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        val checklistSingle = mDataManager.callOnboardSectionActivityDetail(onboardId, onboardSectionId, slotId, activityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mActivity = response.body()!!
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }
                return@flatMap mDataManager.callOnboardSectionActivityChecklistList(onboardId, onboardSectionId, slotId, activityId)
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mBaseCheckList = response.body()!!
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }
                return@flatMap mDataManager.callActivityInformation(activityId)
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())

        val subscribe = checklistSingle.subscribe({ response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    mInformation = response.body()!!

                    if (mActivity.enroll_condition?.content_request_id != null) {
                        callPublicRequestDetail(mActivity.enroll_condition?.content_request_id!!, activityId)
                    } else {
                        if (mDataManager.gamificationIsEnable) {
                            callActivityCriteria(activityId)
                        }else {
                            mvpView?.hideLoading()
                            mvpView?.setActivityEnroll(mActivity, mBaseCheckList, mInformation, null, null)
                        }
                    }
                }
                in ServiceResult.error -> {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { throwable ->
            mvpView?.hideLoading()
            mvpView?.showError(throwable)
        })

        addDisposable(subscribe)
    }

    /**
     * Fetches a checklist QR code for an activity in an onboard section, passing the ids on in the
     * order they are declared.
     */
    fun callOnboardChecklistQrcode(
        onboardId: Int,
        onboardSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        val checklistSingle = mDataManager.callOnboardSectionActivityChecklistQrcode(
            onboardId, onboardSectionId, slotId, activityId, checklistId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val subscribe = checklistSingle.subscribe({ response ->
            mvpView?.hideDialogProgress()
            when (response.code()) {

                in ServiceResult.success -> {
                    mvpView?.setQrcode(response.body()!!)
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { throwable ->
            mvpView?.hideDialogProgress()
            mvpView?.showError(throwable)
        })

        addDisposable(subscribe)
    }

    /**
     * Onboard course variant of the three-stage load. It uses six ids for the detail and checklist
     * list requests and the shared information endpoint for the last stage.
     */
    fun callOnboardCourseActivity(
        onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int,
        slotId: Int, activityId: Int
    ) {
        mvpView?.showLoading()
        checkViewAttached()

        val checklistSingle = mDataManager.callOnboardSectionCourseSectionActivityDetail(
            onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mActivity = response.body()!!
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }
                return@flatMap mDataManager.callOnboardSectionCourseSectionActivityChecklistList(
                    onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId
                )
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mBaseCheckList = response.body()!!
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }
                return@flatMap mDataManager.callActivityInformation(activityId)
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())

        val subscribe = checklistSingle.subscribe({ response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    mInformation = response.body()!!

                    if (mActivity.enroll_condition?.content_request_id != null) {
                        callPublicRequestDetail(mActivity.enroll_condition?.content_request_id!!, activityId)
                    } else {
                        if (mDataManager.gamificationIsEnable) {
                            callActivityCriteria(activityId)
                        }else {
                            mvpView?.hideLoading()
                            mvpView?.setActivityEnroll(mActivity, mBaseCheckList, mInformation, null, null)
                        }
                    }
                }
                in ServiceResult.error -> {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { throwable ->
            mvpView?.hideLoading()
            mvpView?.showError(throwable)
        })

        addDisposable(subscribe)
    }

    /**
     * Checklist QR fetch for an activity in an onboard course. It forwards all seven ids in their
     * declared order and reports progress through the dialog progress pair.
     */
    fun callOnboardCourseChecklistQrcode(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        val checklistSingle = mDataManager.callOnboardSectionCourseSectionActivityChecklistQrcode(
            onboardId, onboardSectionId,
            courseId, courseSectionId, slotId, activityId, checklistId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val subscribe = checklistSingle.subscribe({ response ->
            mvpView?.hideDialogProgress()
            when (response.code()) {

                in ServiceResult.success -> {
                    mvpView?.setQrcode(response.body()!!)
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { throwable ->
            mvpView?.hideDialogProgress()
            mvpView?.showError(throwable)
        })

        addDisposable(subscribe)
    }
    
    /**
     * Fetches the content request linked to the activity's enroll condition, then continues the
     * load: to callActivityCriteria when gamification is on, otherwise straight to
     * setActivityEnroll with null criteria. It reads the three lateinit fields, so it must follow
     * a loader's successful chain. Example: content request 7 with gamification off displays the
     * activity, checklist, information and request 7's detail, with criteria null.
     */
    fun callPublicRequestDetail(contentRequestId: Int, activityId: Int) {
        // When a loader calls this, loading has already been shown once; the flow then ends with a
        // single hideLoading from this method or from callActivityCriteria.
        mvpView?.showLoading()
        checkViewAttached()

        val subscribe = mDataManager.callContentRequestDetail(contentRequestId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        // Stored in the field rather than passed as an argument, so that
                        // callActivityCriteria can include it in its setActivityEnroll call.
                        mPublicRequest = response.body()!!
                        
                        if (mDataManager.gamificationIsEnable) {
                            callActivityCriteria(activityId)
                        }else {
                            mvpView?.hideLoading()
                            mvpView?.setActivityEnroll(mActivity, mBaseCheckList, mInformation, mPublicRequest, null)
                        }
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }, { throwable ->
                mvpView?.hideLoading()
                mvpView?.showError(throwable)
            })

        addDisposable(subscribe)
    }

    /**
     * Forwards to the view without touching any presenter state.
     */
    fun setBottomLayout() {
        mvpView?.setBottomLayout()
    }
    
    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    /**
     * Passes the DataManager itself to the view.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
