/*
 * Holds one point entry linked to an achievement and optionally a challenge. @Parcelize generates
 * its Parcel code from these constructor properties.
 */
package com.talsazo.hrd.data.model.response.success.criteria

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CriteriaResult(
    val total_point: Long?,
    val point: Long,
    val multiplier: Int?,
    val achievement: Achievment?,
    val achievement_id: Int,
    val challenge: Challenges?,
    val challenge_id: Int?,
    val is_display: Boolean?,
    val datetime_create: String? = "",
    val is_available: Boolean
): Parcelable
