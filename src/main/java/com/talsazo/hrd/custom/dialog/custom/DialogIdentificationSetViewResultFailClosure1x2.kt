/*
 * Counts down a lock period once per second, showing lockText with the formatted remaining time in
 * the step-3 description. When it finishes, a dialog whose belongIn is 3 is dismissed and the
 * listener is asked to start identification again. Any other value restarts identification inside
 * the same dialog.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.os.CountDownTimer
import com.talsazo.hrd.databinding.DialogIdentificationOtpBinding
import com.talsazo.hrd.util.DateTimeUtils
import java.util.concurrent.TimeUnit

class DialogIdentificationSetViewResultFailClosure1x2 internal constructor(
    endDuration: Long,
    private val binding: DialogIdentificationOtpBinding,
    private val unitLocale: String,
    private val lockText: String,
    private val identification: DialogIdentification
) : CountDownTimer(endDuration, 1000L) {

    override fun onFinish() {
        if (identification.belongIn == 3) {
            identification.dialogDismiss()
            // The dialog is dismissed before the listener is told to start over.
            identification.listener.onStartIdentifyAgain(identification.belongIn)
        } else {
            identification.setViewRestartIdentify()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        binding.layoutStep3.tvDescriptionStep3.text = String.format(
            "%s (%s" + unitLocale + ")",
            lockText,
            DateTimeUtils.setTimeDuration(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt())
        )
    }

}
