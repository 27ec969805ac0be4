/*
 * Callbacks the More screen implements so that MorePresenter can set up the toolbar and colours,
 * show informative items and open login.
 */
package com.talsazo.hrd.ui.main.menu.more

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.home.Informative

interface MoreView : BaseMvpView {

    fun startLoginActivity()

    fun startNewLoginActivity()

    fun setToolBar()

    fun setViewColor(dataManager: DataManager)

    fun setInformativeList(informativeList: List<Informative>)
}
