/*
 * Subclasses Gson's TypeToken to capture Collection<Discussion> when reading a JSON array.
 */
package com.talsazo.hrd.ui.main.content.minor.discussion

import com.talsazo.hrd.data.model.response.success.discussion.Discussion
import com.google.gson.reflect.TypeToken

class DiscussionActivitySetResultsListInlinedFromJsonArrayTokenTypeClosure : TypeToken<Collection<Discussion>>()
