/*
 * Declares what a material-type chooser screen must do: set up its toolbar and apply colours taken
 * from a DataManager.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface ChooseMaterialTypeView : BaseMvpView {

    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)

}
