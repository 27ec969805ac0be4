/*
 * A Gson TypeToken capturing Course so the type is available for deserialization.
 */
package com.talsazo.hrd.ui.main.relatematerial

import com.talsazo.hrd.data.model.response.success.course.Course
import com.google.gson.reflect.TypeToken

class RelatedMaterialAdapterOnBindViewHolderInlinedToDataClassClosure3 : TypeToken<Course>() {}
