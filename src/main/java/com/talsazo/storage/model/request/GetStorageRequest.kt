/*
 * Gson request body listing storage file paths, with an expiry that defaults to 86400 and an
 * optional content type.
 */
package com.talsazo.storage.model.request

import com.google.gson.annotations.SerializedName

data class GetStorageRequest(
    @SerializedName("file_path")
    val filePath: List<String>,
    @SerializedName("expiry")
    val expiry: Int = 86400L.toInt(),
    @SerializedName("content_type")
    val contentType: String? = null
)
