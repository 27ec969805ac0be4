package com.talsazo.hrd.data.model.response.success.publicrequest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A learner that can be picked for a public request; the three expenses are filled in by the
 * requester and default to 0 when left empty.
 */
@Parcelize
data class Learner(
    val id: Int? = null,
    val code: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val email: String? = null,
    val image: String? = null,
    val organization: String? = null,
    val evp: String? = null,
    val job_band: String? = null,
    val department: String? = null,
    val business: String? = null,
    val cost_center: String? = null,
    val currency: String? = null,
    var room_expense: Int? = null,
    var pocket_expense: Int? = null,
    var clothes_expense: Int? = null,
    val is_edit_room_expense: Boolean? = null,
    val is_edit_pocket_expense: Boolean? = null,
    val is_edit_clothes_expense: Boolean? = null
) : Parcelable
