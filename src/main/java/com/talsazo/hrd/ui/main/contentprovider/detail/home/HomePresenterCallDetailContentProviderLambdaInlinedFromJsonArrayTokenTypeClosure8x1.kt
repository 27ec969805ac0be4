/*
 * Subclasses TypeToken so Gson can read a JSON array as ArrayList<Instructor>, despite type
 * erasure.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.home

import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class HomePresenterCallDetailContentProviderLambdaInlinedFromJsonArrayTokenTypeClosure8x1: TypeToken<ArrayList<Instructor>>()
