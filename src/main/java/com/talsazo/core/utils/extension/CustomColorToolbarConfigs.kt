/*
 * Holds optional color strings for styling a toolbar's parts.
 */
package com.talsazo.core.utils.extension

data class CustomColorToolbarConfigs(
    val bgColor: String? = null,
    val titleViewColor: String? = null,
    val statusBarColor: String? = null,
    val headerColor: String? = null
)
