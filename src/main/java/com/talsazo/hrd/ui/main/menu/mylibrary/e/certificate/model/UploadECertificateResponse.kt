/*
 * Holds one uploaded e-certificate record that Gson fills from JSON keys, and can be passed
 * between Android components as a Parcelable.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so Kotlin generates a no-argument constructor and keys missing from
 * the JSON keep "" or 0.
 */
@Parcelize
data class UploadECertificateResponse(
    @SerializedName("content_name")
    val contentName: String = "",
    @SerializedName("data")
    val `data`: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("external_upload_type")
    val externalUploadType: Int = 0,
    @SerializedName("external_upload_type_label")
    val externalUploadTypeLabel: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = ""
) : Parcelable
