/*
 * Loads three results in a fixed order (the request status, then the inquiry list, then the KMS
 * list) and tells the view which tabs to enable. The status count and the two visibility flags are
 * kept as presenter fields between these chained calls. callDetailList starts the chain, and its
 * success branch triggers callPublicRequestKMS, which reports all three values together.
 * Non-success codes and stream errors are passed to the view's error callbacks.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class PublicRequestListPresenter(val mDataManager: DataManager) :
    BaseContract<PublicRequestListView>() {

    /**
     * Inquiry count from the status response, defaulting to 0 when the body is null; it is not
     * updated when the status call returns an error code.
     */
    private var countStatus: Int = 0
    private var isShowInquiry = false
    private var isShowKMS = false

    override fun attachView(mvpView: PublicRequestListView) {
        super.attachView(mvpView)
    }

    fun callDetailList() {
        mvpView?.showLoading()
        checkViewAttached()
        val subscribe = mDataManager.callContentRequestStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    if (response.code() in ServiceResult.success) {
                        countStatus = response.body()?.count_inquiry ?: 0
                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                    // The inquiry list is requested whatever the status code was, so an error
                    // status still continues to this call.
                    mDataManager.callContentRequestInquiryList(1, HashMap())
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    mvpView?.hideLoading()
                    if (response.code() in ServiceResult.success) {
                        // This runs before isShowInquiry is assigned on the next line, but the KMS
                        // result is delivered through a main-thread post, so it reads the flag
                        // only after this handler has finished.
                        callPublicRequestKMS()
                        isShowInquiry = (response.body() as BaseResponseList).count!! > 0
                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })

        addDisposable(subscribe)
    }

    fun callPublicRequestKMS() {
        checkViewAttached()
        val subscribe = mDataManager.callContentRequestKMS(1, HashMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.code() in ServiceResult.success) {
                        val data = response.body() as BaseResponseList?
                        val size = data?.count ?: 0
                        isShowKMS = size > 0
                        // The only place the tab state reaches the view: with 3 inquiries and a
                        // KMS count of 0, it receives (countStatus, true, false).
                        mvpView?.setEnableTablayout(countStatus, isShowInquiry, isShowKMS)
                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })

        addDisposable(subscribe)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }


    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

}
