/*
 * Gson type token that keeps the Collection<ShapeList?> type at runtime so a JSON array can be
 * deserialized into it.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.talsazo.hrd.data.model.response.success.flashcard.ShapeList
import com.google.gson.reflect.TypeToken

class LearningMaterialFlashCardDetailActivityLoadDataLambdaInlinedFromJsonArrayTokenTypeClosure28x1 :
    TypeToken<Collection<ShapeList?>?>()
