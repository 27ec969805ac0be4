/*
 * Shows the masked email and phone from a ForgotPassword result, lets the user pick one, asks
 * ForgotPasswordResultPresenter to send a code there and then opens ForgotPasswordOTPActivity.
 * Callers use startActivity, which packs the username or email, the ForgotPassword parcel and a
 * mode into extras; onCreate reads them back with defaults before bindUI runs. bindUI asks the
 * presenter for each setup step in a fixed order. The view methods that do the work share
 * mDataManager, which only setViewColor stores. A sent code is reported to setOTPsendSuccess with
 * its reference id.
 */
package com.talsazo.hrd.ui.login.forgot.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.account.ForgotPassword
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityForgotPasswordResultBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCropLoginBackground
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.login.forgot.otp.ForgotPasswordOTPActivity
import com.talsazo.hrd.util.checkLogin
import javax.inject.Inject
import timber.log.Timber

/**
 * Lets the user pick where the forgot-password code goes (the account's masked email or phone),
 * asks for it and opens the code screen. Mode 2 means the account has neither, so only the
 * suggestion and the way back are shown.
 */
class ForgotPasswordResultActivity : BaseActivity<ActivityForgotPasswordResultBinding>(), ForgotPasswordResultView {

    /**
     * Keys shared by startActivity and onCreate; if a key changes on one side only, onCreate falls
     * back to its defaults.
     */
    companion object {
        const val EXTRAS_USERNAME_OR_EMAIL = "EXTRAS_USERNAME_OR_EMAIL"
        const val EXTRAS_FORGOT_PASSWORD = "EXTRAS_FORGOT_PASSWORD"
        const val EXTRAS_TYPE = "EXTRAS_TYPE"

        /**
         * Puts the three arguments under the keys above: mForgotPassword travels as a Parcelable,
         * and type becomes the mode that setUI compares with 2.
         */
        fun startActivity(activity: Activity, usernameOrEmail: String, mForgotPassword: ForgotPassword, type: Int) {
            val intent = Intent(activity, ForgotPasswordResultActivity::class.java)
            intent.putExtra(EXTRAS_USERNAME_OR_EMAIL, usernameOrEmail)
            intent.putExtra(EXTRAS_FORGOT_PASSWORD, mForgotPassword)
            intent.putExtra(EXTRAS_TYPE, type)
            activity.startActivity(intent)
        }
    }

    @Inject lateinit var presenter: ForgotPasswordResultPresenter

    /**
     * Set only inside setViewColor. setDict, setBackgroundImage and the return-to-login listener
     * read it, so any of them running first throws on the lateinit field.
     */
    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    private var usernameOrEmail = ""
    private var mForgotPassword = ForgotPassword()
    /**
     * Mode from the extras: 2 hides the target choice and the Next button, any other value keeps
     * them, and 1 is used when the extra is absent.
     */
    private var type = 1

    override fun getViewBinding(): ActivityForgotPasswordResultBinding {
        return ActivityForgotPasswordResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        // Missing extras keep the field defaults: an empty username, an empty ForgotPassword() and
        // mode 1.
        intent?.extras?.also {
            usernameOrEmail = it.getString(EXTRAS_USERNAME_OR_EMAIL) ?: ""
            mForgotPassword = it.getParcelable(EXTRAS_FORGOT_PASSWORD) ?: ForgotPassword()
            type = it.getInt(EXTRAS_TYPE, 1)
        }
        bindUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * The order matters. setViewColor stores mDataManager for the dictionary, background and click
     * steps that follow, and setUI depends on the extras read in onCreate.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setDict()
        presenter.setProgressDialog()
        presenter.setBackgroundImage()
        presenter.setUI()
        presenter.setClickListener()
    }

    override fun loadData() {
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.apply {
            tvTitle.setTextColorExt(mDataManager.loginTextColor)
            tvSuggest.setTextColorExt(mDataManager.loginTextColor)
            btnNext.setBackgroundTintListExt(mDataManager.loginButtonColor)
            btnNext.setTextColorExt(mDataManager.loginButtonTextColor)
            btnReturnToLogin.setTextColorExt(mDataManager.loginButtonColor)
        }
    }

    override fun setToolBar() {
    }

    override fun setUI() {
        binding.apply {
            tvEmail.text = mForgotPassword.email ?: ""
            tvPhone.text = mForgotPassword.phone ?: ""
            // A target row shows whenever its value is non-null, so an empty string still shows an
            // empty row.
            layoutEmail.visibility = if (mForgotPassword.email != null) View.VISIBLE else View.GONE
            layoutPhone.visibility = if (mForgotPassword.phone != null) View.VISIBLE else View.GONE
            // Email wins when both exist, and phone is preselected only when there is no email.
            // For example, email null and phone set gives phone checked; both null leaves neither
            // checked.
            radioButtonEmail.isChecked = mForgotPassword.email != null
            radioButtonPhone.isChecked = mForgotPassword.email == null && mForgotPassword.phone != null
            layoutSelectOTPType.visibility = if (type == 2) View.GONE else View.VISIBLE
            btnNext.visibility = if (type == 2) View.GONE else View.VISIBLE
        }
    }

    override fun setDict() {
        binding.apply {
            tvTitle.text = mDataManager.getDict("forgot_password")
            tvSuggest.text = mDataManager.getDict("forgot_password_suggest")
            tvEmailTitle.text = mDataManager.getDict("email")
            tvPhoneTitle.text = mDataManager.getDict("phone")
            btnNext.text = mDataManager.getDict("next")
            btnBack.text = mDataManager.getDict("back")
            btnReturnToLogin.text = mDataManager.getDict("return_login")
        }
    }

    override fun setBackgroundImage() {
        binding.layoutBG.setImageCenterCropLoginBackground(mDataManager.loginBackground)
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    override fun setClickListener() {
        binding.apply {
            // Each radio clears the other on click, so at most one stays checked.
            radioButtonEmail.setOnClickListener { radioButtonPhone.isChecked = false }
            radioButtonPhone.setOnClickListener { radioButtonEmail.isChecked = false }
            btnNext.setOnClickListener {
                // Sends the username or email from the extras with the chosen target type.
                presenter.callForgotPasswordOTP(usernameOrEmail, selectedType())
            }
            btnBack.setOnClickListener { finish() }
            btnReturnToLogin.setOnClickListener { checkLogin(mDataManager) }
        }
    }

    /**
     * Returns phone only when its radio is checked. Otherwise it returns email, including when
     * neither radio is checked.
     */
    private fun selectedType(): Int {
        return if (binding.radioButtonPhone.isChecked) ForgotPasswordOTPActivity.TYPE_PHONE else ForgotPasswordOTPActivity.TYPE_EMAIL
    }

    override fun setOTPsendSuccess(referenceId: String) {
        // Reads the radios again at success time and passes the masked target of that type (empty
        // text if null) plus the reference id to the code screen.
        val hide = if (selectedType() == ForgotPasswordOTPActivity.TYPE_PHONE) mForgotPassword.phone else mForgotPassword.email
        ForgotPasswordOTPActivity.startActivity(this, usernameOrEmail, hide ?: "", referenceId, selectedType())
    }

    override fun showLoading() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideLoading() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Uses the presenter's DataManager, not the field stored by setViewColor.
        ServiceResult.onAlertError(this, responseCode, presenter.mDataManager)
    }

    override fun showError(error: Throwable) {
        // Logs the error and toasts its message (a null message shows as the text "null"). It then
        // passes the error to ServiceResult.
        Timber.e(error)
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }
}
