/*
 * Runs the code-entry step of password recovery. The user types a six-character code, one
 * character per box, and the screen sends it together with the request's reference id to be
 * checked. onCreate reads the launch extras, then bindUI calls a presenter method for each setup
 * step, in order: colors, texts, progress dialog, type-specific UI and listeners. The data manager
 * that setViewColor receives is kept and read by nearly every other method. Presenter outcomes
 * come back through setOTPSuccess, setOTPFailed and setOTPResend, which open the reset screen,
 * mark the boxes red, or store a new reference id and restart the resend countdown.
 */
package com.talsazo.hrd.ui.login.forgot.otp

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import timber.log.Timber
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityNewForgotPasswordOtpBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCropLoginBackground
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.login.reset.NewResetPasswordActivity
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.InputMethodUtils
import javax.inject.Inject

class NewForgotPasswordOTPActivity : BaseActivity<ActivityNewForgotPasswordOtpBinding>(),
    ForgotPasswordOTPView {

    /**
     * Because it is lateinit, any read before setViewColor assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager
    @Inject
    lateinit var presenter: ForgotPasswordOTPPresenter

    private lateinit var mDialogProgressCustom: DialogProgressCustom

    private var usernameOrEmail = ""
    private var usernameOrEmailHide = ""
    /**
     * Identifies the reset request; it is sent with every verify and resend call.
     */
    private var referenceId = ""
    /**
     * This default stays only when the intent has no extras bundle; otherwise getIntentExtras
     * overwrites it.
     */
    private var type = TYPE_EMAIL

    companion object {
        const val TYPE_EMAIL = 1
        const val TYPE_PHONE = 2
        const val EXTRAS_USERNAME_OR_EMAIL = "EXTRAS_USERNAME_OR_EMAIL"
        const val EXTRAS_USERNAME_OR_EMAIL_HIDE = "EXTRAS_USERNAME_OR_EMAIL_HIDE"
        const val EXTRAS_REFERENCE_ID = "EXTRAS_REFERENCE_ID"
        const val EXTRAS_TYPE = "EXTRAS_TYPE"

        /**
         * Puts the four values under the EXTRAS_ keys that getIntentExtras reads back; type must
         * be TYPE_EMAIL or TYPE_PHONE for setUI to choose an icon and text.
         */
        fun startActivity(activity: Activity, usernameOrEmail: String, usernameOrEmailHide: String, referenceId: String, type: Int) {
            val intent = Intent(activity, NewForgotPasswordOTPActivity::class.java)
            intent.putExtra(EXTRAS_USERNAME_OR_EMAIL, usernameOrEmail)
            intent.putExtra(EXTRAS_USERNAME_OR_EMAIL_HIDE, usernameOrEmailHide)
            intent.putExtra(EXTRAS_REFERENCE_ID, referenceId)
            intent.putExtra(EXTRAS_TYPE, type)
            activity.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityNewForgotPasswordOtpBinding = ActivityNewForgotPasswordOtpBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView, because presenter is lateinit and is filled by
        // the injector.
        activityComponent().inject(this)
        presenter.attachView(this)

        // Extras are read before bindUI because setUI and the listeners use type and referenceId.
        getIntentExtras()
        bindUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the keyboard tied to the background layout; detachView pairs with attachView in
        // onCreate.
        InputMethodUtils.hideSoftKeyboard(this, binding.layoutBG)
        presenter.detachView()
    }

    override fun setToolBar() {
    }

    override fun setUI() {
        // A type of 0, which getInt returns when the extra is missing, matches neither branch, so
        // the title and suggestion keep whatever setDict wrote.
        when (type) {
            TYPE_EMAIL -> {
                binding.tvOtpTitle.text = mDataManager.getDict("check_your_email")
                // String.format inserts the masked username or email into the dictionary text.
                binding.tvSuggest.text = String.format(mDataManager.getDict("forgot_password_email_verify_suggest"), usernameOrEmailHide)
                binding.imgIcon.setImageDrawableExt(ResourceIds.drawable.ic_mail)
                binding.imgIcon.setImageTintListExt(mDataManager.loginButtonColor)
            }
            TYPE_PHONE -> {
                binding.tvOtpTitle.text = mDataManager.getDict("check_your_sms")
                binding.tvSuggest.text = String.format(mDataManager.getDict("forgot_password_sms_verify_suggest"), usernameOrEmailHide)
                binding.imgIcon.setImageDrawableExt(ResourceIds.drawable.ic_sms)
                binding.imgIcon.setImageTintListExt(mDataManager.loginButtonColor)
            }
        }
        binding.tvSuggest2.text = mDataManager.getDict("enter_code_verify_account")
        binding.btnResend.text = mDataManager.getDict("resend")

        // Every box starts with a 2-wide gray border; setOTPColor later recolors both the border
        // and the text.
        binding.edtOTP1.setColorStrokeGradientDrawableExt(2, ResourceIds.color.gray)
        binding.edtOTP2.setColorStrokeGradientDrawableExt(2, ResourceIds.color.gray)
        binding.edtOTP3.setColorStrokeGradientDrawableExt(2, ResourceIds.color.gray)
        binding.edtOTP4.setColorStrokeGradientDrawableExt(2, ResourceIds.color.gray)
        binding.edtOTP5.setColorStrokeGradientDrawableExt(2, ResourceIds.color.gray)
        binding.edtOTP6.setColorStrokeGradientDrawableExt(2, ResourceIds.color.gray)
    }

    override fun setClickListener() {
        binding.edtOTP1.requestFocus()
        // The listener returns false, so the EditText still handles the key after it. Typing "7"
        // in box 1 sees an empty box on key down, the 7 is then inserted, and on key up the box is
        // filled, so focus moves to box 2.
        binding.edtOTP1.setOnKeyListener{ v, keyCode, event ->
            if(event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                // Box 1 has no earlier box, so DEL on an empty box 1 just keeps the focus here.
                if(binding.edtOTP1.text.toString().isEmpty()) {
                    binding.edtOTP1.requestFocus()
                }
            } else {
                if(binding.edtOTP1.text.toString().isNotEmpty()) {
                    binding.edtOTP2.requestFocus()
                }
            }
            return@setOnKeyListener false
        }
        binding.edtOTP2.setOnKeyListener{ v, keyCode, event ->
            if(event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                if(binding.edtOTP2.text.toString().isEmpty()) {
                    // DEL on an empty box clears the previous box and moves focus there. With box
                    // 1 holding "4" and box 2 empty, DEL in box 2 empties box 1 and focuses it, so
                    // repeated DEL walks back one box at a time.
                    binding.edtOTP1.setText("")
                    binding.edtOTP1.requestFocus()
                }
            } else {
                if(binding.edtOTP2.text.toString().isNotEmpty()) {
                    binding.edtOTP3.requestFocus()
                }
            }
            return@setOnKeyListener false
        }
        binding.edtOTP3.setOnKeyListener{ v, keyCode, event ->
            if(event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                if(binding.edtOTP3.text.toString().isEmpty()) {
                    binding.edtOTP2.setText("")
                    binding.edtOTP2.requestFocus()
                }
            } else {
                if(binding.edtOTP3.text.toString().isNotEmpty()) {
                    binding.edtOTP4.requestFocus()
                }
            }
            return@setOnKeyListener false
        }
        binding.edtOTP4.setOnKeyListener{ v, keyCode, event ->
            if(event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                if(binding.edtOTP4.text.toString().isEmpty()) {
                    binding.edtOTP3.setText("")
                    binding.edtOTP3.requestFocus()
                }
            } else {
                if(binding.edtOTP4.text.toString().isNotEmpty()) {
                    binding.edtOTP5.requestFocus()
                }
            }
            return@setOnKeyListener false
        }
        binding.edtOTP5.setOnKeyListener{ v, keyCode, event ->
            if(event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                if(binding.edtOTP5.text.toString().isEmpty()) {
                    binding.edtOTP4.setText("")
                    binding.edtOTP4.requestFocus()
                }
            } else {
                if(binding.edtOTP5.text.toString().isNotEmpty()) {
                    binding.edtOTP6.requestFocus()
                }
            }
            return@setOnKeyListener false
        }
        binding.edtOTP6.setOnKeyListener{ v, keyCode, event ->
            if(event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                // Any DEL in the last box resets all six boxes to black, removing the red set by
                // setOTPFailed. Unlike the other boxes, there is no next box to move forward to.
                setOTPColor(ResourceIds.color.black)
                if(binding.edtOTP6.text.toString().isEmpty()) {
                    binding.edtOTP5.setText("")
                    binding.edtOTP5.requestFocus()
                }
            }
            return@setOnKeyListener false
        }
        binding.btnNext.setOnClickListener {
            val otp1 = binding.edtOTP1.text.toString()
            val otp2 = binding.edtOTP2.text.toString()
            val otp3 = binding.edtOTP3.text.toString()
            val otp4 = binding.edtOTP4.text.toString()
            val otp5 = binding.edtOTP5.text.toString()
            val otp6 = binding.edtOTP6.text.toString()
            // Nothing is sent unless all six boxes hold text. The pieces are joined in box order,
            // so "1","2","3","4","5","6" becomes "123456".
            if (otp1.isNotEmpty() && otp2.isNotEmpty() && otp3.isNotEmpty() && otp4.isNotEmpty()
                    && otp5.isNotEmpty() && otp6.isNotEmpty()) {
                presenter.callResetPasswordOTPCheck(referenceId, otp1+otp2+otp3+otp4+otp5+otp6)
            }
        }

        // Focusing any box sends the focus on to the first empty box, so the code is filled left
        // to right even if the user taps a later box.
        binding.edtOTP1.setOnFocusChangeListener{
            _, hasFocus -> if(hasFocus) focusEdittext() }
        binding.edtOTP2.setOnFocusChangeListener{
            _, hasFocus -> if(hasFocus) focusEdittext() }
        binding.edtOTP3.setOnFocusChangeListener{
            _, hasFocus -> if(hasFocus) focusEdittext() }
        binding.edtOTP4.setOnFocusChangeListener{
            _, hasFocus -> if(hasFocus) focusEdittext() }
        binding.edtOTP5.setOnFocusChangeListener{
            _, hasFocus -> if(hasFocus) focusEdittext() }
        binding.edtOTP6.setOnFocusChangeListener{
            _, hasFocus -> if(hasFocus) focusEdittext() }

        binding.btnResend.setOnClickListener {
            // Sends the current referenceId; setOTPResend replaces it with the id that the resend
            // returns.
            presenter.callForgotPasswordOTPResend(referenceId)
        }

        binding.icBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Kept in this order because setDict, setUI and setCountDownResend all read mDataManager,
     * which only setViewColor assigns.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setDict()
        presenter.setProgressDialog()
        presenter.setUI()

        presenter.setClickListener()

        // The resend button starts disabled, so a new code cannot be requested straight away.
        setCountDownResend()
    }

    /**
     * Returns the requestFocus result of the chosen box, which no caller uses. When all six boxes
     * are filled, focus settles on box 6.
     */
    private fun focusEdittext(): Boolean {
        return if (binding.edtOTP1.text.toString().isEmpty()) {
            binding.edtOTP1.requestFocus()
        } else if (binding.edtOTP2.text.toString().isEmpty()) {
            binding.edtOTP2.requestFocus()
        } else if (binding.edtOTP3.text.toString().isEmpty()) {
            binding.edtOTP3.requestFocus()
        } else if (binding.edtOTP4.text.toString().isEmpty()) {
            binding.edtOTP4.requestFocus()
        } else if (binding.edtOTP5.text.toString().isEmpty()) {
            binding.edtOTP5.requestFocus()
        } else if (binding.edtOTP6.text.toString().isEmpty()) {
            binding.edtOTP6.requestFocus()
        } else {
            binding.edtOTP6.requestFocus()
        }
    }

    private fun setCountDownResend() {
        // Count Down Time Resend
        setCountDownResendColor(false)
        val btnResend = binding.btnResend
        // The callback re-enables the button when the helper's countdown finishes.
        DateTimeUtils.startTimeCountDownResendForgotPassword(mDataManager, btnResend) {
            setCountDownResendColor(true)
        }
    }

    private fun setCountDownResendColor(enable: Boolean) {
        binding.btnResend.apply {
            // OR-ing the flag has no further effect once it is set, so repeated calls keep a
            // single underline.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            if(enable) {
                setTextColorExt(mDataManager.loginButtonColor)
                // Only the enabled state rewrites the label, restoring the dictionary "resend"
                // text; the disabled state leaves the current text as it is.
                text = mDataManager.getDict("resend")
                this.isEnabled = true
            } else {
                setTextColorExt(ResourceIds.color.gray)
                this.isEnabled = false
            }
        }
    }

    /**
     * Gives all six boxes the same 2-wide border and text color. It is called with red on failure
     * and with black when DEL is pressed in box 6.
     */
    private fun setOTPColor(color: Int) {
        binding.edtOTP1.setColorStrokeGradientDrawableExt(2, color)
        binding.edtOTP1.setTextColorExt(color)
        binding.edtOTP2.setColorStrokeGradientDrawableExt(2, color)
        binding.edtOTP2.setTextColorExt(color)
        binding.edtOTP3.setColorStrokeGradientDrawableExt(2, color)
        binding.edtOTP3.setTextColorExt(color)
        binding.edtOTP4.setColorStrokeGradientDrawableExt(2, color)
        binding.edtOTP4.setTextColorExt(color)
        binding.edtOTP5.setColorStrokeGradientDrawableExt(2, color)
        binding.edtOTP5.setTextColorExt(color)
        binding.edtOTP6.setColorStrokeGradientDrawableExt(2, color)
        binding.edtOTP6.setTextColorExt(color)
    }

    override fun setDict() {
        // This title and suggestion are generic. setUI writes type-specific text to the same two
        // views, so whichever call runs later decides what shows.
        binding.tvOtpTitle.text = mDataManager.getDict("forgot_password")
        binding.tvRessend.text = mDataManager.getDict("dont_receive_code")
        binding.tvSuggest.text = mDataManager.getDict("forgot_password_suggest")
        binding.btnNext.text = mDataManager.getDict("verify")
        // The text is set now, but setOTPFailed is what makes tvFillOTP visible.
        binding.tvFillOTP.text = mDataManager.getDict("incorrect_verification_code")
    }

    override fun setBackgroundImage() {
        binding.layoutBG.setImageCenterCropLoginBackground(mDataManager.loginBackground)
    }

    override fun loadData() {
    }

    override fun onBackPressed() {
        // The result has to be set before super, which finishes the activity.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // After going back, the home item still falls through to super.
        return super.onOptionsItemSelected(item)
    }

    override fun showError(error: Throwable) {
        // message is nullable, so when the throwable has no message, toString logs and toasts the
        // text "null".
        Timber.e(error.message.toString())

        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideLoading() {
        mDialogProgressCustom.dismissDialog()
    }

    fun getIntentExtras() {
        val extras = intent.extras
        extras?.let {
            // Missing strings become empty strings so the fields stay non-null, while getInt
            // returns 0 for a missing type.
            usernameOrEmail = extras.getString(EXTRAS_USERNAME_OR_EMAIL) ?: ""
            usernameOrEmailHide = extras.getString(EXTRAS_USERNAME_OR_EMAIL_HIDE) ?: ""
            referenceId = extras.getString(EXTRAS_REFERENCE_ID) ?: ""
            type = extras.getInt(EXTRAS_TYPE)
        }
    }

    override fun setOTPSuccess(referenceId: String, otp: String) {
        // Note the argument order: otp is passed before referenceId, the reverse of this method's
        // parameters. This screen is not finished, so it stays on the back stack under the reset
        // screen.
        NewResetPasswordActivity.startActivity(this, otp, referenceId, mDataManager.getDict("forgot_password_suggest"), 1)
    }

    override fun setOTPFailed() {
        setOTPColor(ResourceIds.color.red)
        // Unlike the other labels, this error text is a fixed English string, not a dictionary
        // entry.
        binding.tvError.text = "Incorrect OTP code"
        binding.tvFillOTP.visibility = View.VISIBLE
    }

    override fun setOTPResend(referenceId: String) {
        // Later verify and resend calls use this new id.
        this.referenceId = referenceId
        setCountDownResend()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Passes the presenter's data manager rather than this activity's mDataManager.
        ServiceResult.onAlertError(this, responseCode, presenter.mDataManager)
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    override fun setViewColor(mDataManager: DataManager) {
        // Stored for the rest of the screen. After this, each view gets its color, mostly from the
        // data manager's login colors.
        this.mDataManager = mDataManager

        binding.tvOtpTitle.setTextColorExt(mDataManager.loginTextColor)
        binding.tvSuggest.setTextColorExt(mDataManager.loginTextColor)
        binding.tvSuggest2.setTextColorExt(mDataManager.loginTextColor)
        binding.btnNext.setBackgroundTintListExt(mDataManager.loginButtonColor)
        binding.btnNext.setTextColorExt(mDataManager.loginButtonTextColor)
        binding.tvRessend.setTextColorExt(ResourceIds.color.gray)
        binding.btnResend.setTextColorExt(mDataManager.loginTextColor)
        // The error banner uses a fixed hex tint instead of a themed color.
        binding.layoutError.setBackgroundTintListExt("#F9320C")
        // SRC_IN keeps the icon's shape and paints it solid white.
        binding.iconError.setColorFilter(ContextCompat.getColor(this, ResourceIds.color.white), PorterDuff.Mode.SRC_IN)
        binding.tvError.setTextColorExt(ResourceIds.color.white)
        binding.tvFillOTP.setTextColorExt(mDataManager.progressCanceledColor)
        binding.tvCredit.setTextColorExt(mDataManager.loginTextColor)
        binding.imgCredit.setImageTintListExt(mDataManager.loginTextColor)
    }
}
