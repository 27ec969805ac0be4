/*
 * One reaction option: an id and a code paired with an image.
 */
package com.talsazo.hrd.data.model.response.success.live

data class ReactionList (
    val id: String,
    val code: String,
    val image: String
)
