/*
 * Loads the sub-categories for the filter screen and passes them to FilterSubcategoryView.
 * callFilterSubcategory picks one of two DataManager requests, runs it on the io scheduler and
 * reports on the main thread. The subscription is registered with addDisposable.
 */
package com.talsazo.hrd.ui.main.filter.subcategory

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ConfigPersistent
class FilterSubcategoryPresenter @Inject constructor(val mDataManager: DataManager) :
    BaseContract<FilterSubcategoryView>() {

    /**
     * The sub-categories under one category, or the whole tree when categoryId is 0.
     */
    fun callFilterSubcategory(categoryId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // Both calls are reduced to (code, list) so one subscriber serves them.
        val single = if (categoryId == 0) mDataManager.callFilterSubcategory().map { Pair(it.code(), it.body()?.toList()) }
        else mDataManager.callFilterSubcategoryDetail(categoryId).map { Pair(it.code(), it.body()?.toList()) }
        addDisposable(single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                // A success code sends the list, with a null body becoming an empty list. An error
                // code goes to showRequestNotSuccess. A code in neither range only hides the
                // loading.
                when (it.first) {
                    in ServiceResult.success -> mvpView?.setSubcategoryList(ArrayList(it.second.orEmpty()))
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.first)
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            }))
    }
}
