/*
 * Describes one collaborator entry with an optional entry id, a required account id and a group
 * list held as a single string.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "id" fills collaborateId and "account" fills accountId, so the property names
 * differ from the keys.
 */
@Parcelize
data class PostCollaborateList(
    @SerializedName("id") val collaborateId: Int? = null,
    @SerializedName("account") val accountId: Int,
    @SerializedName("group_list") val groupList: String? = ""
) : Parcelable
