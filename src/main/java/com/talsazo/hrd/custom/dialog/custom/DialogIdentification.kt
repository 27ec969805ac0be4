/*
 * Runs a full-screen identity check dialog with one layout holding three panels: a preparation or
 * send-method panel, an OTP entry panel and a result panel. The public show methods store the
 * checkpoint and pick a panel from the checkpoint's method and the lock state. Each setView method
 * rewires the shared confirm and back buttons and starts a countdown on the confirm button; when
 * it runs out, it does the same thing as a click. User actions go out through
 * IdentificationListener, and the caller sends server answers back through setAfterValidate,
 * showLockDialog or updateRequestOTPButton, which choose the next panel. Three CountDownTimer
 * fields are shared state that resetTimer cancels together.
 */
package com.talsazo.hrd.custom.dialog.custom

import hari.bounceview.BounceView
import timber.log.Timber

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RadioButton

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.identification.ButtonOTPStatus
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.data.model.response.success.identification.SendValidateOTP
import com.talsazo.hrd.data.model.response.success.identification.SendValidateStatus
import com.talsazo.hrd.databinding.DialogIdentificationOtpBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setButtonTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoCameraActivity
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentifyStatusType
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.StateFromPageType
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.FontUtils
import com.talsazo.hrd.util.InputMethodUtils

import java.util.Locale

class DialogIdentification {
    /**
     * Countdown drawn on the confirm button. setBtnConfirmProgress cancels the old one before it
     * starts a new one, so at most one runs through that method.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Countdown to mIdentifyStatus.datetime_unlock on the failure panel, started only by
     * setViewResultFail.
     */
    private var countDownTimerStartAgain: CountDownTimer? = null
    /**
     * Countdown until the resend OTP button can be used again, started only by
     * updateRequestOTPButton.
     */
    private var countDownTimerRequestOTP: CountDownTimer? = null
    private val binding : DialogIdentificationOtpBinding
    val dialog: Dialog
    /**
     * Passed back in every listener call that takes it and to the photo activity. It also selects
     * stepTaskText.
     */
    internal val belongIn: Int
    /**
     * Checkpoint the current panel belongs to. The show methods set it, and setAfterValidate looks
     * it up again by id. Many handlers and countdown callbacks use it with !!, so it must be set
     * before any button or timer can fire.
     */
    internal var nowCheckpoint: Checkpoint? = null
    /**
     * Latest status from the caller. Its is_locked and datetime_unlock decide whether the failure
     * panel appears and which wording it uses. setAfterValidate and showLockDialog replace it.
     */
    internal var mIdentifyStatus: IdentifyStatus
    /**
     * Send method the user chose on the preparation panel: the fixed 0 or 1, or the tag of the
     * checked radio button. It is written just before onStartIdentify.
     */
    private var userSendMethod= 0
    val context: Context
    val mDataManager : DataManager
    val listener : IdentificationListener
    /**
     * Nullable. dialogDismissandContinue passes null to the listener as false.
     */
    var isFormRecheck: Boolean? = false

    // belongIn: 0 = enroll, 1 = start section, otherwise learning
    private val stepTaskText : String
        get() {
            return when (belongIn) {
                0 -> mDataManager.getDict("enroll_step")
                1 -> mDataManager.getDict("start_section_step")
                else -> mDataManager.getDict("learning_step")
            }
        }

    /**
     * binding must be inflated before setDialog runs, because setDialog makes binding.root the
     * dialog content. Nothing is shown here; a show method has to be called next.
     */
    constructor(context: Context,
                mDataManager : DataManager,
                listener: IdentificationListener,
                isFormRecheck: Boolean?,
                belongIn : Int,
                mIdentifyStatus: IdentifyStatus
    ) {
        this.context = context
        this.mDataManager = mDataManager
        this.listener = listener
        this.isFormRecheck= isFormRecheck
        this.belongIn= belongIn
        this.mIdentifyStatus = mIdentifyStatus

        dialog = Dialog(context, R.style.DialogFullscreen)
        binding = DialogIdentificationOtpBinding.inflate(LayoutInflater.from(context))
        setDialog()
    }

    /**
     * Reports the current checkpoint's result. With status null it wraps validateType in
     * SendValidateStatus and sends no OTP; with a status string it sends SendValidateOTP(status)
     * and no status object. For example, onIdentifyFinish(Complete.status) sends (status id,
     * checkpoint id, null, SendValidateStatus(Complete.status), belongIn). Loading hides the panel
     * first, so it can't be pressed again while the caller works. The caller is expected to answer
     * through setAfterValidate or a show method, which call hideLoading. nowCheckpoint must be
     * non-null.
     */
    fun onIdentifyFinish(validateType : Int , status : String? = null) {
        showDialogLoading()
        if (status == null) {
            listener.onSendStatusIdentify(
                mIdentifyStatus.id,
                nowCheckpoint!!.id,
                null,
                SendValidateStatus(validateType),
                belongIn
            )
        } else {
            listener.onSendStatusIdentify(
                mIdentifyStatus.id,
                nowCheckpoint!!.id,
                SendValidateOTP(status),
                null,
                belongIn
            )
        }
        // Runs on both branches, so the keyboard opened by the OTP field is closed whichever kind
        // of result was sent.
        InputMethodUtils.hideSoftKeyboard(context, binding.layoutStep2.edtOTPField)
    }

    /**
     * Each timer is cancelled and then set to null. The null checks let this run any number of
     * times, so callers can call it again after dialogDismiss.
     */
    private fun resetTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        if (countDownTimerStartAgain != null) {
            countDownTimerStartAgain!!.cancel()
            countDownTimerStartAgain = null
        }
        if (countDownTimerRequestOTP != null) {
            countDownTimerRequestOTP!!.cancel()
            countDownTimerRequestOTP = null
        }
    }

    /**
     * Styles the confirm button and may start its countdown. countDownTime is in seconds and
     * milliTimeMax is the progress bar maximum in milliseconds. The label is "next" when
     * isFromFail is set and "confirm" otherwise. isValidateView picks the minute unit over the
     * second unit. callbackCheckState is handed to the timer, which runs it when time is up.
     */
    private fun setBtnConfirmProgress(
        countDownTime: Long,
        milliTimeMax: Int,
        isValidateView: Boolean,
        isFromFail: Boolean,
        callbackCheckState: () -> Unit
    ) {
        var strConfirmBtn = ""
        if (isFromFail) {
            strConfirmBtn =
                mDataManager.getDict("next")
        } else {
            strConfirmBtn =
                mDataManager.getDict("confirm")
        }
        // A positive countdown makes updateConfirmBtnColor show the progress bar and clear the
        // label background. The lines below then set the label back to white on the primary color.
        val isCountDown = countDownTime > 0
        updateConfirmBtnColor(true,isCountDown)

        // The old countdown is cancelled so its callback cannot run on a panel that has since
        // changed.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        binding.tvConfirmBtn.setTextColorExt(R.color.white)
        binding.tvConfirmBtn.setBackgroundResource(R.drawable.bg_black_rad_4)
        binding.tvConfirmBtn.setBackgroundTintListExt(mDataManager.primaryColor)
        // Zero or less shows only the label, with no timer, and callbackCheckState is never run.
        // setViewOTP and setViewRandom pass 0 when the checkpoint has no datetime_end.
        if (countDownTime <= 0) {
            binding.progressBar.visibility = View.GONE
            binding.tvConfirmBtn.text = strConfirmBtn
        } else if (countDownTime ==0L ){
            if (nowCheckpoint?.datetime_end != null) {
                callbackCheckState.invoke()
                return
            }

        } else{
            // Seconds become milliseconds. PREPARE_TIME 5 gives 5000, with max 5000, so the bar
            // starts full. In the validate views, max comes from validate_timeout * 1000 while
            // progress comes from the time left until datetime_end.
            val milliTime = countDownTime * 1000
            binding.progressBar.max = milliTimeMax
            binding.progressBar.progress = milliTime.toInt()
            var unitLabel =  if (isValidateView) {
                mDataManager.getDict("minute_alias")
            }else{
                mDataManager.getDict("sec_alias")
            }
            // The Thai locale puts a space before the unit label; setViewResultFail does the same.
            if (Locale.getDefault().language == Locale("th").language) {
                unitLabel = " " + unitLabel
            }
            // The timer gets the remaining milliseconds, the views, the unit, the label, this
            // dialog and the callback. start() returns the timer, which is stored so resetTimer
            // can cancel it.
            countDownTimer = DialogIdentificationSetBtnConfirmProgressClosure1x2(
                milliTime, binding, isValidateView, unitLabel, strConfirmBtn, this, callbackCheckState
            ).start()
        }
    }

    /**
     * Shows the OTP entry panel. The texts follow the userSendMethod argument: 1 for phone,
     * anything else for email. Confirm sends the typed code. A countdown to the checkpoint's
     * datetime_end sends the Failed status when time runs out. The resend button and back button
     * are also wired here.
     */
    private fun setViewOTP(mButtonOTPStatus: ButtonOTPStatus,
                           userSendMethod: Int){
        Timber.d("----------------------------------- setViewOTP")
        binding.layoutStep1.root.visibility = View.GONE
        binding.layoutStep2.root.visibility = View.VISIBLE
        binding.layoutStep3.root.visibility = View.GONE

        binding.layoutBtn.visibility = View.VISIBLE
        binding.btnBack.visibility = View.VISIBLE
        binding.btnBack.text = mDataManager.getDict("back")
        binding.btnConfirmProgress.visibility = View.VISIBLE
        binding.layoutStep2.tvOTPWarning.visibility = View.GONE

        binding.layoutStep2.apply {
            tvHeaderStep2.text = mDataManager.getDict("started_identity_verification")
            tvStepStep2.text = stepTaskText
            // send method 1 = SMS, otherwise e-mail
            when (userSendMethod) {
                1 ->{
                    tvDescriptionStep2.text = mDataManager.getDict("press_password_sms_verification")
                    tvEmailTitle.text = String.format("%s:" , mDataManager.getDict("phone_number"))
                    tvEmailUser.text = mDataManager.phoneNumberProfile
                    tvOTPDescription.text = mDataManager.getDict("please_input_sms_otp")
                } else-> {
                    tvDescriptionStep2.text = mDataManager.getDict("press_password_email_verification")
                    tvEmailTitle.text = String.format("%s:" , mDataManager.getDict("email"))
                    tvEmailUser.text = mDataManager.emailProfile
                    tvOTPDescription.text = mDataManager.getDict("please_input_email_otp")
                }
            }
            btnRequestOTP.text = mDataManager.getDict("request_otp")

            // The note appears only when the template is neither null nor empty.
            if (nowCheckpoint?.message_template == null || nowCheckpoint?.message_template!!.isEmpty()) {
                tvOTPnote.visibility = View.GONE
            } else {
                tvOTPnote.visibility = View.VISIBLE
                tvOTPnote.text = nowCheckpoint?.message_template

            }
            // Neutral gray border. It turns red when an empty code is submitted, below.
            edtOTPField.setColorStrokeGradientDrawableExt(
                5,
                R.color.gray,
                R.color.white
            )
        }

        // The same button is rewired by every panel, so the old handler is removed first.
        binding.btnConfirmProgress.setOnClickListener(null)
        binding.btnConfirmProgress.setOnClickListener {
            val otpCode = binding.layoutStep2.edtOTPField.text.toString()
            // Blank or whitespace-only input sends nothing and marks the field red. Otherwise the
            // code is sent, the field is cleared and the border goes back to gray.
            if (!otpCode.isBlank()) {
                Timber.d("----------------------------------- onIdentifyFinish btnConfirmProgress.setOnClickListener setViewOTP")
                // The code sends CHECK_OTP_TOKEN here, but
                // onIdentifyFinish only uses the validate type when no OTP string is given, so it
                // is not sent to the listener on this path.
                onIdentifyFinish(CHECK_OTP_TOKEN,otpCode)
                binding.layoutStep2.edtOTPField.setText("")
                binding.layoutStep2.edtOTPField.setColorStrokeGradientDrawableExt(
                    5,
                    R.color.gray,
                    R.color.white
                )
            }else{
                binding.layoutStep2.edtOTPField.setColorStrokeGradientDrawableExt(
                    5,
                    R.color.red,
                    R.color.white
                )
            }
        }

        Timber.d("-------------------- setViewOTP --------------- nowCheckpoint?.datetime_end "+ nowCheckpoint?.datetime_end)
        // Time left until datetime_end, which the code treats as seconds. A missing end time gives
        // 0, so setBtnConfirmProgress shows no countdown and never sends Failed.
        val timeDiffSec = if (nowCheckpoint?.datetime_end != null){
            DateTimeUtils.getTimeDiff(nowCheckpoint?.datetime_end!!)
        }else{0L}

        // A null validate_timeout gives a progress maximum of 0. validate_timeout 3 gives a
        // maximum of 3000.
        setBtnConfirmProgress(timeDiffSec, ((nowCheckpoint?.validate_timeout ?: 0) * 1000),true,false) {
            Timber.d("----------------------------------- onIdentifyFinish setBtnConfirmProgress setViewOTP")
            // -5 = not validated
            onIdentifyFinish(IdentifyStatusType.Failed.status)
        }

        // Runs after setBtnConfirmProgress, so the confirm button colors it sets are the ones that
        // show.
        updateRequestOTPButton(mButtonOTPStatus)

        // The request uses the checkpoint's user_send_method, with null treated as 0, not the
        // userSendMethod argument of this method. The button is greyed out and made unclickable at
        // once; updateRequestOTPButton turns it back on later.
        binding.layoutStep2.btnRequestOTP.setOnClickListener {
            listener.onRequestOTPClicked(
                mIdentifyStatus.id,
                nowCheckpoint?.id!!,
                nowCheckpoint!!.user_send_method ?: 0
            )
            updateRequestOTPBtnColor(false)
        }

        // Only notifies the listener and cancels the timers; the dialog is not dismissed here.
        binding.btnBack.setOnClickListener {
            Timber.d("------------------------------------- onIdentifyBackPressed 1111111111111")
            listener.onIdentifyBackPressed()
            resetTimer()
        }

        // With null, the attempt counter appears only if the checkpoint already has attempts.
        setViewOTPWarningText(null)

        hideLoading()
    }

    /**
     * Given text is shown as it is. With null, the warning reads "please_new_code_otp
     * (count/attempt)", so attempt_count 2 and attempt 3 give "... (2/3)". When attemptStr is
     * null, nowCheckpoint and attempt_count must be non-null or the !! throws. A count of 0 leaves
     * the warning as it was.
     */
    private fun setViewOTPWarningText(attemptStr : String?){
        if (attemptStr != null){
            binding.layoutBtn.visibility = View.VISIBLE
            binding.layoutStep2.tvOTPWarning.text = attemptStr.toString()
            binding.layoutStep2.tvOTPWarning.visibility = View.VISIBLE
        }else if (nowCheckpoint?.attempt_count!! > 0){
            Timber.d("----------------------------------- setViewOTPWarningText")
            binding.layoutBtn.visibility = View.VISIBLE
            binding.layoutStep2.tvOTPWarning.text = String.format("%s (%d/%d)",
                mDataManager.getDict("please_new_code_otp"),
                nowCheckpoint?.attempt_count,
                nowCheckpoint?.attempt
            )
            binding.layoutStep2.tvOTPWarning.visibility = View.VISIBLE
        }
    }

    /**
     * Preparation panel before an OTP is sent. Method 1 is fixed to phone and 0 is fixed to email,
     * each with a 5 second countdown. Any other value lets the user choose, with 30 seconds. A
     * click or the end of the countdown shows loading and calls onStartIdentify with the
     * checkpoint id, the method and belongIn.
     */
    private fun setViewPrepareOTP(sendMethod:Int){
        Timber.d("----------------------------------- setViewPrepareOTP")
        binding.layoutStep1.root.visibility = View.VISIBLE
        binding.layoutStep2.root.visibility = View.GONE
        binding.layoutStep3.root.visibility = View.GONE
        binding.layoutBtn.visibility = View.VISIBLE
        binding.btnBack.visibility = View.GONE
        binding.btnConfirmProgress.visibility = View.VISIBLE
        binding.btnConfirmProgress.setBackgroundResource(R.drawable.bg_black_rad_4)
        binding.btnConfirmProgress.setBackgroundTintListExt(mDataManager.primaryColor)

        // send method 1 = SMS, 0 = e-mail, otherwise the user picks one
        when (sendMethod) {
            1 -> {
                binding.layoutStep1.apply {
                    tvHeaderStep1.text = mDataManager.getDict("identify")
                    tvDescriptionStep1.text = mDataManager.getDict("warning_start_otp_phone")
                    radioGroupButton.visibility = View.GONE
                }
                binding.btnConfirmProgress.setOnClickListener(null)
                binding.btnConfirmProgress.setOnClickListener {
                    // Cancels this panel's countdown so it cannot call onStartIdentify a second
                    // time after the click.
                    resetTimer()
                    showDialogLoading()
                    userSendMethod = 1
                    listener.onStartIdentify(
                        nowCheckpoint!!.id,
                        1,
                        belongIn
                    )
                }

                setBtnConfirmProgress(
                    PREPARE_TIME,
                    (PREPARE_TIME * 1000).toInt(),
                    false,
                    false
                ) {
                    showDialogLoading()
                    userSendMethod = 1
                    listener.onStartIdentify(
                        nowCheckpoint!!.id,
                        1,
                        belongIn
                    )
                }
            }
            0 ->{
                binding.layoutStep1.apply {
                    tvHeaderStep1.text = mDataManager.getDict("identify")
                    tvDescriptionStep1.text = mDataManager.getDict("warning_start_otp_email")
                    radioGroupButton.visibility = View.GONE
                }
                binding.btnConfirmProgress.setOnClickListener(null)
                binding.btnConfirmProgress.setOnClickListener {
                    resetTimer()
                    showDialogLoading()
                    userSendMethod = 0
                    listener.onStartIdentify(
                        nowCheckpoint!!.id,
                        0,
                        belongIn
                    )
                }
                setBtnConfirmProgress(
                    PREPARE_TIME,
                    (PREPARE_TIME * 1000).toInt(),
                    false,
                    false
                ) {
                    showDialogLoading()
                    userSendMethod = 0
                    listener.onStartIdentify(
                        nowCheckpoint!!.id,
                        0,
                        belongIn
                    )
                }
            }
            else-> {
                binding.layoutStep1.apply {
                    tvHeaderStep1.text = mDataManager.getDict("identify")
                    tvDescriptionStep1.text = mDataManager.getDict("warning_select_email_phone_send_otp")
                    radioGroupButton.visibility = View.VISIBLE

                    // The tags hold the send method, 0 for email and 1 for phone. The click
                    // handler and the countdown read them back.
                    radioBtSendEmail.text = String.format("%s:\n%s" , mDataManager.getDict("email"),mDataManager.emailProfile)
                    radioBtSendEmail.tag = 0
                    radioBtSendEmail.setButtonTintListExt(mDataManager.primaryColor)
                    radioBtSendEmail.typeface = FontUtils.setTypeface(radioBtSendEmail.context)
                    radioBtSendEmail.setTextSize(TypedValue.COMPLEX_UNIT_PX,radioBtSendEmail.resources.getDimension(R.dimen.text_14))

                    radioBtnSendSms.text = String.format("%s:\n%s" , mDataManager.getDict("phone_number"),mDataManager.phoneNumberProfile)
                    radioBtnSendSms.tag = 1
                    radioBtnSendSms.setButtonTintListExt(mDataManager.primaryColor)
                    radioBtnSendSms.typeface = FontUtils.setTypeface(radioBtnSendSms.context)
                    radioBtnSendSms.setTextSize(TypedValue.COMPLEX_UNIT_PX,radioBtnSendSms.resources.getDimension(R.dimen.text_14))
                    // Email is checked at the start, so a button is checked even if the countdown
                    // runs out untouched.
                    radioGroupButton.check(radioBtSendEmail.id)
                }

                binding.btnConfirmProgress.setOnClickListener(null)
                binding.btnConfirmProgress.setOnClickListener {
                    resetTimer()
                    showDialogLoading()
                    // The tag is cast to Int, which works because both radio buttons got Int tags
                    // above.
                    val selectedId = binding.layoutStep1.radioGroupButton.checkedRadioButtonId
                    val radioButton: RadioButton = binding.layoutStep1.radioGroupButton.findViewById(selectedId)
                    Timber.d("--------------------------------- userSendMethod" + (radioButton.tag as Int))
                    userSendMethod = radioButton.tag as Int
                    listener.onStartIdentify(
                        nowCheckpoint!!.id,
                        radioButton.tag as Int,
                        belongIn
                    )
                }

                setBtnConfirmProgress(
                    SELECT_METHOD_TIME,
                    (SELECT_METHOD_TIME * 1000).toInt(),
                    false,
                    false
                ) {
                    showDialogLoading()
                    val selectedId = binding.layoutStep1.radioGroupButton.checkedRadioButtonId
                    val radioButton: RadioButton = binding.layoutStep1.radioGroupButton.findViewById(selectedId)
                    Timber.d("--------------------------------- userSendMethod" + (radioButton.tag as Int))
                    userSendMethod = radioButton.tag as Int
                    listener.onStartIdentify(
                        nowCheckpoint!!.id,
                        radioButton.tag as Int,
                        belongIn
                    )
                }
            }
        }

        // Returning false leaves keys to the dialog. Since setDialog made it not cancelable, the
        // back key does not close it.
        dialog.setOnKeyListener { _, _, _ ->
            return@setOnKeyListener false
        }
        hideLoading()
    }

    /**
     * Photo preparation panel. A click or the 30 second countdown dismisses the dialog and opens
     * IdentificationPhotoCameraActivity with the checkpoint, belongIn and is_auto_logout, which is
     * null when mIdentifySlot is null. context must be an Activity, or the cast throws.
     */
    private fun setViewPreparePhoto(mIdentifySlot : IdentifyStatus?){
        Timber.d("----------------------------------- setViewPreparePhoto")
        binding.layoutStep1.root.visibility = View.VISIBLE
        binding.layoutStep2.root.visibility = View.GONE
        binding.layoutStep3.root.visibility = View.GONE
        binding.layoutBtn.visibility = View.VISIBLE
        binding.btnBack.visibility = View.GONE
        binding.btnConfirmProgress.visibility = View.VISIBLE
        binding.layoutStep1.apply {
            tvHeaderStep1.text = mDataManager.getDict("identify")
            tvDescriptionStep1.text = mDataManager.getDict("press_to_identity_verification")
            radioGroupButton.visibility = View.GONE

            imgIconMini.setImageTintListExt(mDataManager.primaryColor)
        }

        binding.btnConfirmProgress.setOnClickListener(null)
        binding.btnConfirmProgress.setOnClickListener {
            // The dialog is dismissed before the camera activity starts. dialogDismiss already
            // cancels the timers, so the resetTimer call after it changes nothing.
            dialogDismiss()
            resetTimer()
            IdentificationPhotoCameraActivity.startActivity(
                context as Activity,
                StateFromPageType.ContentEnroll,
                nowCheckpoint!!,
                belongIn,
                mIdentifySlot?.is_auto_logout
            )
        }

        setBtnConfirmProgress(
            PREPARE_TIME_PHOTO,
            (PREPARE_TIME_PHOTO * 1000).toInt(),
            false,
            false
        ) {
            dialogDismiss()
            resetTimer()
            IdentificationPhotoCameraActivity.startActivity(
                context as Activity,
                StateFromPageType.ContentEnroll,
                nowCheckpoint!!,
                belongIn,
                mIdentifySlot?.is_auto_logout
            )
        }

        dialog.setOnKeyListener { _, _, _ ->
            return@setOnKeyListener false
        }
        hideLoading()
    }

    /**
     * Panel for the random check: pressing confirm passes. A countdown to datetime_end sends the
     * Failed status if the user does nothing.
     */
    private fun setViewRandom(){
        Timber.d("----------------------------------- setViewRandom")
        binding.layoutStep1.apply {
            tvHeaderStep1.text = mDataManager.getDict("identify")
            tvDescriptionStep1.text = mDataManager.getDict("press_to_identity_verification")
            radioGroupButton.visibility = View.GONE

            imgIconMini.setImageTintListExt(mDataManager.primaryColor)
        }
        binding.layoutStep1.root.visibility = View.VISIBLE
        binding.layoutStep2.root.visibility = View.GONE
        binding.layoutStep3.root.visibility = View.GONE
        binding.layoutBtn.visibility = View.VISIBLE
        binding.btnBack.visibility = View.GONE
        binding.btnConfirmProgress.visibility = View.VISIBLE
        binding.btnConfirmProgress.setOnClickListener(null)
        binding.btnConfirmProgress.setOnClickListener {
            Timber.d("----------------------------------- onIdentifyFinish btnConfirmProgress.setOnClickListener setViewRandom")
            // Cancels the countdown so the timeout cannot also send Failed after the Complete
            // status.
            resetTimer()
            // 30 = validated
            onIdentifyFinish(IdentifyStatusType.Complete.status)
        }

        val timeDiffSec = if (nowCheckpoint?.datetime_end != null){
            DateTimeUtils.getTimeDiff(nowCheckpoint?.datetime_end!!)
        }else{0L}

        setBtnConfirmProgress(timeDiffSec, ((nowCheckpoint?.validate_timeout ?: 0) * 1000),true,false) {
            Timber.d("----------------------------------- onIdentifyFinish setBtnConfirmProgress setViewRandom")
            // -5 = not validated
            onIdentifyFinish(IdentifyStatusType.Failed.status)
        }
        hideLoading()
    }

    /**
     * Asks the user to identify again. The zero-length setBtnConfirmProgress call only gives
     * confirm its plain label and cancels the old countdown, and its empty callback is never run.
     * Confirm dismisses the dialog and calls onStartIdentifyAgain.
     */
    internal fun setViewRestartIdentify(){
        Timber.d("----------------------------------- setViewRestartIdentify")

        resetTimer()
        binding.layoutStep1.root.visibility = View.GONE
        binding.layoutStep2.root.visibility = View.GONE
        binding.layoutStep3.root.visibility = View.VISIBLE
        binding.layoutBtn.visibility = View.VISIBLE
        binding.layoutStep3.apply {
            imgIconLarge.setImageDrawableExt(R.drawable.ic_v2_alert)
            imgIconLarge.setColorFilter(Color.parseColor(mDataManager.primaryColor))
            tvHeaderStep3.text = mDataManager.getDict("please_re_identify")
            tvDescriptionStep3.visibility = View.GONE
        }
        binding.btnBack.visibility = View.GONE
        binding.btnConfirmProgress.visibility = View.VISIBLE
        setBtnConfirmProgress(
            0,
            0,
            false,
            false
        ) {
        }
        binding.btnConfirmProgress.setOnClickListener(null)
        binding.btnConfirmProgress.setOnClickListener {
            dialogDismiss()
            listener.onStartIdentifyAgain(belongIn)
        }
        // Returns true for every key, so no key reaches the dialog. Only back notifies the
        // listener and cancels the timers, and the panel stays open.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Timber.d("------------------------------------- onIdentifyBackPressed 444444444444444444")
                listener.onIdentifyBackPressed()
                resetTimer()
            }
            return@setOnKeyListener true
        }
        hideLoading()
    }

    /**
     * Failure panel. attempt is counted in the text through messageChoice. A null datetime_unlock
     * gives the wording for waiting on an admin; otherwise the unlock wording is used along with a
     * countdown to the unlock time. isShowBtnlayout decides whether the button row appears at all.
     */
    private fun setViewResultFail(attempt : Int, isShowBtnlayout : Boolean){
        Timber.d("----------------------------------- setViewResultFail")

        binding.layoutStep1.root.visibility = View.GONE
        binding.layoutStep2.root.visibility = View.GONE
        binding.layoutStep3.root.visibility = View.VISIBLE
        binding.layoutStep3.apply {
            imgIconLarge.setImageDrawableExt(R.drawable.ic_v2_content_lock)
            imgIconLarge.setColorFilter(Color.parseColor(mDataManager.primaryColor))
            tvHeaderStep3.text = mDataManager.getDict("identity_verification_failed")
            tvDescriptionStep3.visibility = View.VISIBLE
        }
        val lockText = if(mIdentifyStatus.datetime_unlock == null){
            String.format(
                "%s %s\n%s\n%s",
                mDataManager.getDict("please_wait_for_admin_checking1"),
                MessageFormatHelper.messageChoice(
                    mDataManager.getDict("times"),
                    attempt
                ),
                mDataManager.getDict("please_wait_for_admin_checking2"),
                mDataManager.getDict("please_wait_for_admin_checking3")
            )
        }else{
            String.format(
                "%s %s\n%s\n%s",
                mDataManager.getDict("please_wait_for_unlock1"),
                MessageFormatHelper.messageChoice(
                    mDataManager.getDict("times"),
                    attempt
                ),
                mDataManager.getDict("please_wait_for_unlock2"),
                mDataManager.getDict("please_wait_for_unlock3")
            )
        }

        var unitLabel =  mDataManager.getDict("minute_alias")
        if (Locale.getDefault().language == Locale("th").language) {
            unitLabel = " " + unitLabel
        }
        if (mIdentifyStatus.datetime_unlock == null) {
            binding.layoutStep3.tvDescriptionStep3.text = lockText
        }else{
            Timber.d("-------------------- setViewResultFail --------------- mIdentifyStatus.datetime_unlock "+ nowCheckpoint?.datetime_end)
            // Seconds left to the unlock time, turned into milliseconds: 120 gives 120000. A
            // positive value starts the unlock countdown; zero or less only shows the text.
            val timeDiffMilliSec = DateTimeUtils.getTimeDiff(mIdentifyStatus.datetime_unlock!!) * 1000
            if (timeDiffMilliSec >0 ) {
                if (countDownTimerStartAgain != null) {
                    countDownTimerStartAgain!!.cancel()
                    countDownTimerStartAgain = null
                }
                countDownTimerStartAgain = DialogIdentificationSetViewResultFailClosure1x2(
                    timeDiffMilliSec, binding, unitLabel, lockText, this
                ).start()
            }else{
                binding.layoutStep3.tvDescriptionStep3.text = lockText
            }
        }

        // Clicking confirm or letting its 5 second "next" countdown run out only hides the button
        // row; the failure panel stays on screen.
        if (isShowBtnlayout) {
            binding.layoutBtn.visibility = View.VISIBLE
            binding.btnConfirmProgress.setOnClickListener(null)
            binding.btnConfirmProgress.setOnClickListener {
                binding.layoutBtn.visibility = View.GONE
            }
            // belongIn 0 = enroll
            if (belongIn == 0){
                binding.btnBack.visibility = View.GONE
                binding.btnConfirmProgress.visibility = View.VISIBLE
                setBtnConfirmProgress(
                    PREPARE_TIME,
                    (PREPARE_TIME * 1000).toInt(),
                    false,
                    true
                ) {
                    binding.layoutBtn.visibility = View.GONE
                }
            }else{
                // The back button stays hidden in this branch too. It still gets its label and a
                // handler that notifies the listener and cancels the timers.
                binding.btnBack.visibility = View.GONE
                binding.btnConfirmProgress.visibility = View.VISIBLE
                binding.btnBack.text = mDataManager.getDict("back")
                binding.btnBack.setOnClickListener(null)
                binding.btnBack.setOnClickListener {
                    Timber.d("------------------------------------- onIdentifyBackPressed 22222222222")
                    listener.onIdentifyBackPressed()
                    resetTimer()
                }
                setBtnConfirmProgress(
                    PREPARE_TIME,
                    (PREPARE_TIME * 1000).toInt(),
                    false,
                    true
                ) {
                    binding.layoutBtn.visibility = View.GONE
                }
            }
        }else{
            binding.layoutBtn.visibility = View.GONE
        }

        hideLoading()

        // Consumes every key; back only notifies the listener and cancels the timers, and the
        // dialog stays open.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Timber.d("------------------------------------- onIdentifyBackPressed 333333333333333")
                listener.onIdentifyBackPressed()
                resetTimer()
            }
            return@setOnKeyListener true
        }

    }

    /**
     * Success panel. A click or the 5 second countdown calls dialogDismissandContinue, which
     * closes the dialog and tells the listener through onDialogDismiss.
     */
    private fun setViewResultSuccess(){
        Timber.d("----------------------------------- setViewResultSuccess")
        resetTimer()
        binding.layoutStep1.root.visibility = View.GONE
        binding.layoutStep2.root.visibility = View.GONE
        binding.layoutStep3.root.visibility = View.VISIBLE
        binding.layoutBtn.visibility = View.VISIBLE
        binding.layoutStep3.apply {
            imgIconLarge.setImageDrawableExt(R.drawable.ic_v2_check_in)
            tvHeaderStep3.text = mDataManager.getDict("identity_verification_complete")
            tvDescriptionStep3.visibility = View.VISIBLE
            tvDescriptionStep3.text = mDataManager.getDict("identity_verification_success")
        }

        binding.btnBack.visibility = View.GONE
        binding.btnConfirmProgress.visibility = View.VISIBLE
        binding.btnConfirmProgress.setOnClickListener(null)
        binding.btnConfirmProgress.setOnClickListener {
            Timber.d("----------------------------------- dialogDismiss setViewResultSuccess btnConfirmProgress.setOnClickListener")
            this.dialogDismissandContinue()
        }
        setBtnConfirmProgress(
            PREPARE_TIME,
            (PREPARE_TIME * 1000).toInt(),
            false,
            false
        ) {
            Timber.d("----------------------------------- dialogDismiss setViewResultSuccess setBtnConfirmProgress(PREPARE_TIME)")
            this.dialogDismissandContinue()
        }
        hideLoading()
    }

    /**
     * A locked status shows the failure panel with the checkpoint's attempt count (null counts as
     * 0) and its buttons; otherwise the photo preparation panel appears. The panel is built before
     * show() is called.
     */
    fun showPreparePhotoDialog(mCheckPoint: Checkpoint , mIdentifySlot : IdentifyStatus? = null){
        Timber.d("--------------------- showPreparePhotoDialog -------------- mCheckPoint "+ mCheckPoint)
        nowCheckpoint = mCheckPoint
        if(mIdentifyStatus.is_locked == true){
            setViewResultFail(nowCheckpoint?.attempt ?:0,true)
        }else{
            setViewPreparePhoto(mIdentifySlot)
        }
        hideLoading()
        BounceView.addAnimTo(dialog)
        dialog.show()
        Timber.d("----------------------------------- showwwwwwwwwwwwwwwwwwww showPreparePhotoDialog")
    }

    /**
     * A null or false isClickable gives a disabled, unclickable button. true with a countdown
     * shows the progress bar behind white text with no background. true without a countdown shows
     * a red background.
     */
    private fun updateConfirmBtnColor(isClickable: Boolean?, isCountDown :Boolean){
        if (isClickable == true){
            binding.btnConfirmProgress.isClickable = true
            if (isCountDown) {
                binding.progressBar.visibility = View.VISIBLE
                binding.tvConfirmBtn.background = null
                binding.tvConfirmBtn.setTextColorExt(R.color.white)
            }else {
                binding.progressBar.visibility = View.GONE
                binding.tvConfirmBtn.setBackgroundResource(R.drawable.bg_black_rad_4)
                binding.tvConfirmBtn.setBackgroundTintListExt(R.color.red)
                binding.tvConfirmBtn.setTextColorExt(R.color.white)
            }
        }else{
            binding.btnConfirmProgress.isClickable = false
            binding.progressBar.visibility = View.GONE
            binding.tvConfirmBtn.setBackgroundResource(R.drawable.bg_black_rad_4)
            binding.tvConfirmBtn.setBackgroundTintListExt(mDataManager.buttonDisableColor)
            binding.tvConfirmBtn.setTextColorExt(R.color.black_transparent)
        }
    }

    /**
     * Turned off when a resend is requested and turned back on by the resend countdown or by
     * updateRequestOTPButton.
     */
    internal fun updateRequestOTPBtnColor(isClickable: Boolean){

        if (isClickable){
            binding.layoutStep2.btnRequestOTP.setBackgroundTintListExt(mDataManager.informationColor)
            binding.layoutStep2.btnRequestOTP.setTextColorExt(R.color.white)
            binding.layoutStep2.btnRequestOTP.isClickable = true
        }else{
            binding.layoutStep2.btnRequestOTP.setBackgroundTintListExt(mDataManager.buttonDisableColor)
            binding.layoutStep2.btnRequestOTP.setTextColorExt(R.color.black_transparent)
            binding.layoutStep2.btnRequestOTP.isClickable = false
        }
    }

    /**
     * Cancels every timer and closes the dialog if it is open, without telling the listener.
     */
    fun dialogDismiss(){
        Timber.d("----------------------------------- dialogDismiss2")
        resetTimer()
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Same as dialogDismiss, but it then calls onDialogDismiss so the caller can go on, even when
     * the dialog was already closed.
     */
    fun dialogDismissandContinue(){
        Timber.d("----------------------------------- dialogDismiss")
        resetTimer()
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        listener.onDialogDismiss(belongIn = belongIn, isFormRecheck?:false)
    }

    /**
     * Reverses showDialogLoading for the content area only. layoutBtn is left alone, because each
     * panel sets it itself.
     */
    fun hideLoading(){
        binding.layoutScrollView.visibility = View.VISIBLE
        binding.loadingView.visibility = View.GONE
    }

    /**
     * Handles the caller's answer after a result was sent. The status is replaced and the current
     * checkpoint is looked up again by id in the new checkpoint_list, which must be non-null. If
     * no id matches, nowCheckpoint becomes null, no branch runs and only the loading view is
     * hidden.
     */
    fun setAfterValidate(mIdentifyStatus: IdentifyStatus){
        Timber.d("----------------------------------- setAfterValidate")
        this.mIdentifyStatus = mIdentifyStatus
        nowCheckpoint = mIdentifyStatus.checkpoint_list!!.firstOrNull { it.id == (nowCheckpoint?.id?:null) }
        Timber.d("----------------------------------- setAfterValidate mIdentifyStatus" + mIdentifyStatus)
        Timber.d("----------------------------------- setAfterValidate nowCheckpoint" + nowCheckpoint)
        // method 1 = random, 0 = OTP, 2 = photo; status 30 = validated, -5 = not validated
        when(nowCheckpoint?.method){
            1 -> {
                if(mIdentifyStatus.is_locked == true){
                    setViewResultFail((nowCheckpoint?.attempt ?:0),true)
                }else{
                    // For the random method, any status other than Complete closes the dialog and
                    // hands control back to the listener.
                    when (mIdentifyStatus.status) {
                        IdentifyStatusType.Complete.status ->{
                            setViewResultSuccess()
                        }
                        else ->{
                            dialogDismissandContinue()
                        }
                    }
                }
            }
            0 -> {
                when(nowCheckpoint?.status) {
                    IdentifyStatusType.Complete.status -> {
                        setViewResultSuccess()
                    }
                    IdentifyStatusType.Failed.status ->{
                        setViewResultFail((nowCheckpoint?.attempt ?:0),true)
                    }
                    else ->{
                        // Any other status keeps the OTP panel and only refreshes the attempt
                        // warning and the resend state from the checkpoint.
                        setViewOTPWarningText(null)
                        updateRequestOTPButton(ButtonOTPStatus(nowCheckpoint?.datetime_resend_otp,nowCheckpoint?.is_active_otp))
                    }
                }
            }
            2 -> {
                when(nowCheckpoint?.status) {
                    IdentifyStatusType.Failed.status ->{
                        // The photo flow dismissed the dialog before it opened the camera, so the
                        // dialog is shown again before the failure panel is drawn.
                        dialog.show()
                        setViewResultFail((nowCheckpoint?.attempt ?:0),true)
                    }
                    else ->{
                        dialogDismissandContinue()
                    }
                }
            }
        }
        hideLoading()
    }

    /**
     * requestFeature has to come before setContentView, because Android does not allow window
     * features to be requested once content is added. The transparent background and translucent
     * bars let the full-screen layout draw edge to edge. Because the dialog is not cancelable, it
     * can only be closed through dialogDismiss or dialogDismissandContinue.
     */
    fun setDialog(){
        dialog.window!!.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
    }

    /**
     * Entry point for a checkpoint that is already under way. Unlike the other show methods, a
     * locked status shows the failure panel without buttons. A method other than 0, 1 or 2 changes
     * no panel, yet the dialog is still shown.
     */
    fun showDialog(mCheckpoint: Checkpoint,userSendMethod: Int, mButtonOTPStatus: ButtonOTPStatus) {
        Timber.d("--------------------- showDialog -------------- mCheckPoint "+ mCheckpoint)
        Timber.d("--------------------- showDialog -------------- userSendMethod "+ userSendMethod)
        nowCheckpoint = mCheckpoint
        if(mIdentifyStatus.is_locked == true){
            Timber.d("----------------------------------- mIdentifyStatus.is_locked setViewResultFail")
            setViewResultFail((nowCheckpoint?.attempt ?:0),false)
        }else{
            // method 1 = random, 0 = OTP, 2 = photo
            when(nowCheckpoint?.method){
                1 -> {
                    Timber.d("----------------------------------- method IDEN_METHOD_RANDOM setViewRandom")
                    setViewRandom()
                }
                0 -> {
                    Timber.d("----------------------------------- method IDEN_METHOD_OTP setViewOTP")
                    setViewOTP(mButtonOTPStatus,userSendMethod)
                }
                2 -> {
                    Timber.d("----------------------------------- method IDEN_METHOD_PHOTO setActivityPhoto")
                    setViewPreparePhoto(null)
                }
            }
        }
        hideLoading()
        BounceView.addAnimTo(dialog)
        dialog.show()
    }

    /**
     * INVISIBLE keeps the size of the content and button row while the loading view covers them,
     * and hidden views take no clicks. The dialog is shown in case it was closed.
     */
    fun showDialogLoading(){
        binding.layoutScrollView.visibility = View.INVISIBLE
        binding.layoutBtn.visibility = View.INVISIBLE
        binding.loadingView.visibility = View.VISIBLE
        BounceView.addAnimTo(dialog)
        dialog.show()
    }

    /**
     * Unlike showDialogLoading, the content and buttons collapse with GONE and no bounce animation
     * is added.
     */
    fun showLoadingTransparent(){
        binding.layoutScrollView.visibility = View.GONE
        binding.layoutBtn.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
        dialog.show()
    }

    /**
     * The new status is always stored, but the dialog is only shown when it is locked; otherwise
     * only the loading view is hidden.
     */
    fun showLockDialog(mIdentifyStatus: IdentifyStatus , attempt :Int){
        Timber.d("--------------------- showLockDialog -------------- mIdentifyStatus "+ mIdentifyStatus)
        this.mIdentifyStatus = mIdentifyStatus
        if(mIdentifyStatus.is_locked == true){
            setViewResultFail(attempt,true)
            BounceView.addAnimTo(dialog)
            dialog.show()
        }
        hideLoading()
        Timber.d("----------------------------------- showwwwwwwwwwwwwwwwwwww showLockDialog")
    }

    /**
     * A locked status shows the failure panel with buttons; otherwise the send-method preparation
     * panel appears for sendMethod.
     */
    fun showPrepareOTPDialog(mCheckPoint: Checkpoint,sendMethod : Int){
        Timber.d("--------------------- showPrepareOTPDialog -------------- mCheckPoint "+ mCheckPoint)
        nowCheckpoint = mCheckPoint
        if(mIdentifyStatus.is_locked == true){
            setViewResultFail((nowCheckpoint?.attempt ?:0),true)
        }else{
            setViewPrepareOTP(sendMethod)
        }
        hideLoading()
        BounceView.addAnimTo(dialog)
        dialog.show()
        Timber.d("----------------------------------- showwwwwwwwwwwwwwwwwwww showPrepareOTPDialog")
    }

    /**
     * is_active_otp decides whether confirm can be clicked, and whether datetime_end is set
     * decides the countdown look. A resend time 45 seconds away becomes a 45000 ms countdown with
     * the request button disabled. A resend time that has passed, or none at all, enables the
     * button at once.
     */
    fun updateRequestOTPButton(mButtonOTPStatus: ButtonOTPStatus) {
        Timber.d("--------------------------------------- datetimeRequestOTP "+ mButtonOTPStatus.datetime_resend_otp )
        Timber.d("--------------------------------------  isActiveOTP "+ mButtonOTPStatus.is_active_otp )
        updateConfirmBtnColor(mButtonOTPStatus.is_active_otp,(nowCheckpoint?.datetime_end != null))
        if (countDownTimerRequestOTP != null) {
            countDownTimerRequestOTP!!.cancel()
            countDownTimerRequestOTP = null
        }
        if (mButtonOTPStatus.datetime_resend_otp  != null){
            val timeDiffMilliSec = DateTimeUtils.getTimeDiff(mButtonOTPStatus.datetime_resend_otp!!) * 1000
            if(timeDiffMilliSec > 0){
                updateRequestOTPBtnColor(false)
                countDownTimerRequestOTP = DialogIdentificationUpdateRequestOTPButtonClosure(timeDiffMilliSec, this).start()
            }else{
                updateRequestOTPBtnColor(true)
            }
        } else{
            updateRequestOTPBtnColor(true)
        }
    }

    /**
     * Callbacks through which the dialog hands every request and result to its owner. None of them
     * return a value; answers come back through the public methods.
     */
    interface IdentificationListener {
        fun onStartIdentify(checkpointId: Int, userSendMethod: Int?, belongIn: Int)
        fun onStartIdentifyAgain(belongIn: Int)
        fun onRequestOTPClicked(identificationProgressId: Int, checkpointId: Int, userSendMethod: Int)
        fun onSendStatusIdentify(
            identificationProgressId: Int,
            checkpointId: Int,
            sendValidateOTP: SendValidateOTP?,
            sendValidateStatus: SendValidateStatus?,
            belongIn: Int
        )

        fun onIdentifyBackPressed()
        fun onDialogDismiss(
            belongIn: Int , isFormRecheck : Boolean
        )
    }

    /**
     * The times are in seconds; callers multiply them by 1000 for timers and progress.
     */
    companion object{
        const val PREPARE_TIME = 5L
        const val PREPARE_TIME_PHOTO = 30L
        const val SELECT_METHOD_TIME = 30L
        const val NO_LIMIT = 0L
        const val CHECK_OTP_TOKEN = 555
    }
}
