/*
 * Runs a countdown on a confirm button, showing the seconds left in its label and animating a
 * progress bar down to zero, then on finish acts by page type: it finishes and opens the
 * identification photo camera, auto-logs out, or calls back a Listener. The object keeps one
 * CountDownTimer and the latest seconds left as shared state. Starting a new countdown cancels the
 * old one, setTimerStop cancels it from outside, and timeLeft reads the seconds.
 * updateConfirmBtnColor separately switches the same button between enabled and disabled looks.
 */
package com.talsazo.hrd.util

import timber.log.Timber
import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoCameraActivity
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.StateFromPageType
import java.util.Locale
import java.util.concurrent.TimeUnit
import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator

object TimeUtils {
    private var countDownTimer: CountDownTimer? = null

    /**
     * Whole seconds left as of the latest tick; reset to 0 on finish or when the button closes the
     * page.
     */
    private var durationLeft = 0

    /**
     * Gets back the belongIn passed to setTimerStart when a type 2 (non-home) or type 3 countdown
     * ends.
     */
    interface Listener {
        fun onReturnStatus(belongIn: Int)
    }

    fun logout(activity: Activity, mDataManager: DataManager) {
        ServiceResult.onAlertError(activity, ServiceResult.START_AUTO_LOGOUT, mDataManager)
    }

    fun setTimerStart(
        activity: Activity,
        mDataManager: DataManager,
        btnConfirmProgress: ConstraintLayout,
        tvConfirmBtn: TextViewCustom,
        progressBar: ProgressBar,
        time: Int,
        pageType: Int,
        type: StateFromPageType,
        belongIn: Int,
        isSecondOnly : Boolean = false,
        listener: TimeUtils.Listener?,
        confirmTextDict : String = "confirm"
    ) {
        // A tap acts only for home identification or content enroll on page type 3, zeroing the
        // time left and finishing the activity; the timer is not cancelled here.
        btnConfirmProgress.setOnClickListener { view: View? ->
            if (type == StateFromPageType.HomePageIdentification || type == StateFromPageType.ContentEnroll) {
                if (pageType == 3) {
                    durationLeft = 0
                    activity.finish()
                }
            }
        }
        // With zero seconds no countdown starts and any timer already running is left as it is.
        if (time == 0) {
            tvConfirmBtn.text = mDataManager.getDict(confirmTextDict)
        } else {
            Timber.d("----setTimerStart${pageType}")
            Timber.d("----setTimerStarttype${type}")
            Timber.d("----setTimerStarttype time: $time")
            // Cancel the earlier countdown first so only one timer can fire onFinish and write
            // durationLeft.
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
            }

            val confirmText = mDataManager.getDict(confirmTextDict)
            tvConfirmBtn.text = String.format("%s (%ss)", confirmText, time)
            tvConfirmBtn.text = String.format("%s (%ss)", confirmText, time)

            // Progress is kept in milliseconds: for time 30 the limit and bar max are both 30000
            // and the bar starts full.
            val timeLimit = (time * 1000).toLong()
            btnConfirmProgress.setBackgroundResource(R.drawable.bg_gray_rad_4)
            btnConfirmProgress.setBackgroundTintListExt(mDataManager.primaryColor)
            progressBar.max = (timeLimit * 1).toInt()
            progressBar.progress = timeLimit.toInt()

            // Above 61 seconds the minute label is used, so time 90 picks "minute_alias" and time
            // 60 picks "sec_alias"; a Thai locale gets a space before the unit.
            val unitDictKey = if (time > 61) "minute_alias" else "sec_alias"
            val strDict = mDataManager.getDict(unitDictKey)
            val unitLabel = if (Locale.getDefault().language == "th") " $strDict" else strDict

            countDownTimer = object : CountDownTimer(timeLimit, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    // A tick with 29000 ms left sets both durationLeft and secondsLeft to 29.
                    durationLeft = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)).toInt()

                    val secondsLeft = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)).toInt()
                    val timeLeft = DateTimeUtils.setTimeDuration(secondsLeft)
                    val timeResult = if (isSecondOnly) DateTimeUtils.setTimeLessThan60SecondsOnlyDuration(secondsLeft) else timeLeft

                    tvConfirmBtn.text = String.format("%s (%s${unitLabel})", confirmText, timeResult)

                    // Each animation runs 1500 ms, longer than the 1000 ms tick, so the next one
                    // starts from wherever the bar has reached.
                    val progressAnim =
                        ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, millisUntilFinished.toInt())
                    progressAnim.duration = 1500
                    progressAnim.interpolator = DecelerateInterpolator()
                    progressAnim.start()
                }

                override fun onFinish() {
                    durationLeft = 0
                    // Clear the field only if it still holds this timer, so a newer countdown
                    // started meanwhile is kept.
                    if (countDownTimer === this) countDownTimer = null

                    // Type 1 finishes and opens the camera; type 2 logs out on home identification
                    // and otherwise notifies the listener; type 3 always notifies; other values do
                    // nothing more.
                    when (pageType) {
                        1 -> {
                            Timber.d("----------------onFinish()TimerType1")
                            activity.finish()

                            IdentificationPhotoCameraActivity.startActivity(activity, type)
                        }

                        2 -> {
                            Timber.d("----setTimerStart2${pageType}")
                            Timber.d("----setTimerStarttype2${type}")
                            Timber.d("----------------onFinish()TimerType2")
                            if (type == StateFromPageType.HomePageIdentification) {
                                logout(activity, mDataManager)
                            } else {
                                Timber.d("------")

                                listener?.onReturnStatus(belongIn)
                            }
                        }

                        3 -> {
                            Timber.d("----setTimerStart3${pageType}")
                            Timber.d("----setTimerStarttype3${type}")
                            Timber.d("----------------onFinish()TimerType3")
                            Timber.d("------")

                            listener?.onReturnStatus(belongIn)
                        }
                    }
                }
            }.start()
        }
    }


    /**
     * Stops the countdown before its onFinish action can run; durationLeft keeps its last tick
     * value.
     */
    fun setTimerStop() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    /**
     * Enabled means primary tint, white text and a visible bar; disabled means the disable tint,
     * translucent black text and a hidden bar.
     */
    fun updateConfirmBtnColor(
        isStart: Boolean, mDataManager: DataManager,
        btnConfirmProgress: ConstraintLayout, tvConfirmBtn: TextViewCustom, progressBar: ProgressBar
    ) {
        if (isStart) {
            btnConfirmProgress.setEnabled(true)
            btnConfirmProgress.setBackgroundResource(R.drawable.bg_gray_rad_4)
            btnConfirmProgress.setBackgroundTintListExt(mDataManager.primaryColor)
            tvConfirmBtn.setTextColorExt(R.color.white)
            progressBar.setVisibility(View.VISIBLE)
        } else {
            btnConfirmProgress.setEnabled(false)
            btnConfirmProgress.setBackgroundResource(R.drawable.bg_gray_rad_4)
            btnConfirmProgress.setBackgroundTintListExt(mDataManager.buttonDisableColor)
            tvConfirmBtn.setTextColorExt(R.color.black_transparent)
            progressBar.setVisibility(View.GONE)
        }
    }

    val timeLeft: Int get() {
        return durationLeft
    }
}
