/*
 * Wraps the Category type in a Gson TypeToken subclass so its type is kept for runtime reflection.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.viewholder

import com.talsazo.hrd.data.model.response.success.category.Category
import com.google.gson.reflect.TypeToken

class PlaylistContentViewHolderSetViewCategoryTypeClosure1x1x1 internal constructor() : TypeToken<Category>()
