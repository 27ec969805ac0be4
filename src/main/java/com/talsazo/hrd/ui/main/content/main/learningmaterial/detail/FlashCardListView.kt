/*
 * Screen contract that adds toolbar setup and view coloring to BaseMvpView.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface FlashCardListView : BaseMvpView {

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)
}
