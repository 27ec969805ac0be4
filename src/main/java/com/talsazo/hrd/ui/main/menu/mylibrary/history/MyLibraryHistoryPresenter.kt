/*
 * Loads one page of learning history on a background thread and reports it to the attached view on
 * the main thread. Page 1 uses the view's loading state and later pages use the progress dialog.
 * The matching hide runs first on both success and failure. Success-range codes pass the body to
 * the view, error-range codes pass the code, and thrown errors go to showError.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.history

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class MyLibraryHistoryPresenter(private val mDataManager: DataManager) :
    BaseContract<MyLibraryHistoryView>() {
    private var mCompetency: BaseResponseList? = null
    private var mLastAdded: BaseResponseList? = null
    private var mProgress: BaseResponseList? = null

    private var mSessionList: ArrayList<Any>? = null

    override fun attachView(mvpView: MyLibraryHistoryView) {
        super.attachView(mvpView)
    }

    fun callLearningHistoryList(page_next: Int) {
        if (page_next == 1) mvpView?.showLoading()
        else mvpView?.showDialogProgress()

        checkViewAttached()

        // Each call adds a new subscription. Results reach the view only through mvpView?., so
        // nothing is delivered while no view is attached.
        this.addDisposable(mDataManager.callLearningHistoryList(page_next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                if (page_next == 1) mvpView?.hideLoading()
                else mvpView?.hideDialogProgress()

                if (response.code() in ServiceResult.success.first..ServiceResult.success.last) {

                    // The body is asserted non-null for every success-range code.
                    mvpView?.setLearningHistoryList(response.body()!!)
                } else {
                    // Codes outside both ranges get no callback.
                    if (response.code() in ServiceResult.error.first..ServiceResult.error.last) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }, { error ->
                if (page_next == 1) mvpView?.hideLoading()
                else mvpView?.hideDialogProgress()

                mvpView?.showError(error)
            })
        )
    }

    /**
     * Exposes the injected DataManager.
     */
    fun getMDataManager(): DataManager {
        return mDataManager
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    /**
     * This is how the fragment obtains its DataManager: the presenter passes its own instance to
     * the view.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
