/*
 * Fetches a course's sync progress from one of several endpoints through DataManager and reports
 * the outcome to an attached SyncProgressView. Each fetch shows loading, runs the request on the
 * io scheduler and delivers the result on the Android main thread. It then sorts the HTTP code
 * into ServiceResult's success or error range before calling the view, and registers the
 * subscription with addDisposable. The remaining methods only forward to the view, and
 * setViewColor also passes along the shared DataManager.
 */
package com.talsazo.hrd.ui.main.content.main.classes.syncprogress

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.syncprogress.SyncProgress
import com.talsazo.hrd.data.remote.ServiceResult

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class SyncProgressPresenter constructor(val mDataManager: DataManager): BaseContract<SyncProgressView>() {

    public override fun attachView(mvpView: SyncProgressView) {
        super.attachView(mvpView)
    }

    /**
     * Plain course fetch. A code in the success range sends the body to setSyncProgress, and a
     * code in the error range reports the code. A code in neither range triggers no view call, and
     * a network failure goes to showError.
     */
    fun callCourseSyncProgress(
        courseId: Int
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        val single = mDataManager.callCourseSyncProgress(
            courseId
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = single.subscribe(
            { response ->
                val responseCode = response.code()
                // Both bounds are inclusive, so a code equal to first or last counts as inside the
                // range.
                if (responseCode <= ServiceResult.success.last && ServiceResult.success.first <= responseCode) {
                    mvpView?.hideLoading()
                    // A success response with a null body makes !! throw here.
                    mvpView?.setSyncProgress(response.body()!!)
                } else if (responseCode <= ServiceResult.error.last && ServiceResult.error.first <= responseCode) {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(response.code())
                }
            },
            { error ->
                mvpView?.hideLoading()
                mvpView?.showError(error)
            })
        addDisposable(disposable)
    }

    /**
     * A learningPathType of 0 selects the section endpoint, and any other value selects the
     * schedule section endpoint; both take the same three ids and share the response handling
     * below.
     */
    fun callLearningPathCourseSyncProgress(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        var single : Single<Response<SyncProgress>>

        if (learningPathType == 0) {
            single = mDataManager.callLearningPathSectionCourseSyncProgress(
                learningPathId,
                learningPathSectionId,
                courseId
            )
        } else {
            single = mDataManager.callLearningPathScheduleSectionCourseSyncProgress(
                learningPathId,
                learningPathSectionId,
                courseId
            )
        }
        // The schedulers are applied after the branch, so either source runs on io and reports on
        // the main thread.
        single = single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = single.subscribe(
            { response ->
                val responseCode = response.code()
                if (responseCode <= ServiceResult.success.last && ServiceResult.success.first <= responseCode) {
                    mvpView?.hideLoading()
                    mvpView?.setSyncProgress(response.body()!!)
                } else if (responseCode <= ServiceResult.error.last && ServiceResult.error.first <= responseCode) {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(response.code())
                }
            },
            { error ->
                mvpView?.hideLoading()
                mvpView?.showError(error)
            }
        )
        addDisposable(disposable)
    }

    /**
     * Onboarding version of the same flow, keyed by onboard id, section id and course id.
     */
    fun callOnboardCourseSyncProgress(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        val single = mDataManager.callOnboardSectionCourseSyncProgress(
            onboardId,
            onboardSectionId,
            courseId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = single.subscribe(
            { response ->
                val responseCode = response.code()
                if (responseCode <= ServiceResult.success.last && ServiceResult.success.first <= responseCode) {
                    mvpView?.hideLoading()
                    mvpView?.setSyncProgress(response.body()!!)
                } else if (responseCode <= ServiceResult.error.last && ServiceResult.error.first <= responseCode) {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(response.code())
                }
            },
            { error ->
                mvpView?.hideLoading()
                mvpView?.showError(error)
            })
        addDisposable(disposable)
    }

    /**
     * setProgressDialog, setToolBar and setViewColor only relay to the view, and they do nothing
     * while mvpView is null.
     */
    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

}
