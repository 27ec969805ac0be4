/*
 * Holds one playlist group's numeric id and nullable code, read from the JSON keys "id" and
 * "code".
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaylistGroup(
    @SerializedName("id")
    val id: Int,
    @SerializedName("code")
    val code: String?
) : Parcelable
