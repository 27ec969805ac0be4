/*
 * Declares Retrofit endpoints that return search suggestions as an RxJava Observable, either
 * site-wide or scoped to one playlist id.
 */
package com.talsazo.hrd.ui.main.search.mvvm.datasoure

import com.talsazo.hrd.data.model.response.base.BaseSearch

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchService {

    /**
     * Callers pass only the keyword, because format defaults to json for both endpoints.
     */
    @GET("full-text-search/suggestions/")
    fun callNewSearchSuggestions(
            @Query("search") keyWord: String,
            @Query("format") format: String = "json"): Observable<BaseSearch>

    @GET("playlist/{playlist_id}/full-text-search/suggestions/")
    fun callPlaylistSearchSuggestions(
            @Path("playlist_id") playlist_id: Int?,
            @Query("search") keyword: String,
            @Query("format") format: String = "json"): Observable<BaseSearch>
}
