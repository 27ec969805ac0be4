/*
 * Builds a section row from a `SurveySection`. Its questions are sorted by their own sort field
 * and then mapped, and a null question list gives an empty one. The section's number comes from
 * its position, not from the response.
 */
package com.talsazo.hrd.ui.main.content.minor.likertsurvey.model

import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter.LikertSurveyItem
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter.LikertSurveyItemType

data class LikertSurveySection(
    val id: Int = -1,
    val name: String = "",
    val question: List<LikertSurveyQuestion> = emptyList(),
    val sort: Int = -1
) : LikertSurveyItem() {

    companion object {
        fun map(index: Int, response: SurveySection): LikertSurveySection {
            return LikertSurveySection(
                id = response.id,
                name = response.name,
                question = (response.question_list ?: emptyList()).sortedBy { it.sort }
                    .map { LikertSurveyQuestion.map(it) },
                sort = index + 1
            )
        }
    }

    override fun itemType() = LikertSurveyItemType.Section

    override fun isSameItem(oldItem: Any?): Boolean {
        return (oldItem is LikertSurveySection) && id == oldItem.id
    }

    override fun isSameContent(oldItem: Any?): Boolean {
        // Equality includes the nested question list, so a changed answer in any question makes
        // the section's content differ.
        return this == (oldItem as? LikertSurveySection)
    }

}
