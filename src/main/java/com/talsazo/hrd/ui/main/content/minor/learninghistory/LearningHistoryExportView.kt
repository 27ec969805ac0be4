/*
 * MVP view contract through which a presenter hands over the DataManager and asks for the toolbar
 * and dictionary texts to be set.
 */
package com.talsazo.hrd.ui.main.content.minor.learninghistory

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface LearningHistoryExportView : BaseMvpView {

    fun setViewColor(mDataManager: DataManager)

    fun setToolBar()

    fun setDict()
}
