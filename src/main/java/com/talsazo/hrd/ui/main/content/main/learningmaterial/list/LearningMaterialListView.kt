/*
 * Declares the callbacks a presenter uses to push filters, toolbar setup, colours and
 * learning-material data into the learning material list screen.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.learningcontent.LearningContent

interface LearningMaterialListView : BaseMvpView {
    /**
     * Receives the filter options and the sub-categories to filter by as two separate lists.
     */
    fun setFilterList(mFilterList: ArrayList<Filter>, mFilterCategoryList: ArrayList<SubCategory>)
    fun setToolBar()
    fun setLearningMaterialList(mBaseResponseList: BaseResponseList)
    /**
     * Receives the whole DataManager rather than ready colour values.
     */
    fun setViewColor(mDataManager: DataManager)
    fun setLearningMaterialTabList(mLearningContent: LearningContent)
}
