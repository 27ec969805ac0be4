/*
 * Screen callbacks that NewFilterPresenter forwards each of its set-up and button calls to.
 */
package com.talsazo.hrd.ui.main.filter

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface NewFilterView : BaseMvpView {

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)

    fun setDict()

    fun onApplyBtnClicked()

    fun onResetBtnClicked()
}
