/*
 * Holds the JSON body Gson builds for an upload URL request, with snake_case keys.
 */
package com.talsazo.storage.model.request

import com.talsazo.storage.model.ACL
import com.google.gson.annotations.SerializedName

/**
 * filePath alone has no default; partTotal is mutable after construction.
 */
data class UploadUrlRequest(
    @SerializedName("acl") val acl: String? = ACL.Private.value,
    @SerializedName("content_type") val contentType: String? = null,
    @SerializedName("part_total") var partTotal: Int = 0,
    @SerializedName("expiry") val expiry: Int? = null,
    @SerializedName("file_path") val filePath: String?
)
