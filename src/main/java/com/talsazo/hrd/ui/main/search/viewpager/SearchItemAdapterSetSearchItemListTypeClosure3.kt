/*
 * Subclasses Gson's TypeToken so that Course is kept as a runtime Type for Gson.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.success.course.Course
import com.google.gson.reflect.TypeToken

class SearchItemAdapterSetSearchItemListTypeClosure3: TypeToken<Course>()
