/*
 * Adapts the playlist-scoped suggestion lookup to the UseCase base class by handing each
 * SearchRequest to SearchRepository.fetchPlaylistSearchSuggestions, which reads both its
 * playlist_id and its keyword.
 */
package com.talsazo.hrd.ui.main.search.mvvm.domain

import com.talsazo.hrd.core.UseCase
import com.talsazo.hrd.data.model.response.base.BaseSearch
import com.talsazo.hrd.ui.main.search.mvvm.model.SearchRequest
import com.talsazo.hrd.ui.main.search.mvvm.repository.SearchRepository

import io.reactivex.Observable

class FetchPlaylistSearchUseCase(private val repository: SearchRepository) :
        UseCase<SearchRequest, BaseSearch>() {

    override fun createObservable(request: SearchRequest): Observable<BaseSearch> {
        return repository.fetchPlaylistSearchSuggestions(request)
    }
}
