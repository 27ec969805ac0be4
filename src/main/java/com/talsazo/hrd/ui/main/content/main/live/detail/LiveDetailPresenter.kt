/*
 * Loads a live session's detail, checks it for schedule conflicts and enrolls in it, reporting
 * each outcome to the attached LiveDetailView. Every request follows the same path: show loading,
 * run the DataManager call on the IO scheduler, switch to the main thread, hide loading, then
 * route by HTTP status to a success callback or to showRequestNotSuccess. Thrown errors go to
 * showError. Detail responses are also mapped to an EnrollType from the live's transaction status.
 */
package com.talsazo.hrd.ui.main.content.main.live.detail

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.EnrollType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import javax.inject.Inject

@ConfigPersistent
class LiveDetailPresenter @Inject constructor(
    val mDataManager: DataManager
) : BaseContract<LiveDetailView>() {

    override fun attachView(mvpView: LiveDetailView) {
        super.attachView(mvpView)
    }

    // Transaction status 0 is enrolled, 3 is enrolled with an activity still required
    private fun getEnrollType(mLive: Live) =
        when (mLive.transaction?.status) {
            // A null transaction gives a null status, which matches neither branch and ends at
            // UN_ENROLL, as does any other code such as 1 or 2.
            0 -> EnrollType.ENROLL
            3 -> EnrollType.ENROLL_ACTIVITY_REQUIRE
            else -> EnrollType.UN_ENROLL
        }

    fun callClassesSessionLiveDetail(
        classesId: Int,
        sessionId: Int,
        liveId: Int,
        isFromSchedule: Boolean,
        learningPathId: Int,
        learningPathSectionId: Int
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        // The schedule endpoint is used only when the screen came from a schedule and both
        // learning-path ids are non-zero; for example, isFromSchedule true with
        // learningPathSectionId 0 falls back to the plain classes endpoint.
        val call: Single<Response<Live>> = if (isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) {
            mDataManager.callLearningPathScheduleSectionClassesSessionLiveDetail(
                learningPathId,
                learningPathSectionId,
                classesId,
                sessionId,
                liveId
            )
        } else {
            mDataManager.callClassesSessionLiveDetail(classesId, sessionId, liveId)
        }

        // The request runs on the IO scheduler, while every view callback is delivered on the
        // Android main thread.
        val disposable = call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                // A status code in neither ServiceResult.success nor ServiceResult.error only
                // hides the loading indicator and reports nothing else.
                if (response.code() in ServiceResult.success) {
                    mvpView?.onCallLiveDetailSuccess(response.body()!!, getEnrollType(response.body()!!))
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e: Throwable ->
                mvpView?.hideLoading()
                // Thrown failures still hide loading first, so the indicator is cleared on every
                // path.
                mvpView?.showError(e)
            })

        // The disposable is handed to addDisposable, the only reference kept once this method
        // returns.
        addDisposable(disposable)
    }

    fun callLiveCheckScheduleConflict(content_id: Int) {
        mvpView?.showLoading()
        val disposable = mDataManager.callLiveConflictValidation(content_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                if (response.code() in ServiceResult.success) {
                    val conflictResponse = response.body()
                    // With a null body, run is skipped and results becomes null.
                    val results = conflictResponse?.run { results }
                    // A missing body, a null results list and an empty list all count as no
                    // conflict and let enrollment continue; any result at all opens the conflict
                    // screen with the whole response.
                    if (conflictResponse == null || results.isNullOrEmpty()) {
                        mvpView?.continueEnroll()
                    } else {
                        mvpView?.startScheduleConflictActivity(conflictResponse)
                    }
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e: Throwable ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }

    /**
     * Uses the same response handling as callClassesSessionLiveDetail, but fetches by live id
     * alone.
     */
    fun callLiveDetail(liveId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callLiveDetail(liveId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                if (response.code() in ServiceResult.success) {
                    mvpView?.onCallLiveDetailSuccess(response.body()!!, getEnrollType(response.body()!!))
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e: Throwable ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })

        addDisposable(disposable)
    }

    fun callLiveEnroll(liveId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callLiveEnroll(liveId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                if (response.code() in ServiceResult.success) {
                    // An enroll success carries no body, so the view only learns that the request
                    // succeeded.
                    mvpView?.onEnrollSuccess()
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e: Throwable ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })

        addDisposable(disposable)
    }

    /**
     * The view receives the DataManager itself and reads whatever it needs for colouring.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
