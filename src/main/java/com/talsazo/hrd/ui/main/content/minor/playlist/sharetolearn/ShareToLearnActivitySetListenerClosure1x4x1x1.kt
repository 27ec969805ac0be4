package com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn

import android.text.Editable

import java.util.TimerTask

// Runs the account search with the typed keyword once the input is not blank
class ShareToLearnActivitySetListenerClosure1x4x1x1(
    private val editable: Editable?,
    private val activity: ShareToLearnActivity
) : TimerTask() {
    /**
     * This runs on the timer's thread, not the main thread, so the activity calls it makes happen
     * off the UI thread.
     */
    override fun run() {
        editable?.let { searchKeyword ->
            if (!searchKeyword.isBlank()) {
                activity.accountSuggestionSearchKeyword = searchKeyword.toString()
                activity.clearPlaylistAccountListAndReload()
            }
        }
    }
}
