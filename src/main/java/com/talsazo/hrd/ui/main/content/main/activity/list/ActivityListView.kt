/*
 * Declares the calls the presenter makes for list results, colours and toolbar. The loading and
 * error calls it also uses come from BaseMvpView.
 */
package com.talsazo.hrd.ui.main.content.main.activity.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.filter.Filter

interface ActivityListView : BaseMvpView {
    /**
     * Receives the body of each successful response from any of the presenter's five list calls.
     */
    fun setActivityList(mBaseResponseList: BaseResponseList)
    fun setFilterList(mFilterList: ArrayList<Filter>)
    fun setViewColor(mDataManager: DataManager)
    fun setToolBar()
}
