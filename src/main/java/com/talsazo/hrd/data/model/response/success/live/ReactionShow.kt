/*
 * Pairs a reaction total with a list of Reaction entries.
 */
package com.talsazo.hrd.data.model.response.success.live

data class ReactionShow (
    val total: Int,
    val results: ArrayList<Reaction>
)
