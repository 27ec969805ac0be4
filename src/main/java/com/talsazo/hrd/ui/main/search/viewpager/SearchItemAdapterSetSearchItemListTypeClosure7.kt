/*
 * Subclasses Gson's TypeToken so that PublicLearning is kept as a runtime Type that Gson can use
 * when converting data.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.google.gson.reflect.TypeToken

class SearchItemAdapterSetSearchItemListTypeClosure7: TypeToken<PublicLearning>()
