/*
 * Loads a page of classes from one of five DataManager requests (program content type, category,
 * general list, content provider, instructor) and passes the result to the attached
 * ClassesListView. Each load method shows loading, runs the request on the IO scheduler and
 * delivers the response on the Android main thread. It then hides loading and routes by status
 * code: ServiceResult.success codes hand the body to setClassesList, ServiceResult.error codes go
 * to showRequestNotSuccess, and a thrown error goes to showError. Every subscription is passed to
 * addDisposable, and all view calls use the nullable mvpView, so they do nothing when it is null.
 */
package com.talsazo.hrd.ui.main.content.main.classes.list.classes

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

@ConfigPersistent
class ClassesListPresenter constructor(val mDataManager: DataManager) : BaseContract<ClassesListView>() {
    /**
     * Adds nothing beyond BaseContract.attachView; each load method also calls checkViewAttached.
     */
    override fun attachView(mvpView: ClassesListView) {
        super.attachView(mvpView)
    }

    /**
     * page_index and filter are passed unchanged to the data layer, together with the content and
     * type ids.
     */
    fun callContentProgramClassesList(contentId: Int, contentTypeId: Int, page_index: Int, filter: HashMap<String, Any>) {
        mvpView?.showLoading()
        checkViewAttached()

        // subscribeOn keeps the request off the main thread, and observeOn brings the result back
        // to it because Android views may only be touched there.
        val single = mDataManager.callContentProgramContentTypeDetail(contentId, contentTypeId, page_index, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable: Disposable = single
                .subscribe({ response ->

                    mvpView?.hideLoading()
                    // A code found in neither ServiceResult.success nor ServiceResult.error only
                    // hides loading, and the view gets no list and no error.
                    if (response.code() in ServiceResult.success) {
                        // A success code needs a non-null body, because !! throws otherwise.
                        mvpView?.setClassesList(response.body()!!)

                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }

                }, { e ->
                    mvpView?.hideLoading()
                    // Network and parsing failures arrive here rather than as a status code, so
                    // hideLoading must be repeated in this branch too.
                    mvpView?.showError(e)
                })

        // Keeping the disposable with the presenter lets the pending request be cleared with the
        // base contract's other subscriptions.
        addDisposable(disposable)
    }

    /**
     * Same flow as the program variant, but the request is the category content-type list.
     */
    fun callCategoryClassesList(contentId: Int, contentTypeId: Int, page_index: Int, filter: HashMap<String, Any>) {
        mvpView?.showLoading()
        checkViewAttached()

        val single = mDataManager.callCategoryContentType(contentId, contentTypeId, page_index, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable: Disposable = single
                .subscribe({ response ->

                    mvpView?.hideLoading()
                    if (response.code() in ServiceResult.success) {
                        mvpView?.setClassesList(response.body()!!)

                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }

                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })

        addDisposable(disposable)
    }

    /**
     * Unlike the other loads, it has no content or type id and only pages and filters the full
     * classes list.
     */
    fun callClassesList(page_index: Int, filter: HashMap<String, Any>) {
        mvpView?.showLoading()
        checkViewAttached()

        val single = mDataManager.callClassesList(page_index, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable: Disposable = single
                .subscribe({ response ->

                    mvpView?.hideLoading()
                    if (response.code() in ServiceResult.success) {
                        mvpView?.setClassesList(response.body()!!)

                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }

                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })

        addDisposable(disposable)
    }

    /**
     * This request takes no filter map, so the list can only be paged.
     */
    fun callContentProviderClassesList(contentId: Int, contentTypeId: Int, page_index: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        val single = mDataManager.callContentProviderContentType(contentId, contentTypeId, page_index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable: Disposable = single
                .subscribe({ response ->

                    mvpView?.hideLoading()
                    if (response.code() in ServiceResult.success) {
                        mvpView?.setClassesList(response.body()!!)

                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }

                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })

        addDisposable(disposable)
    }

    /**
     * Instructor variant, also without a filter; the response handling matches the other loads.
     */
    fun callInstructorClassesList(contentId: Int, contentTypeId: Int, page_index: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        val single = mDataManager.callInstructorContentType(contentId, contentTypeId, page_index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable: Disposable = single
                .subscribe({ response ->

                    mvpView?.hideLoading()
                    if (response.code() in ServiceResult.success) {
                        mvpView?.setClassesList(response.body()!!)

                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }

                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })

        addDisposable(disposable)
    }

    /**
     * Toolbar setup is left entirely to the view.
     */
    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        // The view gets the DataManager itself, so it can read whatever colour data it needs.
        mvpView?.setViewColor(mDataManager)
    }

}
