package com.talsazo.hrd.data.model.response.success.continuelearning

/**
 * A content the learner has started and not finished, with its progress; content_type.code tells
 * which detail screen opens it.
 */
data class ContinueLearning(
    val content: Content = Content(),
    val content_type: ContentType = ContentType(),
    val progress: Progress = Progress(),
    val type_learning_path: Int? = null
) {
    data class Content(
        val id: Int = 0,
        val name: String? = null,
        val image: String? = null
    )

    data class ContentType(
        val id: Int = 0,
        val code: String? = null
    )

    data class Progress(
        val status: Int? = null,
        val status_label: String? = null,
        val percent: Double? = null
    )
}
