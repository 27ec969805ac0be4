/*
 * Gson maps this response from JSON, nesting filter_update as a FilterUpdate.
 */
package com.talsazo.storage.model.response

import com.google.gson.annotations.SerializedName

data class PublicUploadResponse(
    @SerializedName("api") val api: String,
    @SerializedName("config_datetime_update") val configDatetimeUpdate: String,
    @SerializedName("datetime_update") val datetimeUpdate: String,
    @SerializedName("dict_datetime_update") val dictDatetimeUpdate: Any,
    @SerializedName("filter_update") val filterUpdate: FilterUpdate,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String
)
