/*
 * Requests a forgot-password OTP for an email and method and passes the outcome to the attached
 * view. callForgotPasswordOTP runs the data manager call on the IO scheduler, handles the response
 * on the main thread, and registers the subscription through addDisposable. The other methods only
 * forward setup calls to the view; they do nothing while no view is attached.
 */
package com.talsazo.hrd.ui.login.forgot.result

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ForgotPasswordOTPRequest
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class ForgotPasswordResultPresenter(val mDataManager: DataManager) :
    BaseContract<ForgotPasswordResultView>() {

    override fun attachView(mvpView: ForgotPasswordResultView) {
        super.attachView(mvpView)
    }

    fun callForgotPasswordOTP(email: String, method: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callForgotPasswordOTP(
            ForgotPasswordOTPRequest(
                email,
                method
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    mvpView?.hideLoading()
                    // Codes are matched against the success and error ranges; a code in neither
                    // range only hides the loading indicator.
                    when (it.code()) {
                        in ServiceResult.success.first .. ServiceResult.success.last -> {
                            // The body and its reference_id must both be non-null, or the !!
                            // operators throw.
                            val referenceId = it.body()!!.reference_id!!
                            mvpView?.setOTPsendSuccess(referenceId)
                        }
                        in ServiceResult.error.first .. ServiceResult.error.last -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                },
                {
                    // Errors emitted by the call arrive here rather than as a status code.
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
            .let { addDisposable(it) }
    }

    fun setToolBar(){
        mvpView?.setToolBar()
    }

    fun setUI(){
        mvpView?.setUI()
    }

    fun setDict(){
        mvpView?.setDict()
    }

    fun setBackgroundImage(){
        mvpView?.setBackgroundImage()
    }

    fun setProgressDialog(){
        mvpView?.setProgressDialog()
    }

    fun setClickListener(){
        mvpView?.setClickListener()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
