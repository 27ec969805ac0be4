package com.talsazo.hrd.ui.main.content.main.exam.testing

/**
 * One entry of the locally saved question list (JSON from the view): the section id it belongs
 * to and the question itself.
 */
data class Question(
    val sectionId: Int? = null,
    val question: QuestionsItem? = null
)
