/*
 * Describes a pass-score result, with Gson names mapping snake_case JSON keys to the properties;
 * it can be parcelled between components.
 */
package com.talsazo.hrd.data.model.response.success.exam

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so a key missing from the response arrives as null. The three scores
 * are strings rather than numbers, and both status fields are Ints.
 */
@Parcelize
class PassScoreStatus(
    @SerializedName("api") val api: String?,
    @SerializedName("config_datetime_update") val conFigDateTimeUpdate: String?,
    @SerializedName("datetime_update") val dateTimeUpdate: String?,
    @SerializedName("progress_section_list") val progressSectionList: List<ProgressSectionList>?,
    @SerializedName("dict_datetime_update") val dictDateTimeUpdate: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("full_score") val fullScore: String?,
    @SerializedName("user_score") val userScore: String?,
    @SerializedName("detail") val detail: String?,
    @SerializedName("is_regrade") val is_regrade: Boolean?,
    @SerializedName("old_score") val oldScore: String?,
    @SerializedName("status_overall_score") val statusOverallScore: Int?,
) : Parcelable
