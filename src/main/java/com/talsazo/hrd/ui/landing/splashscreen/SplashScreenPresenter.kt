/*
 * Runs the splash-screen startup calls through DataManager, subscribing on the IO scheduler and
 * delivering each result to the attached SplashScreenView on the main thread, with every
 * subscription registered through addDisposable. checkAccessLogin picks the entry path from the
 * stored accessLogin flag and an optional JWT. The JWT path runs callAccessJWT, which saves the
 * CSRF token and keeps the profile, then the view calls back into callDictJWT, which saves the
 * dictionary and profile fields. callLogout clears the login flag and re-enters callAccessJWT,
 * while callDict stores the dictionary and then chains callVersion. mProfile is the only state
 * shared between calls, so callDictJWT depends on a successful callAccessJWT having run first.
 */
package com.talsazo.hrd.ui.landing.splashscreen

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.AccessJWTRequest
import com.talsazo.hrd.data.model.request.AnalyticSessionRequest
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import retrofit2.Response
import javax.inject.Inject
import timber.log.Timber

@ConfigPersistent
class SplashScreenPresenter @Inject constructor(
    val mDataManager: DataManager
) : BaseContract<SplashScreenView>() {

    /**
     * Written only by a successful callAccessJWT and read by callDictJWT; while it is null,
     * callDictJWT saves id 0 with an empty name and payload and does not open the main activity.
     */
    private var mProfile: Profile? = null

    override fun attachView(mvpView: SplashScreenView) {
        super.attachView(mvpView)
    }

    /**
     * Loading is shown before checkViewAttached runs; response codes outside both ServiceResult
     * ranges match no branch, so nothing further reaches the view.
     */
    fun callAccessJWT(jwt: String) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager.callAccessJWT(AccessJWTRequest(jwt))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each Set-Cookie header containing csrftoken is split on ";" and the value
                    // after "=" is saved, so "csrftoken=abc; Path=/" stores "abc"; when several
                    // headers match, each is saved in turn and the last one remains.
                    when (it.code()) {
                        in ServiceResult.success -> {
                            // Take the csrftoken value out of the Set-Cookie headers
                            it.headers().toMultimap()["Set-Cookie"]?.asSequence()
                                ?.filter { cookie -> cookie.contains("csrftoken") }
                                ?.forEach { filterCSRFCookie ->
                                    filterCSRFCookie.split(";")
                                        .filter { split -> split.contains("csrftoken") }
                                        .forEach { csrfToken ->
                                            csrfToken.trim().let {
                                                mDataManager.saveCSRFToken(csrfToken.split("=")[1])
                                            }
                                        }
                                }
                            // Kept even if the body is null; callDictJWT then saves empty profile
                            // fields.
                            mProfile = it.body()

                            // The next step is started by the view, which is expected to call
                            // callDictJWT, rather than by this presenter directly.
                            mvpView?.callDictJWT()
                        }
                        in ServiceResult.error -> {
                            mvpView?.startLoginActivity(mDataManager)!!
                        }
                    }
                }, {
                    mvpView?.startLoginActivity(mDataManager)!!
                })
        )
    }

    /**
     * Sends the session with the stored CSRF token and user id; every outcome, including a network
     * failure, ends in startMainActivity.
     */
    fun callAnalyticSession(ipAddress: String, deepLinkUri: String?) {
        Timber.d("-- ip is $ipAddress deepLinkUri + $deepLinkUri")
        checkViewAttached()
        addDisposable(
            mDataManager.callAnalyticSession(
                mDataManager.getCSRFToken(),
                AnalyticSessionRequest(mDataManager.userId, 3, ipAddress)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a 401 response keeps the deep link, saving it before navigation so it
                    // remains stored after this screen is left.
                    if (it.code() == ServiceResult.Error_401) {
                        deepLinkUri?.let { deeplink -> mDataManager.saveDynamicLinkUrl(deeplink) }
                    }
                    mvpView?.startMainActivity()
                }, {
                    mvpView?.startMainActivity()
                })
        )
    }

    /**
     * Only version goes to the config request; device is handed on to the block launched in scope
     * on success.
     */
    fun callConfig(version: String, device: String) {
        checkViewAttached()
        addDisposable(
            mDataManager.callConfig("HRD_ANDROID", version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        in ServiceResult.success -> {
                            scope.launch(block = SplashScreenPresenterCallConfigClosure1x1(this, it, version, device))
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    // A thrown error hides loading before showing it, whereas an error response
                    // code only reports the code and leaves loading as it was.
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        )
    }

    /**
     * dict_last_datetime is saved only after a successful fetch, so a failed call leaves the
     * previous timestamp in place; success then chains callVersion with the same version and
     * device.
     */
    fun callDict(dict_last_datetime: String, version: String, device: String) {
        checkViewAttached()
        addDisposable(
            mDataManager.callDict(mDataManager.getCSRFToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        in ServiceResult.success -> {
                            // The parsed body is serialized back to a JSON string for storage; a
                            // null body becomes the text "null" under Gson.
                            val json = Gson().toJson(it.body())
                            mDataManager.saveDict(json)
                            mDataManager.saveDictLastUpdate(dict_last_datetime)
                            callVersion(version, device)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.showError(it)
                })
        )
    }

    /**
     * Finishes the JWT login: success resets the FCM token and news timestamp, sets accessLogin to
     * true so a later checkAccessLogin takes the logout branch, and copies the fields of mProfile.
     */
    fun callDictJWT() {
        checkViewAttached()
        addDisposable(
            mDataManager.callDict(mDataManager.getCSRFToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            val json = Gson().toJson(it.body())
                            mDataManager.saveDict(json)
                            mDataManager.saveFCMToken("")
                            mDataManager.saveAccessLogin(true)
                            mDataManager.saveNewsUpdateDateTime("")
                            mDataManager.saveUserId(mProfile?.id ?: 0)
                            mDataManager.saveUserName(mProfile?.username ?: "")
                            mDataManager.saveProfilePayload(mProfile?.payload ?: "")

                            // With mProfile null, loading is already hidden here and no navigation
                            // happens.
                            mProfile?.let { mvpView?.startMainActivity() }
                        }
                        in ServiceResult.error -> {
                            // The CSRF token saved by callAccessJWT is cleared before returning to
                            // login, and the same is done on a thrown error.
                            mDataManager.saveCSRFToken("")
                            mvpView?.startLoginActivity(mDataManager)!!
                        }
                    }
                }, {
                mDataManager.saveCSRFToken("")
                mvpView?.startLoginActivity(mDataManager)!!
            })
        )
    }

    /**
     * The JWT is needed only after a successful logout, when callAccessJWT is rerun with it, or
     * with an empty string if it is null.
     */
    fun callLogout(jwt : String?) {
        checkViewAttached()
        addDisposable(
            mDataManager.callNewLogout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        in ServiceResult.success -> {
                            // The flag is cleared first, so a failure in the following
                            // callAccessJWT still leaves the user marked as logged out.
                            mDataManager.saveAccessLogin(false)
                            callAccessJWT(jwt ?: "")
                        }
                        in ServiceResult.error -> {
                            // Both an error response and a thrown error continue to setIPAddress
                            // instead of the JWT login.
                            mvpView?.setIPAddress()
                        }
                    }
                }, {
                    mvpView?.setIPAddress()
                })
        )
    }

    fun callVersion(version : String, device: String) {
        // Unlike the other calls, a detached view makes this a silent no-op rather than a
        // checkViewAttached failure, which matters because callDict reaches it from inside a
        // callback.
        if(isViewAttached) {
            addDisposable(
                mDataManager.callVersion(version, device)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        mvpView?.hideLoading()
                        when (it.code()) {
                            in ServiceResult.success -> {
                                mvpView?.checkVersion(it.body()!!)
                            }
                            in ServiceResult.error -> {
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        }
                    }, {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    })
            )
        }
    }

    /**
     * Four cases: not logged in with a JWT runs callAccessJWT; not logged in without one opens
     * login; logged in with a JWT runs callLogout; logged in without one calls setIPAddress.
     */
    fun checkAccessLogin(jwt : String? = null) {
        if (!mDataManager.accessLogin) {
            if(jwt != null) callAccessJWT(jwt) else mvpView?.startLoginActivity(mDataManager)!!
        } else {
            if(jwt != null) callLogout(jwt) else mvpView?.setIPAddress()
        }
    }

    /**
     * Removes every "/api/" occurrence, so "/api/news/5" becomes "news/5".
     */
    fun createPartDeeplink(part: String) = part.replace("/api/", "")

    fun openUrlVersionLink(url: String) {
        mvpView?.openUpdateVersionLink(url)
    }

}
