/*
 * Lets the user type a new password twice and sends it by one of two routes, chosen when the
 * button is pressed. onCreate reads the launch extras and then runs bindUI. Each setup step in
 * bindUI is routed through the presenter to this view's method of the same name. setViewColor has
 * to run before the others because it stores the DataManager that the dictionary, background and
 * button handlers read. Both text fields get the same kind of watcher, and results come back
 * through showDialogSuccess, showDialogError, showRequestNotSuccess and showError.
 */
package com.talsazo.hrd.ui.login.reset

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ResetPasswordRequest
import com.talsazo.hrd.data.model.response.error.ResetPasswordErrorResponse
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityResetPasswordBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCropLoginBackground
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.checkLogin
import timber.log.Timber
import javax.inject.Inject

/**
 * Sets a new password, either for a login the server stopped with a reset token (type 0) or after
 * a forgot-password code was verified (type 1). Success returns to the login screen.
 */
class ResetPasswordActivity : BaseActivity<ActivityResetPasswordBinding>(), ResetPasswordView {

    @Inject
    lateinit var presenter: ResetPasswordPresenter

    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Set only by the first launcher. When it is present and type is 0, it becomes the body of the
     * reset call, with the two typed passwords filled in.
     */
    private var mResetPasswordRequest: ResetPasswordRequest? = null
    /**
     * Filled only by the second launcher, together with referenceId; otherwise both stay empty and
     * are sent as they are on the OTP route.
     */
    private var otp = ""
    private var referenceId = ""
    private var detail = ""
    /**
     * Reads as 0 when the extra is missing.
     */
    private var type = 0
    /**
     * Both flags start true, but bindUI toggles each once, so the fields open masked: true becomes
     * false, which sets PasswordTransformationMethod and dims the eye icon to alpha 0.5.
     */
    private var isShowPassword = true
    private var isShowPassword2 = true

    companion object {
        const val EXTRAS_RESET_PASSWORD_REQUEST = "EXTRAS_RESET_PASSWORD_REQUEST"
        const val EXTRAS_OTP = "EXTRAS_OTP"
        const val EXTRAS_REFERENCE_ID = "EXTRAS_REFERENCE_ID"
        const val EXTRAS_DETAIL = "EXTRAS_DETAIL"
        const val EXTRAS_TYPE = "EXTRAS_TYPE"

        /**
         * Carries the stopped login's request and the reason shown as the suggestion, with no OTP
         * or reference id.
         */
        fun startActivity(activity: Activity, mResetPasswordRequest: ResetPasswordRequest, autoLogout: String, type: Int) {
            val intent = Intent(activity, ResetPasswordActivity::class.java)
            intent.putExtra(EXTRAS_RESET_PASSWORD_REQUEST, mResetPasswordRequest)
            intent.putExtra(EXTRAS_DETAIL, autoLogout)
            intent.putExtra(EXTRAS_TYPE, type)
            activity.startActivity(intent)
        }

        /**
         * Carries the verified code and its reference id but no request, so the click handler
         * always takes the OTP route for this launch.
         */
        fun startActivity(activity: Activity, otp: String, referenceId: String, detail: String, type: Int) {
            val intent = Intent(activity, ResetPasswordActivity::class.java)
            intent.putExtra(EXTRAS_OTP, otp)
            intent.putExtra(EXTRAS_REFERENCE_ID, referenceId)
            intent.putExtra(EXTRAS_DETAIL, detail)
            intent.putExtra(EXTRAS_TYPE, type)
            activity.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityResetPasswordBinding {
        return ActivityResetPasswordBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        // With no extras, every field keeps its default: no request, empty strings and type 0.
        intent.extras?.let {
            mResetPasswordRequest = it.getParcelable(EXTRAS_RESET_PASSWORD_REQUEST)
            otp = it.getString(EXTRAS_OTP) ?: ""
            referenceId = it.getString(EXTRAS_REFERENCE_ID) ?: ""
            detail = it.getString(EXTRAS_DETAIL) ?: ""
            type = it.getInt(EXTRAS_TYPE)
        }
        bindUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Order matters. setViewColor stores mDataManager, which setDict and setBackgroundImage read.
     * setProgressDialog must come before any showLoading. The first setEnableBtnResetPassword
     * disables the button while both fields are still empty.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setDict()
        presenter.setProgressDialog()
        presenter.setBackgroundImage()
        presenter.setToolBar()
        presenter.setTextWatcherNewPassword()
        presenter.setTextWatcherConfirmPassword()
        presenter.setEnableBtnResetPassword()
        presenter.setOnUpdatePasswordField()
        presenter.setOnUpdatePasswordField2()
        presenter.setOnClickBtnShowPassword()
        presenter.setOnClickBtnShowPassword2()
        presenter.setOnClickBtnResetPassword()
        presenter.setOnClickBtnReturnToLogin()
    }

    override fun loadData() {
    }

    override fun setViewColor(mDataManager: DataManager) {
        // Every later use of mDataManager in this class depends on this assignment having run,
        // since the field is lateinit.
        this.mDataManager = mDataManager
        binding.tvResetPasswordTitle.setTextColorExt(mDataManager.loginTextColor)
        binding.tvResetPasswordSuggest.setTextColorExt(mDataManager.loginTextColor)
        binding.edtNewPassword.setTextColorExt(mDataManager.loginTextColor)
        binding.edtConfirmPassword.setTextColorExt(mDataManager.loginTextColor)
        binding.tvError.setTextColorExt(mDataManager.loginTextColor)
        binding.btnResetPassword.setBackgroundTintListExt(mDataManager.loginButtonColor)
        binding.btnResetPassword.setTextColorExt(mDataManager.loginButtonTextColor)
        binding.btnReturnToLogin.setTextColorExt(mDataManager.loginButtonColor)
    }

    override fun setDict() {
        binding.tvResetPasswordTitle.text = mDataManager.getDict("reset_password")
        // The suggestion is the reason handed in by the caller, itself a dictionary key or text.
        binding.tvResetPasswordSuggest.text = mDataManager.getDict(detail)
        binding.edtNewPassword.hint = mDataManager.getDict("new_password")
        binding.edtConfirmPassword.hint = mDataManager.getDict("confirm_password")
        binding.btnResetPassword.text = mDataManager.getDict("reset_password")
        binding.btnReturnToLogin.text = mDataManager.getDict("return_to_login")
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(context = this)
    }

    override fun setBackgroundImage() {
        binding.layoutBG.setImageCenterCropLoginBackground(mDataManager.loginBackground)
    }

    override fun setToolBar() {
    }

    override fun setTextWatcherNewPassword() {
        binding.edtNewPassword.addTextChangedListener(textWatcher())
    }

    override fun setTextWatcherConfirmPassword() {
        binding.edtConfirmPassword.addTextChangedListener(textWatcher())
    }

    /**
     * Each field gets its own watcher; after every edit it hides any error being shown and
     * re-evaluates the button.
     */
    private fun textWatcher() = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            presenter.setEnableBtnResetPassword()
        }
    }

    override fun setEnableBtnResetPassword() {
        binding.layoutError.visibility = View.GONE
        // The button needs both fields non-empty. Whether they match is left to the server, whose
        // messages arrive in showDialogError.
        binding.btnResetPassword.isEnabled =
            binding.edtNewPassword.text?.isNotEmpty() == true && binding.edtConfirmPassword.text?.isNotEmpty() == true
    }

    override fun setOnUpdatePasswordField() {
        isShowPassword = !isShowPassword
        binding.edtNewPassword.transformationMethod = if (isShowPassword) null else PasswordTransformationMethod()
        binding.btnShowPassword.alpha = if (isShowPassword) 1.0f else 0.5f
    }

    override fun setOnUpdatePasswordField2() {
        isShowPassword2 = !isShowPassword2
        binding.edtConfirmPassword.transformationMethod = if (isShowPassword2) null else PasswordTransformationMethod()
        binding.btnShowPassword2.alpha = if (isShowPassword2) 1.0f else 0.5f
    }

    override fun setOnClickBtnShowPassword() {
        binding.btnShowPassword.setOnClickListener { presenter.setOnUpdatePasswordField() }
    }

    override fun setOnClickBtnShowPassword2() {
        binding.btnShowPassword2.setOnClickListener { presenter.setOnUpdatePasswordField2() }
    }

    override fun setOnClickBtnResetPassword() {
        binding.btnResetPassword.setOnClickListener {
            val newPassword = binding.edtNewPassword.text.toString()
            val confirmPassword = binding.edtConfirmPassword.text.toString()
            val request = mResetPasswordRequest
            // Type 0 with a request sends a copy of that request with the typed passwords. Any
            // other type, or type 0 without a request, sends the passwords with the OTP and
            // reference id instead.
            if (type == 0 && request != null) {
                presenter.callResetPassword(request.copy(new_password = newPassword, confirm_password = confirmPassword))
            } else {
                presenter.callResetPasswordOTP(newPassword, confirmPassword, otp, referenceId)
            }
        }
    }

    override fun setOnClickBtnReturnToLogin() {
        binding.btnReturnToLogin.setOnClickListener { checkLogin(mDataManager) }
    }

    override fun showDialogError(mResetPasswordErrorResponse: ResetPasswordErrorResponse) {
        // Takes the first new-password message, or else the first confirm-password message, and
        // looks it up in the dictionary. With neither present it returns, and the error row stays
        // hidden.
        val message = mResetPasswordErrorResponse.new_password?.firstOrNull()
            ?: mResetPasswordErrorResponse.confirm_password?.firstOrNull()
            ?: return
        binding.layoutError.visibility = View.VISIBLE
        binding.tvError.text = mDataManager.getDict(message)
    }

    override fun showDialogSuccess() {
        toast(mDataManager.getDict("reset_password_success"))
        // After the toast, checkLogin gets the DataManager, the same call the return-to-login
        // button makes.
        checkLogin(mDataManager)
    }

    override fun showLoading() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideLoading() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        Timber.e(error)
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }
}
