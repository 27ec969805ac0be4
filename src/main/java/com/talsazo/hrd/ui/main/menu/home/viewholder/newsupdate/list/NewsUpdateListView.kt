/*
 * Screen contract that the presenter calls with the loaded news page, toolbar setup and colors
 * taken from the DataManager.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList

interface NewsUpdateListView : BaseMvpView {

    fun setNewsUpdateList(mBaseResponseList: BaseResponseList)

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)
}
