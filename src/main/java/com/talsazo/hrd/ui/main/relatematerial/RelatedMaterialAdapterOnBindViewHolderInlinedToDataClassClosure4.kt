/*
 * A Gson TypeToken capturing LearningPath so the type is available at runtime for deserialization.
 */
package com.talsazo.hrd.ui.main.relatematerial

import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.google.gson.reflect.TypeToken

class RelatedMaterialAdapterOnBindViewHolderInlinedToDataClassClosure4 : TypeToken<LearningPath>() {}
