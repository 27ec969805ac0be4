package com.talsazo.hrd.data.model.response.success.publicrequest

data class RequestForm(
    val id: Int = 0,
    val section_id: Int = 0,
    val name: String? = null
)
