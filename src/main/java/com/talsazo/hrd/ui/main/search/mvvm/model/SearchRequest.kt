/*
 * Carries the search keyword and, for playlist-scoped searches only, a nullable playlist id.
 */
package com.talsazo.hrd.ui.main.search.mvvm.model

class SearchRequest(val playlist_id: Int? = null, val keyword: String)
