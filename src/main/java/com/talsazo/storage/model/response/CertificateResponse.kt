/*
 * Gson fills this from JSON by reflection, bypassing the constructor, so a key absent from the
 * JSON leaves its non-null String field null.
 */
package com.talsazo.storage.model.response

import com.google.gson.annotations.SerializedName

data class CertificateResponse(
    @SerializedName("certificate_url") val certificateUrl: String,
    @SerializedName("content_name") val contentName: String,
    @SerializedName("datetime_create") val datetimeCreate: String,
    @SerializedName("external_upload_type") val externalUploadType: Int,
    @SerializedName("file_name") val fileName: String,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
