/*
 * A single-field model carrying learning_path_view_type, which defaults to 0.
 */
package com.talsazo.hrd.data.model.response.success.account

data class UpdateLearningPathViewTypeRequest(
    val learning_path_view_type: Int = 0
)
