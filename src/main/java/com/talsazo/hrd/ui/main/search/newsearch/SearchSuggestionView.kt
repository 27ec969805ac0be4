/*
 * Declares the screen callbacks the suggestion presenter drives, chiefly setSuggestionList for
 * results, plus setup hooks for views, listeners, the adapter and tabs.
 */
package com.talsazo.hrd.ui.main.search.newsearch

import android.text.SpannableString

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.base.BaseSearch

interface SearchSuggestionView: BaseMvpView {

    fun setView(viewType: String)

    fun setListener()

    fun setAdapter()

    fun setSuggestionList(mSearchResponse: BaseSearch)

    fun setBold(phrase: String): SpannableString

    fun setTabLayout(tabPosition: Int)

    fun isShowKeyboard(isShow: Boolean)

    fun setSuggestionItem()

    fun setProviderSuggestionItem()
}
