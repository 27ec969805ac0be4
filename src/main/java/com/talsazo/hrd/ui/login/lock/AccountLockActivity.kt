/*
 * Runs the locked-account screen: it shows a message picked by the caller's detail key, takes an
 * email and asks AccountLockPresenter to send a forgot-password request for it. Setup passes back
 * and forth: bindUI asks the presenter for each step, and the presenter calls back into this view
 * to do it. Network outcomes come back through showDialogSuccess, showDialogError,
 * showRequestNotSuccess or showError. mDataManager is assigned only in setViewColor, so that step
 * must run before any other that reads it.
 */
package com.talsazo.hrd.ui.login.lock

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogPasswordCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityForgotPasswordBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCropLoginBackground
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

class AccountLockActivity : BaseActivity<ActivityForgotPasswordBinding>(), AccountLockView, DialogPasswordCustom.ClickListener {

    companion object {
        const val EXTRAS_DETAIL = "EXTRAS_DETAIL"

        /**
         * The detail string is used as a dictionary key, which setDict looks up for the suggestion
         * text under the title.
         */
        fun startActivity(activity: Activity, detail: String) {
            val intent = Intent(activity, AccountLockActivity::class.java)
            intent.putExtra(EXTRAS_DETAIL, detail)
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var presenter: AccountLockPresenter
    /**
     * Not injected: it is filled in by setViewColor, and setDict, setBackgroundImage, loadData and
     * the dialogs read it. As a lateinit, reading it before then throws.
     */
    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Dictionary key for the suggestion text; it stays empty when the intent carries no extras.
     */
    private var detail = ""

    override fun getViewBinding(): ActivityForgotPasswordBinding {
        return ActivityForgotPasswordBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView, and attachView before bindUI, because the
        // presenter only forwards setup steps to an attached view. Extras are read before bindUI
        // because setDict reads detail.
        activityComponent().inject(this)
        presenter.attachView(this)
        getIntentExtras()
        bindUI()
    }

    override fun setViewColor(mDataManager: DataManager) {
        binding.apply {
            // The only assignment of this field; the value is the presenter's own DataManager,
            // passed in by its setViewColor.
            this@AccountLockActivity.mDataManager = mDataManager
            layoutEmail.setBackgroundTintListExt(mDataManager.loginTextColor)
            iconError.setColorFilter(
                ContextCompat.getColor(this@AccountLockActivity, ResourceIds.color.status_error), PorterDuff.Mode.SRC_IN
            )
            tvForgotPasswordTitle.setTextColorExt(mDataManager.loginTextColor)
            tvForgotPasswordSuggest.setTextColorExt(mDataManager.loginTextColor)
            edtEmail.setTextColorExt(mDataManager.loginTextColor)
            btnNext.setTextColorExt(mDataManager.loginButtonTextColor)
            edtEmail.setBackgroundTintListExt(mDataManager.loginTextColor)
            btnNext.setBackgroundTintListExt(mDataManager.loginButtonColor)
            btnReturnToLogin.setTextColorExt(mDataManager.loginTextColor)
            lineEmail.setBackgroundColorExt(mDataManager.loginTextColor)
        }
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this@AccountLockActivity)
    }

    override fun setBackgroundImage() {
        binding.layoutBG.setImageCenterCropLoginBackground(mDataManager.loginBackground)
    }

    override fun setDict() {
        binding.apply {
            tvForgotPasswordTitle.text = mDataManager.getDict("account_locked")
            tvForgotPasswordSuggest.text = mDataManager.getDict(detail)
            edtEmail.hint = mDataManager.getDict("email")
            btnReturnToLogin.text = mDataManager.getDict("return_login")
            // The underline flag is combined with or, so any paint flags already set are kept.
            btnReturnToLogin.paintFlags = btnReturnToLogin.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            btnNext.text = mDataManager.getDict("send")
        }
    }

    override fun setEnableBtnSend() {
        // Null text and empty text both disable the button: null?.isEmpty() is null, which is not
        // equal to false. Typing "a" makes isEmpty() false, so the button is enabled.
        binding.btnNext.isEnabled = binding.edtEmail.text?.isEmpty() == false
    }

    override fun bindUI() {
        // Order matters here: setViewColor stores mDataManager for the later steps, and
        // setProgressDialog creates the dialog that showLoading and hideLoading use.
        // setEnableBtnSend sets the button's starting state from the field's current text.
        presenter.setViewColor()
        presenter.setDict()
        presenter.setProgressDialog()
        presenter.setBackgroundImage()
        presenter.setShowAccountLocked()
        presenter.setTextWatcherEmail()
        presenter.setEnableBtnSend()
        presenter.setOnClickBtnSend()
        presenter.setOnClickBtnReturnToLogin()
    }

    override fun setTextWatcherEmail() {
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            // Runs after every edit and recomputes the button state. It goes through the
            // presenter, so it takes effect only while a view is attached.
            override fun afterTextChanged(editable: Editable) {
                presenter.setEnableBtnSend()
            }
        })
    }

    override fun setOnClickBtnSend() {
        binding.btnNext.setOnClickListener { loadData() }
    }

    override fun setOnClickBtnReturnToLogin() {
        binding.btnReturnToLogin.setOnClickListener { finish() }
    }

    override fun setShowAccountLocked() {
        binding.iconAccountLocked.visibility = View.VISIBLE
    }

    fun getIntentExtras() {
        val bundle = intent.extras
        if (bundle != null) {
            detail = bundle.getString(EXTRAS_DETAIL) ?: ""
        }
    }

    override fun loadData() {
        // Nothing is sent when NetWorkUtils reports no network.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callForgotPassword(binding.edtEmail.text.toString())
        }
    }

    override fun showLoading() {
        mDialogProgressCustom.showDialog()
    }

    override fun showError(error: Throwable) {
        // When the throwable has no message, toString() on null gives the text "null" for both the
        // log and the toast. The throwable is then handed to ServiceResult.
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun hideLoading() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Reads presenter.mDataManager, which is the same instance setViewColor stored in this
        // activity.
        ServiceResult.onAlertError(this, responseCode, presenter.mDataManager)
    }

    override fun showDialogError(status: String) {
        binding.apply {
            layoutError.visibility = View.VISIBLE
            // The status string from the response is used as a dictionary key for the error text.
            tvError.text = mDataManager.getDict(status)
        }
    }

    override fun showDialogSuccess() {
        // Passes this activity as the click listener, so the dialog's submit button reaches
        // onDialogSubmitButtonClicked and closes the screen.
        DialogPasswordCustom(this@AccountLockActivity, mDataManager).showDialog(
            DialogPasswordCustom.FORGOT,
            binding.edtEmail.text.toString(),
            this
        )
    }

    override fun onDialogSubmitButtonClicked() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
