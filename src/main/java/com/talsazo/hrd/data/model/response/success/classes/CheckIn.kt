package com.talsazo.hrd.data.model.response.success.classes

/**
 * Result of a check-in by code: the sessions it checked in, with the text and time to show.
 */
data class CheckIn(
    val check_in_list: ArrayList<CheckInList> = arrayListOf(),
    val popup_text: String? = null,
    val datetime_checkin: String? = null,
    val datetime_update: String? = null
) {
    data class CheckInList(
        val id: Int = 0,
        val session_name: String? = null
    )
}
