/*
 * Survey view model that fetches, on construction, either the survey's sections or its result
 * through LikertSurveyService and publishes them as one list in likertSurvey. Answers are edited
 * by swapping one question inside one section. Each section can be checked for required questions
 * left blank, and submitting flattens all answers into an id-to-answer map. Every network call
 * goes through the private call helper, so loading and errors are reported the same way.
 */
package com.talsazo.hrd.ui.main.content.minor.likertsurvey.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.model.LikertSurveyQuestion
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.model.LikertSurveyResult
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.model.LikertSurveySection
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.service.LikertSurveyService
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Loads the survey's sections (take mode) or its result chart (result mode) as soon as it is
 * built; the state holds one LikertSurveySection per section, or the single LikertSurveyResult.
 */
class LikertSurveyViewModelImpl(
    isTakeSurvey: Boolean,
    private val surveyId: Int,
    private val service: LikertSurveyService
) : LikertSurveyViewModel() {

    override val likertSurvey = MutableLiveData<LikertSurveyState>()

    init {
        if (isTakeSurvey) loadLikertSurvey() else getLikertSurveyResult()
    }

    override fun loadLikertSurvey() = call {
        likertSurvey.postValue(service.getLikertSurvey(surveyId).mapIndexed { i, s -> LikertSurveySection.map(i, s) })
    }

    override fun getLikertSurveyResult() = call {
        likertSurvey.postValue(listOf(LikertSurveyResult.map(service.getLikertSurveyResult(surveyId))))
    }

    override fun updateQuestion(question: LikertSurveyQuestion, sectionNumber: Int) {
        // Only section rows are kept, and if nothing has been loaded yet the edit is dropped.
        val sections = likertSurvey.value?.filterIsInstance<LikertSurveySection>() ?: return
        // Builds a new list in which only the section at sectionNumber is copied; e.g. for
        // sectionNumber 1, sections 0 and 2 are reused and the question with the matching id is
        // replaced. The value is set directly, unlike the postValue loads, so this must run on the
        // main thread.
        likertSurvey.value = sections.mapIndexed { i, section ->
            if (i != sectionNumber) section
            else section.copy(question = section.question.map { if (it.id == question.id) question else it })
        }
    }

    /**
     * True when the section holds a required question with a null answer; an out-of-range index or
     * an unloaded list gives false.
     */
    override fun isQuestionNotAnswer(sectionNumber: Int): Boolean =
        likertSurvey.value?.filterIsInstance<LikertSurveySection>()?.getOrNull(sectionNumber)
            ?.question?.any { !it.isOptional && it.answer == null } ?: false

    override fun submitLikertSurvey(onSuccessAction: (Unit) -> Unit) = call {
        // Unanswered questions are left out, ids and answers are sent as strings, and a repeated
        // id keeps its last answer.
        val answers = likertSurvey.value.orEmpty().filterIsInstance<LikertSurveySection>()
            .flatMap { it.question }.filter { it.answer != null }
            .associate { it.id.toString() to it.answer.toString() }
        service.submitLikertSurvey(answers, surveyId)
        // Reached only when the submit call returns without throwing.
        onSuccessAction(Unit)
    }

    /** Runs [block] through BaseViewModel2.onSuccess, which posts loading and errors. */
    private fun call(block: suspend () -> Unit) {
        // The flow emits the block's Unit once, and the empty success lambda ignores it, since
        // each block posts its own result.
        viewModelScope.launch { onSuccess(flow { emit(block()) }) {} }
    }
}
