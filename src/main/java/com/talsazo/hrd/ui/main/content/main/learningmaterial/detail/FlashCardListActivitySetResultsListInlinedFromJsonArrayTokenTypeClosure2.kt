/*
 * Gson type token for reading a JSON array as a collection of flash-card id responses.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.google.gson.reflect.TypeToken

class FlashCardListActivitySetResultsListInlinedFromJsonArrayTokenTypeClosure2 :
    TypeToken<Collection<UgcMainResponse.FlashResponseCardIdResponse>>()
