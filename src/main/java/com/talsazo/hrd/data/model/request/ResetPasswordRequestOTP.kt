/*
 * Same reset payload plus reference_id; @Parcelize generates the Parcelable code so it can travel
 * in a Bundle.
 */
package com.talsazo.hrd.data.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResetPasswordRequestOTP(
    val method: Int,
    var new_password: String,
    var confirm_password: String,
    val token: String,
    val reference_id: String,
) : Parcelable
