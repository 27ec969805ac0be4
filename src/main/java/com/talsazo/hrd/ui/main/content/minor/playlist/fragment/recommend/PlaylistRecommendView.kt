/*
 * Callbacks the presenter calls on the main thread after its three playlist-request calls succeed.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.base.BaseResponseList

interface PlaylistRecommendView : BaseMvpView {
    fun setRecommendData(response: BaseResponseList)
    fun onApproveAllSuccess()
    fun onApproveRejectRequestContentSuccess(itemPosition: Int)
}
