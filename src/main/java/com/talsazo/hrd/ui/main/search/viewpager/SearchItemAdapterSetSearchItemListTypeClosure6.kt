/*
 * Subclasses Gson's TypeToken so that Activity is kept as a runtime Type for Gson conversions.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.google.gson.reflect.TypeToken

class SearchItemAdapterSetSearchItemListTypeClosure6: TypeToken<Activity>()
