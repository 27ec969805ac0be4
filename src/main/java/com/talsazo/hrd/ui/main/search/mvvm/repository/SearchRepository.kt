/*
 * Defines the two suggestion lookups the use cases call, each taking a SearchRequest and returning
 * an Observable of BaseSearch.
 */
package com.talsazo.hrd.ui.main.search.mvvm.repository

import com.talsazo.hrd.data.model.response.base.BaseSearch
import com.talsazo.hrd.ui.main.search.mvvm.model.SearchRequest

import io.reactivex.Observable

interface SearchRepository {
    fun fetchSearchSuggestions(request: SearchRequest): Observable<BaseSearch>
    fun fetchPlaylistSearchSuggestions(request: SearchRequest): Observable<BaseSearch>
}
