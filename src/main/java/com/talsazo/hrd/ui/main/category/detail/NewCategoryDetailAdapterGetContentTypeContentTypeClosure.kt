/*
 * Captures BaseContentType as a Gson TypeToken; only this module can construct it.
 */
package com.talsazo.hrd.ui.main.category.detail

import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.google.gson.reflect.TypeToken

class NewCategoryDetailAdapterGetContentTypeContentTypeClosure internal constructor() : TypeToken<BaseContentType>()
