/*
 * Timer states: a running countdown with its remaining time, or finished.
 */
package com.talsazo.hrd.ui.login.otp.viewmodel

sealed class CountDownState {
    data class CountDownTimer(val timer: Long) : CountDownState()
    object CountDownFinished : CountDownState()
}
