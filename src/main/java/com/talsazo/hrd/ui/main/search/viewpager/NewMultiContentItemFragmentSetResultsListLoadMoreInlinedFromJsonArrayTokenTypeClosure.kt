/*
 * Subclassing TypeToken captures Collection<Any> at runtime so Gson can read it.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import com.google.gson.reflect.TypeToken

class NewMultiContentItemFragmentSetResultsListLoadMoreInlinedFromJsonArrayTokenTypeClosure :
    TypeToken<Collection<Any>>(){}
