package com.talsazo.hrd.data.model.response.success.publicrequest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestForm(
    val id: Int = 0,
    val section_id: Int = 0,
    val name: String? = null
) : Parcelable
