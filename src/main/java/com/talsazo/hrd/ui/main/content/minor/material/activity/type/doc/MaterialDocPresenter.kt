/*
 * Fetches PDF bytes through DataManager and hands the open stream to a MaterialDocView. Both
 * download methods follow one pattern: show loading, check that a view is attached, run the
 * request on the io scheduler, then hide loading and deliver either the stream or the error on the
 * Android main thread. Every subscription is registered through addDisposable.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class MaterialDocPresenter(
    val mDataManager: DataManager
) : BaseContract<MaterialDocView>() {

    private var mContent: Content? = null

    override fun attachView(mvpView: MaterialDocView) {
        super.attachView(mvpView)
    }

    /**
     * The content's url must be non-null. The view receives both the original Content and the
     * response body's byte stream and must read that stream itself.
     */
    fun callDownloadPdf(mContent: Content) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callDownloadPdf(mContent.url!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    mvpView?.setPdfView(mContent, response.body()!!.byteStream())
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
                .apply {
                    addDisposable(this)
                }
    }

    /**
     * Fetches a report for a content request id. The view receives the request URL instead of a
     * Content object.
     */
    fun callContentRequestReport(contentRequestId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callContentRequestReport(contentRequestId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                // The URL comes from the raw OkHttp response's request, which is the final request
                // after any redirects, not the one the caller built.
                mvpView?.setPdfViewContentRequest(response.raw().request.url.toString(), response.body()!!.byteStream())
            }, { error ->
                mvpView?.hideLoading()
                mvpView?.showError(error)
            })
            .apply {
                addDisposable(this)
            }
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
