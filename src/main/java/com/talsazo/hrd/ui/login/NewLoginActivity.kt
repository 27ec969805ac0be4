/*
 * Runs the login screen: it styles the form from configured colours, texts and images, checks
 * typed credentials, and starts Facebook, Google, QR or web sign-in flows whose credentials or
 * tokens go to NewLoginPresenter. In onCreate, setup runs in a fixed order: injection, attaching
 * the view, reading the deep link extra, parsing config, then bindUI, which asks the presenter for
 * each UI step in turn. dataManager is only assigned in setViewColor, so that step must run before
 * anything that reads it. Screens opened for a result report back through onActivityResult, where
 * isClickedLoginType picks how the returned data is read. Presenter callbacks then show errors or
 * dialogs, or route onward through startMainActivity.
 */
package com.talsazo.hrd.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.prefs.AppPreferences
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.dialog.custom.DialogRequestNotSuccessCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ResetPasswordRequest
import com.talsazo.hrd.data.model.response.success.config.ConfigResponse
import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityNewLoginBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCropLoginBackground
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.DeepLinkHelper
import com.talsazo.hrd.ui.login.forgot.NewForgotPasswordActivity
import com.talsazo.hrd.ui.login.reset.ResetPasswordActivity
import com.talsazo.hrd.ui.login.lock.AccountLockActivity
import com.talsazo.hrd.ui.login.register.RegisterActivity
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.PDPAResponse
import com.talsazo.hrd.ui.main.content.minor.pdpa.ui.PDPADialog
import com.talsazo.hrd.ui.main.qrcode.QRCodeActivity
import com.talsazo.hrd.ui.main.webview.WebviewActivity
import com.talsazo.hrd.util.NetWorkUtils
import com.facebook.CallbackManager
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import com.talsazo.hrd.ui.login.otp.VerificationActivity
import timber.log.Timber
import java.util.Arrays
import javax.inject.Inject

/**
 * Login screen for every configLoginLayout other than "0". Username and password are checked
 * here before anything is sent: both are required and need at least four characters, and each
 * field shows its own message under it.
 */
class NewLoginActivity : BaseActivity<ActivityNewLoginBinding>(), LoginView {

    /**
     * Filled by activityComponent().inject(this) in onCreate, so it must not be touched before
     * that call.
     */
    @Inject
    lateinit var presenter: NewLoginPresenter

    /**
     * Read only for progressCanceledColor, which tints the field error labels and frame strokes.
     */
    private val pref: AppPreferences by inject()

    /**
     * Assigned only in setViewColor. Any method that reads it before that step runs throws an
     * uninitialized lateinit error.
     */
    private lateinit var dataManager: DataManager
    /**
     * Created in setProgressDialog during bindUI. showLoading and hideLoading depend on that step
     * having run.
     */
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * A new instance is created on each Facebook click. onActivityResult forwards results to it
     * only while isClickedLoginType is the Facebook type.
     */
    private var mCallbackManager: CallbackManager? = null
    /**
     * Holds the current consent dialog, so that setDialogPDPA can dismiss it before showing a new
     * one.
     */
    private var pdpaDialog: PDPADialog? = null
    /**
     * Parsed from presenter.configJson in setConfig. No other method shown here reads it.
     */
    private var mConfigResponse: ConfigResponse? = null

    /**
     * Starts true, and bindUI calls setOnUpdatePasswordField once, so the screen opens with the
     * password masked and this flag set to false.
     */
    private var isShowPassword = true
    /**
     * Blocks repeated web sign-in launches from the login button. hideLoading, startMainActivity
     * and the fallback branch of onActivityResult set it back to false.
     */
    private var isClickedButtonLogin = false
    /**
     * Records which sign-in flow was started last, and chooses the branch in onActivityResult. It
     * stays "" until a login button or a social or QR option is clicked.
     */
    private var isClickedLoginType = ""
    /**
     * Set only when the launching intent carries a non-empty deep link string. startMainActivity
     * opens it in preference to the stored dynamic link.
     */
    private var deepLinkUri: Uri? = null

    companion object {
        const val EXTRAS_URI_DEEP_LINK = "EXTRAS_URI_DEEP_LINK"
        /**
         * The validation messages in checkInputAndLogin spell out the number 4 themselves, so
         * changing this limit also requires changing those texts.
         */
        private const val MINIMUM_LENGTH = 4

        fun startActivity(activity: Activity, deepLinkUri: String? = null) {
            val intent = Intent(activity, NewLoginActivity::class.java)
            intent.putExtra(EXTRAS_URI_DEEP_LINK, deepLinkUri)
            // CLEAR_TASK together with NEW_TASK makes this screen the only activity in a fresh
            // task, so Back cannot return to the screen that logged out.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityNewLoginBinding {
        return ActivityNewLoginBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: setConfig reads presenter.configJson after attachView, and
     * checkMaintenance runs last because it reads dataManager, which bindUI's setViewColor step
     * supplies.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before attachView, because presenter is a lateinit field that this call fills.
        activityComponent().inject(this)
        presenter.attachView(this)
        getIntentExtras()
        setConfig()
        bindUI()
        checkMaintenance()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Each branch handles only the flow recorded in isClickedLoginType. A result that arrives
     * while a different type is recorded is read by that type's rules instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (isClickedLoginType) {
            LoginActivity.LOGIN_TYPE_GOOGLE -> {
                // 888 is the request code passed with the Google sign-in intent in
                // setEnableOtherLoginAndRegister.
                if (requestCode == 888) {
                    try {
                        // getResult throws ApiException when sign-in failed or was cancelled. The
                        // catch only logs the status code, so the user stays on this screen.
                        val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                        // An account without an ID token still calls the backend, with an empty
                        // token.
                        callLogin(LoginActivity.LOGIN_TYPE_GOOGLE, account.idToken ?: "")
                    } catch (e: ApiException) {
                        Timber.e("handleSignInResult:error " + e.statusCode)
                    }
                }
            }
            // The Facebook SDK reads the result through the CallbackManager and reports to the
            // callback registered in the Facebook click listener.
            LoginActivity.LOGIN_TYPE_FACEBOOK -> mCallbackManager?.onActivityResult(requestCode, resultCode, data)
            LoginActivity.LOGIN_TYPE_QR -> {
                // 889 is the request code used when QRCodeActivity is started. A cancelled scan or
                // an empty "qrcode" extra sends nothing.
                if (requestCode == 889 && resultCode == Activity.RESULT_OK) {
                    val value: String = data?.getStringExtra("qrcode") ?: ""
                    if (value.isNotEmpty()) callLogin(LoginActivity.LOGIN_TYPE_QR, qrCode = value)
                }
            }
            else -> {
                // The web sign-in flows hand back a token.
                isClickedButtonLogin = false
                // The flag is reset before the result code is checked, so a cancelled web sign-in
                // still lets the login button open it again.
                if (resultCode == Activity.RESULT_OK) {
                    val value: String = data?.getStringExtra("token") ?: ""
                    // The recorded type, for example the OAuth type after a click with login type
                    // "7", picks the presenter call in callLogin.
                    if (value.isNotEmpty()) callLogin(isClickedLoginType, value)
                }
            }
        }
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setDict()
        presenter.setProgressDialog()
        presenter.setBackgroundImage()
        presenter.setLogoImage()
        presenter.setEnableLayoutUsernamePassword()
        presenter.setEnableOtherLoginAndRegister()
        presenter.setEnableForgotPassword()
        presenter.setTextViewVersion()
        presenter.setTextViewFooter()
        presenter.setTextWatcherUsername()
        presenter.setTextWatcherPassword()
        presenter.setEnableBtnLogin()
        presenter.setOnUpdatePasswordField()
        presenter.setOnClickBtnShowPassword()
        presenter.setOnClickBtnLogin()
        presenter.setOnClickBtnForgotPassword()
    }

    override fun loadData() {
    }

    private fun getIntentExtras() {
        // A missing extra, or one saved as null by startActivity's default argument, leaves
        // deepLinkUri null.
        val strDeepLink = intent.extras?.getString(EXTRAS_URI_DEEP_LINK)
        if (!strDeepLink.isNullOrEmpty()) deepLinkUri = Uri.parse(strDeepLink)
    }

    private fun setConfig() {
        // The target type comes from NewLoginActivitySetConfigJsonTypeClosure and is handed to
        // Gson.
        mConfigResponse = Gson().fromJson(presenter.configJson, NewLoginActivitySetConfigJsonTypeClosure().type)
    }

    private fun checkMaintenance() {
        // Shows the maintenance dialog on top of the already built form; it does not stop the form
        // from being bound.
        if (dataManager.getIsMaintenance()) {
            DialogRequestNotSuccessCustom(this, dataManager).showDialog(ServiceResult.MAINTENANCE)
        }
    }

    private fun isLoginDefault(): Boolean {
        // The four listed values are the login types whose button opens a web sign-in in
        // setOnClickBtnLogin. Every other value, including unknown ones, keeps the username and
        // password form.
        return when (presenter.getLoginType()) {
            "3", "7", "12", "13" -> false
            else -> true
        }
    }

    /**
     * With no network, nothing is sent and no flag is reset. A type that matches no branch is
     * silently ignored.
     */
    fun callLogin(type: String, token: String = "", qrCode: String = "") {
        if (NetWorkUtils.isNetworkAvailable(this, true, dataManager = dataManager)) {
            when (type) {
                // The default branch reads both fields again instead of taking them from the
                // caller. It always sends isRemember as true.
                LoginActivity.LOGIN_TYPE_DEFAULT -> presenter.callLoginMobile(
                    isRemember = true,
                    userId = binding.edtUsername.text.toString().trimIndent(),
                    password = binding.edtPassword.text.toString().trimIndent(),
                    isFromTalsazoLoginButton = false
                )
                LoginActivity.LOGIN_TYPE_GOOGLE, LoginActivity.LOGIN_TYPE_FACEBOOK -> presenter.callLoginSocial(type, token)
                LoginActivity.LOGIN_TYPE_QR -> presenter.callLoginQrcode(qrCode)
                // CMU and PTT share one SSO call, and the token is passed through unchanged.
                LoginActivity.LOGIN_TYPE_CMU, LoginActivity.LOGIN_TYPE_PTT -> presenter.callLoginSsoAuthenticate(token)
                LoginActivity.LOGIN_TYPE_OAUTH -> presenter.callLoginOAuthAuthenticate(token)
                LoginActivity.LOGIN_TYPE_AWS_COGNITO -> presenter.callLoginCognitoValidate(token)
            }
        }
    }

    /**
     * Empty and too-short fields are answered under the field itself; only a filled-in form is
     * sent.
     */
    private fun checkInputAndLogin() {
        // trimIndent is applied to the text before the checks, so the length counts refer to the
        // processed value, not the raw input.
        val username = binding.edtUsername.text.toString().trimIndent()
        val password = binding.edtPassword.text.toString().trimIndent()
        when {
            // Emptiness is checked first. For example, username "" with password "abc" only shows
            // the required-username message, and the too-short password message waits until the
            // username is filled.
            username.isEmpty() || password.isEmpty() -> showErrorMissingField()
            // For example, username "ab" with password "secret" shows only the username message
            // with a red frame, and the password label is hidden.
            username.length < MINIMUM_LENGTH || password.length < MINIMUM_LENGTH -> fillCredentials(
                if (username.length < MINIMUM_LENGTH) "Username minimum 4 characters allowed" else null,
                if (password.length < MINIMUM_LENGTH) "Password Minimum 4 character allowed" else null
            )
            else -> {
                // The type is recorded before calling, so that later presenter callbacks and
                // onActivityResult see the default flow.
                isClickedLoginType = LoginActivity.LOGIN_TYPE_DEFAULT
                callLogin(LoginActivity.LOGIN_TYPE_DEFAULT)
            }
        }
    }

    /**
     * A null message hides that field's label; the error colour comes from the configured
     * "canceled" progress colour.
     */
    private fun fillCredentials(usernameError: String?, passwordError: String?) = with(binding) {
        // Both labels are updated on every call, so a field that is now valid loses its earlier
        // message.
        tvFillUsername.visibility = if (usernameError == null) View.GONE else View.VISIBLE
        tvFillPassword.visibility = if (passwordError == null) View.GONE else View.VISIBLE
        tvFillUsername.text = usernameError.orEmpty()
        tvFillPassword.text = passwordError.orEmpty()
        tvFillUsername.setTextColorExt(pref.progressCanceledColor)
        tvFillPassword.setTextColorExt(pref.progressCanceledColor)
        // The error stroke, 2 wide, is only ever applied here, never cleared. A field keeps its
        // red frame after it becomes valid, until something else redraws it.
        if (usernameError != null) frameUser.setColorStrokeGradientDrawableExt(2, pref.progressCanceledColor)
        if (passwordError != null) framePassword.setColorStrokeGradientDrawableExt(2, pref.progressCanceledColor)
    }

    /**
     * For web sign-in types the password row is removed, while the username row is made INVISIBLE
     * so it still takes up its space in the layout.
     */
    override fun setEnableLayoutUsernamePassword() {
        if (isLoginDefault()) {
            binding.layoutPassWord.visibility = View.VISIBLE
        } else {
            binding.layoutPassWord.visibility = View.GONE
            binding.layoutUsername.visibility = View.INVISIBLE
        }
    }

    override fun setBackgroundImage() {
        binding.layoutBG.setImageCenterCropLoginBackground(dataManager.loginBackground)
        // The form background view only appears when a form background is configured; the image
        // itself is not loaded here.
        binding.layoutBGForm.visibility = if (dataManager.loginFormBackground.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun setLogoImage() {
        binding.imgLogo.setImageFitCenter(dataManager.loginLogo)
    }

    override fun setEnableOtherLoginAndRegister() {
        // The shared container is shown when at least one alternative sign-in option is enabled.
        if (dataManager.getIsEnableFacebookAuthentication() ||
            dataManager.getIsEnableGoogleAuthentication() ||
            dataManager.loginQr
        ) {
            binding.layoutOtherLogin.visibility = View.VISIBLE
        }
        // These only ever switch options on. Disabled options keep whatever visibility the layout
        // gives them.
        if (dataManager.getIsEnableFacebookAuthentication()) binding.layoutFacebook.visibility = View.VISIBLE
        if (dataManager.getIsEnableGoogleAuthentication()) binding.layoutGoogle.visibility = View.VISIBLE
        if (dataManager.loginQr) binding.layoutQrcode.visibility = View.VISIBLE
        binding.layoutRegister.visibility = if (dataManager.getIsEnableRegister()) View.VISIBLE else View.GONE

        // The click listeners are attached even to hidden options; hidden views cannot be clicked,
        // so they have no effect.
        binding.layoutFacebook.setOnClickListener {
            isClickedLoginType = LoginActivity.LOGIN_TYPE_FACEBOOK
            mCallbackManager = CallbackManager.Factory.create()
            // WEB_ONLY sends Facebook login through a web dialog. The callback is registered after
            // the login call, on the CallbackManager that was just created.
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_ONLY)
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"))
            LoginManager.getInstance().registerCallback(mCallbackManager, NewLoginActivitySetEnableOtherLoginAndRegisterClosure1x1x1(this))
        }
        binding.layoutGoogle.setOnClickListener {
            isClickedLoginType = LoginActivity.LOGIN_TYPE_GOOGLE
            // The ID token is requested for the server_client_id resource, so the backend can
            // verify the token that callLogin sends.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(resources.getString(R.string.server_client_id))
                .requestEmail()
                .build()
            val client = GoogleSignIn.getClient(this, gso)
            // The result comes back under request code 888, which the Google branch of
            // onActivityResult expects.
            startActivityForResult(client.signInIntent, 888)
            client.signOut()
        }
        binding.layoutQrcode.setOnClickListener {
            isClickedLoginType = LoginActivity.LOGIN_TYPE_QR
            // 889 must match the request code checked in the QR branch of onActivityResult.
            QRCodeActivity.startActivityForResult(this, 889)
        }
        binding.btnRegister.setOnClickListener {
            // A loginBackend of "7" sends registration to a web page at registerRedirect; every
            // other backend uses the native RegisterActivity.
            if (dataManager.loginBackend == "7") {
                WebviewActivity.startActivity(this, dataManager.registerRedirect, 2)
            } else {
                RegisterActivity.startActivity(activity = this)
            }
        }
    }

    override fun setEnableBtnLogin() {
        // Any edit clears the field messages, so a stale message never outlives the input.
        binding.tvFillUsername.visibility = View.GONE
        binding.tvFillPassword.visibility = View.GONE
        // Resets the text colour of both fields to the configured login text colour after each
        // edit.
        binding.edtUsername.setTextColorExt(dataManager.loginTextColor)
        binding.edtPassword.setTextColorExt(dataManager.loginTextColor)
    }

    override fun setEnableForgotPassword() {
        binding.btnForgotPassword.visibility = if (dataManager.getIsForgotPassword()) View.VISIBLE else View.GONE
    }

    /**
     * This is the single place dataManager is assigned, and the first step bindUI requests.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.dataManager = mDataManager
        binding.tvTitle.setTextColorExt(mDataManager.loginTextColor)
        binding.tilUsername.setTextColorExt(mDataManager.loginTextColor)
        binding.tilPassword.setTextColorExt(mDataManager.loginTextColor)
        binding.edtUsername.setTextColorExt(mDataManager.loginTextColor)
        binding.edtPassword.setTextColorExt(mDataManager.loginTextColor)
        binding.tvError.setTextColorExt(mDataManager.loginTextColor)
        binding.tvErrorAzure.setTextColorExt(mDataManager.loginTextColor)
        binding.btnForgotPassword.setTextColorExt(mDataManager.loginButtonColor)
        binding.btnLogin.setBackgroundTintListExt(mDataManager.loginButtonColor)
        binding.btnLogin.setTextColorExt(mDataManager.loginButtonTextColor)
        binding.tvVersion.setTextColorExt(mDataManager.loginTextColor)
        binding.tvCredit.setTextColorExt(mDataManager.loginTextColor)
        // The footer credit text and logo take their opacity from separate configured alpha
        // values.
        binding.tvCredit.alpha = mDataManager.loginBottomTextAlpha
        binding.imgCredit.setImageTintListExt(mDataManager.loginTextColor)
        binding.imgCredit.alpha = mDataManager.loginBottomLogoImageAlpha
        binding.btnBackCloudemyNewLogin.visibility = View.GONE
    }

    /**
     * Each call flips between masked and plain text. Masked shows the button at half opacity,
     * plain at full opacity.
     */
    override fun setOnUpdatePasswordField() {
        if (isShowPassword) {
            // Setting a transformation method replaces the displayed text with dots but leaves the
            // stored text unchanged.
            binding.edtPassword.transformationMethod = PasswordTransformationMethod()
            binding.btnShowPassword.alpha = 0.5f
            isShowPassword = false
        } else {
            binding.edtPassword.transformationMethod = null
            binding.btnShowPassword.alpha = 1.0f
            isShowPassword = true
        }
    }

    override fun setDict() {
        // With an empty configured title, tvTitle keeps the visibility the layout gives it.
        if (dataManager.loginTitle.isNotEmpty()) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = dataManager.loginTitle
        }
        // The username label and hint come from the dictionary entry named by accountLoginKey, so
        // the configuration can switch that wording, for example between username and email.
        binding.tilUsername.text = dataManager.getDict(dataManager.accountLoginKey)
        binding.edtUsername.hint = dataManager.getDict(dataManager.accountLoginKey)
        binding.tilPassword.text = dataManager.getDict("password")
        binding.edtPassword.hint = dataManager.getDict("password")
        binding.btnForgotPassword.text = dataManager.getDict("forgot_password")
        // ORs in the underline flag so that paint flags already set on the button are kept.
        binding.btnForgotPassword.paintFlags = binding.btnForgotPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.btnLogin.text = dataManager.getDict("login")
        binding.tvRegisterDesc.text = dataManager.getDict("dont_have_account")
        binding.btnRegister.text = dataManager.getDict("register_here")
        binding.tvCredit.text = dataManager.getDict("powered_by")
        binding.tvQrcode.text = dataManager.getDict("login_with_qrcode")
        binding.tvFacebook.text = dataManager.getDict("login_with_facebook")
        binding.tvGoogle.text = dataManager.getDict("login_with_google")
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(context = this)
    }

    override fun setDialogPDPA(pdpaResponse: PDPAResponse, type: String) {
        // Dismisses the previous dialog first, so repeated consent responses never stack two
        // dialogs.
        pdpaDialog?.dismissDialog()
        pdpaDialog = PDPADialog(
            activity = this,
            dataManager = dataManager,
            type = type,
            response = pdpaResponse,
            action = { clickType, _ ->
                when (clickType) {
                    "ACTION_ACCEPT_TERMS_CONDITION" -> presenter.callCheckTermsAccept(true)
                    "ACTION_DECLINE_TERMS_CONDITION" -> presenter.callCheckTermsAccept(false)
                    "ACTION_ACCEPT_PRIVACY_NOTICE" -> presenter.callCheckPrivacyNoticeAccept()
                    "ACTION_DECLINE_PRIVACY_NOTICE" -> presenter.callLogout()
                }
            }
        )
        // Declining terms is reported to the presenter as false, while declining the privacy
        // notice logs the user out directly.
        pdpaDialog?.showDialog()
    }

    override fun setTextViewVersion() {
        // Combines the localized "current_version" label with a version string written into the
        // code, so a release must change this literal.
        binding.tvVersion.text = "%s : %s".format(dataManager.getDict("current_version"), "4.13.236")
    }

    override fun setTextViewFooter() {
        // An empty footer hides the view. Otherwise the footer string is rendered as HTML on a
        // transparent background, since colour 0 is fully transparent.
        if (dataManager.loginFooter.isEmpty()) {
            binding.tvFooter.visibility = View.GONE
        } else {
            binding.tvFooter.setBackgroundColor(0)
            binding.tvFooter.loadDataWithBaseURL("", dataManager.loginFooter, "text/html", "UTF-8", "")
        }
    }

    override fun setTextWatcherUsername() {
        // Every finished edit in either field goes to presenter.setEnableBtnLogin; the password
        // watcher below does the same.
        binding.edtUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                presenter.setEnableBtnLogin()
            }
        })
    }

    override fun setTextWatcherPassword() {
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                presenter.setEnableBtnLogin()
            }
        })
    }

    override fun setOnClickBtnShowPassword() {
        binding.btnShowPassword.setOnClickListener { presenter.setOnUpdatePasswordField() }
    }

    /**
     * Single sign-on backends open their web sign-in; the token comes back in onActivityResult.
     */
    override fun setOnClickBtnLogin() {
        // Form-based types always validate on click; web types pass the isClickedButtonLogin guard
        // only once until a reset.
        binding.btnLogin.setOnClickListener {
            if (isLoginDefault()) {
                checkInputAndLogin()
            } else if (!isClickedButtonLogin) {
                isClickedButtonLogin = true
                when (presenter.getLoginType()) {
                    "3" -> {
                        isClickedLoginType = LoginActivity.LOGIN_TYPE_PTT
                        // Every occurrence of "api" in the api_url resource is replaced with
                        // "saml/login", so this depends on how that string is written.
                        WebviewActivity.startActivity(this, getString(R.string.api_url).replace("api", "saml/login"), 1)
                    }
                    "7" -> {
                        isClickedLoginType = LoginActivity.LOGIN_TYPE_OAUTH
                        WebviewActivity.startActivity(this, dataManager.configLoginOAuth, 2)
                    }
                    "12" -> {
                        isClickedLoginType = LoginActivity.LOGIN_TYPE_CMU
                        // The type numbers passed to WebviewActivity here and in the other
                        // branches decide how that activity behaves; the token it returns arrives
                        // in onActivityResult.
                        WebviewActivity.startActivity(this, dataManager.loginCMURedirectURI, type = 3)
                    }
                    "13" -> {
                        isClickedLoginType = LoginActivity.LOGIN_TYPE_AWS_COGNITO
                        val url = dataManager.configLoginAWS.authen_url
                        // A null or empty authen_url opens nothing, yet the type is still recorded
                        // and the guard flag is left set.
                        if (!url.isNullOrEmpty()) WebviewActivity.startActivity(activity = this, url = url, type = 4)
                    }
                }
            }
        }
    }

    override fun setOnClickBtnForgotPassword() {
        binding.btnForgotPassword.setOnClickListener { presenter.startForgotPasswordActivity() }
    }

    /**
     * The routes are tried in order, so an OTP step always takes priority over any pending deep
     * link.
     */
    override fun startMainActivity(accountData: AccountLoginData) {
        isClickedButtonLogin = false
        // An account with OTP channels verifies a code first (VerificationActivity).
        if (accountData.byEmail != null || accountData.byPhone != null) {
            startActivity(Intent(this, VerificationActivity::class.java)
                .putExtra(VerificationActivity.ACCOUNT_LOGIN_EXTRA_DATA, accountData))
            finish()
        } else if (deepLinkUri != null && deepLinkUri.toString() != "null") {
            // Neither deep link branch calls finish, so this login screen stays on the back stack
            // behind the linked screen.
            DeepLinkHelper(this).execute(this, deepLinkUri!!)
        } else if (dataManager.dynamicLinkUrl != "") {
            val tempDeepLink = dataManager.dynamicLinkUrl
            // The stored link is cleared before it is opened, so it is used only once even if the
            // login flow runs again.
            dataManager.clearDynamicLinkUrl()
            DeepLinkHelper(this).execute(this, Uri.parse(tempDeepLink))
        } else {
            // Only this fallback and the OTP branch close the login screen.
            MainActivity.startActivity(this, false, true)
            finish()
        }
    }

    /**
     * Shows the required-field message under each empty field.
     */
    override fun showErrorMissingField() {
        // The fields are read again here instead of being passed in, so the result reflects the
        // current text whoever calls this.
        val username = binding.edtUsername.text.toString().trimIndent()
        val password = binding.edtPassword.text.toString().trimIndent()
        fillCredentials(
            if (username.isEmpty()) dataManager.getDict("required_username_or_email") else null,
            if (password.isEmpty()) dataManager.getDict("required_password") else null
        )
    }

    /**
     * detail is used as a dictionary key, not shown as text. Form layouts show it in layoutError,
     * web types in layoutErrorAzure.
     */
    override fun showErrorUsernamePassword(detail: String) {
        if (isLoginDefault()) {
            binding.layoutError.visibility = View.VISIBLE
            binding.tvError.text = dataManager.getDict(detail)
        } else {
            binding.layoutErrorAzure.visibility = View.VISIBLE
            binding.tvErrorAzure.text = dataManager.getDict(detail)
        }
    }

    override fun showErrorInactive() {
        // An inactive account reuses the same error area with the "error_inactive_user" key.
        showErrorUsernamePassword("error_inactive_user")
    }

    override fun startResetPasswordActivity(mResetPasswordRequest: ResetPasswordRequest, detail: String) {
        ResetPasswordActivity.startActivity(this, mResetPasswordRequest, detail, 0)
    }

    override fun startForgotPasswordActivity() {
        // When configForgotPasswordInvalidate is set, password recovery is handled by a web page;
        // otherwise the native screen is used. startAccountLocked below follows the same rule.
        if (dataManager.configForgotPasswordInvalidate) {
            WebviewActivity.startActivity(activity = this, type = 5)
        } else {
            NewForgotPasswordActivity.startActivity(activity = this)
        }
    }

    override fun startAccountLocked(detail: String) {
        if (dataManager.configForgotPasswordInvalidate) {
            WebviewActivity.startActivity(activity = this, type = 6)
        } else {
            AccountLockActivity.startActivity(activity = this, detail = detail)
        }
    }

    override fun showLoading() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideLoading() {
        // Ending any request also re-enables web sign-in from the login button.
        mDialogProgressCustom.dismissDialog()
        isClickedButtonLogin = false
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(activity = this, responseCode = responseCode, mDataManager = dataManager)
    }

    /**
     * Logs the error and shows its message as a toast, then hands it to ServiceResult. A null
     * message appears as the text "null".
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(activity = this, throwable = error)
    }
}
