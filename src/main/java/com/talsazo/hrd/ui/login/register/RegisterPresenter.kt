/*
 * Drives the registration screen. callRegister sends the form answers and, on success, saves the
 * CSRF token from the response cookies, the session id and the returned profile. It then calls
 * callDict, which saves the dictionary and opens the main screen with that profile.
 * callRegisterDetail chains the register form request with the terms-and-privacy publish check.
 * callTermsDetail loads either the terms or the privacy text into a dialog. Each request is
 * registered through addDisposable and observed on the main thread, and a code that falls in
 * neither ServiceResult.success nor ServiceResult.error produces no view call.
 */
package com.talsazo.hrd.ui.login.register

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.register.Register
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.helper.Helper
import com.talsazo.hrd.util.ErrorUtils
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class RegisterPresenter(val mDataManager: DataManager) : BaseContract<RegisterView>() {

    /**
     * Assigned in the first step of callRegisterDetail and read by its final subscriber when the
     * publish check succeeds.
     */
    private lateinit var mRegister: Register
    /**
     * Set from the register response body before callDict runs, since callDict passes it to
     * startMainActivity.
     */
    private lateinit var mProfile: Profile

    override fun attachView(mvpView: RegisterView) {
        super.attachView(mvpView)
    }

    /*****************************************************************************
     * RETRIEVING DATA PROCESS                                                   *
     *****************************************************************************/

    private fun callDict() {
        checkViewAttached()
        addDisposable(
            mDataManager.callDict(csrftoken = mDataManager.getCSRFToken())
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    // The progress dialog opened in callRegister stays up through this dictionary
                    // request, so it is hidden for every outcome before the code is examined.
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The parsed body is turned back into a JSON string with Gson so it
                            // can be stored through saveDict.
                            val dictAsString = Gson().toJson(response.body())
                            mDataManager.saveDict(dictAsString)
                            mDataManager.saveFCMToken("")
                            // The access flag is stored and the profile handed to the main screen
                            // only after the dictionary has been saved.
                            mDataManager.saveAccessLogin(true)
                            mvpView?.startMainActivity(mProfile)
                            mvpView?.saveAccessLogin()
                        }
                        in ServiceResult.error -> {
                            mDataManager.saveCSRFToken("")
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { throwable ->
                    mDataManager.saveCSRFToken("")
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)
                })
        )
    }

    /**
     * Is the only entry point to callDict, so mProfile and the CSRF token are always set before
     * the dictionary is requested.
     */
    fun callRegister(formAnswer: HashMap<String, Any>) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(
            mDataManager.callRegister(detail = formAnswer)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ response ->
                    when (response.code()) {

                        in ServiceResult.success -> {
                            // A success response with no Set-Cookie header makes the !! throw;
                            // RxJava passes that exception to the error callback below, which
                            // hides the dialog and shows the error.
                            for (cookie in response.headers().toMultimap()["Set-Cookie"]!!
                                .asSequence()
                                .filter { it.contains("csrftoken") }) {
                                // Each csrftoken cookie is split into its attributes and the
                                // matching part is split on "="; for "csrftoken=abc; Path=/" this
                                // gives "csrftoken=abc" and then saves "abc".
                                for (searchTag in cookie.split(";").filter { it.contains("csrftoken") }) {
                                    searchTag.trim()
                                    mDataManager.saveCSRFToken(searchTag.split("=")[1])
                                }
                            }

                            // The new account is signed in: its session id goes with later calls, as after a login.
                            Helper.getSessionId(response.headers(), mDataManager)
                            // Stored here rather than passed along, because callDict reads it from
                            // the field when the dictionary arrives.
                            mProfile = response.body()!!
                            // callDict reads the token through getCSRFToken, so it sends the value
                            // saved by the loop above.
                            callDict()
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            // Other error codes carry a message that ErrorUtils extracts for the
                            // registration-failure view, with a null message shown as an empty
                            // string; a 500 gets the generic not-success message instead.
                            if (response.code() != ServiceResult.Error_500) {
                                val errorMessage = ErrorUtils.parseErrorBase(response)
                                mvpView?.setRegisterFail(errorMessage.orEmpty())
                            } else {
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    }
                }, { throwable ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)
                })
        )
    }

    /**
     * The two requests run one after the other through flatMap, and this screen uses showLoading
     * rather than the progress dialog.
     */
    fun callRegisterDetail() {
        mvpView?.showLoading()
        addDisposable(
            mDataManager.callRegisterDetail()
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .flatMap { response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // Kept in the field because flatMap passes only the second response
                            // downstream.
                            mRegister = response.body()!!
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                            clearDisposable()
                        }
                    }
                    // The publish check is started whichever branch matched above.
                    mDataManager.checkIsTermAndPrivacyPublish().subscribeOn(
                        Schedulers.io()
                    )
                }
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // Both results reach the view together only when both requests
                            // succeed.
                            mvpView?.setRegisterDetail(
                                mRegister,
                                response.body()!!
                            )
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                })
        )
    }

    /**
     * The exact string "DIALOG_TYPE_TERMS_CONDITION" selects the terms request and any other value
     * selects the privacy notice; dialogType is handed back to the view with the result.
     */
    fun callTermsDetail(dialogType: String) {
        mvpView?.showDialogProgress()
        // Holds the chosen request, not a data manager.
        val dataManager = if (dialogType == "DIALOG_TYPE_TERMS_CONDITION") {
            mDataManager.callTermsDetail()
        } else {
            mDataManager.callPrivacyNoticeDetail()
        }
        checkViewAttached()
        addDisposable(
            dataManager.subscribeOn(
                Schedulers.io()
            )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The body is passed on even when null, since setDialogPDPA accepts a
                            // nullable response.
                            mvpView?.setDialogPDPA(response.body(), dialogType)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { throwable ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)

                })
        )
    }

    /*****************************************************************************
     * DRAWING VIEW PROCESS                                                      *
     *****************************************************************************/

    fun setBackgroundImage() {
        // These drawing methods only forward to the view, and the safe call makes them do nothing
        // while mvpView is null.
        mvpView?.setBackgroundImage()
    }

    fun setViewColor() {
        // The only drawing call that hands the view the data manager.
        mvpView?.setViewColor(mDataManager)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setDict() {
        mvpView?.setDict()
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setBaseFormAnswer() {
        mvpView?.setBaseFormAnswer()
    }


}
