/*
 * Drives the password-reset screen. It sends either a plain reset or an OTP-based reset through
 * DataManager and maps each reply's HTTP status to a view dialog or error call. Both requests run
 * on the IO scheduler and report back on the main thread, and the loader is hidden on every reply
 * and on failure. Every other method only forwards a setup call to the attached view.
 */
package com.talsazo.hrd.ui.login.reset

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ResetPasswordRequest
import com.talsazo.hrd.data.model.request.ResetPasswordRequestOTP
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.ErrorUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Keeps the DataManager used by both network calls and handed to the view for colour setup.
 */
@ConfigPersistent
class ResetPasswordPresenter(val mDataManager: DataManager) : BaseContract<ResetPasswordView>() {

    override fun attachView(mvpView: ResetPasswordView) {
        super.attachView(mvpView)
    }

    /**
     * Shows the loader before subscribing, and passes the subscription to addDisposable.
     */
    fun callResetPassword(resetPasswordRequest: ResetPasswordRequest) {
        mvpView?.showLoading()
        checkViewAttached()

        addDisposable(mDataManager.callResetPassword(resetPasswordRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()

                // Branch order matters: Error_400 is tested before the general error range, so a
                // 400 reply gets the parsed error dialog rather than the bare status code, even if
                // that range also holds 400. A code that no branch matches ends with only the
                // loader hidden.
                when (it.code()) {
                    in ServiceResult.success -> {
                        mvpView?.showDialogSuccess()
                    }

                    ServiceResult.Error_400 -> {
                        mvpView?.showDialogError(ErrorUtils.parseResetPasswordResponse(it))
                    }

                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }

            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
        )
    }

    /**
     * Uses the same flow and status handling as callResetPassword, but builds the request itself
     * from the four strings plus a fixed leading value of 4.
     */
    fun callResetPasswordOTP(new_password: String, confirm_password: String, token: String, reference_id: String) {
        mvpView?.showLoading()
        checkViewAttached()

        addDisposable(mDataManager.callResetPasswordOTP(ResetPasswordRequestOTP(4, new_password, confirm_password, token, reference_id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({



                mvpView?.hideLoading()

                when (it.code()) {
                    in ServiceResult.success -> {
                        mvpView?.showDialogSuccess()
                    }

                    ServiceResult.Error_400 -> {
                        mvpView?.showDialogError(ErrorUtils.parseResetPasswordResponse(it))
                    }

                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }

            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
        )
    }

    /**
     * This and each later method only call the view method of the same name, so they do nothing
     * while mvpView is null.
     */
    fun setBackgroundImage() {
        mvpView?.setBackgroundImage()
    }

    fun setDict() {
        mvpView?.setDict()
    }

    fun setEnableBtnResetPassword() {
        mvpView?.setEnableBtnResetPassword()
    }

    fun setOnClickBtnResetPassword() {
        mvpView?.setOnClickBtnResetPassword()
    }

    fun setOnClickBtnReturnToLogin() {
        mvpView?.setOnClickBtnReturnToLogin()
    }

    fun setOnClickBtnShowPassword() {
        mvpView?.setOnClickBtnShowPassword()
    }

    fun setOnClickBtnShowPassword2() {
        mvpView?.setOnClickBtnShowPassword2()
    }
    fun setOnUpdatePasswordField() {
        mvpView?.setOnUpdatePasswordField()
    }
    fun setOnUpdatePasswordField2() {
        mvpView?.setOnUpdatePasswordField2()
    }


    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setTextWatcherConfirmPassword() {
        mvpView?.setTextWatcherConfirmPassword()
    }

    fun setTextWatcherNewPassword() {
        mvpView?.setTextWatcherNewPassword()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    /**
     * This is the only forwarder that passes data, the presenter's DataManager, to the view.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
