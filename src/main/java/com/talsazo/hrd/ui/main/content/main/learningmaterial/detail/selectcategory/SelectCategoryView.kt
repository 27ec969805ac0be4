/*
 * This is the contract the presenter uses to deliver the fetched list; null or empty shows the
 * no-content state.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selectcategory

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.success.category.SubCategory

interface SelectCategoryView: BaseMvpView {
    fun setCategoryList(categoryList: ArrayList<SubCategory>?)
}
