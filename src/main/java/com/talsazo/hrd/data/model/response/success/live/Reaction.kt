/*
 * One reaction entry; the account and creation time may be absent.
 */
package com.talsazo.hrd.data.model.response.success.live

data class Reaction (
    val reaction_id: String,
    val account_id: Int?,
    val datetime_create: String?
)
