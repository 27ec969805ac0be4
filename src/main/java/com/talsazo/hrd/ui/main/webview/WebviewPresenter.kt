package com.talsazo.hrd.ui.main.webview

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.dictionary.model.DictionaryModel as DictResponse
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.request.TermsAcceptRequest
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * Drives the steps after login for the web view screen: it fetches the profile, shows the privacy
 * notice or terms dialog until both are accepted, then loads the dictionary and opens the main
 * screen. Each request runs on the RxJava io scheduler and reports back on the Android main
 * thread, so every view call happens on the UI thread.
 */
@ConfigPersistent
class WebviewPresenter(private val mDataManager: DataManager) : BaseContract<WebviewView>() {

    /**
     * Stored by checkPrivacyAndTerms and read later by callDict. If callDict runs before any
     * profile is stored (a 404 straight from an accept call), it saves id 0 and empty name and
     * payload, and the main screen is not started.
     */
    private var profile: Profile? = null

    override fun attachView(mvpView: WebviewView) {
        super.attachView(mvpView)
    }

    /**
     * Exposes the injected DataManager to callers that hold only the presenter.
     */
    fun getMDataManager(): DataManager {
        return mDataManager
    }

    private fun callDict() {
        checkViewAttached()
        // Sends the stored CSRF token. On failure the token is cleared, so later calls go out with
        // an empty token.
        val disposable = mDataManager!!.callDict(mDataManager.getCSRFToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response ->

                mvpView?.hideLoading()

                // Both ranges are inclusive; a code that is in neither range gets no action beyond
                // hiding the loading indicator.
                if (response!!.code() in ServiceResult.success.first..ServiceResult.success.last) {
                    // The parsed body is turned back into a JSON string so it can be saved as
                    // text.
                    val body = Gson().toJson(response.body())
                    mDataManager.saveDict(body)
                    mDataManager.saveFCMToken("")
                    mDataManager.saveAccessLogin(true)
                    mDataManager.saveNewsUpdateDateTime("")

                    // Copies the fields of the profile kept by checkPrivacyAndTerms; a null
                    // profile gives 0 and empty strings.
                    mDataManager.saveUserId(profile?.id ?:0)
                    mDataManager.saveUserName(profile?.username ?:"")
                    mDataManager.saveProfilePayload(profile?.payload ?:"")

                    // Navigation needs both a DictResponse body and a non-null profile; if either
                    // is missing the user stays on this screen.
                    val accountLoginData = if (response.body() is DictResponse) profile?.mapAccountLoginData() else null

                    accountLoginData?.let { mvpView?.startMainActivity(accountLoginData) }
                }else if(response.code() in ServiceResult.error.first..ServiceResult.error.last){
                    mDataManager.saveCSRFToken("")
                    mvpView?.showRequestNotSuccess(response!!.code())
                }
            },{e ->
                mDataManager.saveCSRFToken("")
                mvpView?.hideLoading()
                mvpView?.showError(e!!)
            })


        addDisposable(disposable)
    }

    private fun callPrivacyNoticeDetail(){

        checkViewAttached()
        // Issued when the profile has not accepted privacy; the response feeds the dialog or, on
        // 404, skips straight to the dictionary.
        val disposable = mDataManager.callPrivacyNoticeDetail()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ response ->

                mvpView?.hideLoading()

                // The when takes the first matching branch, so 404 reaches callDict even if it
                // also lies inside the error range.
                when (response.code()) {
                    in ServiceResult.success.first..ServiceResult.success.last -> {

                        // The type string tells the view which dialog to build from the body.
                        mvpView?.setDialogPDPA(response.body(), "DIALOG_TYPE_PRIVACY_NOTICE")
                    }
                    ServiceResult.Error_404 -> {
                        callDict()
                    }
                    in ServiceResult.error.first..ServiceResult.error.last -> {

                        mvpView?.showRequestNotSuccess(response!!.code())
                    }
                }
            },{e ->

                mvpView?.hideLoading()
                mvpView?.showError(e)
            })


        addDisposable(disposable)
    }

    private fun callTermsDetail(){

        checkViewAttached()
        // Unlike the privacy call, loading is hidden inside each branch, so a code matching no
        // branch leaves the indicator shown.
        val disposable = mDataManager.callTermsDetail()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ response ->

                when (response.code()) {
                    in ServiceResult.success.first..ServiceResult.success.last -> {

                        mvpView?.hideLoading()
                        mvpView?.setDialogPDPA(response.body(), "DIALOG_TYPE_TERMS_CONDITION")
                    }
                    ServiceResult.Error_404 -> {

                        mvpView?.hideLoading()
                        callDict()
                    }
                    in ServiceResult.error.first..ServiceResult.error.last -> {

                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response!!.code())
                    }
                }
            },{ e ->

                mvpView?.hideLoading()
                mvpView?.showError(e)
            })

        addDisposable(disposable)
    }

    /**
     * Picks the next step from the two flags: privacy false opens the privacy notice, privacy
     * accepted with terms false opens the terms, otherwise the dictionary loads. For example,
     * isAcceptedPrivacy=true and isAcceptedTerms=false calls callTermsDetail. Any value other than
     * false counts as accepted.
     */
    private fun checkPrivacyAndTerms(profile: Profile) {
        // Loading stays shown until the detail request or callDict responds.
        mvpView?.showLoading()

        this.profile = profile
        when (profile.isAcceptedPrivacy) {
            false -> {
                callPrivacyNoticeDetail()
            }

            else -> {
                when (profile.isAcceptedTerms) {
                    false -> {
                        callTermsDetail()
                    }

                    else -> {

                        // callDict shows no loading of its own, so the indicator is hidden before
                        // it starts.
                        mvpView?.hideLoading()
                        callDict()
                    }
                }
            }
        }
    }

    fun callCheckPrivacyNoticeAccept(){

        checkViewAttached()
        // Privacy acceptance is always submitted as true; there is no decline path here as there
        // is for terms.
        val disposable = mDataManager.callCheckPrivacyNoticeAccept(mDataManager.getCSRFToken(),
            TermsAcceptRequest(isSubmit = true))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ response ->
                mvpView?.hideLoading()

                when (response.code()) {
                    in ServiceResult.success.first..ServiceResult.success.last -> {

                        // The returned profile is checked again, so after privacy is accepted the
                        // terms step follows if it is still pending.
                        checkPrivacyAndTerms(response.body()!!)
                    }
                    ServiceResult.Error_404 -> {

                        callDict()
                    }
                    in ServiceResult.error.first..ServiceResult.error.last -> {

                        mvpView?.showRequestNotSuccess(response!!.code())
                    }
                }
            },{ e ->

                mvpView?.hideLoading()
                mvpView?.showError(e)
            })

        addDisposable(disposable)
    }

    fun callCheckTermsAccept(isAccept: Boolean){

        checkViewAttached()
        // isAccept is sent as-is, so the same endpoint records both accepting and declining.
        val disposable = mDataManager.callCheckTermsAccept(mDataManager.getCSRFToken(),
            TermsAcceptRequest(isSubmit = isAccept))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ response ->

                mvpView?.hideLoading()

                when (response.code()) {
                    in ServiceResult.success.first..ServiceResult.success.last -> {

                        // Accepting re-checks the returned profile; declining logs out whatever
                        // the body holds.
                        when (isAccept) {
                            true -> {

                                checkPrivacyAndTerms(response.body()!!)
                            }
                            else -> {

                                callLogout()
                            }
                        }
                    }
                    ServiceResult.Error_404 -> {

                        // On 404 the same choice is made without a profile: accept goes to the
                        // dictionary, decline to logout.
                        when (isAccept) {
                            true -> {

                                callDict()
                            }
                            else -> {

                                callLogout()
                            }
                        }
                    }
                    in ServiceResult.error.first..ServiceResult.error.last -> {

                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response!!.code())
                    }
                }
            },{e ->

                mvpView?.hideLoading()
                mvpView?.showError(e)
            })


        addDisposable(disposable)
    }

    /**
     * Only a success code clears the CSRF token and the access flag; an error code or a failure
     * leaves both as they were.
     */
    fun callLogout(){
        checkViewAttached()
        val disposable = mDataManager.callNewLogout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response ->

                mvpView?.hideLoading()

                // No navigation is triggered here; the view is only told to hide loading or shown
                // the error code.
                if (response!!.code() in ServiceResult.success.first..ServiceResult.success.last) {
                    mDataManager.saveCSRFToken("")
                    mDataManager.saveAccessLogin(false)
                }else if(response.code() in ServiceResult.error.first..ServiceResult.error.last){
                    mvpView?.showRequestNotSuccess(response!!.code())
                }
            },{e ->

                mvpView?.hideLoading()
                mvpView?.showError(e)
            })

        addDisposable(disposable)
    }

    /**
     * Starts the flow. On success loading is not hidden here because checkPrivacyAndTerms shows it
     * again for the next request.
     */
    fun callProfile() {
        checkViewAttached()
        val disposable = mDataManager!!.callProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when (response.code()) {
                    in ServiceResult.success.first..ServiceResult.success.last -> {

                        checkPrivacyAndTerms(response.body()!!)
                    }
                    in ServiceResult.error.first..ServiceResult.error.last -> {

                        mvpView?.hideLoading()
                        // An error code clears the CSRF token, as in the failure handler below.
                        mDataManager.saveCSRFToken("")
                        mvpView?.showRequestNotSuccess(response!!.code())
                    }
                }
            },{ e ->
                mDataManager.saveCSRFToken("")
                mvpView?.hideLoading()
                mvpView?.showError(e!!)
            })

        addDisposable(disposable)
    }

    /**
     * Delegates straight to the view.
     */
    fun setWebView(){
        mvpView?.setWebView()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor(){
        // The view gets the DataManager itself so it can read what it needs to set its colours.
        mvpView?.setViewColor(mDataManager)
    }
}
