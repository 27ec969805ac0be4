/*
 * Subclasses TypeToken with PublicLearning, giving Gson that exact type at runtime for
 * deserialization.
 */
package com.talsazo.hrd.ui.main.content.minor.relatedcontent

import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.google.gson.reflect.TypeToken

class RelatedContentAdapterOnBindViewHolderInlinedToDataClassClosure7 : TypeToken<PublicLearning>()
