/*
 * Carries a list of string ids, with no behaviour of its own.
 */
package com.talsazo.hrd.data.model.request

data class NotificationReadRequest(
    val id_list: ArrayList<String>
)
