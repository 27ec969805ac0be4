/*
 * Pairs one id and role code with a list of PlaylistAccount objects read from the "account" JSON
 * key.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollaborateAccountGroup(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("account")
    val accountList: ArrayList<PlaylistAccount>,
    @SerializedName("code")
    val codeRole: String? = ""
) : Parcelable
