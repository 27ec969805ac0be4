/*
 * Unpacks a SearchRequest into the SearchService Retrofit calls and leaves the format parameter at
 * its json default.
 */
package com.talsazo.hrd.ui.main.search.mvvm.repository

import com.talsazo.hrd.data.model.response.base.BaseSearch
import com.talsazo.hrd.ui.main.search.mvvm.datasoure.SearchService
import com.talsazo.hrd.ui.main.search.mvvm.model.SearchRequest

import io.reactivex.Observable

class SearchRepositoryImpl(
        private val service: SearchService) : SearchRepository {

    override fun fetchSearchSuggestions(request: SearchRequest): Observable<BaseSearch> {
        // playlist_id is ignored here, so a request built for a playlist still searches site-wide.
        return service.callNewSearchSuggestions(request.keyword)
    }

    override fun fetchPlaylistSearchSuggestions(request: SearchRequest): Observable<BaseSearch> {
        return service.callPlaylistSearchSuggestions(request.playlist_id, request.keyword)
    }
}
