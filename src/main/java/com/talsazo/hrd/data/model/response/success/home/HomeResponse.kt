package com.talsazo.hrd.data.model.response.success.home

import com.google.gson.JsonElement

/**
 * A home screen section: its content type, title and filter, and the raw results that the adapter reads as a list of the content type's model.
 */
data class HomeResponse(
    val name: String? = null,
    val content_type: String? = null,
    val filter: String? = null,
    val is_editor_pick: Boolean? = null,
    val results: JsonElement? = null
)
