package com.talsazo.hrd.ui.main.content.minor.playlist.share

import android.text.Editable
import java.util.TimerTask

// Reloads the account suggestions once the typed keyword differs from the last searched one.
class LearningPlaylistShareActivityInitListenerClosure1x4x1x1 internal constructor(private val editable: Editable?, private val activity: LearningPlaylistShareActivity) : TimerTask() {
    override fun run() {
        // A null Editable turns into the text "null" here. If the keyword has not changed, the
        // timer does nothing, so firing it again costs nothing.
        if (editable.toString() != activity.accountSuggestionSearchKeyword) {
            activity.accountSuggestionSearchKeyword = editable.toString()
            activity.clearAccountSuggestionListAndReload()
        }
    }
}
