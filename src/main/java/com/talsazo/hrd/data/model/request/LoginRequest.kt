package com.talsazo.hrd.data.model.request

data class LoginRequest(
    val username: String = "",
    val password: String = "",
    val is_remember: Boolean = true,
    val language: String = "th",
    val is_talsazo_login: Boolean = false
)
