/*
 * Plain data holder pairing an integer score with a review message.
 */
package com.talsazo.hrd.data.model.request

data class ReviewMessageRequest(
    val score: Int,
    val message: String
)
