/*
 * Gson TypeToken subclass whose type argument captures Course for generic deserialization.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm

import com.talsazo.hrd.data.model.response.success.course.Course
import com.google.gson.reflect.TypeToken

class MaterialScormActivityGetIntentExtrasSectionClosure1x1 internal constructor() : TypeToken<Course>() {}
