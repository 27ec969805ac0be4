/*
 * Wraps the ContentProvider type in a Gson TypeToken subclass so Gson can read that type at
 * runtime.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.viewholder

import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.google.gson.reflect.TypeToken

class PlaylistContentViewHolderSetViewProviderTypeClosure1x1x1 internal constructor() : TypeToken<ContentProvider>()
