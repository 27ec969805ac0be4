/*
 * Captures LearningMaterial in a Gson TypeToken so Gson gets its reflected Type at runtime.
 */
package com.talsazo.hrd.ui.main.category.detail

import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.google.gson.reflect.TypeToken

class NewCategoryDetailAdapterOnBindViewHolderInlinedToDataClassClosure14 : TypeToken<LearningMaterial>()
