/*
 * Loads public-request inquiry data through DataManager and passes the results to an
 * InquiryListView. Each call starts its request on the io scheduler and switches back to the
 * Android main thread. It then hands the typed body to a view setter, reports the HTTP code when
 * it is in error, or sends any thrown exception to showError. Two methods chain requests with
 * flatMap: the inquiry list first fetches a Status, kept in mStatus, and the location form fetches
 * two location lists, kept in fields. Every subscription is registered through addDisposable.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.PublicRequestStepRequestRequest
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.publicrequest.Status
import com.talsazo.hrd.data.remote.ServiceResult.error
import com.talsazo.hrd.data.remote.ServiceResult.success
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class InquiryListPresenter constructor(private val mDataManager: DataManager) : BaseContract<InquiryListView>() {
    /**
     * Assigned when the status request in callInquiryList succeeds, then sent to the view together
     * with each inquiry list page.
     */
    private lateinit var mStatus: Status
    /**
     * These hold the responses of callFilterRequestFormLocation with arguments 1 and 2. Each is
     * replaced by the response list, so the fields keep the last successful result between calls.
     */
    private var mLocationDomestic = arrayListOf<Location>()
    private var mLocationOverseas = arrayListOf<Location>()

    override fun attachView(mvpView: InquiryListView) {
        super.attachView(mvpView)
    }

    fun callContentRequestContentTypeList() {
        mvpView?.showDialogProgress()
        checkViewAttached()

        addDisposable(mDataManager.callContentRequestContentTypeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mvpView?.hideDialogProgress()
                    // A code in neither success nor error gets no view callback beyond hiding the
                    // progress dialog.
                    if (response.code() in success) {
                        mvpView?.setFilterList(response.body() as ArrayList<BaseContentType>)
                    } else if (response.code() in error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },
                { throwable ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)
                }
            )
        )
    }

    /**
     * Builds the query from only two filter keys. The list under content-type becomes a
     * content_type string joined by comma and space, so [3, 7] gives "3, 7". approve_type is
     * copied unchanged, and any other key is dropped.
     */
    fun callInquiryList(page_index: Int, filter: HashMap<String, Any>) {
        val map = hashMapOf<String, Any>()
        filter["content-type"]?.let { map["content_type"] = (it as ArrayList<*>).joinToString() }
        filter["approve_type"]?.let { map["approve_type"] = it }
        mvpView?.showLoading()
        checkViewAttached()

        addDisposable(mDataManager.callContentRequestStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // This flatMap body runs on the main thread because of the observeOn above it, so
                // mStatus is written there. The inquiry request is then subscribed on io and
                // returned whichever branch ran.
                if (it.code() in success) {
                    mStatus = it.body() as Status
                } else if (it.code() in error) {
                    mvpView?.showRequestNotSuccess(it.code())
                    clearDisposable()
                }

                mDataManager.callContentRequestInquiryList(page_index, map)
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mvpView?.hideLoading()
                    if (response.code() in success) {
                        mvpView?.setInquiryList(response.body() as BaseResponseList, mStatus)
                    } else if (response.code() in error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },
                { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                }
            )
        )
    }

    /**
     * The two location requests run in order. setDataForm, carrying the three ids unchanged and
     * both lists, is called only when the second request returns a success code.
     */
    fun callLocation(contentRequestId: Int, requestFormId: Int, requestSectionId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        addDisposable(mDataManager.callFilterRequestFormLocation(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                if (it.code() in success) {
                    mLocationDomestic.clear()
                    mLocationDomestic = it.body() as ArrayList<Location>
                } else if (it.code() in error) {
                    mvpView?.hideDialogProgress()
                    mvpView?.showRequestNotSuccess(it.code())
                    clearDisposable()
                }

                mDataManager.callFilterRequestFormLocation(2)
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mvpView?.hideDialogProgress()
                    if (response.code() in success) {
                        mLocationOverseas.clear()
                        mLocationOverseas = response.body() as ArrayList<Location>
                        mvpView?.setDataForm(contentRequestId, requestFormId, requestSectionId, mLocationDomestic, mLocationOverseas)
                    } else if (response.code() in error) {
                        mvpView?.hideDialogProgress()
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },
                { throwable ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)
                }
            )
        )
    }

    /**
     * Translates content-type like callInquiryList but ignores approve_type, and shows no
     * indicator of its own before the request.
     */
    fun callPublicRequestKMS(page_index: Int, filter: HashMap<String, Any>) {
        val map = hashMapOf<String, Any>()
        filter["content-type"]?.let { map["content_type"] = (it as ArrayList<*>).joinToString() }
        checkViewAttached()

        addDisposable(mDataManager.callContentRequestKMS(page_index, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.code() in success) {
                        // The KMS list comes without a status, so it goes to setKMSList.
                        mvpView?.setKMSList(response.body() as BaseResponseList)
                    } else if (response.code() in error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },
                { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                }
            )
        )
    }

    /**
     * Posts the step with the CSRF token read from DataManager at call time and a body built from
     * status and message. A success code leads to setApproveRejectSuccess.
     */
    fun callStepAction(publicRequestId: Int, status: Int, message: String) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        addDisposable(mDataManager.callContentRequestStepAction(mDataManager.getCSRFToken(), publicRequestId, PublicRequestStepRequestRequest(status, message))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mvpView?.hideDialogProgress()
                    if (response.code() in success) {
                        mvpView?.setApproveRejectSuccess()
                    } else if (response.code() in error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },
                { throwable ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)
                }
            )
        )
    }

    /**
     * Exposes the injected DataManager to callers outside the presenter.
     */
    fun getMDataManager(): DataManager {
        return mDataManager
    }

    /**
     * This and the next two methods only forward to the view method of the same name, and do
     * nothing while mvpView is null.
     */
    fun setDict() {
        mvpView?.setDict()
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setSwipeRefresh() {
        mvpView?.setSwipeRefresh()
    }
}
