/*
 * Subclasses Gson's TypeToken so that Live is kept as a runtime Type for Gson.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.success.live.Live
import com.google.gson.reflect.TypeToken

class SearchItemAdapterSetSearchItemListTypeClosure9: TypeToken<Live>()
