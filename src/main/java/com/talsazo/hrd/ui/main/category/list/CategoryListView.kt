/*
 * Screen contract for the category list: it receives a fetched category page and sets up its
 * toolbar and colours.
 */
package com.talsazo.hrd.ui.main.category.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList

interface CategoryListView : BaseMvpView {
    fun setCategoryList(baseResponseList: BaseResponseList)
    fun setToolBar()
    fun setViewColor(dataManager: DataManager)
}
