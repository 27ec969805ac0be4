/*
 * Callbacks PagePresenter drives on the page screen; the activity's setToolBar reads the
 * Informative stored by setWebView.
 */
package com.talsazo.hrd.ui.main.menu.more.viewholder.menu.page

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.home.Informative

interface PageView : BaseMvpView {

    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
    fun setWebView(mInformative: Informative)
}
