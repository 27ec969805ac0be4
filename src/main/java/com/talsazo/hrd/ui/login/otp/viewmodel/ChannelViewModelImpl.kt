/*
 * Drives the OTP channel picker. setChannelList stores the account login data, getChannelDetail
 * turns it into email and phone entries, and submitChannel sends the chosen entry to the
 * repository to request an OTP. Results reach the screen through the uiState and isEnableButton
 * LiveData. setChannelList must run first because accountData is lateinit.
 */
package com.talsazo.hrd.ui.login.otp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsazo.hrd.data.model.request.otp.GetOTPRequest
import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData
import com.talsazo.hrd.ui.main.otp.model.Channel
import com.talsazo.hrd.ui.main.otp.model.ChannelModelUI
import com.talsazo.hrd.ui.main.otp.repository.AuthenticationRepository
import kotlinx.coroutines.launch

class ChannelViewModelImpl(
    private val authenticationRepository: AuthenticationRepository
) : ChannelViewModel(), ChannelViewModel.Input {

    /**
     * Only setChannelList sets this, so getChannelDetail or submitChannel throw
     * UninitializedPropertyAccessException if they run first.
     */
    private lateinit var accountData: AccountLoginData
    private val _uiState = MutableLiveData<ChannelUiState?>()
    /**
     * Holds a default ChannelModelUI until onHandleChannel gets a non-null channel, and
     * submitChannel reads whatever is here.
     */
    private var _selectedChannel: ChannelModelUI = ChannelModelUI()
    private val _channelList: ArrayList<ChannelModelUI?> = ArrayList()
    private val _isEnableButton = MutableLiveData<Boolean?>()

    override fun getChannelDetail() {
        val channelList = arrayListOf<ChannelModelUI>()
        // A missing byEmail gives an empty, disabled contact, so the check below drops that
        // channel.
        val email = accountData.byEmail?.email ?: ""
        val emailIsEnable = accountData.byEmail?.is_enable ?: false
        val emailChannel =
            ChannelModelUI(
                contact = email,
                icon = Channel.EMAIL,
                isEnable = emailIsEnable,
                isHideRadio = false
            )
        // The same rule applies to byPhone: missing data gives an empty contact that is never
        // listed.
        val phone = accountData.byPhone?.phone ?: ""
        val phoneIsEnable = accountData.byPhone?.is_enable ?: false
        val phoneChannel =
            ChannelModelUI(
                contact = phone,
                icon = Channel.PHONE,
                isEnable = phoneIsEnable,
                isHideRadio = false
            )

        // Email is added before phone, so when both are usable the list reads email, then phone.
        if (emailChannel.isEnable && emailChannel.contact.isNotEmpty()) channelList.add(
            emailChannel
        )
        if (phoneChannel.isEnable && phoneChannel.contact.isNotEmpty()) channelList.add(
            phoneChannel
        )
        // A single available channel is preselected and shown without a radio button
        if (channelList.count() == 1) {
            // Preselecting also posts true to isEnableButton. For example, if only phone is
            // usable, the list holds one phone entry, its radio is hidden and the button is
            // enabled without a tap.
            channelList.forEach { it.isHideRadio = true }
            onHandleChannel(channelList.first())
        }
        if (channelList.isNotEmpty()) {
            _uiState.postValue(ChannelUiState.ChannelList(channelList))
        } else {
            // If no channel is usable, for example both are disabled or both contacts are blank,
            // an error state is posted with a plain Exception and no message.
            _uiState.postValue(ChannelUiState.ChannelError(Exception()))
        }
    }

    override val channelList: MutableList<ChannelModelUI?> get() = _channelList

    override val selectedChannel: ChannelModelUI get() = _selectedChannel

    override val uiState: LiveData<ChannelUiState?> get() = _uiState

    override val input: Input get() = this

    override val isEnableButton: LiveData<Boolean?> get() = _isEnableButton

    override fun onHandleChannel(channel: ChannelModelUI?) {
        // A null channel returns here and leaves the previous selection and button state
        // unchanged.
        _selectedChannel = channel ?: return
        _isEnableButton.postValue(true)
    }

    override fun setChannelList(accountData: AccountLoginData?) {
        // A null argument is ignored, so earlier account data stays, or the property stays
        // uninitialized.
        this.accountData = accountData ?: return
    }

    /**
     * Lets the screen push any state, such as navigation, through the same uiState stream.
     */
    override fun setNavigate(state: ChannelUiState) {
        _uiState.postValue(state)
    }

    override fun setSelectedChannel(channel: ChannelModelUI?) {
        onHandleChannel(channel)
    }

    override fun submitChannel() {
        // Email requests pass 0 with the address as the third argument. Any other icon, including
        // the default channel when nothing was chosen, passes 1 with the contact as the fourth.
        val requestGetOTP = if (selectedChannel.icon == Channel.EMAIL) {
            GetOTPRequest(accountData.accountId, 0, selectedChannel.contact, "")
        } else {
            GetOTPRequest(accountData.accountId, 1, "", selectedChannel.contact)
        }

        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The state is
        // posted inside the block given to onSuccess and carries the value that block receives.
        viewModelScope.launch {
            onSuccess(authenticationRepository.fetchGenerateOTP(requestGetOTP)) {
                _uiState.postValue(
                    ChannelUiState.SelectedChannel(selectedChannel, it, accountData)
                )
            }
        }
    }
}
