/*
 * Drives the forgot-password screen. Two request methods send either an email or a
 * username-or-email through DataManager, run the call on the IO scheduler and handle the HTTP
 * response on the main thread. Each response is routed by status code and by the body's status
 * field to a success dialog, an error dialog, OTP selection or a generic failure call on the view.
 * The loading indicator is shown before the call and hidden in both the response and the error
 * handler. The remaining methods only forward setup calls to the view, so each does nothing while
 * no view is attached.
 */
package com.talsazo.hrd.ui.login.forgot

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ForgotPasswordRequest
import com.talsazo.hrd.data.model.response.base.BaseErrorResponse
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class ForgotPasswordPresenter(val mDataManager: DataManager): BaseContract<ForgotPasswordView>() {

    override fun attachView(mvpView: ForgotPasswordView) {
        super.attachView(mvpView)
    }

    fun callForgotPassword(email: String){
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callForgotPassword(ForgotPasswordRequest(email = email))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    mvpView?.hideLoading()
                    // Only codes in ServiceResult.success and Error_500 are handled here; any
                    // other code only hides the loading indicator.
                    when (result.code()) {
                        in ServiceResult.success -> {

                            // The literal status "success" opens the success dialog; any other
                            // status text is shown as an error, or an empty string if it is null.
                            if (result.body()!!.status == "success") {
                                mvpView?.showDialogSuccess()
                            } else {
                                mvpView?.showDialogError(result.body()!!.status?: "")
                            }
                        }
                        ServiceResult.Error_500 -> {
                            mvpView?.showRequestNotSuccess(result.code())
                        }
                    }

                }, { err ->
                    mvpView?.hideLoading()
                    // This handler runs when the call itself fails (for example, no connection)
                    // rather than returning an HTTP code.
                    mvpView?.showError(err)
                }).let { addDisposable(it) }
    }

    fun callForgotPasswordOTPUsernameOrEmail(usernameOremail: String){
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callForgotPasswordOTPEmailUsername(usernameOremail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    mvpView?.hideLoading()
                    when (result.code()) {
                        in ServiceResult.success -> {

                            // In this flow a non-null status carries a message to show. A null
                            // status means the whole body is handed on to startSelectOTP.
                            if (result.body()!!.status != null) {
                                mvpView?.showDialogError(result.body()!!.status?: "")

                            } else {
                                mvpView?.startSelectOTP(result.body()!!)
                            }
                        }
                        ServiceResult.Error_404,ServiceResult.Error_403 -> {
                            val gson: Gson = Gson()
                            // The error body is parsed with Gson into BaseErrorResponse. If its
                            // status is null, the code is shown instead, e.g. "error 404".
                            val message = gson.fromJson(result.errorBody()!!.charStream(), BaseErrorResponse::class.java).status
                            mvpView?.showDialogError(message ?: "error ${result.code()}")
                        }
                        else -> {
                            mvpView?.showRequestNotSuccess(result.code())
                        }
                    }

                }, { err ->
                    mvpView?.hideLoading()
                    mvpView?.showError(err)
                }).let { addDisposable(it) }
    }

    /**
     * This and the following setters just delegate to the view, and the null-safe call skips them
     * when no view is attached.
     */
    fun setBackgroundImage(){
        mvpView?.setBackgroundImage()
    }

    fun setDict(){
        mvpView?.setDict()
    }

    fun setEnableBtnNext(){
        mvpView?.setEnableBtnNext()
    }

    fun setOnClickBtnNext(){
        mvpView?.setOnClickBtnNext()
    }

    fun setOnClickBtnReturnToLogin(){
        mvpView?.setOnClickBtnReturnToLogin()
    }

    fun setProgressDialog(){
        mvpView?.setProgressDialog()
    }

    fun setTextWatcherEmail(){
        mvpView?.setTextWatcherEmail()
    }

    fun setToolBar(){
        mvpView?.setToolBar()
    }

    fun setViewColor(){
        // The view receives the presenter's DataManager to read colour settings itself.
        mvpView?.setViewColor(mDataManager = mDataManager)
    }

}
