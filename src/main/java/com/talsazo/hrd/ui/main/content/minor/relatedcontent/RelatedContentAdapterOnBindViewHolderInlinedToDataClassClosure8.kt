/*
 * Captures Classes in a TypeToken subclass so Gson can resolve it at runtime.
 */
package com.talsazo.hrd.ui.main.content.minor.relatedcontent

import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.google.gson.reflect.TypeToken

class RelatedContentAdapterOnBindViewHolderInlinedToDataClassClosure8 : TypeToken<Classes>()
