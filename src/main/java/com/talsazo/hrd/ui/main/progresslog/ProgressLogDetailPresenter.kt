/*
 * Fetches a paged progress log for one of several content kinds and hands the result to the
 * attached ProgressLogDetailView. Each call method shows loading and starts the matching
 * DataManager request off the main thread. It then delivers the result back on the Android main
 * thread, hides loading and picks a view callback by the response status code. Network or stream
 * failures go to showError instead. The only state shared across calls is mDataManager plus the
 * view reference and disposables that BaseContract keeps.
 */
package com.talsazo.hrd.ui.main.progresslog

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Methods reach the view only through nullable mvpView, so a call made with no view attached skips
 * each view update rather than failing there.
 */
class ProgressLogDetailPresenter(val mDataManager: DataManager) : BaseContract<ProgressLogDetailView>() {

    /**
     * Adds nothing to the base attach logic; it only delegates to it.
     */
    override fun attachView(mvpView: ProgressLogDetailView) {
        super.attachView(mvpView)
    }

    /**
     * Forwards directly to the view; no data is loaded here.
     */
    fun setToolBar() {
        mvpView?.setToolBar()
    }

    /**
     * Passes the DataManager itself to the view, which reads whatever colour data it needs from
     * it.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    /**
     * contentId picks the item and page_next picks the page; both are passed through unchanged.
     * The same flow is repeated in every call method below, and only the DataManager request
     * differs.
     */
    fun callActivityProgressLog(contentId: Int, page_next: Int) {
        // Loading is shown before checkViewAttached runs, so the view gets showLoading even in the
        // case where that check stops the call.
        mvpView?.showLoading()
        checkViewAttached()
        // subscribeOn runs the request on the RxJava IO scheduler, and observeOn moves the
        // callbacks to the Android main thread, where the view can be touched.
        mDataManager.callActivityProgressLog(contentId,page_next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Loading is hidden before the status check, so it is cleared whatever the code
                // turns out to be.
                mvpView?.hideLoading()
                // The code is tested against two inclusive ranges taken from ServiceResult. A code
                // in neither range takes neither branch, so after hiding loading the view gets no
                // data and no error.
                when (it.code()) {
                    in ServiceResult.success.first..ServiceResult.success.last -> mvpView?.setProgressLog(it.body()!!)
                    in ServiceResult.error.first..ServiceResult.error.last -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                // Failures that reach the error callback carry no status code, so the raw
                // Throwable goes to showError.
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
            .let { addDisposable(it) }
    }

    /**
     * Same flow as the activity request, fetching the article log for contentId at page page_next.
     */
    fun callArticleProgressLog(contentId: Int, page_next: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callArticleProgressLog(contentId, page_next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                when (it.code()) {
                    in ServiceResult.success.first..ServiceResult.success.last -> mvpView?.setProgressLog(it.body()!!)
                    in ServiceResult.error.first..ServiceResult.error.last -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
            .let { addDisposable(it) }
    }

    /**
     * Same flow, but for the audio log; its response also goes to the shared setProgressLog.
     */
    fun callAudioProgressLog(contentId: Int, page_next: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callAudioProgressLog(contentId, page_next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                when (it.code()) {
                    in ServiceResult.success.first..ServiceResult.success.last -> mvpView?.setProgressLog(it.body()!!)
                    in ServiceResult.error.first..ServiceResult.error.last -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
            .let { addDisposable(it) }
    }

    /**
     * Same flow for class content. Status handling matches the other call methods.
     */
    fun callClassProgressLog(contentId: Int, page_next: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callClassProgressLog(contentId, page_next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                when (it.code()) {
                    in ServiceResult.success.first..ServiceResult.success.last -> mvpView?.setProgressLog(it.body()!!)
                    in ServiceResult.error.first..ServiceResult.error.last -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
            .let { addDisposable(it) }
    }

    /**
     * Same flow for course content, with loading shown first and hidden in both callbacks.
     */
    fun callCourseProgressLog(contentId: Int, page_next: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callCourseProgressLog(contentId, page_next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                when (it.code()) {
                    in ServiceResult.success.first..ServiceResult.success.last -> mvpView?.setProgressLog(it.body()!!)
                    in ServiceResult.error.first..ServiceResult.error.last -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
            .let { addDisposable(it) }
    }

    /**
     * Same flow for document content. Its subscription is passed to addDisposable like the others.
     */
    fun callDocumentProgressLog(contentId: Int, page_next: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callDocumentProgressLog(contentId, page_next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                when (it.code()) {
                    in ServiceResult.success.first..ServiceResult.success.last -> mvpView?.setProgressLog(it.body()!!)
                    in ServiceResult.error.first..ServiceResult.error.last -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
            .let { addDisposable(it) }
    }

    /**
     * Same flow for a learning path, keyed by contentId and page_next.
     */
    fun callLearningPathProgressLog(contentId: Int, page_next: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callLearningPathProgressLog(contentId, page_next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                when (it.code()) {
                    in ServiceResult.success.first..ServiceResult.success.last -> mvpView?.setProgressLog(it.body()!!)
                    in ServiceResult.error.first..ServiceResult.error.last -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
            .let { addDisposable(it) }
    }

    /**
     * Same flow for live content, with identical success, error-range and failure routing.
     */
    fun callLiveProgressLog(contentId: Int, page_next: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callLiveProgressLog(contentId, page_next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                when (it.code()) {
                    in ServiceResult.success.first..ServiceResult.success.last -> mvpView?.setProgressLog(it.body()!!)
                    in ServiceResult.error.first..ServiceResult.error.last -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
            .let { addDisposable(it) }
    }

    /**
     * Same flow for onboarding content, ending in setProgressLog, showRequestNotSuccess or
     * showError.
     */
    fun callOnboardProgressLog(contentId: Int, page_next: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callOnboardProgressLog(contentId, page_next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                when (it.code()) {
                    in ServiceResult.success.first..ServiceResult.success.last -> mvpView?.setProgressLog(it.body()!!)
                    in ServiceResult.error.first..ServiceResult.error.last -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
            .let { addDisposable(it) }
    }

    /**
     * Same flow for video content. Every content kind ends in the same view callbacks, so the view
     * cannot tell which request produced a result.
     */
    fun callVideoProgressLog(contentId: Int, page_next: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callVideoProgressLog(contentId, page_next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                when (it.code()) {
                    in ServiceResult.success.first..ServiceResult.success.last -> mvpView?.setProgressLog(it.body()!!)
                    in ServiceResult.error.first..ServiceResult.error.last -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
            .let { addDisposable(it) }
    }

}
