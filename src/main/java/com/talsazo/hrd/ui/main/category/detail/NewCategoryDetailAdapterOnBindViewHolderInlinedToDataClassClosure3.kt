/*
 * Captures Course in a Gson TypeToken, exposing its reflected Type at runtime.
 */
package com.talsazo.hrd.ui.main.category.detail

import com.talsazo.hrd.data.model.response.success.course.Course
import com.google.gson.reflect.TypeToken

class NewCategoryDetailAdapterOnBindViewHolderInlinedToDataClassClosure3 : TypeToken<Course>()
