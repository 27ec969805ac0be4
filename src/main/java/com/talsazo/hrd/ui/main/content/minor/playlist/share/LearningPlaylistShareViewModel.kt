package com.talsazo.hrd.ui.main.content.minor.playlist.share

import com.talsazo.hrd.base.BaseViewModel
import com.talsazo.hrd.data.model.response.success.learningplaylist.Collaborate
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistAccount

/**
 * State of the playlist share screen: the accounts suggested, being picked and already sharing the
 * playlist, the chosen role and the collaborators to delete.
 */
class LearningPlaylistShareViewModel : BaseViewModel() {

    var playlistId: Int = 0

    var playlistOwnerDetail: PlaylistAccount? = null

    // Role chosen for the accounts being added; the layout shows it, so a change rebinds.
    var namePosition: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    // Role chosen for the collaborator being edited.
    var namePositionEdit: String = ""

    var editCollaborate: Collaborate? = null

    // A null entry is the loading row of the suggestion list.
    var accountSuggestionList = ArrayList<Collaborate?>()

    var accountSelectingList = ArrayList<Collaborate>()

    var accountSelectedList = ArrayList<Collaborate>()

    var accountDeleteIdList = ArrayList<Int>()
}
