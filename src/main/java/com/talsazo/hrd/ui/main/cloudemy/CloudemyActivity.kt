/*
 * Lets the user enter a workspace name, checks it locally, then asks the server whether that
 * domain is supported. The button handler validates the trimmed input, appends the fixed suffix
 * and passes the result to CloudemyPresenter. The presenter replies through CloudemyView, either
 * by showing a warning or by calling saveDomainAndStartSplashScreen, which stores the domain and
 * opens the splash screen. onCreate must inject and attach the presenter and set dataManager and
 * the progress dialog before bindUI wires the button, since every later callback relies on them.
 */
package com.talsazo.hrd.ui.main.cloudemy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.talsazo.hrd.BaseApplication
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityCloudemyBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity
import javax.inject.Inject
import timber.log.Timber

class CloudemyActivity : BaseActivity<ActivityCloudemyBinding>(), CloudemyView {

    @Inject
    lateinit var presenter: CloudemyPresenter

    override fun getViewBinding(): ActivityCloudemyBinding = ActivityCloudemyBinding.inflate(layoutInflater)

    private lateinit var dataManager: DataManager

    private lateinit var dialogProgressCustom: DialogProgressCustom

    companion object {
        /**
         * Intent extra key, set to true when the splash screen is opened from this activity.
         */
        const val EXTR_IS_AFTER_CLOUDEMY_ACTIVITY = "EXTR_IS_AFTER_CLOUDEMY_ACTIVITY"
        const val TEXT_ERROR_UNKNOW_PATTEN = "Domain should be consisted of letters, number or hyphens."
        const val TEXT_INVALID_URL = "Sorry, This URL is invalid. Please try again."

        fun startActivity(activity: Activity) {
            val intent = Intent(activity, CloudemyActivity::class.java)
            // Start as a fresh task, clearing any existing back stack
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            activity.startActivity(intent)
        }
    }

    /**
     * Adds the fixed suffix after trimming and lowercasing, e.g. "  MyOrg " becomes
     * "myorg.talsazo.com".
     */
    private fun formatDomainString(domain: String): String {
        return domain.trim().lowercase() + ".talsazo.com"
    }

    /**
     * Sets texts only when language is "eng"; any other value leaves the layout's own strings, and
     * bindUI always passes "eng".
     */
    private fun setText(language: String) {
        with(binding) {
            if (language == "eng") {
                tvTitleInputURL.text = "Your workspace URL"
                tvLastPathUrl.text = ".talsazo.com"
                btnGetStart.text = "Get Started"
                tvDecsLogo.text = "Learning is the reward"
            }
        }
    }

    override fun bindUI() {
        setText("eng")
        with(binding) {
            btnGetStart.setOnClickListener {
                // Clears any earlier warning first, so a stale message never sits beside the
                // result of the new attempt.
                setWarningTextVisibility(false)
                val domain = binding.edtInput.text.toString()
                // The anchors make this a whole-string check on the trimmed text. For example,
                // "my-org" and " MyOrg " pass, while "my.org" or an empty field fail, because +
                // needs at least one allowed character.
                if (Regex("^[A-Za-z0-9-]+$").containsMatchIn(domain.trim())) {
                    presenter.callIsCenterAppSupportDomain(formatDomainString(domain))
                } else {
                    setWarningTextVisibility(true, TEXT_ERROR_UNKNOW_PATTEN)
                }
            }
        }
    }

    override fun loadData() {
    }

    /**
     * Both branches restyle edtInput's stroke, red while a warning shows and gray otherwise, so
     * hiding the warning also restores the border.
     */
    override fun setWarningTextVisibility(isShow: Boolean, warningText: String?) {
        with(binding) {
            if (isShow) {
                tvOTPWarning.visibility = View.VISIBLE
                tvOTPWarning.text = warningText
                edtInput.setColorStrokeGradientDrawableExt(5, ResourceIds.color.red, ResourceIds.color.white)
            } else {
                tvOTPWarning.visibility = View.GONE
                edtInput.setColorStrokeGradientDrawableExt(5, ResourceIds.color.gray, ResourceIds.color.white)
            }
        }
    }

    override fun showLoading() {
        dialogProgressCustom.showDialog()
    }

    override fun hideLoading() {
        dialogProgressCustom.dismissDialog()
    }

    override fun saveDomainAndStartSplashScreen(domain: String) {
        // Stores the already suffixed domain, e.g. "myorg.talsazo.com", as the base URL path
        // before the application component is cleared and the splash screen starts.
        dataManager.saveLitePackageBaseUrlPath(domain)

        (application as BaseApplication).setApplicationComponent(null)

        val intent = Intent(this, SplashScreenActivity::class.java)
        intent.putExtra(EXTR_IS_AFTER_CLOUDEMY_ACTIVITY, true)
        startActivity(intent)

        overridePendingTransition(ResourceIds.anim.fade_in, ResourceIds.anim.fade_out)
    }

    /**
     * Logs and toasts the message text, which is the string "null" when the throwable has no
     * message, then hands the error to ServiceResult.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, dataManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because presenter is lateinit and attachView below needs it.
        activityComponent().inject(this)

        presenter.attachView(this)

        dataManager = dataManagerUtils.getDataManager()

        dialogProgressCustom = DialogProgressCustom(this)

        // Runs last, because presenter callbacks triggered by the button reach
        // dialogProgressCustom and dataManager.
        bindUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate.
        presenter.detachView()
    }
}
