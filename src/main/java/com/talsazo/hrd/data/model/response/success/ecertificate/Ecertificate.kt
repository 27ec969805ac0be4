/*
 * Holds one e-certificate record as an immutable data class that is Parcelable, so it can be
 * passed between Android components in a Bundle or Intent.
 */
package com.talsazo.hrd.data.model.response.success.ecertificate

import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentPeriod
import kotlinx.parcelize.Parcelize

/**
 * Only id, both flags and content_period_download must be present; every other field may be null.
 */
@Parcelize
data class Ecertificate(
    val id: Int,
    val name: String?,
    val desc: String?,
    val image: String?,
    val is_approve: Boolean,
    val is_active: Boolean,
    val datetime_start: String?,
    val datetime_end: String?,
    val download_duration: Int?,
    val url_image: String?,
    val url_thumbnail: String?,
    val content_period_download: BaseContentPeriod
): Parcelable
