/*
 * Carries the fields sent when uploading an e-certificate, written by Gson under the listed JSON
 * keys.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * externalUploadType defaults to 1 here, whereas ECertificateResult defaults it to 0.
 */
@Parcelize
data class UploadECertificateRequest(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("content_name")
    val contentName: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("external_upload_type")
    val externalUploadType: Int = 1,
    @SerializedName("data")
    val data: String = ""
) : Parcelable
