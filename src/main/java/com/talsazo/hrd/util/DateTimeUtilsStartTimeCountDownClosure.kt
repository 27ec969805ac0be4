/*
 * Builds a CountDownTimer that ticks once per second and rewrites a TextView with the "time_left"
 * dictionary word and the remaining time. It calls a warning callback once when the end draws near
 * and calls finish when time runs out. The warning flag is an AtomicReference supplied by the
 * caller, so that state lives outside the timer. Once the flag holds true, no later tick fires the
 * warning, including from another timer sharing the same reference.
 */
package com.talsazo.hrd.util

import android.os.CountDownTimer
import android.widget.TextView
import com.talsazo.hrd.data.DataManager
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class DateTimeUtilsStartTimeCountDownClosure(private val tvTimeCountDown: TextView,
                                             private val mDataManager: DataManager,
                                             private val durationSet: Int,
                                             private val tickedWarning: AtomicReference<Boolean?>,
                                             private val tickWarning: () -> Unit,
                                             private val finish: () -> Unit,
                                             millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        finish.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        // 3600 seconds is one hour. At that point or above, the hours field is shown.
        if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) >= 3600) {
            // an hour or more
            tvTimeCountDown.text = String.format("%s : %02d:%02d:%02d", mDataManager.getDict("time_left"),
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
        } else {
            // Below an hour, only minutes and seconds are shown, each reduced by the larger unit.
            // For 125,000 ms, toMinutes is 2 minus 0 hours' worth, and toSeconds is 125 minus 120,
            // so the text reads "02:05".
            tvTimeCountDown.text = String.format("%s : %02d:%02d", mDataManager.getDict("time_left"),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
        }

        // When durationSet is from 300 to 600 inclusive, the warning fires at 120 remaining
        // seconds or fewer. Above 600, it fires at 300 seconds or fewer. Below 300, it never
        // fires. A flag of null or false both allow the warning.
        if (durationSet in 300..600) {
            if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) <= 120 && tickedWarning.get() != true) {
                tickWarning.invoke()
                // Setting the flag after the callback makes every later tick skip the warning.
                tickedWarning.set(true)
            }
        } else if (durationSet >= 300) {
            if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) <= 300 && tickedWarning.get() != true) {
                tickWarning.invoke()
                tickedWarning.set(true)
            }
        }
    }
}
