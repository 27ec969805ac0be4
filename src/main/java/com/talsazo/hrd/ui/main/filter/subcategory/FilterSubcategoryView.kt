/*
 * The screen side of the sub-category filter; the presenter delivers the fetched list through
 * setSubcategoryList.
 */
package com.talsazo.hrd.ui.main.filter.subcategory

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.success.category.SubCategory

interface FilterSubcategoryView : BaseMvpView {

    fun setSubcategoryList(mSubcategoryList: ArrayList<SubCategory>)
}
