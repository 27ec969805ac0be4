/*
 * Subclasses Gson's TypeToken so that LearningPath is kept as a runtime Type for Gson conversions.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.google.gson.reflect.TypeToken

class SearchItemAdapterSetSearchItemListTypeClosure4: TypeToken<LearningPath>()
