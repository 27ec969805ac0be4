/*
 * Gson type token keeping Collection<FlashResponseCardIdResponse?> at runtime so a JSON array of
 * card results can be deserialized into it.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.google.gson.reflect.TypeToken

class LearningMaterialFlashCardPreviewActivitySetResultsListInlinedFromJsonArrayTokenTypeClosure :
    TypeToken<Collection<UgcMainResponse.FlashResponseCardIdResponse?>?>()
