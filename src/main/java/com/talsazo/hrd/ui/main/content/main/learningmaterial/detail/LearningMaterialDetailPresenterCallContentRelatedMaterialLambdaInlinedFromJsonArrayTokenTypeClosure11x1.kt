/*
 * Captures the generic type Collection<LearningMaterial> so Gson can deserialize a JSON array into
 * LearningMaterial objects.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.google.gson.reflect.TypeToken

class LearningMaterialDetailPresenterCallContentRelatedMaterialLambdaInlinedFromJsonArrayTokenTypeClosure11x1 :
    TypeToken<Collection<LearningMaterial>>()
