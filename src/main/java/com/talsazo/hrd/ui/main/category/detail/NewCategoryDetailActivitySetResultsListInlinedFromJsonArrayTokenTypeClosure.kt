/*
 * Captures Collection<Any> as a Gson TypeToken so its generic type survives erasure.
 */
package com.talsazo.hrd.ui.main.category.detail

import com.google.gson.reflect.TypeToken

class NewCategoryDetailActivitySetResultsListInlinedFromJsonArrayTokenTypeClosure: TypeToken<Collection<Any>>()
