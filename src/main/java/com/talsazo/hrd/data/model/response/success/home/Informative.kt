/*
 * An item with id, title, type, description and a display flag.
 */
package com.talsazo.hrd.data.model.response.success.home

import com.google.gson.annotations.SerializedName

data class Informative(
    val id: Int = 0,
    val title: String = "",
    val type: Int = 0,
    @SerializedName("is_display") val isDisplay: Boolean = false,
    val description: String = ""
) {
    /**
     * Alias exposing isDisplay under the name is_display.
     */
    val is_display: Boolean
        get() = isDisplay
}
