/*
 * Gson reads a results array into a list, each entry pairing a file path with its URL.
 */
package com.talsazo.storage.model.response

import com.google.gson.annotations.SerializedName

data class GetPreSignedUrlResponse(
    @SerializedName("results") val results: List<ImageResponse>
) {
    data class ImageResponse(
        @SerializedName("file_path") val filePath: String,
        @SerializedName("url") val url: String
    )
}
