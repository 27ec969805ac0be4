/*
 * Runs the sign-in screen. It shows either a username/password form with optional Facebook,
 * Google, QR code and local-login buttons, or, for single sign-on login types, one button that
 * starts an Azure (ADAL or MSAL), AWS Cognito, CMU, PTT or OAuth flow. The activity is the view
 * for LoginPresenter: bindUI asks the presenter for each setup step, the LoginView overrides below
 * apply the results, and login requests go back to the presenter through callLogin or
 * callLoginAzure. External flows report back either through onActivityResult, which is routed by
 * isClickedLoginType, or through SDK callbacks. On success, startMainActivity follows a pending
 * deep link or opens the main screen.
 */
package com.talsazo.hrd.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.core.content.ContextCompat

import com.talsazo.hrd.BaseApplication
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom2
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.dialog.custom.DialogRequestNotSuccessCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.MsalRequest
import com.talsazo.hrd.data.model.request.ResetPasswordRequest
import com.talsazo.hrd.data.model.response.success.config.ConfigResponse
import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityLoginBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCropLoginBackground
import com.talsazo.hrd.extension.setImageCenterCropLoginBackgroundWithRadius
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.makeLinks
import com.talsazo.hrd.helper.DeepLinkHelper
import com.talsazo.hrd.ui.login.forgot.ForgotPasswordActivity
import com.talsazo.hrd.ui.login.lock.AccountLockActivity
import com.talsazo.hrd.ui.login.register.RegisterActivity
import com.talsazo.hrd.ui.login.reset.ResetPasswordActivity
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.cloudemy.CloudemyActivity
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.PDPAResponse
import com.talsazo.hrd.ui.main.content.minor.pdpa.ui.PDPADialog
import com.talsazo.hrd.ui.main.qrcode.QRCodeActivity
import com.talsazo.hrd.ui.main.webview.WebviewActivity
import com.talsazo.hrd.util.NetWorkUtils
import com.facebook.CallbackManager
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.microsoft.aad.adal.AuthenticationContext
import com.microsoft.aad.adal.AuthenticationResult
import com.microsoft.aad.adal.PromptBehavior
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.Prompt
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays

import javax.inject.Inject

import timber.log.Timber

class LoginActivity : BaseActivity<ActivityLoginBinding>(),
    LoginView, DialogNewAlertCustom2.ClickListener {
    //region
    @Inject
    lateinit var presenter: LoginPresenter
    /**
     * Assigned only in setViewColor(dataManager). Any method that reads it earlier (setDict,
     * checkMaintenance, callLogin, the error handlers) fails on an uninitialized lateinit.
     */
    private lateinit var dataManager: DataManager

    /**
     * Created in setProgressDialog. showLoading and hideLoading assume it already exists.
     */
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Rebuilt on each Google tap and signed out after every result in handleSignInResult.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Created fresh on each Facebook tap. onActivityResult touches it only when isClickedLoginType
     * is facebook, and that value is set in the same click handler, so the manager is always
     * initialized when it is used.
     */
    private lateinit var mCallbackManager: CallbackManager
    /**
     * At most one PDPA dialog is kept. setDialogPDPA dismisses the previous one before replacing
     * it.
     */
    private var pdpaDialog: PDPADialog? = null
    /**
     * ADAL context built by initAuthenticationContext. onActivityResult rebuilds it if it is null
     * before forwarding an Azure result.
     */
    private var mAuthContext: AuthenticationContext? = null
    /**
     * MSAL single-account app. It stays null until initMsal's onCreated stores it, and signInMsal
     * treats null as "create it first".
     */
    private var mSingleAccountApp: ISingleAccountPublicClientApplication? = null
    private var mConfigResponse: ConfigResponse? = null
    //endregion

    //region variable
    private var isShowPassword = true
    /**
     * Sent with every default login as the isRemember flag.
     */
    private var isRemember = true
    /**
     * Re-entry guard for the single sign-on button. It is set before a flow starts and checked so
     * that a second tap during the flow does nothing. hideLoading, startMainActivity, the web-flow
     * results, the MSAL/ADAL error and cancel handlers and the missing-configuration branches
     * clear it.
     */
    private var isClickedButtonLogin = false
    /**
     * Records the last login button pressed, and onActivityResult dispatches on this value. The
     * empty initial value matches no branch, so results that arrive before any tap are ignored.
     */
    private var isClickedLoginType = ""
    /**
     * True when the local-login button opened this screen. It forces the username/password form
     * through isLoginDefault, sets the plain login label, and hides the local-login button itself.
     */
    private var isFromTalsazoLoginButton = false
    /**
     * Set from the intent extra only when that extra is non-empty. startMainActivity prefers it
     * over the stored dynamic link.
     */
    private var deepLinkUri : Uri? = null
    /**
     * Read from the intent. A value of 1 makes fromSuperadmin open the QR scanner straight away.
     */
    var fromSAdmin: Int = 0
    //endregion

    //region constant value
    companion object {
        /**
         * Values stored in isClickedLoginType and switched on in onActivityResult and callLogin.
         */
        const val LOGIN_TYPE_DEFAULT = "default"
        const val LOGIN_TYPE_GOOGLE = "google"
        const val LOGIN_TYPE_FACEBOOK = "facebook"
        const val LOGIN_TYPE_QR = "qr"
        const val LOGIN_TYPE_AZURE = "azure"
        const val LOGIN_TYPE_CMU = "cmu"
        const val LOGIN_TYPE_PTT = "ptt"
        const val LOGIN_TYPE_OAUTH = "oauth"
        const val LOGIN_TYPE_AWS_COGNITO = "aws_cognito"

        /**
         * Intent extra keys. getIntentExtras reads them with getInt and getBoolean, which return 0
         * and false when an extra is missing.
         */
        const val EXTRAS_FROM_SUPER_ADMIN = "superduperadmin"
        const val EXTRAS_FROM_TALSAZO_LOGIN = "EXTRAS_FROM_TALSAZO_LOGIN"
        const val EXTRAS_URI_DEEP_LINK = "EXTRAS_URI_DEEP_LINK"

        /**
         * Stroke width passed to setColorStrokeGradientDrawableExt for both the local-login
         * outline and the QR button outline.
         */
        const val STROKE_LOGIN_LOCAL_BUTTON = 2

        /**
         * Opens a fresh login screen. CLEAR_TASK together with NEW_TASK removes every activity
         * already in the task.
         */
        fun startActivity(activity: Activity,
                          fromSAdmin: Int
        ) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra(EXTRAS_FROM_SUPER_ADMIN,fromSAdmin)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }

        /**
         * Same task-clearing launch, carrying an optional deep link that is followed after login.
         * A null link is stored as a null extra, and getIntentExtras ignores it.
         */
        fun startActivity(activity: Activity, deepLinkUri: String? = null) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra(EXTRAS_URI_DEEP_LINK, deepLinkUri)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }
        /**
         * Launches without task flags, so the new login screen stacks on the current one. The
         * local-login button uses this to reopen the screen in username/password mode while
         * keeping the deep link.
         */
        fun startActivity(activity: Activity, formTalsazoLoginButton: Boolean, deepLinkUri: String? = null) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra(EXTRAS_FROM_TALSAZO_LOGIN, formTalsazoLoginButton)
            intent.putExtra(EXTRAS_URI_DEEP_LINK, deepLinkUri)
            activity.startActivity(intent)
        }
    }
    //endregion

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    //region override function
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView because presenter is an injected lateinit field.
        activityComponent().inject(this)
        presenter.attachView(this)
        // Extras are read before bindUI because isLoginDefault and setDict depend on
        // isFromTalsazoLoginButton.
        getIntentExtras()
        setConfig()
        bindUI()
        
        // Runs after bindUI so that dataManager has already been assigned.
        checkMaintenance()
        // Runs last so the QR click listener attached during setup exists when it is triggered.
        fromSuperadmin()
    }


    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Dispatches on the last pressed login type, then checks the request code. Google uses 888
        // and QR uses 889, matching the codes passed in their click handlers. A cancelled Google
        // sign-in still reaches handleSignInResult, where getResult throws ApiException.
        when (isClickedLoginType) {
            LOGIN_TYPE_GOOGLE -> {
                if (requestCode == 888) {
                    val signInTask = GoogleSignIn.getSignedInAccountFromIntent(data)
                    handleSignInResult(signInTask)
                }
            }
            // Facebook results go to the callback manager, which invokes the callback registered
            // at tap time.
            LOGIN_TYPE_FACEBOOK -> {
                mCallbackManager.onActivityResult(requestCode, resultCode, data)
            }
            LOGIN_TYPE_QR -> {
                if (requestCode == 889 && resultCode == Activity.RESULT_OK) {
                    // Missing data and a missing extra both become an empty string, and an empty
                    // string skips the login call.
                    val value: String = data?.getStringExtra("qrcode") ?: ""
                    if (value.isNotEmpty()) {
                        callLogin(LOGIN_TYPE_QR,qrCode= value)
                    }
                }
            }
            LOGIN_TYPE_AZURE -> {
                // The context is null if the activity was recreated, so it is rebuilt from the
                // tenant before the result is forwarded.
                if (mAuthContext != null) {
                    mAuthContext?.onActivityResult(requestCode,
                        resultCode, data)
                } else {
                    initAuthenticationContext()
                    mAuthContext?.onActivityResult(requestCode,
                        resultCode, data)
                }
            }
            LOGIN_TYPE_CMU -> {
                // The guard is released on every web-flow result, including a cancelled one, so
                // the button works again.
                isClickedButtonLogin = false
                if (requestCode == 886 &&
                    resultCode == Activity.RESULT_OK) {
                    val value: String = data?.getStringExtra("token") ?: ""
                    if (value.isNotEmpty()) {
                        callLogin(LOGIN_TYPE_CMU, value)
                    }
                }
            }
            LOGIN_TYPE_PTT -> {
                isClickedButtonLogin = false
                if (requestCode == 887 &&
                    resultCode == Activity.RESULT_OK) {
                    val value: String = data?.getStringExtra("token") ?: ""
                    if (value.isNotEmpty()) {
                        callLogin(LOGIN_TYPE_PTT, value)
                    }
                }
            }
            LOGIN_TYPE_OAUTH -> {
                isClickedButtonLogin = false
                // OAuth checks the same request code as CMU. The two are told apart only by
                // isClickedLoginType.
                if (requestCode == 886 &&
                    resultCode == Activity.RESULT_OK) {
                    val value: String = data?.getStringExtra("token") ?: ""
                    if (value.isNotEmpty()) {
                        callLogin(LOGIN_TYPE_OAUTH, value)
                    }
                }
            }
            LOGIN_TYPE_AWS_COGNITO -> {
                isClickedButtonLogin = false
                // A Cognito token clears the single sign-on error area and logs in. An OK result
                // without a token shows the returned errorDescription, or the contact-admin text
                // if none is given, in that same area, since isLoginDefault is false for type 13.
                if (requestCode == 892 &&
                    resultCode == Activity.RESULT_OK) {
                    val value: String = data?.getStringExtra("token") ?: ""
                    if (value.isNotEmpty()) {
                        resetErrorUsernameAndPassword()
                        callLogin(LOGIN_TYPE_AWS_COGNITO, value)
                    } else {
                        val errorDescription: String = data?.getStringExtra("errorDescription") ?: ""
                        if (errorDescription.isNotEmpty()) {
                            showErrorUsernamePassword(errorDescription)
                        } else {
                            showErrorUsernamePassword(dataManager.getDict("error_contact_admin"))
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears only the error area used by single sign-on logins. The form's own error area is
     * hidden by clearText.
     */
    private fun resetErrorUsernameAndPassword() {
        binding.layoutErrorAzure.visibility = View.GONE
        binding.tvErrorAzure.text = ""
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
    //endregion

    //region override view
    override fun bindUI() {
        // Keep this call first: later steps read dataManager, which is assigned only in
        // setViewColor(dataManager).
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
        // Sets the initial state; the watchers only fire on later edits. A web (SSO) login hides
        // both fields, so its button stays enabled.
        if (isLoginDefault()) presenter.setEnableBtnLogin()
        presenter.setOnClickBtnShowPassword()
        presenter.setOnClickBtnLogin()
        presenter.setOnClickBtnForgotPassword()
    }

    override fun loadData() {

    }

    override fun setDialogPDPA(pdpaResponse: PDPAResponse, type: String) {
        // The old dialog is dismissed and dropped before a new one is built, so two PDPA dialogs
        // never overlap.
        pdpaDialog?.dismissDialog()
        pdpaDialog = null
        pdpaDialog = PDPADialog(
            activity = this,
            dataManager = dataManager,
            type = type,
            response = pdpaResponse,
            action = { clickType, _ ->
                when (clickType) {
                    "ACTION_ACCEPT_TERMS_CONDITION" -> {
                        // Accepting the terms reports true to the presenter right away.
                        presenter.callCheckTermsAccept(true)
                    }
                    "ACTION_DECLINE_TERMS_CONDITION" -> {
                        // Declining does not report at once. The warning's cancel button, handled
                        // in onDialogAlertNewCancelButtonClicked, closes the PDPA dialog and
                        // reports false, while its confirm handler is empty.
                        DialogNewAlertCustom2(this, dataManager).showDialog(
                            textHeader = dataManager.getDict("warning"),
                            textDetail = dataManager.getDict("you_will_not_be_able_to_access_web_and_app"),
                            textCancel = dataManager.getDict("cancel"),
                            textConfirm = dataManager.getDict("confirm"),
                            clickListener = this,
                            isShowXBtn = false
                        )
                    }
                    "ACTION_ACCEPT_PRIVACY_NOTICE" -> {
                        presenter.callCheckPrivacyNoticeAccept()
                    }
                    "ACTION_DECLINE_PRIVACY_NOTICE" -> {
                        // Declining the privacy notice logs out directly, with no confirmation
                        // step.
                        presenter.callLogout()
                    }
                }

            }
        )

        pdpaDialog?.showDialog()
    }

    override fun setDict() {
        // The title is made visible only when a login title is configured.
        if (dataManager.loginTitle.isNotEmpty()) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = dataManager.loginTitle
        }

        // The configured account key is itself used as the dictionary key, so the hint follows
        // whichever field identifies accounts.
        binding.edtUsername.hint = dataManager.getDict(dataManager.accountLoginKey)
        binding.edtPassword.hint = dataManager.getDict("password")
        binding.btnForgotPassword.text = dataManager.getDict("forgot_password")
        binding.btnForgotPassword.paintFlags =
            binding.btnForgotPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Labels by login type: 1 shows the Azure label, 3 the Microsoft label and 13 the AWS
        // label. Types 7, 12 and all others show the plain label, and the local-login flag below
        // resets it to plain because that screen always uses the form.
        when (presenter.getLoginType()) {
            "1" -> {
                binding.btnLogin.text = dataManager.getDict("login_with_azure")
            }
            "3" -> {
                binding.btnLogin.text = dataManager.getDict("login_with_microsoft")
                
            }
            "13" -> {
                binding.btnLogin.text = dataManager.getDict("login_with_aws")
                
            }
            else -> binding.btnLogin.text = dataManager.getDict("login")
        }

        if (isFromTalsazoLoginButton) {
            binding.btnLogin.text = dataManager.getDict("login")
        }

        binding.tvTalsazo.text = dataManager.getDict("login_local")
        // The text colour is applied only when configured. The border call below still receives
        // that colour whether it is blank or not.
        if (dataManager.configLoginLocalButtonTextColor.isNotBlank()) {
            binding.tvTalsazo.setTextColorExt(dataManager.configLoginLocalButtonTextColor)
        }
        binding.layoutTalsazo.setBackgroundTintListExt(dataManager.configLoginLocalButtonColor)
        binding.layoutTalsazo.setColorStrokeGradientDrawableExt(
            STROKE_LOGIN_LOCAL_BUTTON,
            dataManager.configLoginLocalBorderColor,
            null,
            dataManager.configLoginLocalButtonTextColor
        )
        // Example: "Don't have an account?" and "Register here" become "Don't have an account?
        // Register here" with two spaces. makeLinks then turns the second phrase into the link
        // that calls setRegisterActivity.
        binding.btnRegister.text = "%s  %s".format(
            dataManager.getDict("dont_have_account"),
            dataManager.getDict("register_here")
        )

        binding.btnRegister.setTextColorExt(dataManager.loginTextColor)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // loginButtonColor must be a valid colour string.
        binding.btnRegister.setLinkTextColor((Color.parseColor(dataManager.loginButtonColor)))
        binding.btnRegister.makeLinks(
            Pair(
                dataManager.getDict("register_here"),
                View.OnClickListener {
                    setRegisterActivity()
                }
            )
        )

        binding.tvCredit.text =
            dataManager.getDict("powered_by")
        binding.tvQrcode.text =
            dataManager.getDict("login_with_qrcode")
        binding.tvFacebook.text =
            dataManager.getDict("login_with_facebook")
        binding.tvGoogle.text =
            dataManager.getDict("login_with_google")

    }

    override fun setEnableBtnLogin() {
        // Both fields must be non-empty. A null Editable compares as not true, so it counts as
        // empty.
        binding.btnLogin.isEnabled =
            binding.edtUsername.text?.isNotEmpty() == true && binding.edtPassword.text?.isNotEmpty() == true
    }

    override fun setEnableForgotPassword() {
        if (dataManager.getIsForgotPassword()) {
            binding.btnForgotPassword.visibility = View.VISIBLE
        } else {
            binding.btnForgotPassword.visibility = View.GONE
        }
    }

    override fun setEnableLayoutUsernamePassword() {
        // For single sign-on the password row collapses, but the username field becomes INVISIBLE
        // rather than GONE, so it keeps its space in the layout.
        if (isLoginDefault()) {
            binding.layoutPassWord.visibility = View.VISIBLE
        } else {
            binding.layoutPassWord.visibility = View.GONE
            binding.tilUsername.visibility = View.INVISIBLE
        }
    }

    override fun setEnableOtherLoginAndRegister() {
        // The shared container appears if any of the five options is enabled. Each option's own
        // view is then shown separately.
        if (dataManager.getIsEnableFacebookAuthentication() ||
            dataManager.getIsEnableGoogleAuthentication() ||
            dataManager.getIsEnableRegister() ||
            dataManager.loginQr ||
            dataManager.mobileLoginTalsazoIsEnabled
        ) {
            binding.layoutOtherLogin.visibility = View.VISIBLE
        }
        if (dataManager.getIsEnableFacebookAuthentication()) {
            binding.layoutFacebook.visibility = View.VISIBLE
        }
        if (dataManager.getIsEnableGoogleAuthentication()) {
            binding.layoutGoogle.visibility = View.VISIBLE
        }
        if (dataManager.getIsEnableRegister()) {
            binding.btnRegister.visibility = View.VISIBLE
        }
        if (dataManager.loginQr) {
            binding.layoutQrcode.visibility = View.VISIBLE
        }

        // The local-login entry is hidden on the screen it opens, so it cannot stack another copy
        // of itself.
        if (dataManager.mobileLoginTalsazoIsEnabled && !isFromTalsazoLoginButton) {
            binding.layoutTalsazo.visibility = View.VISIBLE
        }

        //region // onClick

        binding.layoutFacebook.setOnClickListener {
            // Facebook
            isClickedLoginType = LOGIN_TYPE_FACEBOOK
            // The callback is registered right after the login request. onActivityResult cannot
            // run until this handler returns, so the callback is in place before any result
            // arrives.
            mCallbackManager = CallbackManager.Factory.create()
            // WEB_ONLY sends the login through the web dialog rather than the installed Facebook
            // app.
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_ONLY)
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"))
            LoginManager.getInstance()
                .registerCallback(mCallbackManager,
                    LoginActivitySetEnableOtherLoginAndRegisterClosure1x1x1(this))
        }

        binding.layoutGoogle.setOnClickListener {
            // Google
            isClickedLoginType = LOGIN_TYPE_GOOGLE
            // Requests an ID token for the server client ID from resources. handleSignInResult
            // sends that token to the backend.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(resources.getString(R.string.server_client_id))
                .requestEmail()
                .build()
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
            val signInIntent = mGoogleSignInClient.signInIntent
            startActivityForResult(signInIntent, 888)
        }


        binding.layoutQrcode.setOnClickListener {
            // QRcode
            clearText()
            isClickedLoginType = LOGIN_TYPE_QR
            QRCodeActivity.startActivityForResult(this, 889)
        }

        binding.layoutTalsazo.setOnClickListener {
            // Reopens this screen in local mode without clearing the task, passing on the current
            // deep link extra.
            LoginActivity.startActivity(this, true, intent.extras?.getString(EXTRAS_URI_DEEP_LINK))
        }

        //endregion
    }

    override fun setLogoImage() {
        binding.imgLogo.setImageFitCenter(dataManager.loginLogo)
    }

    override fun setOnClickBtnForgotPassword() {
        binding.btnForgotPassword.setOnClickListener {
            presenter.startForgotPasswordActivity()
        }
    }

    override fun setOnClickBtnLogin() {
        binding.btnLogin.setOnClickListener {
            // The form path logs in directly and is not guarded. Single sign-on paths run only
            // when no flow is in progress and set the guard before launching. Type 7 (OAuth)
            // reuses startLoginPtt, which sends every type except 3 to the configured OAuth URL.
            if (isLoginDefault()) {
                isClickedLoginType = LOGIN_TYPE_DEFAULT
                callLogin(isClickedLoginType)
            } else if (!isClickedButtonLogin) {
                isClickedButtonLogin = true
                when (presenter.getLoginType()) {
                    "1" -> {
                        isClickedLoginType = LOGIN_TYPE_AZURE
                        startLoginAzure()
                    }
                    "13" -> {
                        isClickedLoginType = LOGIN_TYPE_AWS_COGNITO
                        startLoginAWS()
                    }
                    "3" -> {
                        isClickedLoginType = LOGIN_TYPE_PTT
                        startLoginPtt()
                    }
                    "12" -> {
                        isClickedLoginType = LOGIN_TYPE_CMU
                        startLoginCMU()
                    }
                    "7" -> {
                        isClickedLoginType = LOGIN_TYPE_OAUTH
                        startLoginPtt()
                    }
                }
            }

        }
    }

    override fun setOnClickBtnShowPassword() {
        binding.btnShowPassword.setOnClickListener {
            presenter.setOnUpdatePasswordField()
        }
    }

    override fun setOnUpdatePasswordField() {
        // Because isShowPassword starts true, the first tap masks the password. Each tap flips the
        // mask, the icon alpha (0.5 masked, 1.0 shown) and the flag together.
        if (isShowPassword) {
            binding.edtPassword.transformationMethod = PasswordTransformationMethod()
            binding.btnShowPassword.alpha = 0.5f
            isShowPassword = false
        } else {
            binding.edtPassword.transformationMethod = null
            binding.btnShowPassword.alpha = 1.0f
            isShowPassword = true
        }
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(context = this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setTextViewFooter() {
        // The footer is a WebView that renders configured HTML. With no footer it is removed from
        // the layout.
        if (dataManager.loginFooter.isEmpty()) {
            binding.tvFooter.visibility = View.GONE
        } else {
            // A transparent WebView background lets the login background show through.
            binding.tvFooter.setBackgroundColor(0)
            binding.tvFooter.settings.javaScriptEnabled = true

            // Example: a loginTextColor of "#333333" gives the body color:#333333. The style block
            // loads the bundled font from the app assets and is placed in front of the footer
            // HTML.
            val cssStyle: String =
                "<style type=\"text/css\">" +
                        "@font-face {font-family: ibmplexsansmedium;src: url(\"file:///android_asset/IBMPlexSans-Medium.ttf\")} " +
                        "body{text-align:center;font-size:14px !important;font-family:ibmplexsansmedium;color:" +
                        dataManager.loginTextColor +
                        "}" + "</style>"
            var webData: String = cssStyle + dataManager.loginFooter

            binding.tvFooter.loadDataWithBaseURL(
                "",
                webData,
                "text/html",
                "UTF-8",
                ""
            )
        }
    }

    override fun setTextViewVersion() {
        // Shows "label : version", with the label taken from the translated current_version entry.
        binding.tvVersion.text = "%s : %s".format(dataManager.getDict("current_version"),"4.13.236")
    }

    override fun setTextWatcherPassword() {
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Re-checks the login button after every edit of either field, through the
                // presenter.
                presenter.setEnableBtnLogin()
            }
        })
    }

    override fun setTextWatcherUsername() {
        binding.edtUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                presenter.setEnableBtnLogin()
            }
        })
    }

    override fun setViewColor(dataManager: DataManager) {
        // This is the only place dataManager is assigned.
        this.dataManager = dataManager
        Timber.d("LoginBackend:" + dataManager.loginBackend)
        Timber.d("EnableRegister :" + dataManager.getIsEnableRegister())
        Timber.d("RegisterRedirect :" + dataManager.registerRedirect)

        binding.tvTitle.setTextColorExt(dataManager.loginTextColor)

        binding.iconError.setColorFilter(ContextCompat.getColor(this, R.color.status_error), PorterDuff.Mode.SRC_IN)
        binding.tvError.setTextColorExt(dataManager.loginTextColor)
        binding.iconErrorAzure.setColorFilter(ContextCompat.getColor(this, R.color.status_error), PorterDuff.Mode.SRC_IN)
        binding.tvErrorAzure.setTextColorExt(dataManager.loginTextColor)

        binding.edtUsername.setTextColorExt(dataManager.loginTextColor)
        binding.edtUsername.setBackgroundTintListExt(dataManager.loginTextColor)

        binding.edtPassword.setTextColorExt(dataManager.loginTextColor)
        binding.edtPassword.setBackgroundTintListExt(dataManager.loginTextColor)

        binding.btnShowPassword.setColorFilter(ContextCompat.getColor(this, R.color.gray), PorterDuff.Mode.SRC_IN)

        binding.btnForgotPassword.setTextColorExt(dataManager.loginButtonColor)

        binding.btnLogin.setBackgroundTintListExt(dataManager.loginButtonColor)
        binding.btnLogin.setTextColorExt(dataManager.loginButtonTextColor)

        binding.tvVersion.setTextColorExt(dataManager.loginTextColor)

        binding.linePassword.setBackgroundColorExt(dataManager.loginTextColor)
        binding.lineUsername.setBackgroundColorExt(dataManager.loginTextColor)
        binding.lineOr1.setBackgroundColorExt(dataManager.loginTextColor)

        // setColorOther Login
        binding.layoutFacebook.setBackgroundTintListExt(R.color.colorFacebook)
        binding.imgFacebook.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)

        binding.imgQrcode.setImageTintListExt(R.color.black)
        binding.tvQrcode.setTextColorExt(R.color.black)
        binding.layoutQrcode.setColorStrokeGradientDrawableExt(STROKE_LOGIN_LOCAL_BUTTON, R.color.black)

        // setBottom Login
        binding.tvCredit.setTextColorExt(dataManager.loginTextColor)
        binding.tvCredit.alpha = dataManager.loginBottomTextAlpha
        binding.imgCredit.setImageTintListExt(dataManager.loginTextColor)
        binding.imgCredit.alpha = dataManager.loginBottomLogoImageAlpha
        // setDict also tints this layout, with configLoginLocalButtonColor, so whichever of the
        // two methods runs last decides the final colour.
        binding.layoutTalsazo.setBackgroundTintListExt(dataManager.loginButtonColor)
        binding.tvTalsazo.setTextColorExt(dataManager.loginButtonTextColor)

        binding.btnBackCloudemy.visibility = View.GONE
    }

    override fun hideLoading() {
        mDialogProgressCustom.dismissDialog()
        // Closing the loading dialog also releases the single sign-on guard, so a failed backend
        // call lets the button be pressed again.
        isClickedButtonLogin = false
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        // Logs and toasts the message, then hands the throwable to ServiceResult for shared
        // handling.
        toast(error.message.toString())
        
        ServiceResult.onThrowableException(activity = this, throwable = error)
    }

    override fun showErrorInactive() {
        // Form logins show errors under the form. Single sign-on logins show them in the separate
        // single sign-on area, because the form is hidden there.
        if (isLoginDefault()) {
            binding.layoutError.visibility = View.VISIBLE
            binding.tvError.text = dataManager.getDict("error_inactive_user")
        } else {
            binding.layoutErrorAzure.visibility = View.VISIBLE
            binding.tvErrorAzure.text = dataManager.getDict("error_inactive_user")
        }
    }

    override fun showErrorMissingField() {

    }

    override fun showErrorUsernamePassword(detail: String) {

        if (isLoginDefault()) {
            binding.layoutError.visibility = View.VISIBLE
            // detail is used as a dictionary key, not shown as-is.
            binding.tvError.text = dataManager.getDict(detail)
        } else {
            binding.layoutErrorAzure.visibility = View.VISIBLE
            binding.tvErrorAzure.text = dataManager.getDict(detail)
        }
    }

    override fun showLoading() {
        mDialogProgressCustom.showDialog()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(activity = this, responseCode = responseCode, mDataManager = dataManager)
    }

    override fun startAccountLocked(detail: String) {
        clearText()
        // When configForgotPasswordInvalidate is set, both the lock flow and the forgot-password
        // flow open a web page (types 6 and 5) instead of the native screens.
        if(dataManager.configForgotPasswordInvalidate) {
            WebviewActivity.startActivity(activity = this, type = 6)
        } else {
            AccountLockActivity.startActivity(activity = this, detail = detail)
        }
    }

    override fun startForgotPasswordActivity() {
        clearText()
        if(dataManager.configForgotPasswordInvalidate) {
            WebviewActivity.startActivity(activity = this, type = 5)
        } else {
            ForgotPasswordActivity.startActivity(activity = this)
        }
    }

    override fun startMainActivity(accountData: AccountLoginData) {
        isClickedButtonLogin = false
        // Order of preference: the deep link from the intent, then the stored dynamic link, and
        // only when neither exists the main screen. The deep-link branches do not finish this
        // activity here.
        if (deepLinkUri != null) {
            DeepLinkHelper(this).execute(
                this,
                deepLinkUri!!
            )

        } else if (dataManager.dynamicLinkUrl != "") {
            val tempDeepLink = dataManager.dynamicLinkUrl
            // The stored link is cleared before it is executed, so it is followed only once.
            dataManager.clearDynamicLinkUrl()

            DeepLinkHelper(this).execute(
                this,
                Uri.parse(tempDeepLink)
            )

        } else {
            MainActivity.startActivity(this, false, true)
            finish()
        }

    }

    override fun startResetPasswordActivity(mResetPasswordRequest: ResetPasswordRequest, detail: String) {
        clearText()
        // The server's detail string is passed as autoLogout, with type 0.
        ResetPasswordActivity.startActivity(
            activity = this,
            mResetPasswordRequest = mResetPasswordRequest,
            autoLogout = detail,
            type = 0
        )
    }
    //endregion

    override fun setBackgroundImage() {
        binding.layoutBG.setImageCenterCropLoginBackground(dataManager.loginBackground)
        // The form background is drawn only when configured. Otherwise its view is removed from
        // the layout.
        if (dataManager.loginFormBackground.isNotEmpty()) {
            binding.layoutBGForm.visibility = View.VISIBLE
            binding.layoutBGForm.setImageCenterCropLoginBackgroundWithRadius(dataManager.loginFormBackground)
        } else {
            binding.layoutBGForm.visibility = View.GONE
        }
    }

    //region function
    fun setConfig() {
        // The type-token closure gives Gson the target type. The parsed result is kept in
        // mConfigResponse.
        val gsonType = LoginActivitySetConfigJsonTypeClosure().type
        mConfigResponse = Gson().fromJson(presenter.configJson, gsonType)
    }

    private fun checkMaintenance() {
        // Maintenance mode shows the shared maintenance dialog over a screen that is already fully
        // set up.
        if (dataManager.getIsMaintenance()) {
            DialogRequestNotSuccessCustom(this, dataManager)
                .showDialog(ServiceResult.MAINTENANCE)
        }
    }

    private fun generateAcquireTokenParameters(): AcquireTokenParameters {
        // Example: with api_graph empty, only api_scope is requested and the user picks an
        // account. With api_graph set, it is added for consent up front and Prompt.LOGIN makes the
        // user enter credentials again.
        val azureScope : String = getString(R.string.api_scope)
        val azureGraph : String = getString(R.string.api_graph)
        val scopes: MutableList<String> = mutableListOf<String>()
        scopes.add(azureScope)
        val acquireTokenParametersBuilder: AcquireTokenParameters.Builder = AcquireTokenParameters.Builder()
            .withScopes(scopes)
        if (azureGraph.isNotEmpty()) {
            val arrayScope = mutableListOf(azureGraph)
            acquireTokenParametersBuilder.withOtherScopesToAuthorize(arrayScope)
            acquireTokenParametersBuilder.withPrompt(Prompt.LOGIN)
        } else {
            acquireTokenParametersBuilder.withPrompt(Prompt.SELECT_ACCOUNT)
        }

        // The result arrives in authenticationCallback.
        acquireTokenParametersBuilder.startAuthorizationFromActivity(this)
        acquireTokenParametersBuilder.withCallback(authenticationCallback)
        return acquireTokenParametersBuilder.build()
    }

    private val authenticationCallback = object : AuthenticationCallback {
        // The access token goes to the backend, then the single account is signed out so the next
        // attempt starts without a cached account. A null result does nothing.
        override fun onSuccess(authenticationResult: IAuthenticationResult?) {
            /* Successfully got a token */
            Timber.d("signInMsal success")
            authenticationResult?.let {
                val accessToken = it.accessToken
                callLoginAzure(accessToken)
                singOutMsal()
            }
        }

        // The guard is released through runOnUiThread, so the flag changes on the main thread.
        override fun onError(exception: MsalException?) {
            /* Failed to acquireToken */
            Timber.d("signInMsal error : " + exception?.message + " " + exception?.errorCode)
            toast("Signin error : " + exception?.message)
            runOnUiThread{
                isClickedButtonLogin = false
            }
        }

        override fun onCancel() {
            /* User canceled the authentication */
            Timber.d("signInMsal cancel")
            runOnUiThread{
                isClickedButtonLogin = false
            }
        }
    }

    fun singOutMsal() {
        // Needs mSingleAccountApp to be set. It is called only from onSuccess, after that app has
        // produced a token.
        mSingleAccountApp!!.signOut(LoginActivitySingOutMsalClosure())
    }

    fun signInMsal() {
        // With no app yet, startLoginAzure writes the configuration and calls initMsal. initMsal's
        // onCreated calls back here with the app set, so that second pass requests the token.
        if (mSingleAccountApp == null) {
            startLoginAzure()
            return
        }
        val parameters = generateAcquireTokenParameters()
        mSingleAccountApp!!.acquireToken(parameters)
    }

    fun initMsal(file: File) {
        // Creates the app from the JSON file asynchronously. onCreated stores it and continues
        // sign-in, while onError only releases the guard.
        PublicClientApplication.createSingleAccountPublicClientApplication(
            this, file,
            object : IPublicClientApplication.ISingleAccountApplicationCreatedListener {
                override fun onCreated(application: ISingleAccountPublicClientApplication) {
                    mSingleAccountApp = application
                    signInMsal()
                }

                override fun onError(exception: MsalException) {
                    Timber.d("initMsal error : $exception")
                    runOnUiThread{
                        isClickedButtonLogin = false
                    }
                }
            })
    }

    fun fromSuperadmin() {
        // callOnClick runs the QR listener directly, whether or not the QR layout is visible.
        if( fromSAdmin == 1) {
            binding.layoutQrcode.callOnClick()
        }
    }

    fun getIntentExtras() {
        val extras = intent.extras
         if (extras != null) {
             // getInt and getBoolean return 0 and false for a missing key, so a plain launch is
             // neither super admin nor local mode.
             fromSAdmin = extras.getInt(EXTRAS_FROM_SUPER_ADMIN)
             isFromTalsazoLoginButton = extras.getBoolean(EXTRAS_FROM_TALSAZO_LOGIN)
             val strDeepLink = extras.getString(EXTRAS_URI_DEEP_LINK)
             if (!strDeepLink.isNullOrEmpty()) {
                 this.deepLinkUri = Uri.parse(strDeepLink)
             }
         }
     }

    private fun isLoginDefault(): Boolean {
        // The local-login flag takes priority over the configured login type.
        if (isFromTalsazoLoginButton) {
            return true
        } else {
            // Single sign-on login types hide the username/password form
            return when (presenter.getLoginType()) {
                "1",
                "3",
                "7",
                "12",
                "13" -> false
                else -> true
            }
        }
    }

    private fun clearText() {
        // Only the form's error area is hidden. The single sign-on error area keeps its text.
        binding.edtUsername.requestFocus()
        binding.edtUsername.text = null
        binding.edtPassword.text = null
        binding.layoutError.visibility = View.GONE
    }

    private fun setRegisterActivity() {
        
        // Backend 7 registers through a web page at registerRedirect (type 2). Every other backend
        // uses the native register screen.
        if (dataManager.loginBackend == "7") {
            val url = dataManager.registerRedirect
            WebviewActivity.startActivity(this, url, 2)
        } else {
            startRegisterActivity()
        }
    }

    private fun startLoginCMU() {
        // onActivityResult accepts the CMU result only with request code 886 and a non-empty token
        // extra.
        WebviewActivity.startActivity(this, dataManager.loginCMURedirectURI ,type = 3)
    }

    private fun startLoginPtt() {
        // Example: a base URL ending in /api/ becomes one ending in /saml/login/. Kotlin's replace
        // changes every occurrence of "api" in the string, not only the path segment.
        if (presenter.getLoginType() == "3") {
            val api_url = getString(R.string.api_url)
            val relocation : String = api_url.replace("api", "saml/login")
            WebviewActivity.startActivity(this, relocation ,1)
        } else {
            // Type 7 arrives here and opens the configured OAuth URL.
            WebviewActivity.startActivity(this, dataManager.configLoginOAuth ,2)
        }

    }

    private fun startRegisterActivity() {
        RegisterActivity.startActivity(activity = this)
    }

    private fun initAuthenticationContext() {

        // The authority is azure_url followed by the tenant. Passing false turns off ADAL
        // authority validation.
        val mAuthority : String = getString(R.string.azure_url) + dataManager.loginAzureTenant
        mAuthContext = AuthenticationContext(applicationContext,
            mAuthority,
            false)
    }

    private fun startLoginAzure() {
        // Tenant, client ID and redirect URI must all be set. Otherwise the guard is released and
        // an error toast is shown.
        if (dataManager.loginAzureTenant.isNotEmpty() &&
            dataManager.loginAzureClientID.isNotEmpty() &&
            dataManager.loginAzureRedirectURI.isNotEmpty()) {
            val clientID = dataManager.loginAzureClientID
            val resourceId = getString(R.string.azure_resource_id)
            val redirectUri = dataManager.loginAzureRedirectURI

            // Only the exact value "adal" selects ADAL. Anything else builds an MSAL
            // configuration.
            if (dataManager.loginAzureType == "adal") {
                initAuthenticationContext()
                // start call callback azure ADAL
                mAuthContext?.acquireToken(this,
                    resourceId,
                    clientID,
                    redirectUri,
                    PromptBehavior.Always,
                    object: com.microsoft.aad.adal.AuthenticationCallback<AuthenticationResult> {
                        // PromptBehavior.Always asks for credentials every time. A result with a
                        // missing or empty ID token is dropped, and it is the access token that is
                        // posted to the backend on the main thread.
                        override fun onSuccess(result: AuthenticationResult?) {
                            val idToken = result?.idToken
                            if (result != null && idToken?.isNotEmpty() == true) {
                                runOnUiThread{
                                    callLoginAzure(result.accessToken)
                                }
                            }
                        }

                        override fun onError(exc: Exception?) {
                            Timber.d("azure adal error " + exc?.message)
                            runOnUiThread{
                                isClickedButtonLogin = false
                            }
                        }

                    })
            } else {
                // MSAL reads its configuration from a JSON file
                val gson = Gson()
                val redirectMsalUri = getString(R.string.azure_redirect_uri_msal)
                // Single-account mode, limited to the configured tenant's organization. The
                // redirect URI comes from resources; the configured Azure redirect URI is only
                // checked for being non-empty.
                val msalRequest = MsalRequest(
                    client_id = clientID,
                    authorization_user_agent = "DEFAULT",
                    redirect_uri = redirectMsalUri,
                    account_mode = "SINGLE",
                    broker_redirect_uri_registered = true,
                    shared_device_mode_supported = true,
                    authorities = arrayListOf(
                        MsalRequest.Authorities(
                            type = "AAD",
                            audience = MsalRequest.Authorities.Audience(
                                type = "AzureADMyOrg",
                                tenant_id = dataManager.loginAzureTenant
                            )
                        )
                    )
                )
                val jsonString: String = gson.toJson(msalRequest)
                try {
                    // Written to a fixed file in the app's private files directory, overwritten on
                    // each attempt and copied in 2048-byte chunks.
                    val applicationConfiguration = File(filesDir, "FILE_NAME2.json")
                    applicationConfiguration.deleteOnExit()
                    val buffer = ByteArray(2048)
                    try {
                        val inStream : InputStream = ByteArrayInputStream(jsonString.toByteArray(Charsets.UTF_8))
                        FileOutputStream(applicationConfiguration).use { fileWriter ->
                            var bytesRead: Int = -1
                            while (inStream.read(buffer).also { bytesRead = it } != -1) {
                                fileWriter.write(buffer, 0, bytesRead)
                            }
                        }
                        inStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // An IOException while writing is only printed; initMsal still runs with the
                    // file as it stands.
                    initMsal(applicationConfiguration)
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    runOnUiThread{
                        isClickedButtonLogin = false
                    }
                    Timber.d("create file error = " + ex.message)
                }
            }
        } else {
            isClickedButtonLogin = false
            toast("Authentication error")
        }
    }

    private fun startLoginAWS() {
        val urlType = dataManager.configLoginAWS.authen_url
        // With no Cognito URL configured nothing opens, and the login guard is released.
        if (!urlType.isNullOrEmpty()) {
            // onActivityResult reads the Cognito result under request code 892, as either a token
            // or an errorDescription.
            WebviewActivity.startActivity(activity = this, url = urlType, type = 4)
        } else {
            isClickedButtonLogin = false
        }
    }

    fun callLogin(type: String, token: String = "", qrCode:String = "") {
        // Nothing is sent unless the network check passes.
        if (NetWorkUtils.isNetworkAvailable(this, true, dataManager = dataManager)) {
            when (type) {
                LOGIN_TYPE_DEFAULT -> {
                    // Both fields pass through trimIndent before they are sent.
                    presenter.callLoginMobile(
                        isRemember = isRemember,
                        userId = binding.edtUsername.text.toString().trimIndent(),
                        password = binding.edtPassword.text.toString().trimIndent(),
                        isFromTalsazoLoginButton = isFromTalsazoLoginButton
                    )
                }
                // Google and Facebook share the social endpoint and are told apart by type. QR
                // sends only qrCode. CMU and PTT share the SSO authenticate call.
                LOGIN_TYPE_GOOGLE, LOGIN_TYPE_FACEBOOK -> {
                    presenter.callLoginSocial(type, token)
                }
                LOGIN_TYPE_QR -> {
                    presenter.callLoginQrcode(qrCode)
                }
                LOGIN_TYPE_CMU -> {
                    presenter.callLoginSsoAuthenticate(token)
                }
                LOGIN_TYPE_PTT -> {
                    presenter.callLoginSsoAuthenticate(token)
                }
                LOGIN_TYPE_OAUTH -> {
                    presenter.callLoginOAuthAuthenticate(token)
                }
                LOGIN_TYPE_AWS_COGNITO -> {
                    presenter.callLoginCognitoValidate(token)
                }
            }
        }
    }

    fun callLoginAzure(accessToken: String) {
        // Shared by the ADAL and MSAL success paths.
        presenter.callLoginAzure(accessToken)
    }
    private fun openCloudemy(dataManager: DataManager, view: View) {
        // Clears the lite package path and drops the application's component before opening
        // Cloudemy and finishing this screen.
        dataManager.clearLitePackageBaseUrlPath()
        (application as BaseApplication).setApplicationComponent(null)
        CloudemyActivity.startActivity(activity = this)
        finish()
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException on failure or cancellation, and that case is only
            // logged. A missing ID token is sent as an empty string.
            val account = completedTask.getResult(ApiException::class.java)
            val idToken: String? = account.idToken
            callLogin(LOGIN_TYPE_GOOGLE, token = idToken ?: "")
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Timber.e("handleSignInResult:error " + e.statusCode)
        }
        // Sign-out runs after success and failure alike, so no Google account stays signed in on
        // the client between attempts.
        mGoogleSignInClient.signOut()
    }

    //endregion

    override fun onDialogAlertNewConfirmButtonClicked(textHeader: String) {

    }

    /**
     * Cancelling the decline warning closes the PDPA dialog and reports that the terms were not
     * accepted.
     */
    override fun onDialogAlertNewCancelButtonClicked() {
        pdpaDialog?.dismissDialog()
        presenter.callCheckTermsAccept(false)
    }
}
