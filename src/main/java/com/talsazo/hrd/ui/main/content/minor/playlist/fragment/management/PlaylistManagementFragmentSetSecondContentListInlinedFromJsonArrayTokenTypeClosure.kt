/*
 * Gives Gson the full generic type ArrayList<PlaylistContentSetting> to use when it parses a JSON
 * array.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management

import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.google.gson.reflect.TypeToken

class PlaylistManagementFragmentSetSecondContentListInlinedFromJsonArrayTokenTypeClosure : TypeToken<ArrayList<PlaylistContentSetting>>()
