/*
 * Callbacks the presenter makes into the tab fragment for colors and the toolbar.
 */
package com.talsazo.hrd.ui.main.content.main.coniclex

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface TalsazoXTabView : BaseMvpView {
    fun setViewColor(mDataManager: DataManager)
    fun setToolBar()
}
