/*
 * Holds a user profile as plain values, with most fields nullable but id, is_active, last_active,
 * level_group, level_name, is_subscribe and is_creator required.
 */
package app.login

/**
 * Being a data class, equality, hashCode, copy and toString cover every constructor field;
 * field_list elements are untyped Any.
 */
data class ProfileResponse(
    val api: String?,
    val config_datetime_update: String?,
    val datetime_update: String?,
    val dict_datetime_update: String?,
    val filter_update: FilterUpdate?,
    val id: Int,
    val is_active: Boolean,
    val last_active: String,
    val department: String?,
    val position: String?,
    val level_group: String,
    val level_name: String,
    val date_joined: String?,
    val date_start: String?,
    val last_update: String?,
    val address: String?,
    val age: Int?,
    val image: String?,
    val is_subscribe: Boolean,
    val supervisor: String?,
    val is_creator: Boolean,
    val field_list: List<Any>?,
    val detail: String?
) {
    /**
     * Referenced as ProfileResponse.FilterUpdate, and all three of its strings are non-null.
     */
    data class FilterUpdate(
        val category: String,
        val provider: String,
        val instructor: String
    )
}
