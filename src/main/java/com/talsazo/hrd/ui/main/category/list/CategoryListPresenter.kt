/*
 * Presenter for the category list screen. It fetches pages of categories from DataManager, either
 * by filter or by keyword search. Each request runs on the io scheduler and is observed on the
 * Android main thread. The HTTP status decides which view callback runs, and the subscription goes
 * to addDisposable. Toolbar and colour setup are passed straight to the view.
 */
package com.talsazo.hrd.ui.main.category.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class CategoryListPresenter(val mDataManager: DataManager) : BaseContract<CategoryListView>() {

    override fun attachView(mvpView: CategoryListView) {
        super.attachView(mvpView)
    }

    /**
     * Loads one page of sub-categories for the given page index and filter map. Results reach the
     * view through setCategoryList.
     */
    fun callCategoryList(page_index: Int, filter: HashMap<String, Any>) {

        mvpView?.showLoading()
        checkViewAttached()

        val disposable: Disposable = mDataManager.callSubCategoryList(page_index, filter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mvpView?.let {
                        it.hideLoading()
                        // Codes in ServiceResult.success deliver the body, and codes in
                        // ServiceResult.error report only the code. Any other code just hides the
                        // loader.
                        when (response.code()) {
                            in ServiceResult.success -> {
                                it.setCategoryList(response.body()!!)
                            }
                            in ServiceResult.error -> {
                                it.showRequestNotSuccess(response.code())
                            }
                            else -> {
                                // no-op
                            }
                        }
                    }
                },
                { e ->
                    mvpView?.let {
                        // Transport or stream failures arrive here rather than as a response, so
                        // the loader is hidden before the throwable is shown.
                        it.hideLoading()
                        it.showError(e)
                    }
                }
            )

        // Hands the subscription to the base contract's addDisposable. Otherwise the only
        // reference to the running request would be dropped when this method returns.
        addDisposable(disposable)
    }

    /**
     * Follows the same flow as callCategoryList but searches by keyWord. The DataManager call
     * takes the filter before the keyword.
     */
    fun callNewSearchCategory(page_index: Int, keyWord: String, filterData: HashMap<String, Any>) {

        mvpView?.showLoading()
        checkViewAttached()

        val disposable: Disposable = mDataManager.callNewSearchCategory(page_index ,filterData,keyWord)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mvpView?.let {
                        it.hideLoading()
                        when (response.code()) {
                            in ServiceResult.success -> {
                                it.setCategoryList(response.body()!!)
                            }
                            in ServiceResult.error -> {
                                it.showRequestNotSuccess(response.code())
                            }
                            else -> {
                                // no-op
                            }
                        }
                    }
                },
                { e ->
                    mvpView?.let {
                        it.hideLoading()
                        it.showError(e)
                    }
                }
            )

        addDisposable(disposable)
    }

    fun setToolBar(){
        mvpView?.setToolBar()
    }

    fun setViewColor(){
        // The view receives the DataManager itself rather than resolved colours.
        mvpView?.setViewColor(mDataManager)
    }
}
