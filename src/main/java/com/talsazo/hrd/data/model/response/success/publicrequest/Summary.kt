package com.talsazo.hrd.data.model.response.success.publicrequest

/**
 * Summary of a request form: its name, dates and expense rows. An expense value arrives as a
 * number of either kind, so it is kept as Any.
 */
data class Summary(
    val name: String? = null,
    val date_list: ArrayList<String>? = null,
    val expense_list: ArrayList<Expense> = arrayListOf()
) {
    data class Expense(
        val key: String = "",
        val value: Any? = null
    )
}
