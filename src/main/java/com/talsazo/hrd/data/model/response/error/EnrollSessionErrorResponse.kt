package com.talsazo.hrd.data.model.response.error

/**
 * Error body (406) of a session reservation: the sessions that were already full.
 */
data class EnrollSessionErrorResponse(
    val session_fully_reserved_list: List<SessionFullyReserved> = listOf()
) {
    data class SessionFullyReserved(
        val id: Int = 0,
        val name: String? = null
    )
}
