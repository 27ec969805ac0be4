/*
 * These are the view callbacks ExplorePresenter drives: toolbar and color setup, and showing the
 * explore list with the request count.
 */
package com.talsazo.hrd.ui.main.menu.explore

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.explore.Explore

interface ExploreView : BaseMvpView {
    fun setToolBar()
    fun setViewColor(dataManager: DataManager)
    fun setExplore(exploreList: List<Explore>, countStatus: Int)
}
