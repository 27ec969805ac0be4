/*
 * Single-field holder carrying the language string for a profile update.
 */
package com.talsazo.hrd.data.model.request

data class UpdateProfileLanguageRequest (
    val language: String,
)
