/*
 * Watches the search field, hides the search icon on every edit and debounces typing: each change
 * cancels and restarts a 500 ms Timer, and when the timer fires, the activity's keyword is updated
 * and loadData runs. It shares keyword, timer and isLoadingSearchResult with
 * SearchSuggestionActivity.
 */
package com.talsazo.hrd.ui.main.search.newsearch

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.talsazo.hrd.databinding.ActivitySearchSuggestionBinding

import java.util.Timer
import java.util.TimerTask

class SearchSuggestionActivitySetListenerClosure1x1(private val binding: ActivitySearchSuggestionBinding, private val activity: SearchSuggestionActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        binding.layoutIcSearch.visibility = View.GONE

        // Edits made while results are loading schedule no search at all.
        if (!activity.isLoadingSearchResult) {
            activity.runOnUiThread {
                activity.timer?.cancel()
                activity.timer = Timer()
                // Debounce: search only after typing pauses
                activity.timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // This runs on the Timer thread. Text shorter than two characters, or text
                        // equal to the last searched keyword, is skipped, so typing "ab" and then
                        // pausing twice searches only once.
                        if (binding.edtSearch.text.isNotEmpty() && binding.edtSearch.text.length > 1) {
                            if (binding.edtSearch.text.toString() == activity.keyword) {
                                return
                            }
                            activity.keyword = binding.edtSearch.text.toString()
                            activity.loadData()
                        }
                    }
                }, 500L)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.tvNoSuggestion.text = binding.edtSearch.text.toString()
    }
}
