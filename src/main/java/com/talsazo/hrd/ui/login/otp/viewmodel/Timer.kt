/*
 * Chooses whether startCoolDownTimer starts a countdown or cancels the current one.
 */
package com.talsazo.hrd.ui.login.otp.viewmodel

enum class Timer {
    START, STOP
}
