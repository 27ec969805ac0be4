/*
 * Drives the approval-result screen by running DataManager requests on the io scheduler and
 * handing results back to the view on the main thread. Each response is routed by its code: codes
 * in ServiceResult.success go to a view setter, codes in ServiceResult.error go to
 * showRequestNotSuccess, and thrown errors go to showError. Every subscription is passed to
 * addDisposable. The only state kept is the two location lists, which callLocation fills and then
 * passes to the view's form.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.PublicRequestStepRequestRequest
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class ApprovalResultPresenter constructor(val mDataManager: DataManager) : BaseContract<ApprovalResultView>() {

    /**
     * Hold the most recently loaded location lists. They are replaced by new list objects on each
     * successful load, not refilled in place.
     */
    private var mLocationDomestic = arrayListOf<Location>()
    private var mLocationOverseas = arrayListOf<Location>()

    override fun attachView(mvpView: ApprovalResultView) {
        super.attachView(mvpView)
    }

    /**
     * Loads approver accounts for one progress step, page by page, and echoes progressStepId back
     * so the view can tell which step the rows belong to.
     */
    fun callApproverDetail(publicRequestId: Int, progressStepId: Int, page_next: Int) {
        // The progress dialog is shown only for the first page, so page 2 onward loads without it.
        // It is still hidden on every response.
        if (page_next == 1) {
            mvpView?.showDialogProgress()
        }
        this.checkViewAttached()
        mDataManager.callContentRequestProgressStepAccount(publicRequestId, progressStepId, page_next)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideDialogProgress()
                    // A code in neither success nor error only hides the dialog and reaches no
                    // other view callback.
                    if (it.code() in ServiceResult.success) {
                        mvpView?.setDataProgressStepAccountDetail(it.body()!!, progressStepId)
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                }).let { addDisposable(it) }
    }

    /**
     * On success the view reloads through setRefreshView instead of receiving a response body.
     */
    fun callCancelRequest(publicRequestId: Int) {
        mvpView?.showDialogProgress()
        this.checkViewAttached()
        mDataManager.callContentRequestCancel(publicRequestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideDialogProgress()
                    if (it.code() in ServiceResult.success) {
                        mvpView?.setRefreshView()
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                }).let { addDisposable(it) }
    }

    /**
     * The three ids are not sent to the server. They are passed through unchanged to setDataForm
     * together with both location lists.
     */
    fun callLocation(contentRequestId: Int, requestFormId: Int, requestSectionId: Int) {
        mvpView?.showDialogProgress()
        this.checkViewAttached()
        // Domestic locations (1) are loaded first, then overseas locations (2)
        mDataManager.callFilterRequestFormLocation(1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    if (it.code() in ServiceResult.success) {
                        // Clearing before reassigning empties the previous list object, including
                        // any copy the view received from an earlier call.
                        mLocationDomestic.clear()
                        mLocationDomestic = it.body()!!
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.hideDialogProgress()
                        mvpView?.showRequestNotSuccess(it.code())
                        // Disposes the subscriptions already registered, while this chain still
                        // returns the second request below.
                        clearDisposable()
                    }
                    // Subscribed on io so the second request leaves the main thread that the first
                    // result was observed on.
                    mDataManager.callFilterRequestFormLocation(2)
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideDialogProgress()
                    if (it.code() in ServiceResult.success) {
                        mLocationOverseas.clear()
                        mLocationOverseas = it.body()!!
                        // The form is only opened once both lists are in hand. If the first
                        // request was not a success, mLocationDomestic keeps whatever it held
                        // before.
                        mvpView?.setDataForm(contentRequestId, requestFormId, requestSectionId, mLocationDomestic, mLocationOverseas)
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.hideDialogProgress()
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                }).let { addDisposable(it) }

    }

    /**
     * Uses the showLoading/hideLoading pair rather than the progress dialog used by the other
     * loads.
     */
    fun callPublicRequestDetail(contentRequestId: Int) {
        mvpView?.showLoading()
        this.checkViewAttached()
        mDataManager.callContentRequestDetail(contentRequestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    if (it.code() in ServiceResult.success) {
                        mvpView?.setContentRequestDetail(it.body()!!)
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }).let { addDisposable(it) }
    }

    fun callStepAction(publicRequestId: Int, status: Int, message: String) {
        mvpView?.showLoading()
        this.checkViewAttached()
        // The CSRF token is read from DataManager at call time, and the body carries the chosen
        // status plus the free-text message.
        mDataManager.callContentRequestStepAction(mDataManager.getCSRFToken(), publicRequestId, PublicRequestStepRequestRequest(status, message))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    if (it.code() in ServiceResult.success) {
                        mvpView?.setRefreshView()
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }).let { addDisposable(it) }
    }


    fun setViewColor() {
        // Hands DataManager to the view so the view can read its colour settings itself.
        mvpView?.setViewColor(mDataManager)
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }
}
