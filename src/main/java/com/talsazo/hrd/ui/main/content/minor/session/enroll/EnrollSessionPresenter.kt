/*
 * Drives the session enrollment screen: it loads the reservable session dates for a class, checks
 * the chosen sessions for schedule conflicts and submits the reservation. Each network call picks
 * a learning-path-section endpoint or a plain class endpoint, runs on the IO scheduler, delivers
 * on the Android main thread and is handed to addDisposable. Responses are sorted by HTTP status
 * into ServiceResult.success, a separate 406 case for reservations, or ServiceResult.error. Codes
 * that match none of these trigger no view callback. The small set-up methods only forward to the
 * attached view.
 */
package com.talsazo.hrd.ui.main.content.minor.session.enroll

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.EnrollSessionRequest
import com.talsazo.hrd.data.model.response.success.classes.Curriculum
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.ErrorUtils
import com.talsazo.hrd.util.LabelUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response

@ConfigPersistent
class EnrollSessionPresenter(val mDataManager: DataManager) : BaseContract<EnrollSessionView>() {

    /**
     * Only assigned after a successful list load; reading it before then throws because it is
     * lateinit.
     */
    private lateinit var mSessionList: List<Curriculum.DateList>

    override fun attachView(mvpView: EnrollSessionView) {
        super.attachView(mvpView)
    }

    fun setDict() {
        mvpView?.setDict()
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    /**
     * Loads the sessions that can be reserved and passes them to the view with the response's
     * minimum_session_enrollment, which is the minimum number of sessions to select.
     */
    fun callClassesReserveList(isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int, classesId: Int, isRefresh: Boolean) {
        // Both indicators are hidden in every callback, so either one shown here is cleared.
        if (isRefresh) mvpView?.showDialogProgress() else mvpView?.showLoading()

        checkViewAttached()
        val single: Single<Response<Curriculum>> =
            if (isFromSchedule && learningPathId != 0 && learningPathSectionId != 0)
                mDataManager.callLearningPathScheduleSectionClassesReserveList(learningPathId, learningPathSectionId, classesId) else
                mDataManager.callClassesReserveList(classesId)

        val disposable = single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideDialogProgress()
                mvpView?.hideLoading()
                when {
                    response.code() in ServiceResult.success -> {
                        // A null date_list becomes an empty list, so the view never receives null.
                        // The body itself is assumed present on success.
                        mSessionList = response.body()!!.date_list ?: listOf()
                        mvpView?.setClassesReserveList(mSessionList, response.body()!!.minimum_session_enrollment)
                    }
                    response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { error ->
                mvpView?.hideDialogProgress()
                mvpView?.hideLoading()
                mvpView?.showError(error)
            })

        addDisposable(disposable)
    }

    /**
     * Submits the selected session ids, with the current CSRF token, to the same endpoint family
     * that callClassesReserveList would choose for these arguments.
     */
    fun callClassesReserve(
        isFromSchedule: Boolean,
        learningPathId: Int,
        learningPathSectionId: Int,
        classesId: Int,
        sessionSelectedList: ArrayList<Int>
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        val single: Single<Response<ResponseBody>> =
            when {
                isFromSchedule && learningPathId != 0 && learningPathSectionId != 0 -> {
                    mDataManager.callLearningPathScheduleSectionClassesReserve(
                        mDataManager.getCSRFToken(),
                        learningPathId,
                        learningPathSectionId,
                        classesId,
                        EnrollSessionRequest(sessionSelectedList.toList())
                    )
                }
                else -> {
                    mDataManager.callClassesReserve(
                        mDataManager.getCSRFToken(),
                        classesId,
                        EnrollSessionRequest(sessionSelectedList.toList())
                    )
                }
            }
        val disposable = single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when {
                    response.code() in ServiceResult.success -> mvpView?.setReserveSuccess()
                    // This check comes before the ServiceResult.error branch, so if that set
                    // contains 406 the parsed error body still reaches setReserveError rather than
                    // the generic handler.
                    response.code() == 406 -> {
                        mvpView?.hideDialogProgress()
                        val mSessionErrorResponse = ErrorUtils.parseEnrollSessionEnrollResponse(response)
                        mvpView?.setReserveError(mSessionErrorResponse)
                    }
                    response.code() in ServiceResult.error -> {
                        mvpView?.hideDialogProgress()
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
     * Asks the server whether the selected sessions clash with the user's schedule. The view then
     * either opens the conflict screen or continues with enrollment.
     */
    fun callClassesScheduleConflictValidation(
        classesId: Int,
        sessionSelectedList: ArrayList<Int>,
        isFromSchedule: Boolean,
        learningPathId: Int,
        learningPathSectionId: Int
    ) {

        val param: HashMap<String, Any>
        val single: Single<Response<ContentConflictResponse>>
        val disposable: Disposable

        param = HashMap()
        // All selected ids go into one string under "session_id". This map is sent only on the
        // learning-path path.
        param["session_id"] = LabelUtils().listToString(sessionSelectedList)
        // Unlike the other two calls, this choice depends only on isFromSchedule, and the plain
        // path passes null in place of the parameters.
        single = if (isFromSchedule)
            mDataManager.callClassesSLPScheduleConflictValidation(learningPathId, learningPathSectionId, classesId , param) else
            mDataManager.callClassesScheduleConflictValidation(classesId, null)

        disposable = single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when {
                    response.code() in ServiceResult.success -> {
                        val contentConflictResponse = response.body()
                        // A missing body or null or empty results counts as no conflict. The !!
                        // below cannot fail, because non-empty results imply a non-null body.
                        if (!contentConflictResponse?.results.isNullOrEmpty()) {
                            mvpView?.startScheduleConflictActivity(contentConflictResponse!!)
                        } else {
                            mvpView?.continueEnroll()
                        }
                    }
                    response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { error ->
                mvpView?.hideLoading()
                mvpView?.showError(error)
            })
        addDisposable(disposable)
    }
}
