/*
 * Shows a fullscreen, non-cancelable alert whose confirm button counts down to an automatic forced
 * logout. showDialog turns the nullable codes into two flags and a duration in seconds. setView
 * sets the texts and handlers, then starts the countdown through setBtnConfirmProgress. The single
 * timer field is shared by the countdown callbacks and the confirm button. Pressing confirm
 * cancels and clears the timer, so onFinish cannot fire a second callback afterwards.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogAlertCustomBinding
import com.talsazo.hrd.extension.gone
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.visible
import java.util.concurrent.TimeUnit

class DialogDetectionAlertCustom(
    val context: Context,
    val dataManager: DataManager,
    val listener: ClickListener,
) {
    val dialog = Dialog(context, ResourceIds.style.DialogFullscreen)
    private val binding = DialogAlertCustomBinding.inflate(LayoutInflater.from(context))

    /**
     * Holds at most one running countdown at a time. It is null when no countdown runs or after
     * confirm or finish.
     */
    private var timer: CountDownTimer? = null

    init {
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
    }

    private fun setBtnConfirmProgress(isContinueAtStart: Boolean, logoutDuration: Int) {
        val minuteUnit = dataManager.getDict("minute_alias")
        val secondUnit = dataManager.getDict("sec_alias")
        val confirmText = dataManager.getDict("confirm")

        binding.progressBar.apply {
            // The bar works in milliseconds. For example, a 180 s duration gives max and starting
            // progress of 180000.
            max = logoutDuration * 1000
            progress = logoutDuration * 1000
        }
        // Cancels any countdown left from an earlier show, so two timers never tick at once on the
        // same bar.
        timer?.cancel()

        timer = object : CountDownTimer(logoutDuration * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt()
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                // For 125000 ms left: 125 s gives 2 min 5 s, shown as "02:05" with the minute
                // unit. For 45000 ms left, minutes is 0, so it shows "45" with the second unit.
                val formattedTime = if (minutes == 0) "$seconds" else (if (minutes < 10) "0$minutes" else minutes.toString()) + ":" + (if (seconds < 10) "0$seconds" else seconds.toString())
                val unit = if (minutes == 0) secondUnit else minuteUnit
                binding.tvConfirmBtn.text = "$confirmText ($formattedTime$unit)"
                // Animates from the bar's current value to the remaining milliseconds over 1500
                // ms. Ticks come every 1000 ms, so each new animation starts from wherever the
                // previous one has reached.
                val animation = ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.progress, millisUntilFinished.toInt())
                animation.duration = 1500
                animation.interpolator = DecelerateInterpolator()
                animation.start()
            }

            override fun onFinish() {
                timer?.cancel()
                timer = null
                // When time runs out, this reports a forced logout without dismissing the dialog.
                listener.onLearningDetectForceLogout(isContinueAtStart)
            }
        }.start()
    }

    private fun setView(isContinueAtStart: Boolean, isLogoutImmediately: Boolean, logoutDuration: Int) {
        binding.icon.gone()
        binding.btnConfirmProgress.visible()
        binding.btnConfirmProgress.setBackgroundTintListExt(dataManager.primaryColor)
        binding.tvHeader.text = dataManager.getDict("not_in_screen")
        binding.tvDescription.text = if (isLogoutImmediately) dataManager.getDict("please_confirm_exit_system") else dataManager.getDict("please_confirm_continue_learning")

        // This fires on any key event, not only back. It dismisses the dialog, forwards back to
        // the hosting Activity if there is one, and consumes the event.
        dialog.setOnKeyListener { _, _, _ ->
            dialog.dismiss()
            (context as? Activity)?.onBackPressed()
            true
        }
        binding.btnConfirmProgress.setOnClickListener { _ ->
            timer?.cancel()
            timer = null
            // An immediate logout leaves the dialog open for the listener. Continuing learning
            // notifies the listener first and then dismisses.
            if (isLogoutImmediately) {
                listener.onLearningDetectForceLogout(isContinueAtStart)
            } else {
                listener.onLearningDetectContinueLearning()
                dialog.dismiss()
            }
        }
        setBtnConfirmProgress(isContinueAtStart, logoutDuration)
    }

    /**
     * logoutType 1 always uses 3 s. Otherwise the duration is taken as minutes, so 2 becomes 120
     * s, and null falls back to 3 s. A null or non-1 logoutAction gives isContinueAtStart false.
     */
    fun showDialog(logoutAction: Int?, logoutDuration: Int?, logoutType: Int?) {
        setView(
            isContinueAtStart = logoutAction == 1,
            isLogoutImmediately = logoutType == 1,
            logoutDuration = if (logoutType == 1) 3 else logoutDuration?.times(60) ?: 3,
        )
        dialog.show()
    }

    interface ClickListener {
        fun onLearningDetectForceLogout(isContinueAtStart: Boolean)
        fun onLearningDetectContinueLearning()
    }
}
