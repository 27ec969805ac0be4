/*
 * Runs the account lock-out countdown with an Android CountDownTimer and publishes its progress as
 * LiveData. Each tick posts the remaining milliseconds, and the end posts CountDownFinished. Only
 * one timer is held in coolDownTimer, and it is cancelled when the view model is cleared.
 */
package com.talsazo.hrd.ui.login.otp.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsazo.hrd.extension.toMillis
import kotlinx.coroutines.launch

class AccountLockedViewModelImpl : AccountLockedViewModel(), AccountLockedViewModel.Input {

    companion object {
        const val DEFAULT_RESEND_OTP_COOL_DOWN_TIME: Float = 60f
    }

    private val _countDownState = MutableLiveData<CountDownState?>()
    private var coolDownTimer: CountDownTimer? = null
    override val input: Input
        get() = this
    override val countDownState: LiveData<CountDownState?>
        get() = _countDownState

    override fun startCoolDownTimer(timerState: Timer, coolDownInSecond: Float) {
        // toInt drops the fraction, so 59.9 seconds counts down from 59.
        val millisFuture: Long = (coolDownInSecond.toInt()).toMillis()
        coolDownTimer?.cancel()
        val countDown = object : CountDownTimer(millisFuture, 1.toMillis()) {

            override fun onTick(millisUntilFinished: Long) {
                // Updates go through viewModelScope, so the LiveData value is set on the main
                // dispatcher.
                viewModelScope.launch {
                    _countDownState.value = CountDownState.CountDownTimer(millisUntilFinished)
                }
            }

            override fun onFinish() {
                viewModelScope.launch {
                    _countDownState.value = CountDownState.CountDownFinished
                }
            }
        }
        // A new timer is built on every call; any timer from an earlier call is cancelled first.
        coolDownTimer = countDown
        // Any state other than START cancels the new timer at once, so such a call only stops a
        // running countdown and emits nothing.
        if (timerState == Timer.START) countDown.start() else countDown.cancel()
    }

    override fun onCleared() {
        coolDownTimer?.cancel()
        coolDownTimer = null
        super.onCleared()
    }

}
