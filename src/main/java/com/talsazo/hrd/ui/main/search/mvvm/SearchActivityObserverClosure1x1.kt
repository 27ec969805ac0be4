/*
 * Casts the stored receiver to SearchActivity and passes each BaseSearch value, null included, to
 * its handleSearch.
 */
package com.talsazo.hrd.ui.main.search.mvvm

import com.talsazo.hrd.data.model.response.base.BaseSearch

class SearchActivityObserverClosure1x1(private val receiver: Any?) : (BaseSearch?) -> Unit {
    override fun invoke(data: BaseSearch?) {
        (this.receiver as SearchActivity).handleSearch(data)
    }
}
