/*
 * Fetches the category tree for the selection screen and sends the outcome to the view. The
 * request runs on the io scheduler, and results arrive on the main thread. The subscription is
 * registered through addDisposable. Loading is hidden on both success and failure. Codes in
 * ServiceResult.success pass the body to setCategoryList, codes in ServiceResult.error go to
 * showRequestNotSuccess, and other codes only hide loading.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selectcategory

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SelectCategoryPresenter @Inject constructor(val mDataManager: DataManager) :
    BaseContract<SelectCategoryView>() {

    //Call API filter subcategory
    fun callFilterSubcategory() {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager.callFilterSubcategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // A null body is passed on as null, which makes the view show its
                            // no-content state.
                            mvpView?.setCategoryList(response.body() as ArrayList<SubCategory>?)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        )
    }
}
