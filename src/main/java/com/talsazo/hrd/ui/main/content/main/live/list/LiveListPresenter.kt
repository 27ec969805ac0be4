/*
 * Fetches one page of a list from DataManager through one of five request variants and passes the
 * result to the attached LiveListView. Each call method shows loading, runs the request on the io
 * scheduler, delivers on the Android main thread, hides loading, then routes the response by its
 * code. Codes in ServiceResult.success send the body to setLiveList, codes in ServiceResult.error
 * go to showRequestNotSuccess, and a thrown error goes to showError. Every view call goes through
 * mvpView?, so while no view is attached those calls do nothing.
 */
package com.talsazo.hrd.ui.main.content.main.live.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

@ConfigPersistent
class LiveListPresenter(private val mDataManager: DataManager) :
    BaseContract<LiveListView>() {
    private var mFilterList: ArrayList<Filter> = ArrayList()

    override fun attachView(mvpView: LiveListView) {
        super.attachView(mvpView)
    }

    /**
     * Calls callCategoryContentType with the page index and filter map, unchanged.
     */
    fun callCategoryLiveList(
        contentId: Int,
        contentTypeId: Int,
        page_index: Int,
        filter: HashMap<String, Any>
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        // The request runs off the main thread, while every view callback runs on the main thread,
        // where Android views must be updated.
        mDataManager.callCategoryContentType(contentId, contentTypeId, page_index, filter)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                // A code that is in neither success nor error only hides loading, so the view
                // shows nothing new for it.
                if (response.code() in ServiceResult.success) {
                    // The cast requires a non-null body of type BaseResponseList.
                    mvpView?.setLiveList(response.body() as BaseResponseList)
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
            .apply {
                // Inside apply, this is the subscription's Disposable, and it is handed to the
                // base contract.
                addDisposable(this)
            }
    }

    /**
     * Same flow as callCategoryLiveList, but the request goes through
     * callContentProgramContentTypeDetail.
     */
    fun callContentProgramLiveList(
        contentId: Int,
        contentTypeId: Int,
        page_index: Int,
        filter: HashMap<String, Any>
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callContentProgramContentTypeDetail(
            contentId,
            contentTypeId,
            page_index,
            filter
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                if (response.code() in ServiceResult.success) {
                    mvpView?.setLiveList(response.body() as BaseResponseList)
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
            .apply {
                addDisposable(this)
            }
    }

    /**
     * Takes no filter map, so only the id, type id and page index reach
     * callContentProviderContentType.
     */
    fun callContentProviderLiveList(contentId: Int, contentTypeId: Int, page_index: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callContentProviderContentType(contentId, contentTypeId, page_index)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()

                if (response.code() in ServiceResult.success) {
                    mvpView?.setLiveList(response.body() as BaseResponseList)
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }

            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
            .apply {
                addDisposable(this)
            }
    }

    /**
     * Same as callContentProviderLiveList, but the request goes through callInstructorContentType.
     */
    fun callInstructorLiveList(contentId: Int, contentTypeId: Int, page_index: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callInstructorContentType(contentId, contentTypeId, page_index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                if (response.code() in ServiceResult.success) {
                    mvpView?.setLiveList(response.body() as BaseResponseList)
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }

            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
            .apply {
                addDisposable(this)
            }
    }

    /**
     * Passes null as the third argument of callLiveList, and needs no content id or type id.
     */
    fun callLiveList(page_index: Int, filter: HashMap<String, Any>) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callLiveList(page_index, filter, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                if (response.code() in ServiceResult.success) {
                    mvpView?.setLiveList(response.body() as BaseResponseList)
                } else {
                    // The nested if behaves the same as the else-if used in the other call
                    // methods.
                    if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }

            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
            .apply {
                addDisposable(this)
            }
    }

    /**
     * Forwards to the view with no arguments.
     */
    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        // Hands the view the same DataManager used for the requests.
        mvpView?.setViewColor(mDataManager)
    }

    /**
     * Exposes the DataManager given in the constructor.
     */
    fun getMDataManager(): DataManager {
        return mDataManager
    }
}
