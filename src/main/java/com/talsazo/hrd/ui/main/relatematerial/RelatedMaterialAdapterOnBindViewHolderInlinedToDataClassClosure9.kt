/*
 * A Gson TypeToken capturing Live so the type is available for deserialization.
 */
package com.talsazo.hrd.ui.main.relatematerial

import com.talsazo.hrd.data.model.response.success.live.Live
import com.google.gson.reflect.TypeToken

class RelatedMaterialAdapterOnBindViewHolderInlinedToDataClassClosure9 : TypeToken<Live>() {}
