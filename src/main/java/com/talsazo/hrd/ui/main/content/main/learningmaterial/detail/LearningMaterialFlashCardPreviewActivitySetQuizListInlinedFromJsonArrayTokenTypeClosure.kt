/*
 * Gson type token keeping Collection<QuizAnswer?> at runtime so a JSON array of quiz answers can
 * be deserialized into it.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.google.gson.reflect.TypeToken

class LearningMaterialFlashCardPreviewActivitySetQuizListInlinedFromJsonArrayTokenTypeClosure :
    TypeToken<Collection<UgcMainResponse.QuizAnswer?>?>()
