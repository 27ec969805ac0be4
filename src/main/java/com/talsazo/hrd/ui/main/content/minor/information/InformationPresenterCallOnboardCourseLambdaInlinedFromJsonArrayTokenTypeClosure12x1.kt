/*
 * Subclasses Gson's TypeToken so ArrayList<ReviewMessage> keeps its generic argument at runtime
 * for deserialization.
 */
package com.talsazo.hrd.ui.main.content.minor.information

import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class InformationPresenterCallOnboardCourseLambdaInlinedFromJsonArrayTokenTypeClosure12x1 : TypeToken<ArrayList<ReviewMessage>>() {}
