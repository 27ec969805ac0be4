/*
 * Callbacks the presenter uses to hand over the DataManager and to build the toolbar.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.tab

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface LearningPathTabView : BaseMvpView{

    fun setViewColor(mDataManager: DataManager)
    fun setToolBar()
}
