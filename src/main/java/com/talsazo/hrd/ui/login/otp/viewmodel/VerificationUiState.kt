/*
 * Lists the outcomes a verification screen can receive once login data is checked; the two data
 * classes carry values it needs.
 */
package com.talsazo.hrd.ui.login.otp.viewmodel

import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData

sealed class VerificationUiState {
    object NavigateToMain : VerificationUiState()
    object ContactAdmin : VerificationUiState()
    data class NavigateToSelectChannel(val accountData: AccountLoginData) : VerificationUiState()
    data class AccountLocked(val durationLock: Float) : VerificationUiState()
}
