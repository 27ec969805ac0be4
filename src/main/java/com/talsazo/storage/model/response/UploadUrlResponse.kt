/*
 * Holds the reply that grants an upload: a target url plus form fields that Gson maps from the
 * JSON keys.
 */
package com.talsazo.storage.model.response

import com.google.gson.annotations.SerializedName

data class UploadUrlResponse(
    @SerializedName("fields")
    val fields: Fields,
    @SerializedName("url")
    val url: String
) {
    data class Fields(
        @SerializedName("Content-Type")
        val contentType: String,
        @SerializedName("acl")
        val acl: String,
        @SerializedName("key")
        val key: String,
        @SerializedName("policy")
        val policy: String,
        @SerializedName("x-amz-algorithm")
        val algorithm: String,
        @SerializedName("x-amz-credential")
        val credential: String,
        @SerializedName("x-amz-date")
        val date: String,
        @SerializedName("x-amz-signature")
        val signature: String
    )
}
