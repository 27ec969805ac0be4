/*
 * Carries one integer read from the JSON key "type_expire", exposed under the name typePublish.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentPeriodPublish(
  @SerializedName("type_expire")
  val typePublish : Int
) : Parcelable
