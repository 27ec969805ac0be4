/*
 * Timer task that, when run, makes the typed text the account search keyword, clears the chosen
 * share account and reloads the account list, unless the text still shows that account.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist

import android.text.Editable
import java.util.TimerTask

class CreatePlaylistActivitySetSelectAccountToShareListenerClosure1x1x1x1 internal constructor(
        private val editable: Editable?,
        private val activity: CreatePlaylistActivity
) : TimerTask() {
    override fun run() {
        // Only search again when the text is not the selected account's full name
        if (editable.toString() != String.format("%s %s", activity.playlistAccountToShare?.firstName, activity.playlistAccountToShare?.lastName)) {
            activity.playlistAccountSearchKeyword = editable.toString()
            activity.playlistAccountToShare = null
            activity.clearPlaylistAccountListAndReload()
        }
    }
}
