/*
 * Callback through which a question row hands over a copy of its item carrying the new answer.
 */
package com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter

import com.talsazo.hrd.ui.main.content.minor.likertsurvey.model.LikertSurveyQuestion

interface LikertSurveyListener {
    fun onQuestionUpdated(question: LikertSurveyQuestion)
}
