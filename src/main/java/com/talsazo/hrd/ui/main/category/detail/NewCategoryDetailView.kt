/*
 * Declares the callbacks the category-detail presenter drives: toolbar and colour setup, then the
 * fetched category, its subcategory list and a page of content, in that order while a load runs.
 */
package com.talsazo.hrd.ui.main.category.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.category.SubCategory

import java.util.ArrayList

interface NewCategoryDetailView : BaseMvpView {
    fun setToolBar()
    fun setViewColor(dataManager: DataManager)
    fun setCategoryDetail(category: Category)
    fun setMainSubcategoryList(subCategoryList: ArrayList<SubCategory>)
    fun setCategoryContent(model: BaseResponseList)
}
