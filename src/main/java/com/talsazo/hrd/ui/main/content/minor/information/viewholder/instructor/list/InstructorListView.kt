/*
 * Header callbacks that the presenter triggers; setViewColor hands the view the DataManager it
 * then keeps using.
 */
package com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface InstructorListView : BaseMvpView {

    //region Header

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)

    //endregion
}
