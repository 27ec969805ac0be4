package com.talsazo.hrd.data.model.response.success.notification

import com.talsazo.hrd.data.model.response.base.ContentTypeLite

/**
 * One notification of the list. code names what it points at (e.g. "event.event",
 * "survey.survey"); parent is set when the content sits inside a learning-path section.
 */
data class Notification(
    val id: Int = 0,
    val code: String? = null,
    val type: Int? = null,
    val title: String? = null,
    val is_read: Boolean = false,
    val datetime_create: String? = null,
    val content: Content = Content(),
    val parent: Parent? = null,
    val playlist_account: PlaylistAccount? = null
) {
    data class Content(
        val id: Int = 0,
        val type: Int? = null,
        val name: String? = null,
        val image: String? = null,
        val content_type: ContentTypeLite? = null,
        val event: Event? = null
    )

    data class Event(
        val id: Int = 0
    )

    data class Parent(
        val is_schedule: Boolean = false,
        val learning_path_id: Int = 0,
        val learning_path_section_id: Int = 0
    )

    data class PlaylistAccount(
        val id: Int = 0
    )
}
