package com.talsazo.hrd.ui.main.filter

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.di.ConfigPersistent
import javax.inject.Inject

/**
 * NewFilterActivity gets its filter lists through the intent, so this presenter only drives the
 * screen set-up.
 */
@ConfigPersistent
class NewFilterPresenter @Inject constructor(val mDataManager: DataManager) : BaseContract<NewFilterView>() {

    fun setDict() {
        mvpView?.setDict()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    fun setOnClickApplyBtn() {
        mvpView?.onApplyBtnClicked()
    }

    fun setOnClickResetBtn() {
        mvpView?.onResetBtnClicked()
    }
}
