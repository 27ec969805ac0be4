/*
 * Callbacks the presenter uses to color the screen from a DataManager and to set the toolbar
 * title.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.tab

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface ClassesTabView : BaseMvpView {
    fun setViewColor(mDataManager: DataManager)
    fun setToolBar()
}
