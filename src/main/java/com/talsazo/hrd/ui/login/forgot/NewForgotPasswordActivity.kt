/*
 * Runs a forgot-password screen where the user enters a username or email and requests a reset.
 * onCreate injects the presenter, attaches this activity as its view, then bindUI asks the
 * presenter for each setup step in a fixed order: colors, dictionary text, progress dialog, text
 * watcher, back arrow, submit and return handlers. setViewColor is the only place that stores
 * mDataManager, so the text, background, loading and error code all depend on it having run first.
 * Submitting checks the field, then the network, then passes the text to the presenter. Results
 * come back through startSelectOTP, showDialogError, showDialogSuccess, showError or
 * showRequestNotSuccess.
 */
package com.talsazo.hrd.ui.login.forgot

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat

import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogPasswordCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.account.ForgotPassword
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityNewForgotPasswordBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCropLoginBackground
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.login.forgot.result.NewForgotPasswordResultActivity
import com.talsazo.hrd.util.NetWorkUtils
import timber.log.Timber
import javax.inject.Inject

class NewForgotPasswordActivity : BaseActivity<ActivityNewForgotPasswordBinding>(),
    ForgotPasswordView, DialogPasswordCustom.ClickListener {

    @Inject
    lateinit var presenter: ForgotPasswordPresenter

    /**
     * Callback from the DialogPasswordCustom that showDialogSuccess opens with this activity as
     * its listener; it closes the screen.
     */
    override fun onDialogSubmitButtonClicked() {
        finish()
    }

    override fun getViewBinding() = ActivityNewForgotPasswordBinding.inflate(
        layoutInflater
    )

    /**
     * Assigned only inside setViewColor; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager
    override fun setViewColor(mDataManager: DataManager) {
        binding.apply {
            this@NewForgotPasswordActivity.mDataManager = mDataManager
            layoutEmail.setBackgroundTintListExt(mDataManager.loginTextColor)
            tvFillEmail.setTextColorExt(mDataManager.progressCanceledColor)
            // The error banner uses a fixed hex tint, not a color from mDataManager, so it does
            // not follow the login theme.
            layoutError.setBackgroundTintListExt("#F9320C")
            iconError.setColorFilter(
                ContextCompat.getColor(
                    this@NewForgotPasswordActivity,
                    R.color.white
                ), PorterDuff.Mode.SRC_IN
            )
            tvError.setTextColorExt(R.color.white)
            tvForgotPasswordTitle.setTextColorExt(mDataManager.loginTextColor)
            tvForgotPasswordSuggest.setTextColorExt(mDataManager.loginTextColor)
            tilEmail.setTextColorExt(mDataManager.loginTextColor)
            edtEmail.setBackgroundTintListExt(R.color.gray)
            btnNext.setBackgroundTintListExt(mDataManager.loginButtonColor)
            btnNext.setTextColorExt(mDataManager.loginButtonTextColor)
            btnReturnToLogin.setTextColorExt(mDataManager.loginTextColor)
            tvCredit.setTextColorExt(mDataManager.loginTextColor)
            imgCredit.setImageTintListExt(mDataManager.loginTextColor)
        }
    }

    /**
     * Reads mDataManager, so it needs setViewColor to have run first.
     */
    override fun setBackgroundImage() {
        binding.layoutBG.setImageCenterCropLoginBackground(
            mDataManager.loginBackground
        )
    }

    override fun setToolBar() {

    }

    override fun setDict() {
        binding.apply {
            tvForgotPasswordTitle.text = mDataManager.getDict("forgot_password")
            tvForgotPasswordSuggest.text = mDataManager.getDict("forgot_password_suggest")
            // Both the label and the hint come from the key held in accountLoginKey, so their
            // wording follows the login identifier that the data manager reports.
            tilEmail.text = mDataManager.getDict(mDataManager.accountLoginKey)
            edtEmail.hint = mDataManager.getDict(mDataManager.accountLoginKey)

            btnReturnToLogin.visibility = View.GONE
            btnReturnToLogin.text = mDataManager.getDict("return_login")
            // The bitwise OR adds the underline flag and keeps the paint flags already set.
            btnReturnToLogin.paintFlags = btnReturnToLogin.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            btnNext.text = mDataManager.getDict("submit")
        }
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this@NewForgotPasswordActivity)
    }

    /**
     * Created in setProgressDialog; calling showLoading or hideLoading before that throws, because
     * the field is lateinit.
     */
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    override fun showLoading() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideLoading() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun loadData() {
        binding.apply {
            if (NetWorkUtils.isNetworkAvailable(this@NewForgotPasswordActivity, true, mDataManager)) {
                presenter.callForgotPasswordOTPUsernameOrEmail(
                    edtEmail.text.toString()
                )
            }
        }
    }

    /**
     * Only wires the back arrow to onBackPressed; it does not change the state of any button.
     */
    override fun setEnableBtnNext() {
        binding.apply {
            imgBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun setTextWatcherEmail() {
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Each edit clears any error marks left by a failed submit and asks the presenter to
            // re-evaluate the next button.
            override fun afterTextChanged(editable: Editable) {
                clearcolor()
                presenter.setEnableBtnNext()
            }
        })
    }

    override fun setOnClickBtnNext() {
        binding.apply {
            btnNext.setOnClickListener {
                // An empty field shows the required message and a red outline, and no request is
                // made. A field holding only spaces is not empty, so it goes on to loadData.
                if (edtEmail.text.isNullOrEmpty()) {
                    layoutError.visibility = View.GONE
                    tvFillEmail.visibility = View.VISIBLE
                    tvFillEmail.text = mDataManager.getDict("required_username_or_email")
                    frameUser.setColorStrokeGradientDrawableExt(2, mDataManager.progressCanceledColor)
                } else {
                    tvFillEmail.visibility = View.GONE
                    layoutError.visibility = View.GONE
                    loadData()
                }
            }
        }
    }

    override fun setOnClickBtnReturnToLogin() {
        binding.btnReturnToLogin.setOnClickListener {
            finish()
        }
    }

    /**
     * For example, a response with an email but a null phone opens the result screen in mode 1;
     * only when both are null is mode 2 used.
     */
    override fun startSelectOTP(mForgotPassword: ForgotPassword) {
        binding.apply {
            // The result screen mode depends on whether an email or phone was returned
            when {
                mForgotPassword.email == null && mForgotPassword.phone == null -> {
                    NewForgotPasswordResultActivity.startActivity(
                        this@NewForgotPasswordActivity,
                        edtEmail.text.toString(),
                        mForgotPassword, 2
                    )
                }
                else -> {
                    NewForgotPasswordResultActivity.startActivity(
                        this@NewForgotPasswordActivity,
                        edtEmail.text.toString(),
                        mForgotPassword, 1
                    )
                }
            }
        }
    }

    /**
     * If the throwable has no message, toString on the null message yields the text "null", which
     * is what gets logged and toasted.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this@NewForgotPasswordActivity, error)
    }

    /**
     * The status string is used as a dictionary key to look up the text shown in the inline error
     * banner; no dialog is opened.
     */
    override fun showDialogError(status: String) {
        binding.layoutError.visibility = View.VISIBLE
        binding.tvError.text = mDataManager.getDict(status)
        binding.frameUser.setColorStrokeGradientDrawableExt(
            2,
            mDataManager.progressCanceledColor
        )
    }

    /**
     * Passes the typed text and the FORGOT mode to the dialog, with this activity as listener so
     * that onDialogSubmitButtonClicked can finish the screen.
     */
    override fun showDialogSuccess() {
        binding.edtEmail.text.apply {
            DialogPasswordCustom(this@NewForgotPasswordActivity, mDataManager).showDialog(
                DialogPasswordCustom.FORGOT,
                this.toString(),
                this@NewForgotPasswordActivity
            )
        }
    }

    /**
     * Uses the presenter's mDataManager, not this activity's field, so this works even if
     * setViewColor never ran.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(
            this@NewForgotPasswordActivity,
            responseCode,
            presenter.mDataManager
        )
    }

    /**
     * Injection must come before attachView because presenter is a lateinit injected field.
     * attachView must come before bindUI so the presenter's setup calls reach this view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        bindUI()
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setDict()
        presenter.setProgressDialog()
        presenter.setTextWatcherEmail()
        presenter.setEnableBtnNext()
        presenter.setOnClickBtnNext()
        presenter.setOnClickBtnReturnToLogin()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The result is set before super so that it is in place before the activity finishes.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Undoes the error state set by showDialogError and by the empty-field check: it hides both
     * messages and restores the gray outline and black text.
     */
    fun clearcolor() {
        binding.layoutError.visibility = View.GONE
        binding.tvFillEmail.visibility = View.GONE
        binding.frameUser.setColorStrokeGradientDrawableExt(2, R.color.gray)
        binding.edtEmail.setTextColorExt(R.color.black)
    }

    /**
     * Detaching lets the presenter drop its reference to this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    companion object {
        /**
         * Starts the screen with no extras; this activity reads nothing from its intent.
         */
        fun startActivity(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    NewForgotPasswordActivity::class.java
                )
            )
        }
    }
}
