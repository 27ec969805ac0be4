/*
 * Callbacks the learning-path list presenter drives for list results and toolbar and color setup,
 * plus filter data; loading and error calls come from the base view.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter

import java.util.ArrayList

interface LearningPathListView : BaseMvpView {
    fun setLearningPathList(mBaseResponseList: BaseResponseList)
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
    /**
     * Takes filters and sub-categories as two separate lists.
     */
    fun setFilterList(mFilterList : ArrayList<Filter>,mFilterCategoryList : ArrayList<SubCategory>)
}
