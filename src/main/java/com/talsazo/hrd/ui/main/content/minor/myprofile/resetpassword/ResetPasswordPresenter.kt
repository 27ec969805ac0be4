/*
 * Sends a forced password reset using the stored access token, working on an io thread and
 * answering on the main thread. A success code runs the caller's callback, a 400 passes the parsed
 * field errors to the view, and other error codes and thrown errors go to the view's alert paths.
 * Loading is shown before the call and hidden on every reply or error.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ResetPasswordForce
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.ErrorUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ConfigPersistent
class ResetPasswordPresenter @Inject constructor(val mDataManager: DataManager) : BaseContract<ResetPassworfView>() {

    fun callForceResetPassword(resetPasswordForce: ResetPasswordForce, onSuccess: () -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callForceResetPassword(mDataManager.accessToken, resetPasswordForce)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                // when takes the first branch that matches, so a 400 reaches setCurrentPassword
                // even if the error range also holds it; a code in no branch only hides the
                // loading.
                when (it.code()) {
                    in ServiceResult.success -> onSuccess()
                    // A 400 carries the field errors shown under each password box.
                    ServiceResult.Error_400 -> mvpView?.setCurrentPassword(ErrorUtils.parseResetPasswordResponse(it))
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
        )
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }
}
