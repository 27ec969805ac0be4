/*
 * Gson TypeToken subclass that captures the generic Course type for runtime deserialization.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink

import com.talsazo.hrd.data.model.response.success.course.Course
import com.google.gson.reflect.TypeToken

class MaterialWeblinkActivityGetIntentExtrasSectionClosure1x1 : TypeToken<Course>() {
}
