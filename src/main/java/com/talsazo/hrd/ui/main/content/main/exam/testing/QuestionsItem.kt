package com.talsazo.hrd.ui.main.content.main.exam.testing

/**
 * A question as the locally saved question list stores it: its id, its type ("multi-choice"...)
 * and the sub-sections holding the answer status.
 */
data class QuestionsItem(
    val id: Int? = null,
    val type: String? = null,
    val section: SectionList? = null
) {
    data class SectionList(val sections: List<SectionItem?>? = null)

    data class SectionItem(val id: Int? = null, var status: String? = null)
}
