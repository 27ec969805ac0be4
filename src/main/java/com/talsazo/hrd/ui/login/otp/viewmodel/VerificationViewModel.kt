/*
 * Defines the contract for verification: a screen passes login data through input and observes the
 * resulting navigation state from uiState.
 */
package com.talsazo.hrd.ui.login.otp.viewmodel

import androidx.lifecycle.LiveData

import com.talsazo.core.base.BaseViewModel2
import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData

abstract class VerificationViewModel : BaseViewModel2() {

    // Output - LiveData
    abstract val uiState: LiveData<VerificationUiState>

    // Input
    abstract val input: Input

    interface Input {
        fun setHandleData(data: AccountLoginData?)
    }

}
