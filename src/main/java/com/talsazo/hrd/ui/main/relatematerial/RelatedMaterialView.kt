/*
 * Declares the screen operations for related material: toolbar and color setup, progress dialog
 * control, and receiving loaded material and filter data.
 */
package com.talsazo.hrd.ui.main.relatematerial

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter

interface RelatedMaterialView : BaseMvpView {
    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)

    fun setProgressDialog()

    /**
     * Showing and hiding the progress dialog presumably depends on setProgressDialog having set it
     * up first.
     */
    fun showDialogProgress()

    fun hideDialogProgress()

    fun setLearningMaterialList(mBaseResponseList: BaseResponseList)

    /**
     * Filters and their category list are passed together in one call.
     */
    fun setFilterList(mFilterList: ArrayList<Filter>, mFilterCategoryList: ArrayList<SubCategory>)
}
