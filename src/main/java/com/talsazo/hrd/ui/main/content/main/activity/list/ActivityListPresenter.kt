/*
 * Loads one page of activities from one of five DataManager endpoints and hands the result to the
 * attached ActivityListView. Each call method shows the loader, then runs the request on the io
 * scheduler and delivers it on the Android main thread. On delivery it hides the loader and routes
 * by response code: codes in ServiceResult.success pass the body to setActivityList, and codes in
 * ServiceResult.error go to showRequestNotSuccess. A thrown error goes to showError. Every
 * subscription is passed to addDisposable, and all view calls use ?. so they are skipped while no
 * view is attached.
 */
package com.talsazo.hrd.ui.main.content.main.activity.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class ActivityListPresenter(val mDataManager: DataManager) : BaseContract<ActivityListView>() {
    /**
     * Only delegates to the base class; it adds no setup of its own.
     */
    override fun attachView(mvpView: ActivityListView) {
        super.attachView(mvpView)
    }

    /**
     * Requests the general activity list, forwarding page_index and filter unchanged to
     * DataManager.
     */
    fun callActivityList(page_index: Int, filter: HashMap<String, Any>) {
        // showLoading comes before checkViewAttached, so the loader appears even if that check
        // then fails.
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callActivityList(page_index, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    // A code in neither set only hides the loader, leaving the current list as it
                    // is.
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setActivityList(it.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    // Transport or parsing failures end here instead of in the code check, and the
                    // loader is still hidden first.
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Same flow as callActivityList, but the list is scoped by contentId and contentTypeId through
     * callCategoryContentType.
     */
    fun callCategoryActivityList(contentId: Int, contentTypeId: Int, page_index: Int, filter: HashMap<String, Any>) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callCategoryContentType(contentId, contentTypeId, page_index, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setActivityList(it.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Same flow, using the content program endpoint with the same ids, page and filter.
     */
    fun callContentProgramActivityList(contentId: Int, contentTypeId: Int, page_index: Int, filter: HashMap<String, Any>) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callContentProgramContentTypeDetail(contentId, contentTypeId, page_index, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setActivityList(it.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Same flow for a content provider, but this endpoint takes no filter map.
     */
    fun callContentProviderActivityList(contentId: Int, contentTypeId: Int, page_index: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callContentProviderContentType(contentId, contentTypeId, page_index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setActivityList(it.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Same flow for an instructor's list, also without a filter.
     */
    fun callInstructorActivityList(contentId: Int, contentTypeId: Int, page_index: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callInstructorContentType(contentId, contentTypeId, page_index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setActivityList(it.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Toolbar setup is left wholly to the view.
     */
    fun setToolBar() {
        mvpView?.setToolBar()
    }

    /**
     * Passes the DataManager itself, so the view chooses what to read from it for its colours.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
