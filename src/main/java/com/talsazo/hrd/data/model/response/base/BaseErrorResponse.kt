/*
 * Error payload with a required detail message and an optional status.
 */
package com.talsazo.hrd.data.model.response.base

class BaseErrorResponse(
    val detail: String,
    val status: String?=null
)
