/*
 * Holds one e-certificate record read from JSON and lets it be passed between Android components
 * as a Parcelable. Gson matches each property to the snake_case key in its SerializedName.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so an instance can be built with no arguments. Nested values such
 * as progress must be types Parcelize can write. content and contentType share one type but come
 * from different JSON keys.
 */
@Parcelize
data class ECertificateResult(
    @SerializedName("certificate_type")
    val certificateType: Int = 0,
    @SerializedName("certificate_code")
    val certificateCode: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("content_period_download")
    val contentPeriodDownload: ECertificateContentPeriodDownload = ECertificateContentPeriodDownload(),
    @SerializedName("content_type")
    val contentType: ECertificateContentType = ECertificateContentType(),
    @SerializedName("content")
    val content : ECertificateContentType = ECertificateContentType(),
    @SerializedName("datetime_create")
    val datetimeCreate: String = "",
    @SerializedName("datetime_update")
    val datetimeUpdate: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("is_external_upload")
    val isExternalUpload: Boolean = false,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("content_name")
    val contentName: String = "",
    @SerializedName("progress")
    val progress: ECertificateProgress = ECertificateProgress(),
    @SerializedName("certificate_url")
    val certificateUrl: String = "",
    @SerializedName("external_upload_type")
    val externalUploadType: Int = 0,
) : Parcelable
