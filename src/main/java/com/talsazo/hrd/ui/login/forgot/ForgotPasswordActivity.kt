/*
 * Runs the forgot-password screen: it takes a username or e-mail, enables the submit button only
 * while that field has text, and on tap checks the network before asking the presenter for an OTP
 * request. bindUI asks the presenter for each setup step in turn. The view's setViewColor receives
 * the DataManager and keeps it in mDataManager, which the text, background, request and error
 * methods all read. Results come back through startSelectOTP, the dialog methods and showError,
 * and the progress dialog is shown or hidden through showLoading and hideLoading.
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
import com.talsazo.hrd.databinding.ActivityForgotPasswordBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCropLoginBackground
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.login.forgot.result.ForgotPasswordResultActivity
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

class ForgotPasswordActivity : BaseActivity<ActivityForgotPasswordBinding>(),
    ForgotPasswordView, DialogPasswordCustom.ClickListener {

    @Inject
    lateinit var presenter: ForgotPasswordPresenter

    /**
     * Only assigned in setViewColor, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager

    /**
     * Created only in setProgressDialog, and showLoading and hideLoading fail if they run before
     * it.
     */
    private lateinit var mDialogProgressCustom: DialogProgressCustom

    override fun getViewBinding(): ActivityForgotPasswordBinding = ActivityForgotPasswordBinding.inflate(layoutInflater)

    override fun bindUI() {
        // Goes first because the later steps read mDataManager, which is only stored by
        // setViewColor(DataManager).
        presenter.setViewColor()
        presenter.setDict()
        presenter.setProgressDialog()
        presenter.setBackgroundImage()
        presenter.setTextWatcherEmail()
        // Sets the starting state; with the field empty at launch the button starts disabled.
        presenter.setEnableBtnNext()
        presenter.setOnClickBtnNext()
        presenter.setOnClickBtnReturnToLogin()
    }

    override fun hideLoading() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun loadData() {
        // With no network nothing is sent and the presenter is never called; the field text is
        // sent as typed, with no trimming.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callForgotPasswordOTPUsernameOrEmail(binding.edtEmail.text.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView because presenter is a lateinit field filled here.
        activityComponent().inject(this)
        // Attached before bindUI so the setup calls the presenter makes can reach this view.
        presenter.attachView(this)
        bindUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached on destroy so the presenter stops calling into a finished activity.
        presenter.detachView()
    }

    override fun onDialogSubmitButtonClicked() {
        // Closes the screen once the success dialog's submit button is pressed.
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // The home item still falls through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item)
    }

    override fun setBackgroundImage() {
        binding.layoutBG.setImageCenterCropLoginBackground(mDataManager.loginBackground)
    }

    override fun setDict() {
        with(binding) {
            //Title
            tvForgotPasswordTitle.text = mDataManager.getDict("forgot_password")
            //Suggest
            tvForgotPasswordSuggest.text = mDataManager.getDict("forgot_password_suggest")
            //Edittext
            edtEmail.hint = mDataManager.getDict("username_or_email")
            //Return
            btnReturnToLogin.text = mDataManager.getDict("return_login")
            // The OR adds the underline flag and keeps the flags already set on the paint.
            btnReturnToLogin.paintFlags = btnReturnToLogin.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            //Next
            btnNext.text = mDataManager.getDict("submit")
        }
    }

    override fun setEnableBtnNext() {
        // isNullOrEmpty does not trim, so a field holding only " " still enables the button.
        binding.btnNext.isEnabled = (!binding.edtEmail.text.isNullOrEmpty())
    }

    override fun setOnClickBtnNext() {
        binding.btnNext.setOnClickListener {
            loadData()
        }
    }

    override fun setOnClickBtnReturnToLogin() {
        binding.btnReturnToLogin.setOnClickListener { finish() }
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this@ForgotPasswordActivity)
    }

    override fun setTextWatcherEmail() {
        with(binding) {
            edtEmail.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) { }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) { }

                override fun afterTextChanged(editable: Editable) {
                    // Rechecks the button state after every edit, including deletions that empty
                    // the field.
                    presenter.setEnableBtnNext()
                }
            })
        }
    }

    override fun setToolBar() {}

    override fun setViewColor(mDataManager: DataManager) {
        with(binding) {
            // Stores the manager passed in, which the rest of the activity reads from here on.
            this@ForgotPasswordActivity.mDataManager = mDataManager

            //Edittext
            layoutEmail.setBackgroundTintListExt(mDataManager.loginTextColor)
            //Icon Error
            iconError.setColorFilter(ContextCompat.getColor(this@ForgotPasswordActivity, R.color.status_error), PorterDuff.Mode.SRC_IN)
            //Title
            tvForgotPasswordTitle.setTextColorExt(mDataManager.loginTextColor)
            //Suggest
            tvForgotPasswordSuggest.setTextColorExt(mDataManager.loginTextColor)
            //Edittext
            edtEmail.setTextColorExt(mDataManager.loginTextColor)
            // The field gets the same tint as its wrapping layoutEmail.
            edtEmail.setBackgroundTintListExt(mDataManager.loginTextColor)
            //Next
            btnNext.setBackgroundTintListExt(mDataManager.loginButtonColor)
            // The button text uses its own colour, set apart from the button's background tint.
            btnNext.setTextColorExt(mDataManager.loginButtonTextColor)
            //Return
            btnReturnToLogin.setTextColorExt(mDataManager.loginTextColor)
            //Line
            lineEmail.setBackgroundColorExt(mDataManager.loginTextColor)
        }
    }

    override fun showDialogError(status: String) {
        with(binding) {
            // The error area is made visible here, and nothing in this class hides it again.
            layoutError.visibility = View.VISIBLE
            // The status string is used as a dictionary key, so the text shown is its translated
            // message.
            tvError.text = mDataManager.getDict(status)
        }
    }

    override fun showDialogSuccess() {
        // Passes the field's current text, which may have been edited since the request was sent.
        DialogPasswordCustom(this@ForgotPasswordActivity, mDataManager).showDialog(DialogPasswordCustom.FORGOT, binding.edtEmail.text.toString(), this@ForgotPasswordActivity)
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        // Runs after the message is logged and toasted, so a throwable produces both a toast and
        // this handling.
        ServiceResult.onThrowableException(this@ForgotPasswordActivity, error)
    }

    override fun showLoading() {
        mDialogProgressCustom.showDialog()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Uses the presenter's DataManager rather than this activity's mDataManager field.
        ServiceResult.onAlertError(this@ForgotPasswordActivity, responseCode, presenter.mDataManager)
    }

    override fun startSelectOTP(mForgotPassword: ForgotPassword) {
        // 2 when the account has neither e-mail nor phone, 1 otherwise
        if (mForgotPassword.email == null && mForgotPassword.phone == null) {
            // The field text and the whole response go to the result screen along with the mode
            // number.
            ForgotPasswordResultActivity.startActivity(this@ForgotPasswordActivity, binding.edtEmail.text.toString(), mForgotPassword, 2)
        } else {
            ForgotPasswordResultActivity.startActivity(this@ForgotPasswordActivity, binding.edtEmail.text.toString(), mForgotPassword, 1)
        }
    }

    companion object {
        fun startActivity(activity: Activity) {
            // Starts the screen with no extras; the field always begins empty.
            activity.startActivity(Intent(activity, ForgotPasswordActivity::class.java))
        }
    }
}
