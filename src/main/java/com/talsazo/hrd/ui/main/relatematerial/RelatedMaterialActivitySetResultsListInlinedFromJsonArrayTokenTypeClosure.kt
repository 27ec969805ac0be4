/*
 * Subclassing Gson's TypeToken keeps Collection<LearningMaterial> available at runtime for generic
 * deserialization.
 */
package com.talsazo.hrd.ui.main.relatematerial

import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.google.gson.reflect.TypeToken

class RelatedMaterialActivitySetResultsListInlinedFromJsonArrayTokenTypeClosure: TypeToken<Collection<LearningMaterial>>() {}
