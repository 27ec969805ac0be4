/*
 * Loads paged exam lists from DataManager for five sources (general, category, instructor, content
 * provider, content program) and hands the results to the attached ExamListView. Each load method
 * shows loading, runs the request on the io scheduler, delivers on the Android main thread and
 * hides loading. It then routes by HTTP status: the success range goes to setExamList, the error
 * range to showRequestNotSuccess, and thrown errors to showError. Every subscription is passed to
 * addDisposable from BaseContract, while toolbar and colour setup are forwarded to the view
 * unchanged.
 */
package com.talsazo.hrd.ui.main.content.main.exam.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class ExamListPresenter(val mDataManager: DataManager) : BaseContract<ExamListView>() {

    private var mFilterList: ArrayList<Filter> = ArrayList()

    override fun attachView(mvpView: ExamListView) {
        super.attachView(mvpView)
    }

    /**
     * Loads the list with no category or owner, passing page_index and filter straight to
     * DataManager.callExamList.
     */
    fun callExamList(page_index: Int, filter: HashMap<String, Any?>) {
        mvpView?.showLoading()
        // showLoading above is a safe call, so with no view it does nothing before
        // checkViewAttached runs.
        checkViewAttached()
        // The cast to HashMap<String, Any> is unchecked under generic erasure, so the same map,
        // null values included, reaches DataManager.
        val disposable = mDataManager.callExamList(page_index, filter as HashMap<String, Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                mvpView?.hideLoading()
                // A code in neither range changes nothing further, since hideLoading has already
                // run; a success code also needs a non-null body, because body()!! throws
                // otherwise.
                when (response.code()) {
                    in ServiceResult.success -> mvpView?.setExamList(response.body()!!)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, Consumer<Throwable> { throwable ->
                mvpView?.hideLoading()
                // Network and other stream errors arrive here instead of the response handler, and
                // loading is hidden on this path too.
                mvpView?.showError(throwable)
            })

        // Hands the subscription to BaseContract so it is tracked with the presenter's other
        // requests.
        addDisposable(disposable)
    }


    /**
     * Same flow as callExamList, but scoped by contentId and contentTypeId through
     * callCategoryContentType.
     */
    fun callCategoryExamList(contentId: Int, contentTypeId: Int, page_index: Int, filter: HashMap<String, Any?>) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callCategoryContentType(contentId, contentTypeId, page_index, filter as HashMap<String, Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> mvpView?.setExamList(response.body()!!)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, Consumer<Throwable> { throwable ->
                mvpView?.hideLoading()
                mvpView?.showError(throwable)
            })

        addDisposable(disposable)
    }

    /**
     * Unlike the category and program variants, this takes no filter map; only the ids and page go
     * to callInstructorContentType.
     */
    fun callInstructorExamList(contentId: Int, contentTypeId: Int, page_index: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callInstructorContentType(contentId, contentTypeId, page_index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> mvpView?.setExamList(response.body()!!)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, Consumer<Throwable> { throwable ->
                mvpView?.hideLoading()
                mvpView?.showError(throwable)
            })

        addDisposable(disposable)
    }

    /**
     * Content provider variant, also without a filter; response handling matches the other
     * loaders.
     */
    fun callContentProviderExamList(contentId: Int, contentTypeId: Int, page_index: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callContentProviderContentType(contentId, contentTypeId, page_index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> mvpView?.setExamList(response.body()!!)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, Consumer<Throwable> { throwable ->
                mvpView?.hideLoading()
                mvpView?.showError(throwable)
            })

        addDisposable(disposable)
    }

    /**
     * Passes the ids, page and filter, cast the same unchecked way, to
     * callContentProgramContentTypeDetail.
     */
    fun callContentProgramExamList(contentId: Int, contentTypeId: Int, page_index: Int, filter: HashMap<String, Any?>) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callContentProgramContentTypeDetail(contentId, contentTypeId,page_index, filter as HashMap<String, Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> mvpView?.setExamList(response.body()!!)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, Consumer<Throwable> { throwable ->
                mvpView?.hideLoading()
                mvpView?.showError(throwable)
            })

        addDisposable(disposable)
    }

    /**
     * Forwards to the view and does nothing when no view is attached.
     */
    fun setToolBar(){
        mvpView?.setToolBar()
    }

    /**
     * Passes DataManager to the view's setViewColor and is skipped when no view is attached.
     */
    fun setViewColor(){
        mvpView?.setViewColor(mDataManager)
    }
}
