package com.talsazo.hrd.data.model.response.success.instructor

data class InstructorProfile(
    val name: String? = null,
    val image: String? = null,
    val position: String? = null,
    val contact: String? = null,
    val overview: String? = null
)
