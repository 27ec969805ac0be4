/*
 * Declares the callbacks ExamListPresenter drives: setExamList takes each successful response
 * body, and setToolBar and setViewColor receive forwarded presenter calls, alongside BaseMvpView's
 * loading and error hooks.
 */
package com.talsazo.hrd.ui.main.content.main.exam.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter

interface ExamListView : BaseMvpView {
    fun setExamList(mBaseResponseList: BaseResponseList)
    fun setFilterList(mFilterList: ArrayList<Filter>, mFilterCategoryList: ArrayList<SubCategory>)
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
}
