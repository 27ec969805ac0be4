/*
 * Runs every login route as one Rx request on the io scheduler, observed on the main thread, and
 * then drives a chain of follow-up calls. A login that returns a profile goes on to checkConsent,
 * which may open a password reset or a consent dialog. The dialog's answer comes back through
 * callCheckTermsAccept or callCheckPrivacyNoticeAccept, and the chain ends in callDict. mProfile
 * carries the profile through these steps to the AccountLoginData handed to the main screen. Each
 * subscription goes through addDisposable, and the many set* methods hold no logic of their own.
 */
package com.talsazo.hrd.ui.login

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import app.model.LoginRequest
import com.talsazo.hrd.data.model.request.LoginSocialRequest
import com.talsazo.hrd.data.model.request.ResetPasswordRequest
import com.talsazo.hrd.data.model.response.base.BaseErrorResponse
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData
import com.talsazo.hrd.data.model.response.success.otp.ConfigAccountLoginOtp
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.helper.Helper
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.request.TermsAcceptRequest
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.PDPAResponse
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Headers
import okhttp3.ResponseBody
import retrofit2.Response
import javax.inject.Inject

/**
 * Presenter for the login screens. Every login call ends the same way: the session cookies are
 * saved, the terms and privacy notice are asked for when the profile has not accepted them, the
 * dictionary is fetched again for the signed-in user, and the view is told to open the main
 * screen.
 */
@ConfigPersistent
open class LoginPresenter @Inject constructor(val mDataManager: DataManager) : BaseContract<LoginView>() {

    /**
     * Set only by checkConsent. The cookie-only logins (SSO, OAuth, Cognito) do not set it, so
     * callDict falls back to the values already stored in DataManager.
     */
    private var mProfile: Profile? = null

    /**
     * Read from DataManager on every access, never cached here.
     */
    val configJson: String
        get() = mDataManager.configJson

    override fun attachView(mvpView: LoginView) {
        super.attachView(mvpView)
    }

    /**
     * The configured login backend: "1" Azure, "3" SAML, "7" OAuth, "12" CMU, "13" AWS Cognito,
     * anything else username and password.
     */
    fun getLoginType(): String = mDataManager.loginBackend

    /**
     * Only empty strings are rejected here, so a value of spaces still reaches the backend. With a
     * missing field no loading is shown and no request is made.
     */
    fun callLoginMobile(isRemember: Boolean, userId: String, password: String, isFromTalsazoLoginButton: Boolean) {
        if (userId.isEmpty() || password.isEmpty()) {
            mvpView?.showErrorMissingField()
            return
        }
        // language is the locale DataManager holds at the moment of the call.
        callLogin(
            mDataManager.callLoginMobile(
                LoginRequest(
                    username = userId,
                    password = password,
                    is_remember = isRemember,
                    language = mDataManager.locale,
                    is_talsazo_login = isFromTalsazoLoginButton
                )
            )
        )
    }

    /**
     * type is sent unchanged as the provider name.
     */
    fun callLoginSocial(type: String, token: String) {
        callLogin(mDataManager.callLoginSocial(LoginSocialRequest(provider = type, token = token)))
    }

    /**
     * Azure uses the social login endpoint with the provider fixed to "azure".
     */
    fun callLoginAzure(accessToken: String) {
        callLogin(mDataManager.callLoginSocial(LoginSocialRequest(provider = "azure", token = accessToken)))
    }

    fun callLoginQrcode(qrCode: String) {
        callLogin(mDataManager.callLoginQrcode(qrCode))
    }

    /**
     * SSO and OAuth answer with the session cookies only; the profile is loaded by the main
     * screen afterwards.
     */
    fun callLoginSsoAuthenticate(token: String) {
        callLoginWithCookies(mDataManager.callAccountSsoAuthenticate(token))
    }

    fun callLoginOAuthAuthenticate(token: String) {
        callLoginWithCookies(mDataManager.callAccountOAuthAuthenticate(token, false))
    }

    /**
     * Unlike showLoginError, an error code here never opens the inactive or locked screens. Every
     * code in ServiceResult.error goes to showErrorUsernamePassword.
     */
    fun callLoginCognitoValidate(token: String) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager.callAccountCognitoValidate(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The cookies are saved before callDict, because callDict reads the
                            // CSRF token that this step stores.
                            saveSession(response.headers())
                            callDict()
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            // The error body has the same shape as the success body here.
                            val error: BaseErrorResponse? = response.errorBody()?.charStream()?.let {
                                Gson().fromJson(it, LoginPresenterCallLoginCognitoValidateTypeClosure1x1().type)
                            }
                            // Without an error body or a detail, the key error_contact_admin is
                            // shown.
                            mvpView?.showErrorUsernamePassword(error?.detail ?: "error_contact_admin")
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        )
    }

    /**
     * The answer's profile, or mProfile when the body is empty, goes back to checkConsent. That
     * way the privacy notice is checked next, and the main screen is reached only once both
     * notices are accepted.
     */
    fun callCheckTermsAccept(isAccept: Boolean) {
        mvpView?.showLoading()
        addDisposable(
            mDataManager.callCheckTermsAccept(mDataManager.getCSRFToken(), TermsAcceptRequest(isSubmit = isAccept))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // A declined terms dialog ends the session instead of continuing.
                            if (isAccept) checkConsent(response.body() ?: mProfile) else callLogout()
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        )
    }

    /**
     * There is no decline path here, because isSubmit is always true. Success re-runs checkConsent
     * exactly as for the terms.
     */
    fun callCheckPrivacyNoticeAccept() {
        mvpView?.showLoading()
        addDisposable(
            mDataManager.callCheckPrivacyNoticeAccept(mDataManager.getCSRFToken(), TermsAcceptRequest(isSubmit = true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> checkConsent(response.body() ?: mProfile)
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        )
    }

    /**
     * Ends the half-open session left by a declined consent; the screen stays on login.
     */
    fun callLogout() {
        // The login flag, CSRF token and session id are cleared only after the server answers. If
        // the call fails, they keep their values.
        addDisposable(
            mDataManager.callNewLogout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    mDataManager.saveAccessLogin(false)
                    mDataManager.saveCSRFToken("")
                    mDataManager.saveSessionId("")
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        )
    }

    fun startForgotPasswordActivity() {
        mvpView?.startForgotPasswordActivity()
    }

    /**
     * The view receives the whole DataManager rather than single values.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    /**
     * These setters and the ones below each forward to the view method of the same name. The order
     * the screen calls them in is the order the view is set up.
     */
    fun setDict() {
        mvpView?.setDict()
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setBackgroundImage() {
        mvpView?.setBackgroundImage()
    }

    fun setLogoImage() {
        mvpView?.setLogoImage()
    }

    fun setEnableLayoutUsernamePassword() {
        mvpView?.setEnableLayoutUsernamePassword()
    }

    fun setEnableOtherLoginAndRegister() {
        mvpView?.setEnableOtherLoginAndRegister()
    }

    fun setEnableForgotPassword() {
        mvpView?.setEnableForgotPassword()
    }

    fun setTextViewVersion() {
        mvpView?.setTextViewVersion()
    }

    fun setTextViewFooter() {
        mvpView?.setTextViewFooter()
    }

    fun setTextWatcherUsername() {
        mvpView?.setTextWatcherUsername()
    }

    fun setTextWatcherPassword() {
        mvpView?.setTextWatcherPassword()
    }

    fun setEnableBtnLogin() {
        mvpView?.setEnableBtnLogin()
    }

    fun setOnClickBtnShowPassword() {
        mvpView?.setOnClickBtnShowPassword()
    }

    fun setOnClickBtnLogin() {
        mvpView?.setOnClickBtnLogin()
    }

    fun setOnClickBtnForgotPassword() {
        mvpView?.setOnClickBtnForgotPassword()
    }

    fun setOnUpdatePasswordField() {
        mvpView?.setOnUpdatePasswordField()
    }

    /**
     * The shared tail for logins that return a Profile. Loading stays shown on success, because
     * checkConsent and the calls after it decide when to hide it.
     */
    private fun callLogin(request: Single<Response<Profile>>) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The cookies must be stored first, because the consent and dictionary
                            // calls that follow send the CSRF token.
                            saveSession(response.headers())
                            checkConsent(response.body())
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            showLoginError(response)
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        )
    }

    /**
     * For answers with no profile body. Success skips checkConsent and goes straight to callDict,
     * so no consent dialog appears on these routes and mProfile keeps whatever it held.
     */
    private fun callLoginWithCookies(request: Single<Response<ResponseBody>>) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            saveSession(response.headers())
                            callDict()
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            showLoginError(response)
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        )
    }

    /**
     * The backend's detail is a dictionary key; the view looks it up. A 500 gets the generic
     * dialog instead.
     */
    private fun showLoginError(response: Response<*>) {
        // Returns before the body is parsed, so a 500 never reaches the detail checks.
        if (response.code() == ServiceResult.Error_500) {
            mvpView?.showRequestNotSuccess(response.code())
            return
        }
        // A missing body, an empty body or a null detail all fall back to error_username_password.
        val detail = response.errorBody()?.charStream()?.let {
            Gson().fromJson(it, BaseErrorResponse::class.java)?.detail
        } ?: "error_username_password"
        // The exact inactive key is tested before the substring test. For example, a detail such
        // as "error_account_locked" contains "lock" and opens the locked screen with that key,
        // while any other key is shown as a username or password error.
        when {
            detail == "error_inactive_user" -> mvpView?.showErrorInactive()
            detail.contains("lock") -> mvpView?.startAccountLocked(detail)
            else -> mvpView?.showErrorUsernamePassword(detail)
        }
    }

    /**
     * Keeps the CSRF token and session id from Set-Cookie; the cookie jar keeps its own copy.
     */
    private fun saveSession(headers: Headers) {
        // For a header "csrftoken=abc123; Path=/" the split on ";" keeps "csrftoken=abc123", and
        // trim and split on "=" give index 1, "abc123", which is saved. If several cookies match,
        // the last one saved wins.
        headers.toMultimap()["Set-Cookie"]?.asSequence()
            ?.filter { cookie -> cookie.contains("csrftoken") }
            ?.forEach { cookie ->
                cookie.split(";")
                    .filter { it.contains("csrftoken") }
                    .forEach { mDataManager.saveCSRFToken(it.trim().split("=")[1]) }
            }
        // Helper is handed the same headers and DataManager.
        Helper.getSessionId(headers, mDataManager)
    }

    /**
     * A forced password change first, then the terms, then the privacy notice; only a profile that
     * has accepted both goes on.
     */
    private fun checkConsent(profile: Profile?) {
        // Stored even when null, so a null body clears a profile left by an earlier attempt.
        mProfile = profile
        // The id, name and payload are saved before any check, so callDict's fallbacks find this
        // user even after the consent round trips.
        profile?.let {
            mDataManager.saveUserId(it.id)
            mDataManager.saveUserName(it.username ?: "")
            mDataManager.saveProfilePayload(it.payload ?: "")
        }
        when {
            // The password must be changed before anything else; the login answer carries the token.
            profile?.isForceResetPassword == true -> {
                mvpView?.hideLoading()
                // A null forceToken is passed as an empty string.
                mvpView?.startResetPasswordActivity(ResetPasswordRequest(1, "", "", profile.forceToken.orEmpty()), "force_reset_password")
            }
            // These comparisons use == false rather than negation, so a null flag counts as
            // accepted. With a null profile, every branch fails and the flow goes straight to
            // callDict.
            profile?.isAcceptedTerms == false -> callConsentDetail(mDataManager.callTermsDetail(), "DIALOG_TYPE_TERMS_CONDITION")
            profile?.isAcceptedPrivacy == false -> callConsentDetail(mDataManager.callPrivacyNoticeDetail(), "DIALOG_TYPE_PRIVACY_NOTICE")
            else -> callDict()
        }
    }

    /**
     * Loading has been shown since the login call, and the consent branches of checkConsent leave
     * it on. It is hidden here when the answer arrives.
     */
    private fun callConsentDetail(request: Single<Response<PDPAResponse>>, type: String) {
        addDisposable(
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    // type tells the view which of the two consent dialogs to show.
                    when (response.code()) {
                        in ServiceResult.success -> mvpView?.setDialogPDPA(response.body()!!, type)
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        )
    }

    /**
     * The dictionary can differ per user, so it is fetched again before the main screen opens.
     */
    private fun callDict() {
        // Sends the CSRF token stored by saveSession during this login.
        addDisposable(
            mDataManager.callDict(mDataManager.getCSRFToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The FCM token and news update time are reset to empty for the new
                            // session, and the access-login flag is set only here, on success.
                            mDataManager.saveDict(Gson().toJson(response.body()))
                            mDataManager.saveFCMToken("")
                            mDataManager.saveNewsUpdateDateTime("")
                            mDataManager.saveAccessLogin(true)
                            // Copied to a local val so that every field below reads the same
                            // profile.
                            val profile = mProfile
                            // With login OTP on, the code can go to the profile's email or phone.
                            val otp = mDataManager.loginOtpIsEnable
                            // With OTP on and a profile that has an email but no phone, byEmail is
                            // marked available with that address and byPhone unavailable with
                            // null. With OTP off, both are null. The ids, username and payload
                            // fall back to DataManager's stored values when no profile is held.
                            mvpView?.startMainActivity(
                                AccountLoginData(
                                    accountId = profile?.id ?: mDataManager.userId,
                                    isLockLogin = 0,
                                    byEmail = if (otp) ConfigAccountLoginOtp.ByEmail(0, !profile?.email.isNullOrEmpty(), profile?.email) else null,
                                    byPhone = if (otp) ConfigAccountLoginOtp.ByPhone(1, !profile?.phone.isNullOrEmpty(), profile?.phone) else null,
                                    profileId = profile?.id ?: mDataManager.userId,
                                    profileUsername = profile?.username ?: mDataManager.userName,
                                    profilePayload = profile?.payload ?: mDataManager.profilePayload
                                )
                            )
                        }
                        in ServiceResult.error -> {
                            // A failed dictionary fetch clears the CSRF token, so later requests
                            // do not send it.
                            mDataManager.saveCSRFToken("")
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, {
                    // A thrown error also clears the token before the error is shown.
                    mDataManager.saveCSRFToken("")
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        )
    }
}
