/*
 * Runs the server check for a workspace domain and turns the HTTP result into calls on
 * CloudemyView. The request runs on the io scheduler, and its result is observed on the main
 * thread. The subscription is registered through addDisposable.
 */
package com.talsazo.hrd.ui.main.cloudemy

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ConfigPersistent
class CloudemyPresenter @Inject constructor(val mDataManager: DataManager) :
    BaseContract<CloudemyView>() {

    override fun attachView(mvpView: CloudemyView) {
        super.attachView(mvpView)
    }

    /**
     * The domain arrives already suffixed. Loading is shown before checkViewAttached, and every
     * handled branch below hides it before reporting.
     */
    fun callIsCenterAppSupportDomain(domain: String) {
        mvpView?.showLoading()
        checkViewAttached()

        addDisposable(
            mDataManager.callIsCenterAppSupportDomain(domain)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        // Branches are tried in order, so a 400 takes this branch even if
                        // ServiceResult.error also contains it.
                        ServiceResult.Error_400 -> {
                            mvpView?.hideLoading()
                            mvpView?.setWarningTextVisibility(
                                true,
                                CloudemyActivity.TEXT_INVALID_URL
                            )
                        }
                        in ServiceResult.success -> {
                            val litePackage = response.body()
                            // A success code alone is not enough: a null body or is_support being
                            // false shows the same invalid-URL warning as a 400.
                            if (litePackage != null && litePackage.is_support) {
                                mvpView?.hideLoading()
                                mvpView?.saveDomainAndStartSplashScreen(domain)
                            } else {
                                mvpView?.hideLoading()
                                mvpView?.setWarningTextVisibility(
                                    true,
                                    CloudemyActivity.TEXT_INVALID_URL
                                )
                            }
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    // Throwables from the request arrive here instead of in the code branches, and
                    // they go to showError after loading is hidden.
                    mvpView?.showError(error)
                })
        )

    }
}
