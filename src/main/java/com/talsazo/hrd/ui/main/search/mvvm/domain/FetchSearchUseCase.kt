/*
 * Adapts the site-wide suggestion lookup to the UseCase base class: createObservable passes the
 * SearchRequest to SearchRepository.fetchSearchSuggestions, which uses only its keyword and never
 * its playlist_id.
 */
package com.talsazo.hrd.ui.main.search.mvvm.domain

import com.talsazo.hrd.core.UseCase
import com.talsazo.hrd.data.model.response.base.BaseSearch
import com.talsazo.hrd.ui.main.search.mvvm.model.SearchRequest
import com.talsazo.hrd.ui.main.search.mvvm.repository.SearchRepository

import io.reactivex.Observable

class FetchSearchUseCase(private val repository: SearchRepository) :
        UseCase<SearchRequest, BaseSearch>() {

    override fun createObservable(request: SearchRequest): Observable<BaseSearch> {
        return repository.fetchSearchSuggestions(request)
    }
}
