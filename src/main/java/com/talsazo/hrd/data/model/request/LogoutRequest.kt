/*
 * Request body with one registration_id, which stays null when not given.
 */
package com.talsazo.hrd.data.model.request

data class LogoutRequest(
    val registration_id: String? = null
)
