/*
 * Shows a reusable, non-cancelable, fullscreen two-button confirmation whose texts, visibilities
 * and listener are passed in on each showDialog call. Confirm and cancel both stop any running
 * countdown, call the matching ClickListener method and dismiss. The optional close button stops
 * the countdown and dismisses without a callback. With isTimerCount set, setTimerProgress starts a
 * 20-second CountDownTimer that updates the confirm label and animates the progress bar on each
 * tick, and calls the confirm callback when it finishes. The countDownTimer field is shared by all
 * these paths, and clearing it before a dismiss keeps an old timer from firing later.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogAlertNewCustomBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import java.util.Locale

class DialogNewAlertCustom2(
    val context : Context,
    val mDataManager: DataManager
) {
    val dialog = Dialog(context, ResourceIds.style.DialogFullscreen)
    val view = DialogAlertNewCustomBinding.inflate(LayoutInflater.from(context))
    private var countDownTimer: CountDownTimer? = null
    /**
     * This is read from the inflated layout once, so a call without the timer puts the bar back to
     * its layout visibility after an earlier timer call made it visible.
     */
    private val progressBarDefaultVisibility = view.progressBar.visibility

    // Counts down 20 seconds on the confirm button, then confirms automatically
    private fun setTimerProgress(textHeader : String, textConfirm : String, clickListener : ClickListener) {
        view.apply {
            // A timer left over from an earlier showDialog call is stopped, so two countdowns
            // never drive the same button and bar.
            countDownTimer?.cancel()
            countDownTimer = null

            // The first label uses a literal "s" suffix, for example "OK (20s)"; later ticks use
            // the dictionary alias instead.
            btnConfirm.text = String.format("%s (%ss)", textConfirm, 20)

            val timerMillis = 20*1000L

            // Progress is counted in milliseconds, so both max and the starting value are 20000,
            // and the bar drains toward zero.
            progressBar.max = timerMillis.toInt()
            progressBar.progress = timerMillis.toInt()

            var second = mDataManager.getDict("sec_alias")
            // For Thai the alias gets a leading space; in other languages it follows the number
            // directly.
            when(Locale.getDefault().language){
                "th" ->{ second = " $second"}
            }

            countDownTimer = object : CountDownTimer(timerMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Remaining whole seconds come from integer division; for example, 19980 ms
                    // gives 19.
                    btnConfirm.text = String.format("%s (%s$second)", textConfirm,   millisUntilFinished/1000)

                    // Each tick animates from the bar's current progress to the remaining
                    // milliseconds over 1500 ms with deceleration, so the bar moves smoothly
                    // instead of jumping once per second.
                    val animation = ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, millisUntilFinished.toInt())
                    animation.duration = 1500
                    animation.interpolator = DecelerateInterpolator()
                    animation.start()
                }

                override fun onFinish() {
                    // When the timer ends it calls the confirm callback with the header, as a
                    // confirm press does, but it does not dismiss the dialog itself.
                    clickListener.onDialogAlertNewConfirmButtonClicked(textHeader)
                }
            }.start()
        }
    }

    init {
        setDialog()
    }
    @Suppress("DEPRECATION")
    fun setDialog() {
        dialog.window!!.run {
            requestFeature(Window.FEATURE_NO_TITLE)

            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(view.root)
        dialog.setCancelable(false)
    }

    fun showDialog(
        textHeader : String,
        textDetail : String,
        textConfirm : String,
        textCancel : String,
        clickListener: ClickListener,
        textDescription : SpannableStringBuilder? = null,
        isShowIcon : Boolean = true,
        isShowXBtn : Boolean = true,
        isTimerCount : Boolean = false,
        isShowCancel : Boolean = true
    ) {
        view.run {
            tvTitleHeader.text = textHeader
            // The detail is parsed as HTML, so markup in textDetail is rendered and literal angle
            // brackets must be escaped.
            tvDetail.text = Html.fromHtml(textDetail)
            if(textDescription!=null){
                tvDescription.visibility = View.VISIBLE
                tvDescription.text = textDescription
            }else{
                tvDescription.visibility = View.GONE
            }
            btnCancel.run{
                text = textCancel
                setOnClickListener {
                    // The timer is cleared first so that onFinish cannot fire a confirm after the
                    // user has cancelled.
                    countDownTimer?.cancel()
                    countDownTimer = null

                    clickListener.onDialogAlertNewCancelButtonClicked()
                    dialog.dismiss()
                }
            }
            btnConfirmProgress.run{
                setBackgroundResource(ResourceIds.drawable.bg_black_rad_4)
                setBackgroundTintListExt(mDataManager.primaryColor)
            }
            btnConfirm.run {
                text = textConfirm
                setOnClickListener {
                    countDownTimer?.cancel()
                    countDownTimer = null

                    clickListener.onDialogAlertNewConfirmButtonClicked(textHeader)
                    dialog.dismiss()
                }
            }
            icon.visibility = if (isShowIcon) View.VISIBLE else View.GONE
            btnCancel.visibility = if (isShowCancel) View.VISIBLE else View.GONE
            if (!isShowXBtn) {
                btnClose.visibility = View.GONE
            }else{
                btnClose.visibility = View.VISIBLE
                btnClose.setOnClickListener {
                    countDownTimer?.cancel()
                    countDownTimer = null

                    dialog.dismiss()
                }
            }

            if(isTimerCount){
                progressBar.visibility = View.VISIBLE
                setTimerProgress(textHeader,textConfirm,clickListener)
            }else{
                progressBar.visibility = progressBarDefaultVisibility
            }
        }
        dialog.show()
    }

    interface ClickListener{
        fun onDialogAlertNewCancelButtonClicked()
        fun onDialogAlertNewConfirmButtonClicked(textHeader : String)
    }
}
