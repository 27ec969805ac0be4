/*
 * Wraps a single nullable image_audio_id value for a selection request.
 */
package com.talsazo.hrd.data.model.request

data class UploadUgcImageAudioSelectRequest(
    val image_audio_id: Int?
)
