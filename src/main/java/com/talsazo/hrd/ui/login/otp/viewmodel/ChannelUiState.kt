/*
 * Lists the outcomes the channel screen can render: the available channels, a chosen channel with
 * its generated OTP response and account data, a failure carrying its Throwable, and NonNavigate
 * as one shared state.
 */
package com.talsazo.hrd.ui.login.otp.viewmodel

import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData
import com.talsazo.hrd.data.model.response.success.otp.GenerateOtpResponse
import com.talsazo.hrd.ui.main.otp.model.ChannelModelUI

sealed class ChannelUiState {
    data class ChannelList(val channels: MutableList<ChannelModelUI>) : ChannelUiState()
    data class SelectedChannel(
        val channel: ChannelModelUI,
        val otpResponse: GenerateOtpResponse,
        val accountData: AccountLoginData
    ) : ChannelUiState()

    data class ChannelError(val exception: Throwable) : ChannelUiState()

    object NonNavigate : ChannelUiState()
}
