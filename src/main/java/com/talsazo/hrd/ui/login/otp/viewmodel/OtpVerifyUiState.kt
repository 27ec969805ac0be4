/*
 * Lists the states the OTP verification screen can show. Four of them carry a
 * SixDigitsOTPViewState for the input view. ConfirmSuccess and NotFoundOtp are bare markers, and
 * IsLockAccount carries the lock duration as a Float.
 */
package com.talsazo.hrd.ui.login.otp.viewmodel

import com.talsazo.hrd.util.view.SixDigitsOTPView.SixDigitsOTPViewState

sealed class OtpVerifyUiState {
    data class InputDefault(val state: SixDigitsOTPViewState) : OtpVerifyUiState()
    data class OtpExpired(val state: SixDigitsOTPViewState) : OtpVerifyUiState()
    data class OtpInvalid(val state: SixDigitsOTPViewState) : OtpVerifyUiState()
    data class InputOtp(val state: SixDigitsOTPViewState) : OtpVerifyUiState()
    object ConfirmSuccess : OtpVerifyUiState()
    object NotFoundOtp : OtpVerifyUiState()
    data class IsLockAccount(val durationLock: Float) : OtpVerifyUiState()
}
