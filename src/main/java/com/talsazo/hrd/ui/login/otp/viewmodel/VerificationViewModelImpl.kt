/*
 * Turns login data into one navigation state per call: setHandleData checks lock, then channel
 * presence, then channel enablement, records access through DataManager and posts the state to
 * uiState.
 */
package com.talsazo.hrd.ui.login.otp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class VerificationViewModelImpl : VerificationViewModel(), VerificationViewModel.Input,
    KoinComponent {

    private val _uiState = MutableLiveData<VerificationUiState>()
    /**
     * Resolved lazily from Koin on first use.
     */
    private val dataManager by inject<DataManager>()

    /**
     * Output
     */

    override val uiState: LiveData<VerificationUiState>
        get() = _uiState

    /**
     * Input
     */

    override val input: Input
        get() = this

    override fun setHandleData(data: AccountLoginData?) {
        // Branch order matters: the lock check wins even when OTP channels are enabled.
        if (data != null && data.isLockLogin == 1) {
            dataManager.saveAccessLogin(false)
            _uiState.postValue(VerificationUiState.AccountLocked(data.durationLock))
        } else if (data?.byEmail == null && data?.byPhone == null) {
            // No OTP channel configured: login is allowed directly
            dataManager.saveAccessLogin(true)
            // A null data also lands here, since both safe calls yield null.
            _uiState.postValue(VerificationUiState.NavigateToMain)
        } else if (data != null && (data.byEmail?.is_enable == true || data.byPhone?.is_enable == true)) {
            _uiState.postValue(VerificationUiState.NavigateToSelectChannel(data))
        } else {
            dataManager.saveAccessLogin(false)
            _uiState.postValue(VerificationUiState.ContactAdmin)
        }
    }


}
