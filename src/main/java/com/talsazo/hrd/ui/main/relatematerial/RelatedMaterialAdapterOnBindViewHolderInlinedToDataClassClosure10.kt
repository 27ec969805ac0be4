/*
 * A Gson TypeToken capturing LearningMaterial, so the type is available at runtime for
 * deserialization.
 */
package com.talsazo.hrd.ui.main.relatematerial

import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.google.gson.reflect.TypeToken

class RelatedMaterialAdapterOnBindViewHolderInlinedToDataClassClosure10 : TypeToken<LearningMaterial>() {}
