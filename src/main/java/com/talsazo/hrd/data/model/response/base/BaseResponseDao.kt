package com.talsazo.hrd.data.model.response.base

/**
 * Body wrapper of the onboarding checklist calls: a status, the data on success, the server's
 * error text otherwise.
 */
data class BaseResponseDao<T>(
    val status: String? = null,
    val data: T? = null,
    val error: String? = null
) {
    companion object {
        const val SUCCESS = "success"
    }
}
