/*
 * Defines the callbacks a course list screen supplies to its presenter. These cover toolbar and
 * colour setup from the DataManager, delivery of one response page, and filling filter choices.
 */
package com.talsazo.hrd.ui.main.content.main.course.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter

interface CourseListView : BaseMvpView {

    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
    /**
     * Called once for each successful page, with the full response body rather than a list taken
     * out of it.
     */
    fun setCourseList(mBaseResponseList: BaseResponseList)
    fun setFilterList(mFilterList: ArrayList<Filter>, mFilterCategoryList: ArrayList<SubCategory>)
}
