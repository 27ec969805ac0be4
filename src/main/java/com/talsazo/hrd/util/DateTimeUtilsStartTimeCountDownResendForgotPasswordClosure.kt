/*
 * Builds a one-second countdown that shows the "resend" dictionary word followed by the remaining
 * whole seconds in parentheses, then calls finish when time runs out. At 59,400 ms remaining, the
 * text reads "resend" followed by "(59)".
 */
package com.talsazo.hrd.util

import android.os.CountDownTimer
import android.widget.TextView
import com.talsazo.hrd.data.DataManager
import java.util.concurrent.TimeUnit

class DateTimeUtilsStartTimeCountDownResendForgotPasswordClosure(private val tvTimeCountDown: TextView,
                                                                 private val mDataManager: DataManager,
                                                                 private val finish: () -> Unit,
                                                                 millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        finish.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        tvTimeCountDown.text = String.format("%s (%d)", mDataManager.getDict("resend"),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))
    }

}
