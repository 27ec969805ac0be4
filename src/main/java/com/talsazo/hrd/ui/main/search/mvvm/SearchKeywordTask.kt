/*
 * Runs on the Timer's thread after the debounce delay. It starts a search through
 * activity.loadData only when the field holds at least two characters and the text differs from
 * activity.keyword.
 */
package com.talsazo.hrd.ui.main.search.mvvm

import com.talsazo.hrd.databinding.ActivitySearchSuggestionBinding
import java.util.TimerTask

class SearchKeywordTask(
    private val binding: ActivitySearchSuggestionBinding,
    private val activity: SearchActivity
): TimerTask() {
    override fun run() {
        if (binding.edtSearch.text.length > 1 && binding.edtSearch.text.toString() != activity.keyword) {
            activity.keyword = binding.edtSearch.text.toString()
            activity.loadData()
        }
    }

}
