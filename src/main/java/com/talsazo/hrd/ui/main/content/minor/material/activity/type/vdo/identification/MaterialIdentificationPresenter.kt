/*
 * Runs the identification checkpoint flow for a video material. Each public method starts one
 * DataManager request on the io scheduler, receives the result on the Android main thread, and
 * turns the HTTP code into a call on the attached view. Success bodies flagged is_reset or
 * is_canceled, or whose is_complete_take_photo is false, send the view to flowReset instead of the
 * normal result. callCourseIdentifyStatus chains into callIdentificationLoginManagement when the
 * body is not verified. Every subscription is handed to addDisposable, so the base contract holds
 * its lifetime.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.identification

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.identification.ButtonOTPStatus
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.data.model.response.success.identification.SendMethodRequest
import com.talsazo.hrd.data.model.response.success.identification.SendValidateOTP
import com.talsazo.hrd.data.model.response.success.identification.SendValidateStatus
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import retrofit2.Response

@ConfigPersistent
class MaterialIdentificationPresenter constructor(val mDataManager: DataManager) : BaseContract<MaterialIdentificationView>() {

    /**
     * Fetches one checkpoint and either resets the flow or opens the identification popup.
     * userSendMethod is echoed back to the view on both the popup and the 404 path.
     */
    fun callCheckPoint(checkpointId: Int, userSendMethod: Int?) {
        // With no view attached, no request is subscribed and nothing happens.
        if (isViewAttached) {
            addDisposable(mDataManager.callCheckPoint(checkpointId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ r ->

                        when (r.code()) {
                            // The `when` branches are tried top to bottom, so 400 and 404 are
                            // handled here even if ServiceResult.error also covers them. A code
                            // that falls in no branch produces no view call at all.
                            ServiceResult.Error_400 -> {
                                mvpView?.flowReset()
                            }
                            ServiceResult.Error_404 -> {
                                // The 404 popup gets the caller's send method, so it can tell
                                // which sending method failed.
                                mvpView?.showIdentificationErrorPopup(userSendMethod)
                            }
                            in ServiceResult.success -> {

                                // Writes the caller's send method into the body before the popup
                                // reads it back. This assumes a success response always has a
                                // body.
                                r.body()!!.user_send_method = userSendMethod

                                // Null flags from the safe calls compare unequal, so they do not
                                // reset. For example, is_reset=null, is_canceled=null and
                                // is_complete_take_photo=null opens the popup. Only an explicit
                                // is_complete_take_photo=false resets.
                                if(r.body()?.is_reset == true || r.body()?.is_canceled == true || r.body()?.is_complete_take_photo == false){
                                    mvpView?.flowReset()
                                }else{
                                    //success
                                    //response have is_reset, datetime_resend_otp, is_active_otp, user_send_method
                                    mvpView?.showIdentificationPopup(r.body() as Checkpoint,
                                            r.body()?.user_send_method,
                                            ButtonOTPStatus(
                                                    r.body()?.datetime_resend_otp,
                                                    r.body()?.is_active_otp))
                                }
                            }
                            in ServiceResult.error -> {
                                // Error codes not matched by an earlier branch are passed to the
                                // view as a plain number.
                                mvpView?.showRequestNotSuccess(r.code())
                            }
                        }
                    }, {
                        // A timeout goes to onRequestTimeout without hideLoading. Any other
                        // failure first hides the loading state, then shows the throwable.
                        if(it is SocketTimeoutException) {
                            mvpView?.onRequestTimeout()
                        } else {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                    }))
        }
    }

    /**
     * Validates a checkpoint by OTP or by status, depending on which payload is given. belongIn is
     * not used here and is passed straight through to setValidateComplete.
     */
    fun callCheckPointValidate(csrftoken: String, checkpointId: Int, sendValidateOTP: SendValidateOTP?, sendValidateStatus: SendValidateStatus?, belongIn: Int) {

        // The OTP payload wins when both are given. When it is null, sendValidateStatus must be
        // non-null, or the `!!` below throws.
        val single: Single<Response<IdentifyStatus>> = if(sendValidateOTP != null){
            mDataManager.callCheckPointValidateOTP(csrftoken, checkpointId, sendValidateOTP)
        }else{
            mDataManager.callCheckPointValidateStatus(csrftoken, checkpointId, sendValidateStatus!!)
        }

        // The Single is created before this check, but it is only subscribed when a view is
        // attached.
        if (isViewAttached) {
            addDisposable(single
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ r ->

                        when (r.code()) {
                            // Unlike callCheckPoint, there is no 404 branch. A 404 reaches the
                            // view only if ServiceResult.error contains it.
                            ServiceResult.Error_400 -> {
                                mvpView?.flowReset()
                            }
                            in ServiceResult.success -> {
                                //success

                                if(r.body()!!.is_reset == true || r.body()!!.is_canceled == true || r.body()!!.is_complete_take_photo == false){
                                    mvpView?.flowReset()
                                }else{
                                    // Only the status path can reach stampAndLogout, and only for
                                    // status -9. Any other status, or the OTP path, completes
                                    // validation normally.
                                    if(sendValidateStatus != null && sendValidateStatus.status == -9)
                                    {
                                        mvpView?.stampAndLogout()
                                    }else{
                                        mvpView?.setValidateComplete(r.body() as IdentifyStatus, belongIn)
                                    }
                                }
                            }
                            in ServiceResult.error -> {
                                mvpView?.showRequestNotSuccess(r.code())
                            }
                        }
                    }, {
                        if(it is SocketTimeoutException) {
                            mvpView?.onRequestTimeout()
                        } else {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                    }))
        }
    }

    /**
     * Asks the server to send an OTP, wrapping userSendMethod in a SendMethodRequest. The success
     * body is cast to ButtonOTPStatus and used to refresh the request button.
     */
    fun callCourseIdentificationSendOTP(csrftoken: String, courseId: Int, progressId: Int, checkpointId: Int, userSendMethod: Int) {
        if (isViewAttached) {
            addDisposable(mDataManager.callCourseIdentificationSendOTP(csrftoken, courseId, progressId, checkpointId, SendMethodRequest(userSendMethod))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ r ->

                        when (r.code()) {
                            // There is no 400 reset branch here. A 404 shows the identification
                            // error popup for the same send method.
                            ServiceResult.Error_404 -> {
                                mvpView?.showIdentificationErrorPopup(userSendMethod)
                            }
                            in ServiceResult.success -> {
                                //success
                                mvpView?.updateRequestOTPBtn(r.body() as ButtonOTPStatus)
                            }
                            in ServiceResult.error -> {
                                mvpView?.showRequestNotSuccess(r.code())
                            }
                        }
                    }, {
                        if(it is SocketTimeoutException) {
                            mvpView?.onRequestTimeout()
                        } else {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                    }))
        }
    }

    /**
     * Loads the identification status for a course. belongIn and isFormRecheck are only forwarded
     * to setIdentifyPopup.
     */
    fun callCourseIdentifyStatus(courseId: Int, identificationProgressId: Int, belongIn: Int, isFormRecheck: Boolean) {
        if (isViewAttached) {
            addDisposable(mDataManager.callCourseIdentifyStatus(courseId, identificationProgressId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ r ->

                        when (r.code()) {
                            ServiceResult.Error_400 -> {
                                mvpView?.flowReset()
                            }
                            in ServiceResult.success -> {
                                //success
                                if(r.body()!!.is_reset == true || r.body()!!.is_canceled == true || r.body()!!.is_complete_take_photo == false){
                                    mvpView?.flowReset()
                                }else{
                                    // The `let` is skipped when the body is null. With the `!!`
                                    // checks just above, that cannot happen at this point.
                                    r.body()?.let {
                                        // A verified identification opens the identify popup. An
                                        // unverified one starts callIdentificationLoginManagement,
                                        // a second request whose result arrives through
                                        // setIdentificationPhoto.
                                        if (it.identification_is_verify) {
                                            mvpView?.setIdentifyPopup(r.body() as IdentifyStatus, belongIn, isFormRecheck)
                                        } else {
                                            callIdentificationLoginManagement()
                                        }
                                    }
                                }
                            }
                            in ServiceResult.error -> {
                                mvpView?.showRequestNotSuccess(r.code())
                            }
                        }
                    }, {
                        if(it is SocketTimeoutException) {
                            mvpView?.onRequestTimeout()
                        } else {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                    }))
        }
    }

    /**
     * Fetches the login-management progress and shows its checkpoint photo. It calls
     * checkViewAttached instead of using the isViewAttached guard, so it also runs as the
     * unverified follow-up from callCourseIdentifyStatus.
     */
    fun callIdentificationLoginManagement(){
        checkViewAttached()
        addDisposable(mDataManager.callIdentificationLoginManagementProgress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ r ->

                    when (r.code()) {
                        in ServiceResult.success -> {
                            //success
                            mvpView?.setIdentificationPhoto(r.body() as Checkpoint)
                        }
                        in ServiceResult.error -> {
                            // No 400 or 404 branch exists here. Success and error are the only
                            // outcomes the view sees.
                            mvpView?.showRequestNotSuccess(r.code())
                        }
                    }
                }, {
                    // Unlike the guarded methods, a non-timeout failure here shows the error
                    // without calling hideLoading first.
                    if(it is SocketTimeoutException) {
                        mvpView?.onRequestTimeout()
                    } else {
                        mvpView?.showError(it)
                    }
                }))
    }

    /**
     * Fetches the final identification result after the video. isVDOEndFullScreen is passed
     * through unchanged so the view can tell how playback ended.
     */
    fun callIdentificationStatusResult(courseId: Int, identificationProgressId: Int, isVDOEndFullScreen: Boolean) {
        if (isViewAttached) {
            addDisposable(mDataManager.callIdentificationStatusResult(courseId, identificationProgressId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ r ->

                        when (r.code()) {
                            ServiceResult.Error_400 -> {
                                mvpView?.flowReset()
                            }
                            in ServiceResult.success -> {
                                //success
                                if(r.body()?.is_reset == true || r.body()?.is_canceled == true || r.body()?.is_complete_take_photo == false){
                                    mvpView?.flowReset()
                                }else{
                                    // r.body() is passed as is, so the view receives null if a
                                    // success response has no body.
                                    mvpView?.setIdentificationStatusResult(r.body(), isVDOEndFullScreen)
                                }
                            }
                            in ServiceResult.error -> {
                                mvpView?.showRequestNotSuccess(r.code())
                            }
                        }
                    }, {
                        if(it is SocketTimeoutException) {
                            mvpView?.onRequestTimeout()
                        } else {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                    }))
        }
    }

    /**
     * Logs out on the server, with no attach check. mvpView?.logout() is the only step the view
     * sees after a success code.
     */
    fun callLogout() {
        addDisposable(mDataManager.callNewLogout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ r ->
                    when (r.code()) {
                        in ServiceResult.success -> {
                            // The view's logout runs only after the server call returns a success
                            // code. Errors and timeouts leave the session in place on the client
                            // side.
                            mvpView?.logout()
                        }
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(r.code())
                    }
                }, {
                    if(it is SocketTimeoutException) {
                        mvpView?.onRequestTimeout()
                    } else {
                        mvpView?.showError(it)
                    }
                }))
    }

    /**
     * Refreshes the stored email and phone from the profile, then calls onFinish. onFinish runs
     * only on a success code, never on an error code or a thrown failure, so callers must not rely
     * on it to clear a loading state.
     */
    fun callProfile(onFinish: () -> Unit) {
        checkViewAttached()
        addDisposable(mDataManager.callProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ r ->
                    when (r.code()) {
                        in ServiceResult.success -> {
                            r.body()!!.let {
                                // This cast narrows the non-null body to Profile for the two save
                                // calls below.
                                it as Profile
                                // The email and phone are saved before onFinish runs, so onFinish
                                // can read them back from DataManager.
                                mDataManager.saveEmailProfile(it.email)
                                mDataManager.savePhoneNumberProfile(it.phone)
                                onFinish()
                            }
                        }

                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(r.code())
                    }
                }, {
                    if(it is SocketTimeoutException) {
                        mvpView?.onRequestTimeout()
                    } else {
                        mvpView?.showError(it)
                    }
                }))
    }
}
