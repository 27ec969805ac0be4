/*
 * Gson request body carrying an upload id, a file path and a list of parts, each of which pairs an
 * ETag with a part number.
 */
package com.talsazo.storage.model.request

import com.google.gson.annotations.SerializedName

data class MultipartCompleteRequest(
    @SerializedName("upload_id")
    val uploadId: String?,
    @SerializedName("part_data")
    val partData: List<PartData>,
    @SerializedName("file_path")
    val filePath: String?
) {
    data class PartData(
        @SerializedName("ETag")
        val eTag: String?,
        @SerializedName("PartNumber")
        val partNumber: Int
    )
}
