/*
 * Subclasses Gson's TypeToken so that Collection<LearningMaterial> stays readable as a full
 * generic type at runtime, for example when parsing JSON arrays.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.google.gson.reflect.TypeToken

class LearningMaterialArticleDetailPresenterCallContentRelatedMaterialLambdaInlinedFromJsonArrayTokenTypeClosure36x1 : TypeToken<Collection<LearningMaterial>>() {}
