/*
 * Wraps a single nullable image string for an upload request.
 */
package com.talsazo.hrd.data.model.request

data class UploadUgcImageUploadRequest(
    val image: String?
)
