/*
 * Loads the main screen's data from DataManager and passes results to an attached MainView. Each
 * request runs on the io scheduler and delivers on the Android main thread, and its subscription
 * goes to the base contract through addDisposable. Views are reached through mvpView?, so a result
 * that arrives with no view attached changes stored data but makes no UI call. callProfile is the
 * main flow: it stores the profile fields, may start updateProfileLanguage, then hands the profile
 * to the view.
 */
package com.talsazo.hrd.ui.main

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.NotificationRequest
import com.talsazo.hrd.data.model.request.UpdateProfileLanguageRequest
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.notification.NotificationCount
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.helper.Helper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class MainPresenter(private val mDataManager: DataManager) : BaseContract<MainView>() {

    /**
     * Lateinit, assigned only when a count request succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mNotificationCount: NotificationCount
    private lateinit var mProfile: Profile

    override fun attachView(mvpView: MainView) {
        super.attachView(mvpView)
    }

    fun callNotificationCount() {
        val single = mDataManager.callNotificationCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Only codes in ServiceResult.success reach the view; other codes fall through the when,
        // and the empty error handler drops throwables.
        val disposable = single.subscribe({ response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    mNotificationCount = response.body()!!
                    mvpView?.setNotificationCount(mNotificationCount)
                }
            }

        }, { })
        addDisposable(disposable)
    }

    fun callNotificationRegister(notificationRequest: NotificationRequest) {
        val single = mDataManager.callNotificationRegister(
            mDataManager.getCSRFToken(),
            notificationRequest
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = single.subscribe({ response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    // The token is saved only after the server accepts the registration, so a
                    // failed call keeps whatever token was stored before.
                    mDataManager.saveFCMToken(notificationRequest.registration_id)
                }
            }
        }, { })
        addDisposable(disposable)
    }

    fun callProfile() {
        mvpView?.showLoading()
        val single = mDataManager.callProfileWithToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = single.subscribe(
            {
                // Loading is hidden before the status code is checked, so it clears for success,
                // error and unmatched codes alike.
                mvpView?.hideLoading()
                when (it.code()) {
                    in ServiceResult.success -> {
                        // Session data is read from the response headers before any profile field
                        // is persisted.
                        Helper.getSessionId(it.headers(), mDataManager)
                        mDataManager.saveAccessLogin(true)
                        mProfile = it.body()!!
                        // A null image is stored as an empty string, like the null name and
                        // payload fields below.
                        if(mProfile.image==null){
                            mDataManager.saveImageProfile("")
                        }else {
                            mDataManager.saveImageProfile(mProfile.image!!)
                        }
                        mDataManager.saveUserName(mProfile.username ?: "")
                        mDataManager.saveFirstName(mProfile.first_name ?: "")
                        mDataManager.saveLastName(mProfile.last_name ?: "")
                        mDataManager.saveProfilePayload(mProfile.payload ?: "")
                        mDataManager.saveEmailProfile(mProfile.email)
                        mDataManager.savePhoneNumberProfile(mProfile.phone)
                        mDataManager.saveIsShowTeamDashBoard(mProfile.is_team_dashboard)
                        // The locale held by DataManager wins: a profile language of "en" with
                        // locale "th" sends "th" to the server.
                        if (mProfile.language != mDataManager.locale) {
                            // This request runs on its own, and setHomeFragment below does not
                            // wait for it.
                            updateProfileLanguage(UpdateProfileLanguageRequest(mDataManager.locale))
                        }
                        mvpView?.setHomeFragment(mProfile)
                    }
                    in ServiceResult.error -> {
                        // Codes in neither the success nor the error range produce no view call.
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }

            },
            {
                // Transport failures such as no connection arrive here as a throwable rather than
                // as a status code.
                mvpView?.hideLoading()
                mvpView?.showError(it)
            }
        )

        addDisposable(disposable)
    }

    fun getConfigJson(): String {
        return mDataManager.configJson
    }

    fun setViewColor() {
        // Passes DataManager so the view reads its own colour settings.
        mvpView?.setViewColor(mDataManager)
    }

    fun setBottomMenu() {
        mvpView?.setBottomMenu()
    }

    fun getMDataManager(): DataManager{
        return mDataManager
    }

    fun updateProfileLanguage(languageRequest: UpdateProfileLanguageRequest) {
        val single = mDataManager.updateProfileLanguage(
            mDataManager.getCSRFToken(),
            languageRequest
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Error codes match an empty branch, so only thrown failures reach the view.
        val disposable = single.subscribe(
            { response ->
                when (response.code()) {
                    in ServiceResult.error -> {

                    }
                }
            },
            {
                // Hides loading even though this request never shows it, matching the failure
                // handling in callProfile.
                mvpView?.hideLoading()
                mvpView?.showError(it)
            }
        )
        addDisposable(disposable)
    }
    
}
