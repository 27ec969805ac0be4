/*
 * Subclasses Gson's TypeToken so that Exam is kept as a runtime Type for Gson.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.google.gson.reflect.TypeToken

class SearchItemAdapterSetSearchItemListTypeClosure5: TypeToken<Exam>()
