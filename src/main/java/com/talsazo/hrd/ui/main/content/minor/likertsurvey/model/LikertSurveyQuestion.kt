/*
 * Holds one Likert question row for the survey list. `map` copies the id, optional flag, name and
 * both end labels from a `BaseQuestion`, and leaves `answer` null. Diffing matches rows by id.
 * Content equality covers every constructor field, including the mutable answer.
 */
package com.talsazo.hrd.ui.main.content.minor.likertsurvey.model

import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter.LikertSurveyItem
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter.LikertSurveyItemType

data class LikertSurveyQuestion(
    var answer: Int? = null,
    val id: Int = -1,
    val isOptional: Boolean = true,
    val labelMax: String = "",
    val labelMin: String = "",
    val name: String = ""
) : LikertSurveyItem() {

    companion object {
        fun map(response: BaseQuestion): LikertSurveyQuestion {
            return LikertSurveyQuestion(
                id = response.id,
                isOptional = response.is_optional,
                labelMax = response.label_max ?: "",
                labelMin = response.label_min ?: "",
                name = response.name
            )
        }
    }

    override fun itemType() = LikertSurveyItemType.Question

    override fun isSameItem(oldItem: Any?): Boolean {
        return (oldItem is LikertSurveyQuestion) && id == oldItem.id
    }

    override fun isSameContent(oldItem: Any?): Boolean {
        // When `oldItem` is another type, the safe cast gives null and the comparison returns
        // false.
        return this == (oldItem as? LikertSurveyQuestion)
    }

}
