/*
 * Gson type token for reading a JSON array into a collection of ProgressResult items.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.talsazo.hrd.data.model.response.success.progresslog.ProgressResult
import com.google.gson.reflect.TypeToken

class FlashCardListActivitySetResultsListInlinedFromJsonArrayTokenTypeClosure :
    TypeToken<Collection<ProgressResult>>()
