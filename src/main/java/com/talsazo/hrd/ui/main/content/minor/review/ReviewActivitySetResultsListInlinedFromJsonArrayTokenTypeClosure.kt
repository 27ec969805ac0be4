/*
 * Captures the generic type Collection<ReviewMessage> in a Gson TypeToken subclass so it survives
 * type erasure.
 */
package com.talsazo.hrd.ui.main.content.minor.review

import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.google.gson.reflect.TypeToken

class ReviewActivitySetResultsListInlinedFromJsonArrayTokenTypeClosure : TypeToken<Collection<ReviewMessage>>()
