/*
 * Callbacks the presenter invokes on the main thread, each receiving the response body of a
 * successful playlist request.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.base.BaseResponseList

interface LearningPlaylistListView : BaseMvpView {

    fun setLearningPlaylistExploreList(baseResponseList: BaseResponseList)

    fun setLearningPlaylistList(baseResponseList: BaseResponseList)

}
