/*
 * Holds three optional image strings, each defaulting to null so callers may omit any.
 */
package com.talsazo.hrd.data.model.request

data class UploadPhotoIdentificationRequest(
        val selfie_image: String? = null,
        val id_card_image: String? = null,
        val selfie_with_id_card_image: String? = null
)
