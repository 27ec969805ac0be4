/*
 * Records Live as a TypeToken type argument for Gson to read at runtime.
 */
package com.talsazo.hrd.ui.main.content.minor.relatedcontent

import com.talsazo.hrd.data.model.response.success.live.Live
import com.google.gson.reflect.TypeToken

class RelatedContentAdapterOnBindViewHolderInlinedToDataClassClosure9 : TypeToken<Live>()
