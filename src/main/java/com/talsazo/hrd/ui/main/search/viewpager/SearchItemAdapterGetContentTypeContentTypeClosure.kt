/*
 * Subclasses Gson's TypeToken so that BaseContentType is kept as a runtime Type for Gson
 * conversions.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.google.gson.reflect.TypeToken

class SearchItemAdapterGetContentTypeContentTypeClosure: TypeToken<BaseContentType>()
