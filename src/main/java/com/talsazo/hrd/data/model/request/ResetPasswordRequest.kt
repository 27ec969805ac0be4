/*
 * Parcelable password-reset payload holding method, token, and new and confirm passwords; both
 * passwords stay reassignable.
 */
package com.talsazo.hrd.data.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResetPasswordRequest(
        val method: Int,
        var new_password: String,
        var confirm_password: String,
        val token: String
) : Parcelable
