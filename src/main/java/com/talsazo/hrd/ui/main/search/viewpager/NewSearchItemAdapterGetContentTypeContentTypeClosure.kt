/*
 * Captures BaseContentType as a runtime Type for Gson; the internal constructor limits
 * instantiation to this module.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.google.gson.reflect.TypeToken

class NewSearchItemAdapterGetContentTypeContentTypeClosure internal constructor() :
    TypeToken<BaseContentType>() {}
