/*
 * A single-field model carrying one image string, declared non-null.
 */
package com.talsazo.hrd.data.model.response.success.identification

data class SendValidateStatusPhoto(
    val image: String = ""
)
