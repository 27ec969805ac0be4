/*
 * Carries a single section number as a Parcelable data class.
 */
package com.talsazo.hrd.data.model.response.success.exam

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExamStart(
    val section: Int
): Parcelable
