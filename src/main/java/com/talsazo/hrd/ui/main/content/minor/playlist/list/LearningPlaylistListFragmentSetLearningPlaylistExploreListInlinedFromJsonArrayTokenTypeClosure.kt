/*
 * Captures the generic type Collection<Playlist> so that Gson can deserialize a JSON array into
 * playlists.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.list

import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.google.gson.reflect.TypeToken

class LearningPlaylistListFragmentSetLearningPlaylistExploreListInlinedFromJsonArrayTokenTypeClosure :
    TypeToken<Collection<Playlist>>()
