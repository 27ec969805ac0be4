/*
 * Drives the home tab through HomeView. Every call runs a DataManager request on the io scheduler,
 * reports on the main thread and registers its subscription with addDisposable. callHome chains
 * two requests, the sections and then the pinned news, into one stream that yields one setHome or
 * one error. callCheckDataConsent and callCheckDataConsentAccept make up the consent step.
 * callIdentificationLoginManagement runs on its own. Only callHome and callCheckDataConsent call
 * checkViewAttached.
 */
package com.talsazo.hrd.ui.main.menu.home

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.home.HomeResponse
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.request.TermsAcceptRequest
import com.talsazo.hrd.core.exception.RemoteException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Presenter of the home tab: the home sections, the pinned news popup, the data-consent step
 * after a new login and the identification photo check.
 */
@ConfigPersistent
class HomePresenter @Inject constructor(val mDataManager: DataManager) : BaseContract<HomeView>() {

    override fun attachView(mvpView: HomeView) {
        super.attachView(mvpView)
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    /**
     * Loads the sections, then the pinned news. The news popup is offered once per login:
     * login clears newsUpdateDateTime and showing the popup sets it.
     */
    fun callHome() {
        mvpView?.showLoading()
        checkViewAttached()
        // Carries the sections past flatMap, whose own result is the news response. It is written
        // before the news request starts, so it is already set when onNext reads it.
        var homeList: List<HomeResponse> = listOf()
        addDisposable(
            mDataManager.callHome()
                .subscribeOn(Schedulers.io())
                .flatMap { response ->
                    if (response.code() in ServiceResult.error) throw RemoteException(response.code())
                    // An error code has already been thrown as RemoteException at this point, so
                    // the news request is skipped and the error handler shows that code. Any other
                    // code continues, with a null body treated as no sections.
                    homeList = response.body() ?: listOf()
                    // The second subscribeOn keeps the news request on io as well.
                    mDataManager.callNewsUpdatePin().subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    val newsUpdateList: ArrayList<NewsUpdate> = arrayListOf()
                    // If the news request returns a non-success code, or newsUpdateDateTime is
                    // already set, the news list stays empty. The sections are still delivered
                    // either way.
                    if (response.code() in ServiceResult.success && mDataManager.newsUpdateDateTime.isEmpty()) {
                        // body.results is serialized and parsed again with Gson to turn its
                        // untyped value into NewsUpdate objects.
                        response.body()?.let { body ->
                            newsUpdateList.addAll(
                                Gson().fromJson<ArrayList<NewsUpdate>>(
                                    Gson().toJson(body.results),
                                    object : TypeToken<ArrayList<NewsUpdate>>() {}.type
                                )
                            )
                        }
                    }
                    mvpView?.setHome(homeList, newsUpdateList)
                }, {
                    mvpView?.hideLoading()
                    // RemoteException carries the section request's HTTP error code. Any other
                    // throwable, including a network failure of either request, goes to showError.
                    if (it is RemoteException) mvpView?.showRequestNotSuccess(it.code)
                    else mvpView?.showError(it)
                })
        )
    }

    /**
     * Shows the data-consent dialog; without consent text to show, the step just finishes.
     */
    fun callCheckDataConsent() {
        checkViewAttached()
        addDisposable(
            mDataManager.callDataConsentDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> mvpView?.setDialogDataConsent(response.body())
                        else -> mvpView?.onFinishCheckDataConsent()
                    }
                }, {
                    // A failed request also finishes the step, so an error does not hold the user
                    // at the consent step.
                    mvpView?.onFinishCheckDataConsent()
                })
        )
    }

    /**
     * Sends the chosen subscription ids as selectedSubscribeList and isAccept as isSubmit,
     * together with the CSRF token from DataManager. Only a success code finishes the step.
     */
    fun callCheckDataConsentAccept(isAccept: Boolean, selectedSubscribeIdList: ArrayList<Int>) {
        mvpView?.showLoading()
        addDisposable(
            mDataManager.callCheckDataConsentAccept(
                mDataManager.getCSRFToken(),
                TermsAcceptRequest(selectedSubscribeList = selectedSubscribeIdList, isSubmit = isAccept)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    // An error code is shown and the step does not finish. A code in neither range
                    // only hides the loading.
                    when (response.code()) {
                        in ServiceResult.success -> mvpView?.onFinishCheckDataConsent()
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        )
    }

    /**
     * Only a successful answer reaches the view; the identification step is optional.
     */
    fun callIdentificationLoginManagement() {
        addDisposable(
            mDataManager.callIdentificationLoginManagementProgress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.code() in ServiceResult.success) {
                        // A null body is skipped as well.
                        response.body()?.let { mvpView?.setIdentificationPhoto(it) }
                    }
                }, {
                    // Unlike non-success codes, failures are still reported to the view.
                    mvpView?.showError(it)
                })
        )
    }
}
