/*
 * Timer task that, when run, makes the typed text the template search keyword, clears the chosen
 * template and reloads the template list, unless the text still names it.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist

import android.text.Editable
import java.util.TimerTask

class CreatePlaylistActivitySetSelectPlaylistTemplateListenerClosure1x1x1x1 internal constructor(
        private val editable: Editable?,
        private val activity: CreatePlaylistActivity
) : TimerTask() {
    override fun run() {
        // Only search again when the text is not the selected template's name
        if (editable.toString() != activity.playlistTemplate?.name) {
            activity.playlistTemplateSearchKeyword = editable.toString()
            activity.playlistTemplate = null
            activity.clearPlaylistTemplateListAndReload()
        }
    }
}
