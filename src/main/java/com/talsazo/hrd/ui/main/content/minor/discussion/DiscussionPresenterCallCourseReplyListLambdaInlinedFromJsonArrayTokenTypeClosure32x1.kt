/*
 * Subclasses Gson's TypeToken so the generic type Collection<Discussion> survives at runtime for
 * deserialization.
 */
package com.talsazo.hrd.ui.main.content.minor.discussion

import com.talsazo.hrd.data.model.response.success.discussion.Discussion
import com.google.gson.reflect.TypeToken

class DiscussionPresenterCallCourseReplyListLambdaInlinedFromJsonArrayTokenTypeClosure32x1 : TypeToken<Collection<Discussion>>()
