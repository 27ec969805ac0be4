package com.talsazo.hrd.ui.main.contentprovider.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList

/**
 * The list and search calls both deliver their page through setContentProviderList.
 */
interface ContentProviderListView : BaseMvpView {
    fun setContentProviderList(mBaseResponseList: BaseResponseList)
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
}
