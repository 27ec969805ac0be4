/*
 * Describes one entry of the more menu list and can be reduced to the Informative model.
 */
package com.talsazo.hrd.data.model.moremenu

import com.talsazo.hrd.data.model.response.success.home.Informative

data class MoreMenuAdapterModel(
    val id: Int,
    val title: String,
    val secondTitle: String? = null,
    val type: Int,
    val isDisplay: Boolean,
    val description: String,
    val icon: Int?,
    val filterColor: String? = null,
    val textColor: String? = null,
    val isDisplayRightArrow: Boolean,
    val isInformative: Boolean,
    val isEnable: Boolean
) {
    /**
     * Copies only id, title, type, isDisplay and description, so icon, colours, secondTitle and
     * the other flags are lost in the conversion.
     */
    fun convertToInformativeModel(): Informative {
        return Informative(
            id = id,
            title = title,
            type = type,
            isDisplay = isDisplay,
            description = description
        )
    }
}
