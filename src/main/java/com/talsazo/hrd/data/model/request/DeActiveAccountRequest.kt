/*
 * Gson request body carrying is_active, which defaults to the string false.
 */
package com.talsazo.hrd.data.model.request

import com.google.gson.annotations.SerializedName

data class DeActiveAccountRequest(
    @SerializedName("is_active")
    val isActive: String = "false"
)
