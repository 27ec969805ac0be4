/*
 * Runs the OTP step of password reset. The setup methods pass straight through to the attached
 * ForgotPasswordOTPView. Two methods send resend and check requests through DataManager. Each
 * request shows loading, hides it when the response or error arrives, and turns the HTTP code into
 * one view callback. A thrown error goes to showError.
 */
package com.talsazo.hrd.ui.login.forgot.otp

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ForgotPasswordOTPResendRequest
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent

class ForgotPasswordOTPPresenter (
    val mDataManager: DataManager
) : BaseContract<ForgotPasswordOTPView>() {

    override fun attachView(mvpView: ForgotPasswordOTPView) {
        super.attachView(mvpView)
    }

    fun setUI() {
        mvpView?.setUI()
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        // This is the only setup call that gives the view an argument: the presenter's
        // DataManager.
        mvpView?.setViewColor(mDataManager)
    }

    fun setBackgroundImage() {
        mvpView?.setBackgroundImage()
    }

    fun setClickListener() {
        mvpView?.setClickListener()
    }

    fun setDict() {
        mvpView?.setDict()
    }


    /**
     * Asks for a new OTP for referenceId and gives the view the reference id to use next.
     */
    fun callForgotPasswordOTPResend(referenceId:String) {
        mvpView?.showLoading()
        checkViewAttached()
        // The request runs on the IO scheduler, and its callbacks run on the Android main thread
        // so they can touch the view.
        addDisposable(mDataManager.callForgotPasswordOTPResend(ForgotPasswordOTPResendRequest(referenceId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                // A code in neither range only hides the loading indicator.
                when (response.code()) {
                    in ServiceResult.success -> {
                        // If status is non-null, the view keeps the caller's referenceId. If
                        // status is null, the view gets the body's reference_id in its place.
                        if (response.body()!!.status != null) {
                            mvpView?.setOTPResend(referenceId)
                        } else {
                            mvpView?.setOTPResend(response.body()?.reference_id!!)
                        }
                    }
                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }, {e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }))
    }

    fun callResetPasswordOTPCheck(referenceId:String,otp:String) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callResetPasswordOTPCheck(referenceId,otp)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                // When uses the first branch that matches. The exact 404 case must stay above the
                // error range, or a 404 in that range would call showRequestNotSuccess and not
                // setOTPFailed.
                when (response.code()) {
                    in ServiceResult.success -> {
                        mvpView?.setOTPSuccess(referenceId,otp)
                    }
                    // 404 means the entered OTP was rejected
                    ServiceResult.Error_404 -> {
                        mvpView?.setOTPFailed()
                    }
                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }, {e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            }))
    }
}
