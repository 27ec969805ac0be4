/*
 * Captures the generic type ArrayList<PlaylistContentSetting> so Gson can read a JSON array into
 * that list.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management

import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.google.gson.reflect.TypeToken

class PlaylistManagementFragmentSetContentPlaylistLambdaInlinedFromJsonArrayTokenTypeClosure43x1 : TypeToken<ArrayList<PlaylistContentSetting>>()
