/*
 * Holds one collaborator entry like Collaborate, but maps the "group_list" key to a list of
 * PlaylistGroup objects.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * groupList is mutable, so callers can replace the list after parsing.
 */
@Parcelize
data class CollaborateGroupList(
  @SerializedName("id")
  val collaborateId: Int? = null,
  @SerializedName("account")
  val account: PlaylistAccount,
  @SerializedName("group_list")
  var groupList: ArrayList<PlaylistGroup>? = null,
  @SerializedName("code")
  val code: String? = ""
) : Parcelable
