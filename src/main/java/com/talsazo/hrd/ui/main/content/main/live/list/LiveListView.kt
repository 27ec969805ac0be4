/*
 * Lists the callbacks a live list screen gets from LiveListPresenter. setLiveList receives a
 * successful page, and setToolBar and setViewColor are forwarded from the presenter. The loading
 * and error callbacks the presenter uses come from BaseMvpView.
 */
package com.talsazo.hrd.ui.main.content.main.live.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter
import java.util.ArrayList

interface LiveListView : BaseMvpView {
    fun setLiveList(mBaseResponseList: BaseResponseList)
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
    fun setFilterList(mFilterList: ArrayList<Filter>, mFilterCategoryList: ArrayList<SubCategory>)
}
