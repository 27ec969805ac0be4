/*
 * Captures Course as a reified Type through the generic superclass for use with Gson.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.success.course.Course
import com.google.gson.reflect.TypeToken

class NewSearchItemAdapterOnBindViewHolderInlinedToDataClassClosure3 : TypeToken<Course>() {

}
