/*
 * Loads one page of content providers, either the plain list or a keyword search, and hands it to
 * the attached ContentProviderListView. Both public calls build a request through DataManager and
 * share callList. callList runs the request on the io scheduler, delivers on the main thread,
 * routes the response by status code and registers the subscription with addDisposable. setToolBar
 * and setViewColor only forward to the view, the latter handing it the DataManager.
 */
package com.talsazo.hrd.ui.main.contentprovider.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import javax.inject.Inject

@ConfigPersistent
class ContentProviderListPresenter @Inject constructor(val mDataManager: DataManager) : BaseContract<ContentProviderListView>() {

    override fun attachView(mvpView: ContentProviderListView) {
        super.attachView(mvpView)
    }

    /**
     * The cast only changes the map's declared value type; the same map object, null values
     * included, goes on to DataManager.
     */
    @Suppress("UNCHECKED_CAST")
    fun callContentProviderList(page_index: Int, filter: HashMap<String, Any?>) {
        // 20 providers a page, as the other catalogue lists ask for.
        callList(mDataManager.callContentProviderList(page_index, 20, filter as HashMap<String, Any>))
    }

    @Suppress("UNCHECKED_CAST")
    fun callNewSearchProvider(page_index: Int, keyWord: String, filterData: HashMap<String, Any?>) {
        callList(mDataManager.callNewSearchProvider(page_index, filterData as HashMap<String, Any>, keyWord))
    }

    private fun callList(request: Single<Response<BaseResponseList>>) {
        // Every view call goes through mvpView?., so a callback that arrives while mvpView is null
        // does nothing.
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    // A status code in neither ServiceResult range only hides the loading view.
                    when {
                        response.code() in ServiceResult.success -> mvpView?.setContentProviderList(response.body()!!)
                        response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                    }
                }) { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                })
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
