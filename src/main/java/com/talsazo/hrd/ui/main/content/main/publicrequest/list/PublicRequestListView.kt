/*
 * Declares the screen callbacks the presenter drives: toolbar and color setup, and tab enabling
 * from the count and flags.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface PublicRequestListView : BaseMvpView {

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)

    fun setEnableTablayout(countStatus: Int, isShowInquiry: Boolean, isShowKms: Boolean)
}
