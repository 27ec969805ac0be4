/*
 * Subclasses TypeToken so Gson can read a JSON array as ArrayList<Course>, despite type erasure.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.home

import com.talsazo.hrd.data.model.response.success.course.Course
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class HomePresenterCallContentProviderContentTypeLambdaInlinedFromJsonArrayTokenTypeClosure0x1 : TypeToken<ArrayList<Course>>()
