/*
 * Contract the activity implements, so the presenter can style the toolbar and colors and hand
 * over the loaded item.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate

interface NewsUpdateDetailView: BaseMvpView {
    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)

    fun setNewsUpdateDetail(mNewsUpdate: NewsUpdate)
}
