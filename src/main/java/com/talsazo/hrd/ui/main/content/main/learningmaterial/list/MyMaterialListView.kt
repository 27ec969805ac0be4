/*
 * Declares the toolbar setup and color callbacks the presenter invokes, beyond those of
 * BaseMvpView.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface MyMaterialListView : BaseMvpView {

    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
}
