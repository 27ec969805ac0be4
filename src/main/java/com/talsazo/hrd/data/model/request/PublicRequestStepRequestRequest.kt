/*
 * Plain holder that pairs an integer status with a message string.
 */
package com.talsazo.hrd.data.model.request

data class PublicRequestStepRequestRequest(
    val status: Int,
    val message: String
)
