/*
 * Drives the locked-account screen: most methods just forward one setup step to the attached view,
 * and callForgotPassword makes the only network call. Each forwarding method reads mvpView once
 * into a local and calls it with ?., so a step is skipped when no view is attached.
 * callForgotPassword runs the request on the io scheduler and handles the result on the main
 * thread. It then maps the outcome to one of four view callbacks.
 */
package com.talsazo.hrd.ui.login.lock

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ForgotPasswordRequest
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ConfigPersistent
class AccountLockPresenter
@Inject constructor(val mDataManager: DataManager) : BaseContract<AccountLockView>() {

    override fun attachView(mvpView: AccountLockView) {
        super.attachView(mvpView)
    }

    fun setViewColor() {
        // Hands the injected DataManager to the view, which keeps it for its later steps.
        val mvpView = mvpView
        mvpView?.setViewColor(mDataManager)
    }

    fun setProgressDialog() {
        val mvpView = mvpView
        mvpView?.setProgressDialog()
    }

    fun setTextWatcherEmail() {
        val mvpView = mvpView
        mvpView?.setTextWatcherEmail()
    }

    fun setOnClickBtnSend() {
        val mvpView = mvpView
        mvpView?.setOnClickBtnSend()
    }

    fun setOnClickBtnReturnToLogin() {
        val mvpView = mvpView
        mvpView?.setOnClickBtnReturnToLogin()
    }

    fun setShowAccountLocked() {
        val mvpView = mvpView
        mvpView?.setShowAccountLocked()
    }

    fun setBackgroundImage() {
        val mvpView = mvpView
        mvpView?.setBackgroundImage()
    }

    fun setDict() {
        val mvpView = mvpView
        mvpView?.setDict()
    }

    fun setEnableBtnSend() {
        val mvpView = mvpView
        mvpView?.setEnableBtnSend()
    }

    fun callForgotPassword(email: String) {
        // The callbacks below still use mvpView?. because the response can arrive after the view
        // is gone.
        checkViewAttached()
        mDataManager.callForgotPassword(ForgotPasswordRequest(email))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.code() in ServiceResult.success) {
                        if (response.body()!!.status == "success")
                            mvpView?.showDialogSuccess()
                        else
                            mvpView?.showDialogError(response.body()!!.status ?: "")
                    } else {
                        mvpView?.showRequestNotSuccess(response.code())
                    }

                }, { e ->
                    mvpView?.showError(e)
                })
    }
}
