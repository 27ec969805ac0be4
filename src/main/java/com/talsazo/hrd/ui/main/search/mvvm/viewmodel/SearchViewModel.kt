/*
 * Declares the search view model contract: callers start lookups through input and observe results
 * on searchResponse, which both lookups share.
 */
package com.talsazo.hrd.ui.main.search.mvvm.viewmodel

import androidx.lifecycle.LiveData

import com.talsazo.core.base.BaseViewModel2
import com.talsazo.hrd.data.model.response.base.BaseSearch
import com.talsazo.hrd.ui.main.search.mvvm.model.SearchRequest

abstract class SearchViewModel : BaseViewModel2() {
    abstract val input: Input

    abstract val searchResponse: LiveData<BaseSearch>

    interface Input {
        fun fetchSearch(request: SearchRequest)
        fun fetchPlaylistSearchUseCase(request: SearchRequest)
    }
}
