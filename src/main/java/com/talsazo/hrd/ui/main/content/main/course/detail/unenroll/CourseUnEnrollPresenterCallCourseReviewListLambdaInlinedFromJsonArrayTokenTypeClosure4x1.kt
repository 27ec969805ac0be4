/*
 * Captures the generic type ArrayList<ReviewMessage> in a Gson TypeToken, so a JSON array can
 * deserialize into review messages.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail.unenroll

import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.google.gson.reflect.TypeToken

class CourseUnEnrollPresenterCallCourseReviewListLambdaInlinedFromJsonArrayTokenTypeClosure4x1 : TypeToken<ArrayList<ReviewMessage>>(){ }
