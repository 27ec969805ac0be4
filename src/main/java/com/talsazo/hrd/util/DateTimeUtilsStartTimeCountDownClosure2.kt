/*
 * Builds a one-second CountDownTimer whose typeFormat string serves both to choose the layout and
 * as the format pattern itself. TYPE_COUNTDOWN_1 shows the "time_left" word plus hours, minutes
 * and seconds. TYPE_COUNTDOWN_2 shows textShow plus the total remaining seconds. Any other format
 * leaves the TextView unchanged, and finish still runs at the end.
 */
package com.talsazo.hrd.util

import android.os.CountDownTimer
import android.widget.TextView
import com.talsazo.hrd.data.DataManager
import java.util.concurrent.TimeUnit

class DateTimeUtilsStartTimeCountDownClosure2(private val typeFormat: String,
                                              private val tvTimeCountDown: TextView,
                                              private val mDataManager: DataManager,
                                              private val textShow: String,
                                              private val finish: () -> Unit,
                                              millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        finish.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        // The argument list must match the placeholders in typeFormat. Here that is one label and
        // three numbers, with minutes and seconds reduced by the larger unit.
        if (typeFormat == DateTimeUtils.TYPE_COUNTDOWN_1) {
            tvTimeCountDown.text = String.format(
                typeFormat, mDataManager.getDict("time_left"),
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                ),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                )
            )
        } else if (typeFormat == DateTimeUtils.TYPE_COUNTDOWN_2) {
            // Shows whole remaining seconds without splitting them, so 90,500 ms displays as 90.
            tvTimeCountDown.text = String.format(
                typeFormat, textShow, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
            )
        }
    }

}
