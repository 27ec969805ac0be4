/*
 * Relays toolbar and color setup to the attached tab view, and hands it the injected DataManager
 * to read colors from.
 */
package com.talsazo.hrd.ui.main.content.main.coniclex

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.di.ConfigPersistent
import javax.inject.Inject

@ConfigPersistent
class TalsazoXPresenter @Inject constructor(val mDataManager: DataManager) : BaseContract<TalsazoXTabView>() {

    override fun attachView(mvpView: TalsazoXTabView) {
        super.attachView(mvpView)
    }

    fun setToolBar(){
        // The safe call makes this do nothing while no view is attached.
        mvpView?.setToolBar()
    }

    fun setViewColor(){
        mvpView?.setViewColor(mDataManager)
    }

}
