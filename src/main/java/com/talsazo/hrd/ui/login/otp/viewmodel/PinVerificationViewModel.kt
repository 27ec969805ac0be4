/*
 * Defines the contract for an OTP verification ViewModel built on BaseViewModel2. Screens observe
 * the countdown and verification state through LiveData and the digit-input view state through a
 * StateFlow. They send actions, such as verifying a code or requesting a new one, through input.
 */
package com.talsazo.hrd.ui.login.otp.viewmodel

import androidx.lifecycle.LiveData
import com.talsazo.core.base.BaseViewModel2
import com.talsazo.hrd.util.view.SixDigitsOTPView.SixDigitsOTPViewState
import kotlinx.coroutines.flow.StateFlow

abstract class PinVerificationViewModel : BaseViewModel2() {

    abstract val countDownState: LiveData<CountDownState>
    abstract val uiState: LiveData<OtpVerifyUiState>
    abstract val otpViewState: StateFlow<SixDigitsOTPViewState>
    abstract val input: Input

    interface Input {
        fun verifyOtp(otp: String)
        fun requestNewOtp()
        fun handleErrorMessage(error: Throwable)
        fun getExpiredOtpDuration(): String
        fun getContactDetail(): String
    }

}
