/*
 * Wraps one non-null image string for a profile image upload.
 */
package com.talsazo.hrd.data.model.request

data class UploadProfileImageRequest (
    val image: String
)
