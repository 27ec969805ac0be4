/*
 * Captures LearningPath in a Gson TypeToken, exposing its reflected Type at runtime.
 */
package com.talsazo.hrd.ui.main.category.detail

import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.google.gson.reflect.TypeToken

class NewCategoryDetailAdapterOnBindViewHolderInlinedToDataClassClosure10 : TypeToken<LearningPath>()
