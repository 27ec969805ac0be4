/*
 * Abstract contract for a Likert survey screen: state is published through the likertSurvey
 * LiveData, answers are updated per section number, and submission reports success through a
 * callback instead of a return value.
 */
package com.talsazo.hrd.ui.main.content.minor.likertsurvey.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talsazo.core.base.BaseViewModel2
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.model.LikertSurveyQuestion

abstract class LikertSurveyViewModel: BaseViewModel2() {

    abstract val likertSurvey: MutableLiveData<LikertSurveyState>

    abstract fun loadLikertSurvey()

    abstract fun getLikertSurveyResult()

    abstract fun updateQuestion(question: LikertSurveyQuestion, sectionNumber: Int)

    abstract fun isQuestionNotAnswer(sectionNumber: Int): Boolean

    abstract fun submitLikertSurvey(onSuccessAction: (Unit) -> Unit)

}
