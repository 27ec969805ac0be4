package com.talsazo.hrd.ui.main.menu.home

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.di.ConfigPersistent
import javax.inject.Inject

/**
 * Super-admin switch: while on, getDict returns the dictionary keys instead of their texts.
 */
@ConfigPersistent
class SuperAdminPresenter @Inject constructor(val mDataManager: DataManager) : BaseContract<SuperAdminView>() {

    fun setHideDict() {
        mvpView?.setHideDict(mDataManager.superAdmin)
    }

    fun toggleHideDict() {
        mDataManager.saveSuperAdmin(!mDataManager.superAdmin)
        setHideDict()
    }
}
