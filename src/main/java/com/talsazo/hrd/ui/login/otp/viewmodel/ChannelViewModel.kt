/*
 * Declares the channel-selection view model contract: observable button-enabled and UI states, the
 * current selection and channel list, and an Input interface through which the screen sends
 * selections, submits, navigation states and account data.
 */
package com.talsazo.hrd.ui.login.otp.viewmodel

import androidx.lifecycle.LiveData
import com.talsazo.core.base.BaseViewModel2
import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData
import com.talsazo.hrd.ui.main.otp.model.ChannelModelUI

abstract class ChannelViewModel : BaseViewModel2() {

    abstract val isEnableButton: LiveData<Boolean?>

    abstract val input: Input

    abstract val uiState: LiveData<ChannelUiState?>

    abstract val selectedChannel: ChannelModelUI?

    abstract val channelList: MutableList<ChannelModelUI?>

    interface Input {

        fun setSelectedChannel(channel: ChannelModelUI?)

        fun onHandleChannel(channel: ChannelModelUI?)

        fun submitChannel()

        fun setNavigate(state: ChannelUiState)

        fun setChannelList(accountData: AccountLoginData?)

        fun getChannelDetail()
    }
}
