/*
 * Loads a content provider's detail and then its content-type list as two chained requests, and
 * hands both results to the attached view. The detail response is kept in mContentProvider between
 * the first and second request. The other methods only forward to the view, so the activity's
 * setup steps are driven through here.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ConfigPersistent
class ContentProviderDetailPresenter @Inject constructor(val mDataManager: DataManager) :
    BaseContract<ContentProviderDetailView>() {

    /**
     * Set only when the first response has a success code; it is read when the second response
     * succeeds.
     */
    private lateinit var mContentProvider: ContentProvider

    override fun attachView(mvpView: ContentProviderDetailView) {
        super.attachView(mvpView)
    }

    fun callContentProviderContentTypeList(providerId: Int) {
        // Loading is shown before checkViewAttached.
        mvpView?.showLoading()

        checkViewAttached()
        val mCallContentProvider = mDataManager.callContentProviderDetail(providerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The second request is returned whatever status the first one had; an error status is
        // reported to the view, loading is hidden and the disposables are cleared before the chain
        // continues.
        val mCallContentProviderContentTypeList = mCallContentProvider.flatMap {
            val statusCode = it.code()
            if(statusCode in ServiceResult.success){
                mContentProvider  = it.body()!!
            } else if(statusCode in ServiceResult.error){
                mvpView?.showRequestNotSuccess(it.code())
                mvpView?.hideLoading()
                clearDisposable()
            }
            mDataManager.callContentProviderContentTypeList(providerId)
                    .subscribeOn(Schedulers.io())
        }.observeOn(AndroidSchedulers.mainThread())
        // On a successful second response the detail is applied first and the list second; the
        // error handler hides loading and passes on the throwable.
        val disposable = mCallContentProviderContentTypeList.subscribe({
            mvpView?.hideLoading()
            val statusCode = it.code()
            if(statusCode in ServiceResult.success){
                mvpView?.setContentProviderDetail(mContentProvider)
                mvpView?.setContentProviderContentTypeList(it.body()!!)
            } else if(statusCode in ServiceResult.error){
                mvpView?.showRequestNotSuccess(it.code())
            }
        }, {
            mvpView?.hideLoading()
            mvpView?.showError(it)
        })

        // Registered so that clearDisposable can dispose it.
        addDisposable(disposable)
    }

    fun setDict() {
        mvpView?.setDict()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        // This is how the activity receives its DataManager.
        mvpView?.setViewColor(mDataManager)
    }
}
