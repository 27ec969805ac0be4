/*
 * Hosts a WebView for several sign-in flows, the forgot-password and account-lock pages, and an
 * OTP flow, picked by the integer type in the launch intent. startActivity builds that intent and
 * picks a request code. onCreate injects the presenter, reads the extras, then bindUI asks the
 * presenter for colour, toolbar and WebView set-up. The WebViewClient inspects each navigation. In
 * OTP mode it stores the csrftoken and sessionid query values and requests the profile. Otherwise
 * checkUrlRedirect matches URL prefixes and hands a token back through setResult. mDataManager is
 * assigned only in setViewColor, so that call must come before anything that reads it.
 */
package com.talsazo.hrd.ui.main.webview

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom2
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityMaterialWeblinkBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.helper.DeepLinkHelper
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.PDPAResponse
import com.talsazo.hrd.ui.main.content.minor.pdpa.ui.PDPADialog
import javax.inject.Inject
import timber.log.Timber

class WebviewActivity() : BaseActivity<ActivityMaterialWeblinkBinding>(), WebviewView,
    DialogNewAlertCustom2.ClickListener {

    /**
     * Injected in onCreate; must be set before attachView or any other use, since it is lateinit.
     */
    @Inject
    lateinit var presenter: WebviewPresenter

    /**
     * Set only by setViewColor; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager

    private var pdpaDialog: PDPADialog? = null

    private var toolsBarTitle = ""

    /**
     * One of the TYPE_ constants, or 0 when the extra is absent, because getInt defaults to 0.
     */
    var type = 0
    /**
     * May be rewritten by setWebView when it points at a PDF.
     */
    var url = ""

    /**
     * Stays null when the extra is missing or blank; startMainActivity checks it first.
     */
    private var deepLinkUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before attachView because presenter is a lateinit field filled
        // here.
        activityComponent().inject(this)
        presenter.attachView(this)

        // Extras are read before bindUI because bindUI branches on type and setWebView loads url.
        getIntentExtras()

        bindUI()
    }

    override fun getViewBinding(): ActivityMaterialWeblinkBinding {
        return ActivityMaterialWeblinkBinding.inflate(layoutInflater)
    }

    override fun bindUI() {

        presenter.setViewColor()

        // The OTP flow shows no toolbar, so setToolBar is skipped for it.
        if (type == TYPE_OTP) {
            binding.layoutToolBar.root.visibility = View.GONE
        } else {
            binding.layoutToolBar.root.visibility = View.VISIBLE
            presenter.setToolBar()
        }

        // The loading view stays up until onPageFinished calls hideLoading.
        showLoading()

        presenter.setWebView()

    }

    override fun loadData() {

    }

    fun getIntentExtras() {

        intent?.extras?.let { bundle ->

            url = bundle.getString(EXTRAS_URL) ?: ""

            type = bundle.getInt(EXTRAS_TYPE)

            toolsBarTitle = bundle.getString(EXTRAS_TITLE, "")

            // A blank string is treated like no deep link, so startMainActivity falls through to
            // its other branches.
            deepLinkUri = bundle.getString(EXTRAS_URI_DEEP_LINK)?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }

        }

    }

    override fun setToolBar() {

        setToolBarHome(
            binding.layoutToolBar.toolBar, binding.layoutToolBar.tvTitle,
            toolsBarTitle, mDataManager
        )

    }

    override fun setViewColor(mDataManager: DataManager) {

        this.mDataManager = mDataManager

        binding.layoutToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setWebView() {

        binding.run {

            webView.settings.javaScriptEnabled = true

            webView.settings.domStorageEnabled = true

            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // Every stored cookie is cleared before the first load; the null callback means
            // completion is not reported.
            cookieManager.removeAllCookies(null)

            if (url.contains(".pdf"))
                url = "https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}"

            Timber.d("url1 is $url")

            webView.loadUrl(url)

            webView.webViewClient = object : WebViewClient() {

                // Request-based overload used from API 24; the String overload below covers older
                // platforms.
                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {

                    Timber.d("url1 is ${request?.url}")

                    // In OTP mode, returning true stops the WebView from loading the URL once both
                    // tokens are stored. Returning false lets it load normally.
                    if(type == TYPE_OTP) {

                        // reads the tokens from the requested url
                        getCsrftokenUrl(request?.url).apply {

                            // Both values must be non-blank; a URL carrying only one of them is
                            // saved nowhere and loads as usual.
                            if(!first.isNullOrBlank() && !second.isNullOrBlank()) {
                                mDataManager.saveCSRFToken(first!!)
                                mDataManager.saveSessionId(second!!)

                                presenter.callProfile()

                                return true
                            }

                            return false
                        }

                    }else {

                        // Other types only inspect the URL and still return false. The page keeps
                        // loading unless checkUrlRedirect finishes the activity.
                        request?.url?.let { url ->
                            checkUrlRedirect(url.toString())
                        }

                    }

                    return false
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {

                    Timber.d("url2 is $url")

                    if(type == TYPE_OTP) {

                        getCsrftokenUrl(Uri.parse(url)).apply {

                            if(!first.isNullOrBlank() && !second.isNullOrBlank()) {
                                mDataManager.saveCSRFToken(first!!)
                                mDataManager.saveSessionId(second!!)
                                presenter.callProfile()

                                return true
                            }

                            return false
                        }

                    }else {

                        url?.let { urlT ->
                            checkUrlRedirect(urlT)
                        }
                    }

                    return false
                }

                // Also sees navigations that skip shouldOverrideUrlLoading, such as the initial
                // loadUrl. Token extraction is repeated here so those URLs are caught too, but the
                // load is not cancelled.
                override fun doUpdateVisitedHistory(
                    view: WebView?,
                    url: String?,
                    isReload: Boolean
                ) {

                    if(type == TYPE_OTP) {

                        getCsrftokenUrl(Uri.parse(url)).apply {

                            if (!first.isNullOrBlank() && !second.isNullOrBlank()) {

                                mDataManager.saveCSRFToken(first!!)
                                mDataManager.saveSessionId(second!!)
                                presenter.callProfile()

                            }
                        }

                    }else {

                        url?.let { urlT ->

                            // forgot password success
                            if (urlT.contains("account/reset-password/success")) {
                                finish()
                            }

                        }

                    }

                    super.doUpdateVisitedHistory(view, url, isReload)

                }

                // Runs after every page, so the loading view hides after each load, redirects
                // included.
                override fun onPageFinished(view: WebView, url: String) {
                    hideLoading()
                }
            }

        }

    }

    /**
     * Each login type derives its expected prefix by replacing "api/" in the api_url resource. A
     * URL containing that prefix is the callback; the remainder is returned as the "token" extra
     * with RESULT_OK, and the activity finishes.
     */
    private fun checkUrlRedirect(url: String) {

        // Intent has its own type property, so the activity's is read here
        val type = this.type

        Intent().apply {

            when (type) {
                TYPE_LOGIN_PTT -> {

                    val webToken = getString(R.string.api_url)
                        .replace("api/", "login/saml/success?data=")

                    if (type == TYPE_LOGIN_PTT && url.contains(webToken)) {
                        putExtra("token", url.replace(webToken, ""))
                        setResult(Activity.RESULT_OK, this)
                        finish()
                    }

                }

                TYPE_LOGIN_OAUTH -> {

                    val webToken = getString(R.string.api_url)
                        .replace("api/", "account/validate/?code=")

                    if (type == TYPE_LOGIN_OAUTH && url.contains(webToken)) {
                        // The trailing "#_=_" fragment is also stripped, so
                        // …/validate/?code=xyz#_=_ yields "xyz".
                        putExtra("token", url.replace(webToken, "").replace("#_=_", ""))
                        setResult(Activity.RESULT_OK, this)
                        finish()
                    }

                }

                TYPE_LOGIN_CMU -> {

                    val oldUrl = getString(R.string.api_url)
                        .replace("api/", "api/account/sso/authenticate/")

                    //api/account/sso/authenticate/ url response
                    if (type == TYPE_LOGIN_CMU && url.contains(oldUrl)) {
                        putExtra("token", url.replace(oldUrl, ""))
                        setResult(Activity.RESULT_OK, this)
                        finish()
                    }

                }

                TYPE_LOGIN_AWS -> {

                    // Cognito results arrive as query parameters: "code" on success, or "error"
                    // with "error_description" on failure.
                    val urlLocal = Uri.parse(url)

                    val (auth, path) = urlLocal.authority to urlLocal.path

                    if (auth != null && path != null) {

                        // The path test is reversed: the path must be contained in
                        // "/login/cognito/", so "/login/cognito/" and "/login" both pass.
                        if (url.contains(auth) && "/login/cognito/".contains(path)) {

                            val status = urlLocal.getQueryParameter("code")
                            val errorDescription = urlLocal.getQueryParameter("error_description")
                            val error = urlLocal.getQueryParameter("error")

                            // A code wins over any error. An error without a description matches
                            // neither branch and leaves the activity open.
                            if (status != null) {
                                putExtra("token", status)
                                setResult(Activity.RESULT_OK, this)
                                finish()
                            } else if (error != null && errorDescription != null) {

                                // Only access_denied maps to the wrong-credentials message key;
                                // every other error maps to the contact-admin key. Both still
                                // return RESULT_OK.
                                if (error.contains("access_denied")) {
                                    putExtra("error", error)
                                    putExtra("errorDescription", "incorrect_username_or_password")
                                } else {
                                    putExtra("error", error)
                                    putExtra("errorDescription", "error_contact_admin")
                                }

                                setResult(Activity.RESULT_OK, this)
                                finish()

                            }

                        } else {
                            // Any non-callback page keeps the loading view showing until
                            // onPageFinished hides it.
                            showLoading()
                        }

                    } else {
                        showLoading()
                    }

                }

                TYPE_OTP -> {

                    if (type == TYPE_OTP && url.contains("csrftoken=")) {
                        val uri = Uri.parse(url)
                        val accessToken = uri.getQueryParameter("csrftoken")
                        Timber.d(
                            "accessToken is ${if (accessToken.isNullOrEmpty()) "missing" else "present"}"
                        )
                    }

                }

                else -> {

                }
            }

        }

    }

    /**
     * Returns (csrftoken, sessionid); a null Uri or missing parameter yields null in that slot.
     */
    private fun getCsrftokenUrl(urlLocal: Uri?): Pair<String?, String?> {
        return urlLocal?.getQueryParameter("csrftoken") to urlLocal?.getQueryParameter("sessionid")
    }

    override fun setDialogPDPA(pdpaResponse: PDPAResponse?, type: String) {

        // Any earlier dialog is dismissed first so only one PDPA dialog is open at a time.
        pdpaDialog?.dismissDialog()

        pdpaDialog = null

        pdpaDialog = PDPADialog(this, mDataManager, type, pdpaResponse, { key, _ ->
            when (key) {

                "ACTION_ACCEPT_TERMS_CONDITION" -> {

                    presenter.callCheckTermsAccept(true)
                }

                "ACTION_DECLINE_TERMS_CONDITION" -> {

                    // Declining the terms asks for confirmation with this activity as listener.
                    // Its cancel button leads to onDialogAlertNewCancelButtonClicked.
                    DialogNewAlertCustom2(this, mDataManager).showDialog(
                        mDataManager.getDict("warning"),
                        mDataManager.getDict("you_will_not_be_able_to_access_web_and_app"),
                        mDataManager.getDict("cancel"),
                        mDataManager.getDict("confirm"),
                        this, null, false, false
                    )

                }

                "ACTION_ACCEPT_PRIVACY_NOTICE" -> {

                    presenter.callCheckPrivacyNoticeAccept()
                }

                "ACTION_DECLINE_PRIVACY_NOTICE" -> {

                    presenter.callLogout()
                }

                else -> {

                }
            }
        })

        pdpaDialog?.showDialog()
    }

    /**
     * Priority: the launch deep link, then a stored dynamic link, then MainActivity. Only the last
     * branch finishes this activity here.
     */
    override fun startMainActivity(accountData: AccountLoginData) {

        if (deepLinkUri != null) {

            DeepLinkHelper(this).execute(this, deepLinkUri!!)

        } else if (mDataManager.dynamicLinkUrl != "") {

            // The stored link is cleared before it is executed, so it is consumed at most once.
            Uri.parse(mDataManager.dynamicLinkUrl).let { dynamicLinkUri ->

                mDataManager.clearDynamicLinkUrl()

                DeepLinkHelper(this).execute(this, dynamicLinkUri)

            }

        } else {

            MainActivity.startActivity(this, isSuccessLogin = true)

            finish()

        }
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Reads the DataManager from the presenter rather than the lateinit field.
        ServiceResult.onAlertError(this, responseCode, presenter.getMDataManager())
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    /**
     * Cancelling the decline warning dismisses the PDPA dialog and reports the terms as not
     * accepted.
     */
    override fun onDialogAlertNewCancelButtonClicked() {
        pdpaDialog?.dismissDialog()
        presenter.callCheckTermsAccept(false)
    }

    override fun onDialogAlertNewConfirmButtonClicked(textHeader: String) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home arrow reuses onBackPressed, so it also returns RESULT_OK.
                // super.onOptionsItemSelected still runs afterwards.
                onBackPressed()
            }

            else -> {
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // RESULT_OK is sent even with no "token" extra; callers must check for the extra rather
        // than rely on the result code.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    companion object {

        /**
         * Values of the type extra; each selects a WebView behaviour and, in startActivity, a
         * request code.
         */
        const val TYPE_LOGIN_PTT = 1

        const val TYPE_LOGIN_OAUTH = 2

        const val TYPE_LOGIN_CMU = 3

        const val TYPE_LOGIN_AWS = 4

        const val TYPE_FOR_GOT = 5

        const val TYPE_ACCOUNT_LOCK = 6

        const val TYPE_OTP = 7

        const val EXTRAS_URL = "EXTRAS_URL"

        const val EXTRAS_TYPE = "EXTRAS_TYPE"

        const val EXTRAS_TITLE = "EXTRAS_TITLE"

        const val EXTRAS_URI_DEEP_LINK = "EXTRAS_URI_DEEP_LINK"

        fun startActivity(
            activity: Activity,
            url: String? = null,
            type: Int = 0,
            titleName: String = "",
            isRequestRefresh: Boolean = true,
            deepLinkUri: String? = null
        ) {

            val intent = Intent(activity, WebviewActivity::class.java)

            intent.putExtra(
                EXTRAS_URL, if (url.isNullOrEmpty()) {
                    activity.getString(R.string.api_url).replace("api/", when (type) {
                    TYPE_FOR_GOT -> "account/forgot-password?is_app_webview=true"
                    TYPE_ACCOUNT_LOCK -> "account/forgot-password?is_app_webview=true&mode=locked"
                    else -> ""
                }) } else {
                    url
                }
            )

            intent.putExtra(EXTRAS_TYPE, type)

            intent.putExtra(EXTRAS_TITLE, titleName)

            intent.putExtra(EXTRAS_URI_DEEP_LINK, deepLinkUri)

            // Request codes are shared: 886 for CMU and OAuth, 892 for AWS and forgot-password.
            // isRequestRefresh only affects types outside this list.
            when(type) {
                TYPE_LOGIN_AWS -> activity.startActivityForResult(intent, 892)
                TYPE_LOGIN_CMU -> activity.startActivityForResult(intent, 886)
                TYPE_LOGIN_PTT -> activity.startActivityForResult(intent, 887)
                TYPE_LOGIN_OAUTH -> activity.startActivityForResult(intent, 886)
                TYPE_FOR_GOT -> activity.startActivityForResult(intent, 892)
                else -> {
                    if (isRequestRefresh) {
                        activity.startActivityForResult(intent, 999)
                    } else {
                        activity.startActivity(intent)
                    }
                }
            }

        }
    }
}
