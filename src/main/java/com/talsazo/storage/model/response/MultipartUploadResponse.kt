/*
 * Both fields are nullable, so callers must handle a response missing either key.
 */
package com.talsazo.storage.model.response

import com.google.gson.annotations.SerializedName

data class MultipartUploadResponse(
    @SerializedName("upload_id") val uploadId: String?,
    @SerializedName("url_list") val urlList: List<String>?
)
