/*
 * Device registration data; the defaults give name a single space, active true and type "android".
 */
package com.talsazo.hrd.data.model.request

data class NotificationRequest(
    val name: String = " ",
    val registration_id: String,
    val device_id: String,
    val active: Boolean = true,
    val type: String = "android",
    val account_id: Int
)
