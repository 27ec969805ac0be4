/*
 * Optional title and right-button labels for a toolbar.
 */
package com.talsazo.core.utils.extension

data class NameToolbarConfigs(
    val titleName: String? = null,
    val rightButtonName: String? = null
)
