package com.talsazo.hrd.ui.main.content.minor.likertsurvey.viewmodel

import com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter.LikertSurveyItem

/**
 * What the Likert survey screens show: the survey's rows (sections, questions...) in order.
 */
typealias LikertSurveyState = List<LikertSurveyItem>
