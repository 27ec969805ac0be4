/*
 * Runs the one-time-code step of a password reset. The caller's extras carry an account
 * identifier, a masked form of it, a reference id and a delivery type. Six single-character fields
 * are combined into one code and sent to the presenter along with the reference id. onCreate
 * injects the presenter, attaches this view, reads the extras and then runs bindUI. bindUI calls
 * the presenter's setup methods in a fixed order and then starts the resend countdown.
 * mDataManager is a lateinit assigned only in setViewColor, so every method that reads it depends
 * on that call coming first.
 */
package com.talsazo.hrd.ui.login.forgot.otp

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.view.EditTextCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityForgotPasswordOtpBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCropLoginBackground
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.login.reset.ResetPasswordActivity
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.InputMethodUtils
import javax.inject.Inject
import timber.log.Timber

class ForgotPasswordOTPActivity : BaseActivity<ActivityForgotPasswordOtpBinding>(), ForgotPasswordOTPView {

    companion object {
        const val EXTRAS_USERNAME_OR_EMAIL = "EXTRAS_USERNAME_OR_EMAIL"
        const val EXTRAS_USERNAME_OR_EMAIL_HIDE = "EXTRAS_USERNAME_OR_EMAIL_HIDE"
        const val EXTRAS_REFERENCE_ID = "EXTRAS_REFERENCE_ID"
        const val EXTRAS_TYPE = "EXTRAS_TYPE"
        const val TYPE_EMAIL = 1
        const val TYPE_PHONE = 2

        /**
         * Writes the four extras under the same keys that getIntentExtras reads back. type should
         * be TYPE_EMAIL or TYPE_PHONE, because setUI changes the title, hint and icon only for
         * those two values.
         */
        fun startActivity(activity: Activity, usernameOrEmail: String, usernameOrEmailHide: String, referenceId: String, type: Int) {
            val intent = Intent(activity, ForgotPasswordOTPActivity::class.java)
            intent.putExtra(EXTRAS_USERNAME_OR_EMAIL, usernameOrEmail)
            intent.putExtra(EXTRAS_USERNAME_OR_EMAIL_HIDE, usernameOrEmailHide)
            intent.putExtra(EXTRAS_REFERENCE_ID, referenceId)
            intent.putExtra(EXTRAS_TYPE, type)
            activity.startActivity(intent)
        }
    }

    /**
     * Filled by activityComponent().inject in onCreate. Any access before that call throws, which
     * is why injection comes before attachView.
     */
    @Inject lateinit var presenter: ForgotPasswordOTPPresenter

    /**
     * These defaults stay in place when the intent has no extras bundle at all, because
     * getIntentExtras then assigns nothing.
     */
    private var usernameOrEmail = ""
    private var usernameOrEmailHide = ""
    private var referenceId = ""
    private var type = TYPE_EMAIL
    /**
     * Created in setProgressDialog. showLoading and hideLoading throw if either runs before that.
     */
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Assigned in setViewColor. setDict, setUI, setBackgroundImage and the resend countdown all
     * read it, so any of them running earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager : DataManager

    override fun getViewBinding(): ActivityForgotPasswordOtpBinding {
        return ActivityForgotPasswordOtpBinding.inflate(layoutInflater)
    }

    // Moves focus to the first empty OTP field, or the last one when all are filled.
    private fun focusEdittext(): Boolean {
        // Returns the result of the chosen requestFocus call. The focus listeners on every field
        // call this method, so tapping any box sends the cursor to the first gap. For example,
        // with boxes 1 to 3 filled, tapping box 6 moves focus to box 4.
        return with(binding) {
            when {
                edtOTP1.text.toString().isEmpty() -> {
                    edtOTP1.requestFocus()
                }
                edtOTP2.text.toString().isEmpty() -> {
                    edtOTP2.requestFocus()
                }
                edtOTP3.text.toString().isEmpty() -> {
                    edtOTP3.requestFocus()
                }
                edtOTP4.text.toString().isEmpty() -> {
                    edtOTP4.requestFocus()
                }
                edtOTP5.text.toString().isEmpty() -> {
                    edtOTP5.requestFocus()
                }
                edtOTP6.text.toString().isEmpty() -> {
                    edtOTP6.requestFocus()
                }
                else -> {
                    edtOTP6.requestFocus()
                }
            }
        }
    }

    /**
     * Disables the resend button first, then hands it and mDataManager to the countdown helper.
     * The button is enabled again only when the helper invokes the lambda, so a second resend
     * cannot be tapped before then.
     */
    private fun setCountDownResend(){
        setCountDownResendColor(false)
        binding.apply {
            DateTimeUtils.startTimeCountDownResendForgotPassword(mDataManager, this.btnResend) {
                setCountDownResendColor(true)
            }
        }
    }

    /**
     * The underline flag is OR-ed in, so repeated calls leave it set exactly once. When status is
     * false, only the colour and enabled state change and the button text is left as it is.
     */
    private fun setCountDownResendColor(status: Boolean){
        binding.apply {
            btnResend.paintFlags = btnResend.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            if(status){
                btnResend.setTextColorExt(ResourceIds.color.black)
                btnResend.text = mDataManager.getDict("resend")
                btnResend.isEnabled = true
            }
            else{
                btnResend.setTextColorExt(ResourceIds.color.gray_medium)
                btnResend.isEnabled = false
            }
        }
    }

    /**
     * Applies one colour to the tint and text of all six fields and returns the sixth field.
     * setOTPFailed uses red. A delete key in the sixth field resets all six to black, not to the
     * loginTextColor that setViewColor applied at the start.
     */
    private fun setOTPColor(color: Int) : EditTextCustom{
        binding.apply {
            edtOTP1.apply {
                setBackgroundTintListExt(color)
                setTextColorExt(color)
            }

            edtOTP2.apply {
                setBackgroundTintListExt(color)
                setTextColorExt(color)
            }

            edtOTP3.apply {
                setBackgroundTintListExt(color)
                setTextColorExt(color)
            }

            edtOTP4.apply {
                setBackgroundTintListExt(color)
                setTextColorExt(color)
            }

            edtOTP5.apply {
                setBackgroundTintListExt(color)
                setTextColorExt(color)
            }

            return edtOTP6.apply {
                setBackgroundTintListExt(color)
                setTextColorExt(color)
            }
        }
    }

    /**
     * The order matters. setViewColor must run first because it stores mDataManager, and setDict
     * must run before setUI so that setUI's type-specific title and hint overwrite the generic
     * ones. The countdown starts last, so the resend button begins disabled on every open.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setDict()
        presenter.setProgressDialog()
        presenter.setBackgroundImage()
        presenter.setUI()
        presenter.setClickListener()
        setCountDownResend()
    }

    /**
     * Missing strings fall back to an empty string. Bundle.getInt returns 0 for a missing
     * EXTRAS_TYPE, and 0 matches neither type in setUI, which then keeps the setDict texts.
     */
    fun getIntentExtras() {
        intent?.extras?.also {
            usernameOrEmail = it.getString(EXTRAS_USERNAME_OR_EMAIL) ?: ""
            usernameOrEmailHide = it.getString(EXTRAS_USERNAME_OR_EMAIL_HIDE) ?: ""
            referenceId = it.getString(EXTRAS_REFERENCE_ID) ?: ""
            type = it.getInt(EXTRAS_TYPE)
        }
    }

    override fun hideLoading() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun loadData() {

    }

    /**
     * The extras are read before bindUI because setUI depends on type and usernameOrEmailHide.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        getIntentExtras()
        bindUI()
    }

    override fun onDestroy() {
        // Binding is read into a local before super.onDestroy runs, so hiding the keyboard uses
        // the reference held before the base class's teardown.
        val binding = binding
        super.onDestroy()
        InputMethodUtils.hideSoftKeyboard(this, binding.layoutBG)
        presenter.detachView()
    }

    /**
     * After handling the home button with onBackPressed, the call still falls through to super,
     * and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setBackgroundImage() {
        binding.apply {
            layoutBG.setImageCenterCropLoginBackground(mDataManager.loginBackground)
        }
    }

    override fun setClickListener() {
        binding.apply {
            // Focus starts on the first box, which also triggers its focus listener and therefore
            // focusEdittext.
            edtOTP1.requestFocus()
            // Each key listener follows the same rules. A delete press in an empty box clears the
            // previous box and moves focus there. Any other key event, on both down and up, moves
            // focus forward once the current box has text. Returning false lets the field handle
            // the key itself. The first box has no earlier box, so a delete there only refocuses
            // it.
            edtOTP1.setOnKeyListener { v, keyCode, event ->
                if(event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL){
                    if(edtOTP1.text.toString().isEmpty())
                        edtOTP1.requestFocus()
                }
                else{
                    if(edtOTP1.text.toString().isNotEmpty())
                        edtOTP2.requestFocus()
                }
                return@setOnKeyListener false
            }

            edtOTP2.setOnKeyListener { v, keyCode, event ->
                if(event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL){
                    if(edtOTP2.text.toString().isEmpty()){
                        edtOTP1.setText("")
                        edtOTP1.requestFocus()
                    }
                }
                else{
                    if(edtOTP2.text.toString().isNotEmpty())
                        edtOTP3.requestFocus()
                }
                return@setOnKeyListener false
            }

            edtOTP3.setOnKeyListener { v, keyCode, event ->
                if(event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL){
                    if(edtOTP3.text.toString().isEmpty()){
                        edtOTP2.setText("")
                        edtOTP2.requestFocus()
                    }
                }
                else{
                    if(edtOTP3.text.toString().isNotEmpty())
                        edtOTP4.requestFocus()
                }
                return@setOnKeyListener false
            }

            edtOTP4.setOnKeyListener { v, keyCode, event ->
                if(event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL){
                    if(edtOTP4.text.toString().isEmpty()){
                        edtOTP3.setText("")
                        edtOTP3.requestFocus()
                    }
                }
                else{
                    if(edtOTP4.text.toString().isNotEmpty())
                        edtOTP5.requestFocus()
                }
                return@setOnKeyListener false
            }

            edtOTP5.setOnKeyListener { v, keyCode, event ->
                if(event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL){
                    if(edtOTP5.text.toString().isEmpty()){
                        edtOTP4.setText("")
                        edtOTP4.requestFocus()
                    }
                }
                else{
                    if(edtOTP5.text.toString().isNotEmpty())
                        edtOTP6.requestFocus()
                }
                return@setOnKeyListener false
            }

            // The last box has no forward move. A delete press here first clears any red failure
            // colour from all six boxes, then steps back like the others.
            edtOTP6.setOnKeyListener { v, keyCode, event ->
                if(event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL){
                    setOTPColor(ResourceIds.color.black)
                    if(edtOTP6.text.toString().isEmpty()){
                        edtOTP5.setText("")
                        edtOTP5.requestFocus()
                    }
                }
                return@setOnKeyListener false
            }

            // Verify does nothing unless all six boxes hold text. The parts are joined in box
            // order, so "1","2","3","4","5","6" becomes "123456". Nothing in this listener checks
            // that the entries are digits or single characters.
            btnNext.setOnClickListener {
                val otp1 = edtOTP1.text.toString()
                val otp2 = edtOTP2.text.toString()
                val otp3 = edtOTP3.text.toString()
                val otp4 = edtOTP4.text.toString()
                val otp5 = edtOTP5.text.toString()
                val otp6 = edtOTP6.text.toString()
                if(otp1.isNotEmpty() && otp2.isNotEmpty() &&otp3.isNotEmpty() &&otp4.isNotEmpty() &&otp5.isNotEmpty() && otp6.isNotEmpty()){
                    presenter.callResetPasswordOTPCheck(referenceId, otp1 +otp2 +otp3 +otp4 +otp5 +otp6)
                }
            }

            btnBack.setOnClickListener {
                onBackPressed()
            }

            // These six listeners stop the user from typing out of order by sending focus to the
            // first empty box whenever any box gains focus.
            edtOTP1.setOnFocusChangeListener { v, hasFocus ->
                if(hasFocus)
                    focusEdittext()
            }

            edtOTP2.setOnFocusChangeListener { v, hasFocus ->
                if(hasFocus)
                    focusEdittext()
            }

            edtOTP3.setOnFocusChangeListener { v, hasFocus ->
                if(hasFocus)
                    focusEdittext()
            }

            edtOTP4.setOnFocusChangeListener { v, hasFocus ->
                if(hasFocus)
                    focusEdittext()
            }

            edtOTP5.setOnFocusChangeListener { v, hasFocus ->
                if(hasFocus)
                    focusEdittext()
            }

            edtOTP6.setOnFocusChangeListener { v, hasFocus ->
                if(hasFocus)
                    focusEdittext()
            }

            // The current referenceId is sent, and setOTPResend replaces it with the id returned
            // for the new code.
            btnResend.setOnClickListener {
                presenter.callForgotPasswordOTPResend(referenceId)
            }
        }
    }

    /**
     * tvTitle and tvSuggest get generic texts here. setUI overwrites both when type is TYPE_EMAIL
     * or TYPE_PHONE.
     */
    override fun setDict() {
        binding.apply {
            tvTitle.text = mDataManager.getDict("forgot_password")
            tvSuggest.text = mDataManager.getDict("forgot_password_suggest")
            tvRessend.text = mDataManager.getDict("dont_receive_code")
            btnNext.text= mDataManager.getDict("verify")
            btnBack.text = mDataManager.getDict("back")
        }
    }

    override fun setOTPFailed() {
        setOTPColor(ResourceIds.color.red)
    }

    /**
     * The new reference id is stored so that the next verify and the next resend use it. The
     * countdown then restarts, which disables the button again.
     */
    override fun setOTPResend(referenceId: String) {
        this.referenceId = referenceId
        setCountDownResend()
    }

    /**
     * This screen is not finished, so pressing back on the reset screen returns here with the
     * entered code still in place.
     */
    override fun setOTPSuccess(referenceId: String, otp: String) {
        ResetPasswordActivity.startActivity(this, otp, referenceId, mDataManager.getDict("forgot_password_suggest"), 1)
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    override fun setToolBar() {
        TODO("not implemented")
    }

    /**
     * The masked identifier is inserted into the localized template with String.format, so the
     * template is expected to contain a matching format specifier.
     */
    override fun setUI() {
        binding.apply {
            when(type){
                TYPE_EMAIL -> {
                    tvTitle.text = mDataManager.getDict("check_your_email")
                    tvSuggest.text = String.format(mDataManager.getDict("forgot_password_email_verify_suggest"), usernameOrEmailHide)
                    imgType.setImageResource(ResourceIds.drawable.ic_mail)
                }
                TYPE_PHONE -> {
                    tvTitle.text = mDataManager.getDict("check_your_sms")
                    tvSuggest.text = String.format(mDataManager.getDict("forgot_password_sms_verify_suggest"), usernameOrEmailHide)
                    imgType.setImageResource(ResourceIds.drawable.ic_sms)
                }
            }

            tvSuggest2.text = mDataManager.getDict("enter_code_verify_account")
        }

    }

    /**
     * The field is assigned before anything else, because this is the only place mDataManager is
     * set. The buttons use the login button colours, while the OTP boxes take loginTextColor for
     * both their text and their tint.
     */
    override fun setViewColor(mDataManager: DataManager) {
        binding.apply {
            this@ForgotPasswordOTPActivity.mDataManager = mDataManager
            tvTitle.setTextColorExt(mDataManager.loginTextColor)
            tvSuggest.setTextColorExt(mDataManager.loginTextColor)
            imgType.setImageTintListExt(mDataManager.loginButtonColor)
            btnNext.also {
                it.setBackgroundTintListExt(mDataManager.loginButtonColor)
                it.setTextColorExt(mDataManager.loginButtonTextColor)
            }
            btnBack.also {
                it.setBackgroundTintListExt(ResourceIds.color.gray68)
                it.setTextColorExt(ResourceIds.color.white)
            }
            tvRessend.setTextColorExt(mDataManager.loginTextColor)
            btnResend.setTextColorExt(mDataManager.loginTextColor)
            tvSuggest2.setTextColorExt(mDataManager.loginTextColor)

            edtOTP1.also {
                it.setTextColorExt(mDataManager.loginTextColor)
                it.setBackgroundTintListExt(mDataManager.loginTextColor)
            }

            edtOTP2.also {
                it.setTextColorExt(mDataManager.loginTextColor)
                it.setBackgroundTintListExt(mDataManager.loginTextColor)
            }

            edtOTP3.also {
                it.setTextColorExt(mDataManager.loginTextColor)
                it.setBackgroundTintListExt(mDataManager.loginTextColor)
            }

            edtOTP4.also {
                it.setTextColorExt(mDataManager.loginTextColor)
                it.setBackgroundTintListExt(mDataManager.loginTextColor)
            }

            edtOTP5.also {
                it.setTextColorExt(mDataManager.loginTextColor)
                it.setBackgroundTintListExt(mDataManager.loginTextColor)
            }

            edtOTP6.also {
                it.setTextColorExt(mDataManager.loginTextColor)
                it.setBackgroundTintListExt(mDataManager.loginTextColor)
            }

        }
    }

    /**
     * The message is both logged and shown as a toast before ServiceResult handles the throwable.
     * A null message shows as the text "null".
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        mDialogProgressCustom.showDialog()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // This reads the presenter's mDataManager instead of this activity's field.
        ServiceResult.onAlertError(this, responseCode, presenter.mDataManager)
    }
}
