/*
 * Subclasses TypeToken with LearningPath so Gson can obtain that type reflectively at runtime.
 */
package com.talsazo.hrd.ui.main.content.minor.relatedcontent

import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.google.gson.reflect.TypeToken

class RelatedContentAdapterOnBindViewHolderInlinedToDataClassClosure4 : TypeToken<LearningPath>()
