/*
 * An anonymous-style TypeToken subclass that carries Collection<LearningMaterial> to Gson, letting
 * it build typed LearningMaterial elements from a JSON array.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list

import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.google.gson.reflect.TypeToken

class LearningMaterialListPresenterCallRelatedMaterialLambdaInlinedFromJsonArrayTokenTypeClosure8x1 :
    TypeToken<Collection<LearningMaterial>>()
