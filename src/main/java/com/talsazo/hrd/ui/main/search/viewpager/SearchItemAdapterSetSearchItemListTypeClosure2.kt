/*
 * Subclasses Gson's TypeToken so that Survey is kept as a runtime Type for Gson.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.google.gson.reflect.TypeToken

class SearchItemAdapterSetSearchItemListTypeClosure2: TypeToken<Survey>()
