package com.talsazo.hrd.ui.login

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.di.ConfigPersistent
import javax.inject.Inject

/**
 * Presenter of the newer login layout. The calls and their outcomes are those of the classic
 * screen; only the screen differs, so it gets its own scoped instance.
 */
@ConfigPersistent
class NewLoginPresenter @Inject constructor(mDataManager: DataManager) : LoginPresenter(mDataManager)
