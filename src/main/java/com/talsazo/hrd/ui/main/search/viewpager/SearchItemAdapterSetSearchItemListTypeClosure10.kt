/*
 * Subclasses Gson's TypeToken so that LearningMaterial is kept as a runtime Type that Gson can use
 * when converting data.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.google.gson.reflect.TypeToken

class SearchItemAdapterSetSearchItemListTypeClosure10: TypeToken<LearningMaterial>()
