/*
 * Callbacks that AccountLockPresenter calls on the locked-account screen: setup steps for colors,
 * texts, listeners and the progress dialog, plus the two body outcomes of a forgot-password
 * response.
 */
package com.talsazo.hrd.ui.login.lock

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface AccountLockView : BaseMvpView {
    fun setBackgroundImage()
    fun setDict()
    fun setEnableBtnSend()
    fun setOnClickBtnReturnToLogin()
    fun setOnClickBtnSend()
    fun setProgressDialog()
    fun setTextWatcherEmail()
    fun setViewColor(mDataManager: DataManager)
    fun setShowAccountLocked()
    fun showDialogError(status: String)
    fun showDialogSuccess()

}
