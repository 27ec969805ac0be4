package com.talsazo.hrd.data.model.response.success.inbox

/**
 * A message of a class inbox: who sent it (role), when, an HTML body and an optional image.
 */
data class Inbox(
    val id: Int = 0,
    val role: Role? = null,
    val body: String? = null,
    val image: String? = null,
    val datetime_create: String? = null
) {
    data class Role(
        val name: String? = null,
        val image: String? = null
    )
}
