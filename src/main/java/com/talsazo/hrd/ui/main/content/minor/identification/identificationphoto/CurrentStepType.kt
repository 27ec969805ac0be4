/*
 * Lists the identification photo steps, each carrying a fixed number from 0 to 8.
 */
package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

/**
 * In this declaration, each step number equals the entry's position in the list.
 */
enum class CurrentStepType(val step: Int) {
    Step0None(step = 0),
    StepSelfies(step = 1),
    StepIdCard(step = 2),
    StepSelfiesAndIdCard(step = 3),
    StepSuccess(step = 4),
    StepContactAdmin(step = 5),
    StepSuggestionSelfies(step = 6),
    StepSuggestionIdCard(step = 7),
    StepSuggestionSelfiesWithIdCard(step = 8)
}
