/*
 * Runs the two search use cases and publishes every BaseSearch they emit to one LiveData, so an
 * observer cannot tell which lookup produced a value; input returns the view model itself.
 */
package com.talsazo.hrd.ui.main.search.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talsazo.hrd.data.model.response.base.BaseSearch
import com.talsazo.hrd.ui.main.search.mvvm.domain.FetchPlaylistSearchUseCase
import com.talsazo.hrd.ui.main.search.mvvm.domain.FetchSearchUseCase
import com.talsazo.hrd.ui.main.search.mvvm.model.SearchRequest

class SearchViewModelImpl(
        private val fetchSearchUseCase: FetchSearchUseCase,
        private val fetchPlaylistSearchUseCase: FetchPlaylistSearchUseCase
) : SearchViewModel(), SearchViewModel.Input {

    /**
     * postValue delivers on the main thread whatever thread the result arrives on, and posts made
     * before delivery collapse into the latest one.
     */
    private val _searchResponse = MutableLiveData<BaseSearch>()
    override val searchResponse: LiveData<BaseSearch> = _searchResponse

    override fun fetchSearch(request: SearchRequest) {
        fetchSearchUseCase.execute(request).onSubscribe({
            _searchResponse.postValue(it)
        })
    }

    override fun fetchPlaylistSearchUseCase(request: SearchRequest) {
        fetchPlaylistSearchUseCase.execute(request).onSubscribe({
            _searchResponse.postValue(it)
        })
    }

    override val input: Input
        get() = this
}
