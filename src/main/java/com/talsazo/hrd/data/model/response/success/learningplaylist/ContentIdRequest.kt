/*
 * Wraps one content id in a Parcelable object.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentIdRequest(
  val content_id: Int
) :Parcelable
