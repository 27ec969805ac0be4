/*
 * Holds Activity as the TypeToken type argument so Gson can deserialize into it.
 */
package com.talsazo.hrd.ui.main.content.minor.relatedcontent

import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.google.gson.reflect.TypeToken

class RelatedContentAdapterOnBindViewHolderInlinedToDataClassClosure6 : TypeToken<Activity>()
