/*
 * Subclasses Gson's TypeToken so that Classes is kept as a runtime Type for Gson conversions.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.google.gson.reflect.TypeToken

class SearchItemAdapterSetSearchItemListTypeClosure: TypeToken<Classes>()
