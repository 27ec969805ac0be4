/*
 * Runs the library screen's two network requests and forwards toolbar and colour requests to the
 * attached view. Each request shows loading, runs on the IO scheduler and is observed on the
 * Android main thread. Its subscription goes to addDisposable. Responses are sorted by HTTP code
 * into the ServiceResult.success and error ranges, and transport failures go to showError.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class MyLibraryPresenter constructor(val mDataManager: DataManager) :
    BaseContract<MyLibraryView>() {

    /**
     * Holds the last list received from callTransactionContentTypeList and stays null until that
     * request succeeds.
     */
    private var contentTypeList: MutableList<BaseContentType>? = null

    override fun attachView(mvpView: MyLibraryView) {
        super.attachView(mvpView)
    }

    fun callCreateCardId(callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        // The new card gets the placeholder title "Untitled" and the current user's id; the other
        // two fields are sent as null and an empty string.
        val requestBody = UgcMainResponse.FlashResponseBody(
            "Untitled", null, mDataManager.userId, ""
        )
        addDisposable(
            mDataManager.callCreateCardId(mDataManager.getCSRFToken(), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Loading is hidden before the code is checked, so it closes whatever the code
                    // is.
                    mvpView?.hideLoading()
                    // A code in neither range calls neither callSuccess nor the error view.
                    when (it.code()) {
                        in ServiceResult.success -> callSuccess(it.body()!!)
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        )
    }

    fun callTransactionContentTypeList() {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager.callTransactionContentTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        in ServiceResult.success -> {
                            // The body is cast to a mutable list and kept in the field before it
                            // is handed to the view.
                            contentTypeList = it.body() as MutableList<BaseContentType>
                            mvpView?.hideLoading()
                            mvpView?.setTransactionContentTypeList(contentTypeList!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        )
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
