/*
 * Drives an approval-flow screen. Each call* method shows a progress indicator, runs a DataManager
 * request on the io scheduler and delivers the result on the Android main thread to the attached
 * ApproveFlowView. Codes in ServiceResult.success hand the body (or, for cancel, a refresh) to the
 * view. Codes in ServiceResult.error go to showRequestNotSuccess, and thrown errors go to
 * showError. Each subscription is registered through addDisposable, and the set* methods just
 * forward to the view.
 */
package com.talsazo.hrd.ui.main.content.minor.approveflow

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class ApproveFlowPresenter(val mDataManager: DataManager) : BaseContract<ApproveFlowView>() {
    override fun attachView(mvpView: ApproveFlowView) {
        super.attachView(mvpView)
    }

    /**
     * page_next selects the results page. progressStepId is passed back with the data so the view
     * knows which step the list belongs to. hideDialogProgress still runs on every page, even when
     * no dialog was shown.
     */
    fun callApproverDetail(publicRequestId: Int, progressStepId: Int, page_next: Int) {
        // Only the first page shows the blocking progress dialog
        if (page_next == 1) {
            mvpView?.showDialogProgress()
        }
        // showDialogProgress runs before this check, but the mvpView?. call simply does nothing
        // when no view is attached.
        checkViewAttached()
        addDisposable(
            mDataManager.callContentRequestProgressStepAccount(publicRequestId, progressStepId,page_next)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    // A code in neither range only hides the dialog and triggers no other view
                    // callback.
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setDataProgressStepAccountDetail(response.body()!!,progressStepId)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(e)

                })
        )
    }

    fun callCancelRequest(publicRequestId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(
            mDataManager.callContentRequestCancel(publicRequestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // A successful cancel gets no body handling; the view is only asked to
                            // refresh itself.
                            mvpView?.setRefreshView()
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(e)

                })
        )
    }


    fun callPublicRequestDetail(contentRequestId: Int) {
        // This request uses the BaseMvpView loading indicator rather than the progress dialog, and
        // it is shown for every call.
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager.callContentRequestDetail(contentRequestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setContentRequestDetail(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)

                })
        )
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
        // The view receives the presenter's own DataManager instance.
        mvpView?.setViewColor(mDataManager)
    }

}
