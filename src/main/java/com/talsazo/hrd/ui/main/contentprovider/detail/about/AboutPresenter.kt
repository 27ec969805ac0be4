/*
 * Fetches about data for a provider or a program through the data manager and feeds it to the
 * attached AboutView. Both calls follow one path: show loading, subscribe on the io scheduler,
 * observe on the main thread, hide loading, then route by HTTP status. Each subscription is
 * registered through addDisposable.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.about

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class AboutPresenter(val mDataManager: DataManager) : BaseContract<AboutView>() {

    override fun attachView(mvpView: AboutView) {
        super.attachView(mvpView)
    }

    fun callContentProgramAbout(providerId: Int) {
        mvpView?.showLoading()

        checkViewAttached()

        addDisposable(mDataManager.callContentProgramAbout(providerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                // Codes in ServiceResult.success render the body, and codes in ServiceResult.error
                // show an alert for that code. A code in neither range only hides loading.
                when (response.code()) {
                    in ServiceResult.success -> mvpView?.setContentProviderAbout(response.body()!!)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, {error ->
                mvpView?.hideLoading()
                mvpView?.showError(error)
            })
        )
    }

    /**
     * Uses the same flow as callContentProgramAbout but against the provider endpoint, and both
     * results reach setContentProviderAbout.
     */
    fun callContentProviderAbout(providerId: Int) {
        mvpView?.showLoading()

        checkViewAttached()

        addDisposable(mDataManager.callContentProviderAbout(providerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> mvpView?.setContentProviderAbout(response.body()!!)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, {error ->
                mvpView?.hideLoading()
                mvpView?.showError(error)
            })
        )
    }
}
