/*
 * Gson request body pairing an input file string with a file name under snake_case keys.
 */
package com.talsazo.storage.model.request

import com.google.gson.annotations.SerializedName

data class UploadFileCertificateRequest(
    @SerializedName("input_file")
    val inputFile: String,
    @SerializedName("file_name")
    val fileName: String
)
