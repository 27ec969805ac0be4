/*
 * Turns a survey result response into chart data. The labels come from indicator names and the
 * values are converted to floats. Both lists are reordered the same way, and the scale top is the
 * largest indicator maximum.
 */
package com.talsazo.hrd.ui.main.content.minor.likertsurvey.model

import com.talsazo.hrd.data.model.response.success.survey.LikertSurveyResultResponse
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter.LikertSurveyItem
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter.LikertSurveyItemType

data class LikertSurveyResult(
    val label: List<String> = emptyList(),
    val max: Float = 0f,
    val value: List<Float> = emptyList()
) : LikertSurveyItem() {

    companion object {
        fun map(response: LikertSurveyResultResponse?): LikertSurveyResult {
            return LikertSurveyResult(
                label = response?.indicators?.map { it.name ?: "" }?.let {
                    // The first entry stays first and the rest follow in reverse order. For
                    // example, [A,B,C,D] becomes [A] + [D,C,B], giving [A,D,C,B]. An empty list
                    // stays empty.
                    it.take(1) + it.reversed().dropLast(1)
                } ?: emptyList(),
                max = response?.indicators?.maxOfOrNull { it.max ?: 0 }?.toFloat() ?: 0f,
                value = response?.value?.map { it.toFloat() }?.let {
                    // Values get the same reordering as labels, so each keeps its position match
                    // with its label.
                    it.take(1) + it.reversed().dropLast(1)
                } ?: emptyList()
            )
        }
    }

    override fun itemType() = LikertSurveyItemType.Result

    override fun isSameItem(oldItem: Any?): Boolean {
        // Any two results count as the same row, so a new result is diffed as a content update of
        // the existing one.
        return true
    }

    override fun isSameContent(oldItem: Any?): Boolean {
        return this == (oldItem as? LikertSurveyResult)
    }

}
