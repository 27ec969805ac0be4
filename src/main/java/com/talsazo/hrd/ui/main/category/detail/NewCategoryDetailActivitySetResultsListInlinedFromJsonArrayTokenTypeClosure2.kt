/*
 * Subclasses TypeToken with ArrayList<Filter> so Gson can see the list's element type at runtime.
 */
package com.talsazo.hrd.ui.main.category.detail

import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class NewCategoryDetailActivitySetResultsListInlinedFromJsonArrayTokenTypeClosure2: TypeToken<ArrayList<Filter>>()
