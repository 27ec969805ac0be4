/*
 * Watches the search field. Each edit copies the typed text into tvNoSuggestion and hides
 * layoutIcSearch. Unless results are already loading, each edit also restarts the activity's
 * shared timer, so that SearchKeywordTask runs only once typing pauses.
 */
package com.talsazo.hrd.ui.main.search.mvvm

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.talsazo.hrd.databinding.ActivitySearchSuggestionBinding
import java.util.Timer

class SearchActivitySetListenerClosure1x1(
    private val binding: ActivitySearchSuggestionBinding,
    private val activity: SearchActivity
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.tvNoSuggestion.text = binding.edtSearch.text.toString()
    }

    override fun afterTextChanged(s: Editable?) {
        binding.layoutIcSearch.visibility = View.GONE
        // While isLoadingSearchResult is true, edits schedule nothing, and any task already
        // pending is left to fire.
        if (!activity.isLoadingSearchResult){
            // Debounce: restart the timer so the search only runs 500 ms after the last change
            activity.runOnUiThread {
                activity.apply {
                    // Cancelling the old Timer drops its pending task and ends its thread, so only
                    // the newest edit's task can fire.
                    timer?.cancel()
                    timer = Timer()
                    timer?.schedule(SearchKeywordTask(binding, this), 500)
                }
            }

        }
    }

}
