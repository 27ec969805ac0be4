/*
 * Captures Collection<Playlist> as a Gson TypeToken, keeping the element type when a JSON array is
 * deserialized.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist

import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.google.gson.reflect.TypeToken

class CreatePlaylistActivitySetPlaylistTemplateResultInlinedFromJsonArrayTokenTypeClosure : TypeToken<Collection<Playlist>>()
