/*
 * Holds a single like count, count_likes, which defaults to 0.
 */
package com.talsazo.hrd.data.model.response.success.discussion

data class Reaction(
    val count_likes: Int = 0
)
