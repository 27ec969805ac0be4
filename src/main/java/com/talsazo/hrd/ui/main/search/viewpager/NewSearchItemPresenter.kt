/*
 * Lets a SearchItemView add content to a playlist, ask for content to be added to one, and run
 * three kinds of paged search, each through DataManager. Every call uses the same pipeline. It
 * builds the request body or a copy of the filter map, does the network work on the RxJava io
 * scheduler and hands results to the Android main thread. It hides loading, then branches on the
 * HTTP code against the ServiceResult ranges, sending stream failures to showError. Each
 * subscription is handed to addDisposable, so the base contract holds all pending work for the
 * view.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.AddContentToPlaylistRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.RequestContentRequest
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.LabelUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class NewSearchItemPresenter(val mDataManager: DataManager) : BaseContract<SearchItemView>() {

    override fun attachView(mvpView: SearchItemView) {
        super.attachView(mvpView)
    }

    /**
     * Unlike the search calls, this never calls showLoading, yet both result paths call
     * hideLoading.
     */
    fun callAddContentToPlayList(playlistId: Int, contentTypeId: Int, contentId: Int) {
        checkViewAttached()
        // The CSRF token is read from DataManager on every call, just before the request is built,
        // and the third constructor argument is always an empty list.
        val contentSetting = AddContentToPlaylistRequest(contentTypeId, contentId, arrayListOf())
        mDataManager.callAddSingleContentToSinglePlaylist(mDataManager.getCSRFToken(), playlistId, contentSetting)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    // A code in neither ServiceResult.success nor ServiceResult.error matches no
                    // branch, so the view gets only hideLoading and no other callback.
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setNotificationAddToPlaylistSuccess(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },
                        { e ->
                            mvpView?.hideLoading()
                            mvpView?.showError(e)
                        }).let { addDisposable(it) }
    }

    /**
     * Same flow as the direct add, but it goes through the playlist request endpoint and also
     * carries requestType.
     */
    fun callAddContentToPlayListByRequest(playlistId: Int, contentTypeId: Int, contentId: Int, requestType: Int) {
        checkViewAttached()
        // RequestContentRequest takes contentId before contentTypeId, the reverse of
        // AddContentToPlaylistRequest, so the argument order here is not interchangeable.
        val requestContent = RequestContentRequest(contentId, contentTypeId, requestType)
        mDataManager.callPlaylistRequestContent(mDataManager.getCSRFToken(), playlistId, requestContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // Both playlist calls report success through the same view callback,
                            // so the view cannot tell from the callback which endpoint answered.
                            mvpView?.setNotificationAddToPlaylistSuccess(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },
                        { e ->
                            mvpView?.hideLoading()
                            mvpView?.showError(e)
                        }).let { addDisposable(it) }
    }

    fun callNewSearchContent(page_index: Int, keyWord: String, filterData: HashMap<String, Any>) {
        // showLoading runs before checkViewAttached, and through a safe call, so a missing view
        // skips the indicator rather than failing at this step.
        mvpView?.showLoading()
        checkViewAttached()
        var contentSelectedList = arrayListOf<Int>()
        // The copy is shallow: the key is replaced only in the copy, but all other values are the
        // same objects the caller holds.
        val requestData = HashMap(filterData)
        filterData["content-type"]?.let {
            // The filter map is shared with the caller: the list is swapped for its joined string
            // form in a copy sent with the request, so the caller's map keeps the list.
            contentSelectedList = it as ArrayList<Int>
            // The value under content-type must be an ArrayList. Any other type fails the cast,
            // and that exception is thrown here before any request is made.
            requestData["content-type"] = LabelUtils().listToString(contentSelectedList)
        }
        mDataManager.callNewSearchContent(page_index, requestData, keyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // All three search methods deliver results through setQuerySearch, so
                            // the view handles plain, playlist-explore and sub-category results
                            // alike.
                            mvpView?.setQuerySearch(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },
                        { e ->
                            mvpView?.hideLoading()
                            mvpView?.showError(e)
                        }).let { addDisposable(it) }
    }

    /**
     * This search never calls checkViewAttached. With no view attached the request is still sent,
     * and every mvpView?. call simply does nothing.
     */
    fun callPlaylistExploreContentSearch(playlistId: Int, page_index: Int, keyword: String, filterData: HashMap<String, Any>) {
        var contentSelectedList = arrayListOf<Int>()
        // Same swap as the plain search, made in a copy sent with the request, so the caller's
        // map keeps the list.
        val requestData = HashMap(filterData)
        filterData["content-type"]?.let {
            contentSelectedList = it as ArrayList<Int>
            requestData["content-type"] = LabelUtils().listToString(contentSelectedList)
        }
        mvpView?.showLoading()
        mDataManager.callPlaylistSearchContent(playlistId, page_index, keyword, requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setQuerySearch(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },
                        { e ->
                            mvpView?.hideLoading()
                            mvpView?.showError(e)
                        }).let { addDisposable(it) }
    }

    /**
     * Only the category-content-type key is converted here. A list stored under content-type is
     * sent in the copied map unchanged.
     */
    fun callSubCategorySearch(contentId: Int, page_index: Int, keyWord: String, filterData: HashMap<String, Any>) {
        var contentSelectedList = arrayListOf<Int>()
        val requestData = HashMap(filterData)
        filterData["category-content-type"]?.let {
            contentSelectedList = it as ArrayList<Int>
            requestData["category-content-type"] = LabelUtils().listToString(contentSelectedList)
        }
        mvpView?.showLoading()
        // Here the filter copy and showLoading both come before checkViewAttached, so the
        // conversion is done even when the check then fails.
        checkViewAttached()
        mDataManager.callNewSubCategorySearch(contentId, page_index, keyWord, requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setQuerySearch(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },
                        { e ->
                            mvpView?.hideLoading()
                            mvpView?.showError(e)
                        }).let { addDisposable(it) }
    }

    fun setViewColor() {
        // The view gets the whole DataManager rather than a chosen color, so the view decides what
        // to read from it.
        mvpView?.setViewColor(mDataManager)
    }

}
