/*
 * Request body with provider and token strings, both empty by default.
 */
package com.talsazo.hrd.data.model.request

data class LoginSocialRequest(
    val provider: String = "",
    val token: String = ""
)
