/*
 * Declares the contract for a lock-out cooldown: observers read countDownState, and callers start
 * or stop the timer through input, by default for 60 seconds.
 */
package com.talsazo.hrd.ui.login.otp.viewmodel

import androidx.lifecycle.LiveData
import com.talsazo.core.base.BaseViewModel2

abstract class AccountLockedViewModel : BaseViewModel2() {

    abstract val countDownState: LiveData<CountDownState?>

    abstract val input: Input

    interface Input {

        fun startCoolDownTimer(
            timerState: Timer = Timer.START,
            coolDownInSecond: Float = 60f
        )
    }
}
