/*
 * Wraps a single nullable image_video_id value for a selection request.
 */
package com.talsazo.hrd.data.model.request

data class UploadUgcImageSelectRequest(
    val image_video_id: Int?
)
