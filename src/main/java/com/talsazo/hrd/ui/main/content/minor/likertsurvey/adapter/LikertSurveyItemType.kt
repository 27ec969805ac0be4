/*
 * Fixed view-type ids for the three row kinds: 0 is a question, 1 a result and 2 a section.
 * getById maps null or any unknown id, such as 5, to Section.
 */
package com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter

sealed class LikertSurveyItemType(val id: Int) {
    object Question : LikertSurveyItemType(0)
    object Result : LikertSurveyItemType(1)
    object Section : LikertSurveyItemType(2)

    companion object {
        fun getById(id: Int?): LikertSurveyItemType {
            return when (id) {
                Question.id -> Question
                Result.id -> Result
                else -> Section
            }
        }
    }
}
