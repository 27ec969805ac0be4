/*
 * A Gson TypeToken that captures Collection<Discussion>, so a JSON array deserializes into that
 * generic type despite type erasure.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.discussion

import com.talsazo.hrd.data.model.response.success.discussion.Discussion
import com.google.gson.reflect.TypeToken

class DiscussionFragmentSetResultsListInlinedFromJsonArrayTokenTypeClosure() : TypeToken<Collection<Discussion>>() {

}
