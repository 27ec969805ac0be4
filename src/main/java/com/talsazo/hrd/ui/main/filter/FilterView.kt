/*
 * Contract the filter screen implements for FilterPresenter: it receives the built sections
 * together with the subcategory list, and it sets up the toolbar, colours, dictionary text and the
 * apply and reset button actions.
 */
package com.talsazo.hrd.ui.main.filter

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter

interface FilterView : BaseMvpView {

    fun setFilterList(mFilterList: ArrayList<Filter>, mFilterCategoryList: ArrayList<SubCategory>)

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)

    fun setDict()

    fun onApplyBtnClicked()

    fun onResetBtnClicked()
}
