/*
 * Holds one collaborator entry from JSON, keeping the "group_list" value as raw text in
 * groupString.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading for all four fields.
 */
@Parcelize
data class Collaborate(
    @SerializedName("id")
    val collaborateId: Int? = null,
    @SerializedName("account")
    val account: PlaylistAccount,
    @SerializedName("group_list")
    var groupString: String? = "",
    @SerializedName("code")
    val code: String? = ""
) : Parcelable
