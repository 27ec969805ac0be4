/*
 * Fixes Exam as the type argument of a TypeToken for Gson deserialization.
 */
package com.talsazo.hrd.ui.main.content.minor.relatedcontent

import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.google.gson.reflect.TypeToken

class RelatedContentAdapterOnBindViewHolderInlinedToDataClassClosure5 : TypeToken<Exam>()
