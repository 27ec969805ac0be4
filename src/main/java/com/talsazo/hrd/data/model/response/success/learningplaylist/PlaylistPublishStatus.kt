/*
 * Describes a playlist's publish settings: its id, its publishing period, a permission flag, and
 * an optional list of account ids.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * permissionAccountList is nullable and defaults to null, so callers must handle a missing list.
 */
@Parcelize
data class PlaylistPublishStatus(
    @SerializedName("id")
    val id: Int,
    @SerializedName("content_period_publish")
    val contentPeriodPublish: ContentPeriodPublish,
    @SerializedName("is_permission")
    val isPermission: Boolean,
    @SerializedName("permission_account_list")
    val permissionAccountList: ArrayList<Int>? = null
) : Parcelable
