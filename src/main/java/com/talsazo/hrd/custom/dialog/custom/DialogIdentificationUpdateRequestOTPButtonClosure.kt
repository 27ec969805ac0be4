/*
 * Waits millisInFuture with no per-tick work, then calls
 * identification.updateRequestOTPBtnColor(true) once the time runs out.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.os.CountDownTimer

class DialogIdentificationUpdateRequestOTPButtonClosure internal constructor(
    millisInFuture: Long,
    private val identification: DialogIdentification
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onFinish() {
        identification.updateRequestOTPBtnColor(true)
    }

    override fun onTick(millisUntilFinished: Long) {}

}
