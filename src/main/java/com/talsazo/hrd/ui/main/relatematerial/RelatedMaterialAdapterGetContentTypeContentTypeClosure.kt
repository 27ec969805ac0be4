/*
 * Captures BaseContentType as a Gson TypeToken, so the type is available at runtime for
 * deserialization.
 */
package com.talsazo.hrd.ui.main.relatematerial

import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.google.gson.reflect.TypeToken

internal class RelatedMaterialAdapterGetContentTypeContentTypeClosure : TypeToken<BaseContentType>() {}
