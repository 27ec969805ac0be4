/*
 * Wraps an optional list of collaborator entries under the JSON key "collaborate_list", which is
 * null when not set.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostAccount(
    @SerializedName("collaborate_list")
    val collaborateList: List<PostCollaborateList>? = null
) : Parcelable
