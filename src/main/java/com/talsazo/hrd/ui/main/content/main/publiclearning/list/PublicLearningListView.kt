/*
 * Implemented by the list screen; the presenter calls setPublicLearningList with each successful
 * response body and forwards toolbar and colour setup.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter

import java.util.ArrayList

interface PublicLearningListView : BaseMvpView{
    fun setPublicLearningList(mBaseResponseList: BaseResponseList)

    fun setToolBar()
    fun setViewColor(mDataManager : DataManager)
    /**
     * Receives the available filters together with their subcategory list.
     */
    fun setFilterList(mFilterList: ArrayList<Filter>, mFilterCategoryList: ArrayList<SubCategory>)
}
