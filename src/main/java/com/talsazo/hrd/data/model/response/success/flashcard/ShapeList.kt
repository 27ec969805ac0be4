package com.talsazo.hrd.data.model.response.success.flashcard

/**
 * One shape or sticker picture offered by the flash-card tools.
 */
data class ShapeList(
    val id: Int = 0,
    val image: String? = null
)
