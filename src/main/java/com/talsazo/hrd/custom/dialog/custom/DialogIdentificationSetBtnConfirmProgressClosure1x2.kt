/*
 * Runs a one-second countdown for the OTP dialog's confirm button. On each tick it relabels the
 * button with the remaining time and eases the progress bar toward the remaining milliseconds. At
 * the end it either reports auto-logout and dismisses the dialog, or calls onCountDownFinish.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.view.animation.DecelerateInterpolator
import com.talsazo.hrd.databinding.DialogIdentificationOtpBinding
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentifyStatusType
import com.talsazo.hrd.util.DateTimeUtils
import java.util.concurrent.TimeUnit

class DialogIdentificationSetBtnConfirmProgressClosure1x2 internal constructor(
    duration: Long,
    private val binding: DialogIdentificationOtpBinding,
    private val isValidateView: Boolean,
    private val unitLocale: String,
    private val confirmText: String,
    private val identification: DialogIdentification,
    private val onCountDownFinish: () -> Unit
) : CountDownTimer(duration, 1000L) {

    override fun onFinish() {
        // Auto-logout needs three things: the validate view, is_auto_logout exactly true, and
        // attempt_count 0. A null checkpoint fails the check and takes the callback path.
        if (isValidateView && identification.mIdentifyStatus.is_auto_logout == true &&
            identification.nowCheckpoint?.attempt_count == 0
        ) {
            identification.onIdentifyFinish(IdentifyStatusType.AutoLogOut.status)
            identification.dialogDismiss()
        } else {
            onCountDownFinish()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        //Button Text
        binding.tvConfirmBtn.text = if (isValidateView) {
            String.format(
                "%s (%s" + unitLocale + ")",
                confirmText,
                DateTimeUtils.setTimeDuration(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt())
            )
        } else {
            // This branch prints raw whole seconds, so 45300 ms left shows 45; the branch above
            // passes the same seconds through DateTimeUtils.setTimeDuration.
            String.format("%s (%d" + unitLocale + ")", confirmText, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))
        }

        //Progress Bar
        val animation: ObjectAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.progress, millisUntilFinished.toInt())
        // Each 1500 ms animation outlasts the 1000 ms tick, so the next one starts from wherever
        // the bar has reached.
        animation.duration = 1500
        animation.interpolator = DecelerateInterpolator()
        animation.start()
    }

}
