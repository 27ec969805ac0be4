/*
 * Parcelable UI state for one contact channel. isChecked and isHideRadio can change, while
 * contact, icon and isEnable are fixed at creation.
 */
package com.talsazo.hrd.ui.main.otp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelModelUI constructor(
    val contact: String = "",
    val icon: Channel = Channel.EMAIL,
    val isEnable: Boolean = false,
    var isChecked: Boolean = false,
    var isHideRadio: Boolean = false
) : Parcelable
