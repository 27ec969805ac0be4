/*
 * Holds the JSON reply to an input-file upload; Gson maps each snake_case key to its camelCase
 * property.
 */
package com.talsazo.storage.model.response

import com.google.gson.annotations.SerializedName

/**
 * dictDatetimeUpdate is typed Any, so Gson fills it with whatever JSON shape arrives, such as a
 * string, number or map.
 */
data class UploadInputFileResponse(

    @SerializedName("api")
    val api: String,
    @SerializedName("config_datetime_update")
    val configDatetimeUpdate: String,
    @SerializedName("datetime_update")
    val datetimeUpdate: String,
    @SerializedName("dict_datetime_update")
    val dictDatetimeUpdate: Any,
    @SerializedName("filter_update")
    val filterUpdate: FilterUpdate,
    @SerializedName("uuid")
    val uuid: String
)
