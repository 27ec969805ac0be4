package com.talsazo.hrd.data.model.response.success.publicrequest

data class Status(
    val count_inquiry: Int? = null
)
