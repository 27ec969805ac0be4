/*
 * Captures Course as a Gson TypeToken type, keeping the class visible at runtime.
 */
package com.talsazo.hrd.ui.main.content.minor.relatedcontent

import com.talsazo.hrd.data.model.response.success.course.Course
import com.google.gson.reflect.TypeToken

class RelatedContentAdapterOnBindViewHolderInlinedToDataClassClosure3 : TypeToken<Course>()
