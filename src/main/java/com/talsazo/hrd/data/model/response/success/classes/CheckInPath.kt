package com.talsazo.hrd.data.model.response.success.classes

/**
 * A class's check-in state: the check-in activities and the progress over its sessions, each with
 * how many of the check-ins the user has made.
 */
data class CheckInPath(
    val check_in_activity: Progress = Progress(),
    val check_in_progress: Progress = Progress()
) {
    data class Progress(
        val check_in_list: ArrayList<Detail> = arrayListOf(),
        val user_check_in: Int = 0,
        val count_check_in: Int = 0
    ) {
        data class Detail(
            val name: String? = null,
            val desc: String? = null,
            val group: Int = 0,
            val is_check_in: Boolean = false,
            val datetime_start: String? = null,
            val datetime_end: String? = null,
            val session_list: ArrayList<Session>? = null,
            val check_in_list: ArrayList<CheckIn.CheckInList> = arrayListOf(),
            val popup_text: String? = null,
            val datetime_checkin: String? = null
        )
    }
}
