/*
 * Full-screen, non-cancelable warning asking the user to contact an admin about a missing email,
 * phone or both, chosen by sendMethodErrorType. showDialog calls setView and then shows the
 * dialog. setView fills the texts and starts a 30-second countdown on the confirm button through
 * setBtnConfirmProgress. The countdown timer lives only in that method and stops when the button
 * is tapped, when the dialog is dismissed, or when it runs out.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogAlertCustomBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import java.util.Locale
import java.util.concurrent.TimeUnit

class DialogAlertSendMethod(
    val context: Context,
    val mDataManager: DataManager,
    private val sendMethodErrorType: Int
) {
    val dialog = Dialog(context, R.style.DialogFullscreen)
    private val binding = DialogAlertCustomBinding.inflate(LayoutInflater.from(context))

    init {
        setDialog()
    }

    fun setBtnConfirmProgress(countDownTime: Long) {
        var timer: CountDownTimer?
        val confirmText = mDataManager.getDict("confirm")
        // The countdown is given in seconds and converted to milliseconds, e.g. 30 gives 30000,
        // which also becomes the bar's max and starting progress.
        val time = (countDownTime * 1000)
        // For Thai the unit gets a leading space; the unit is then placed into the format pattern
        // below.
        val secondUnit =
            if (Locale.getDefault().language == "th") " ${mDataManager.getDict("sec_alias")}" else mDataManager.getDict(
                "sec_alias"
            )
        binding.progressBar.max = time.toInt()
        binding.progressBar.progress = time.toInt()

        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining time is truncated to whole seconds, e.g. 29400 ms shows 29.
                binding.tvConfirmBtn.text = String.format(
                    "%s (%d$secondUnit)",
                    confirmText,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                )
                // Each 1.5 s animation outlasts the 1 s tick, so the next one starts from wherever
                // the bar has reached, giving a steady decline.
                ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.progress, millisUntilFinished.toInt()).apply {
                    duration = 1500
                    interpolator = DecelerateInterpolator()
                }.start()
            }

            override fun onFinish() {
                binding.btnConfirmProgress.visibility = View.GONE
                cancel()
            }
        }.start()

        // Dismissing stops the countdown so no more ticks update the views.
        dialog.setOnDismissListener {
            timer?.cancel()
            timer = null
        }

        binding.btnConfirmProgress.setOnClickListener {
            binding.btnConfirmProgress.visibility = View.GONE
            timer!!.cancel()
            timer = null
        }
    }

    fun setDialog() {
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
    }

    fun setView() {
        binding.icon.setImageDrawableExt(R.drawable.ic_v2_alert)
        binding.icon.setImageTintListExt(mDataManager.primaryColor)
        binding.tvHeader.text = mDataManager.getDict("contact_admin")
        // -2 asks for a phone, -1 for an email, and any other value for both.
        binding.tvDescription.text = when (sendMethodErrorType) {
            -2 -> mDataManager.getDict("warning_contact_admin_add_phone")
            -1 -> mDataManager.getDict("warning_contact_admin_add_email")
            else -> mDataManager.getDict("warning_contact_admin_add_email_phone")
        }

        binding.btnNormalText.visibility = View.GONE
        binding.btnConfirmProgress.visibility = View.VISIBLE
        binding.btnConfirmProgress.setBackgroundTintListExt(mDataManager.primaryColor)

        setBtnConfirmProgress(30)

        // Any key event dismisses the dialog and forwards a back press; context must be an
        // Activity, otherwise the cast throws. Returning true consumes the event.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            dialog.dismiss()
            (context as Activity)?.onBackPressed()

            true
        })
    }

    /**
     * Each call runs setView again, which starts a fresh countdown.
     */
    fun showDialog() {
        setView()
        dialog.show()
    }
}
