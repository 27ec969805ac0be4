/*
 * Drives a request form screen made of several sections. Each fetch or submit calls DataManager,
 * runs the request on the IO scheduler and delivers the result on the Android main thread to the
 * attached RequestFormView. A successful section submit chains into loading the next section, or
 * asks the view for the summary when there is no next section. Two parallel flows exist: one keyed
 * by the request form alone, and one that also carries a content request id. The remaining methods
 * pass UI setup and navigation calls straight through to the view.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form

import android.widget.Button
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.form.FormList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject
import retrofit2.Response

@ConfigPersistent
class RequestFormPresenter @Inject constructor(
    val mDataManager: DataManager
): BaseContract<RequestFormView>() {

    private var mFormList: FormList? = null

    override fun attachView(mvpView: RequestFormView) {
        super.attachView(mvpView)
    }


    // Form

    fun callRequestFormSectionInformation(requestFormId: Int, sectionId: Int, type: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        // Nothing runs until subscribe. subscribeOn moves the network work to the IO pool, and
        // observeOn brings both callbacks back to the main thread, where the view methods are
        // called.
        mDataManager.callRequestFormSectionInformation(requestFormId, sectionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                // Codes in ServiceResult.success pass the body to the view, and codes in
                // ServiceResult.error report the code. A code in neither set only hides the
                // loading indicator. A success response with a null body throws at the !!
                // assertion.
                if (response.code() in ServiceResult.success) {
                    mvpView?.setFormList(response.body()!!, type)
                } else if (response.code() in ServiceResult.error){
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { error ->
                mvpView?.hideLoading()
                // Failures that produce no HTTP response at all, such as a thrown exception,
                // arrive here instead of as a status code.
                mvpView?.showError(error)
            }).let { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * nextSectionId decides what follows a successful submit. sectionType is not sent with the
     * submit; it is only forwarded to the next section's load.
     */
    fun callRequestFormSectionSubmit(requestFormId: Int, currentSectionId: Int, nextSectionId: Int?, requestFormAnswer: HashMap<String, Any>, sectionType: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // The CSRF token is read once, while the call is being built, not when the response
        // arrives.
        mDataManager.callRequestFormSectionSubmit(mDataManager.getCSRFToken(), requestFormId, currentSectionId, requestFormAnswer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideDialogProgress()
                if (response.code() in ServiceResult.success) {
                    // For example, submitting section 3 with nextSectionId 4 fetches section 4
                    // with the same sectionType. A null nextSectionId marks the last section and
                    // shows the summary instead.
                    if (nextSectionId != null) {
                        // This starts a second request, with its own loading indicator and its own
                        // disposable.
                        callRequestFormSectionInformation(requestFormId, nextSectionId, sectionType)
                    } else {
                        mvpView?.setFormSummary()
                    }
                } else if (response.code() in ServiceResult.error){
                    mvpView?.hideDialogProgress()
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { error ->
                mvpView?.hideDialogProgress()
                mvpView?.showError(error)
            }).let { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * Same flow as callRequestFormSectionInformation, with the content request id added to the
     * DataManager call.
     */
    fun callContentRequestRequestFormSectionInformation(contentRequestId: Int, requestFormId: Int, sectionId: Int, type: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callContentRequestRequestFormSectionInformation(contentRequestId, requestFormId, sectionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                if (response.code() in ServiceResult.success) {
                    mvpView?.setFormList(response.body()!!, type)
                } else if (response.code() in ServiceResult.error){
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { error ->
                mvpView?.hideLoading()
                mvpView?.showError(error)
            }).let { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * Mirrors callRequestFormSectionSubmit, but chains into the content-request section load so
     * the contentRequestId stays attached to the next fetch.
     */
    fun callContentRequestRequestFormSectionSubmit(contentRequestId: Int, requestFormId: Int, currentSectionId: Int, nextSectionId: Int?, requestFormAnswer: HashMap<String, Any>, sectionType: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        mDataManager.callContentRequestRequestFormSectionSubmit(mDataManager.getCSRFToken(), contentRequestId, requestFormId, currentSectionId, requestFormAnswer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideDialogProgress()
                if (response.code() in ServiceResult.success) {
                    if (nextSectionId != null) {
                        callContentRequestRequestFormSectionInformation(contentRequestId, requestFormId, nextSectionId, sectionType)
                    } else {
                        mvpView?.setFormSummary()
                    }
                } else if (response.code() in ServiceResult.error){
                    mvpView?.hideDialogProgress()
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { error ->
                mvpView?.hideDialogProgress()
                mvpView?.showError(error)
            }).let { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * Ends the form for a content request. Error codes and thrown errors are reported to the view
     * in the same way as in the other calls.
     */
    fun callContentRequestRequestFormSectionFinish(contentRequestId: Int, requestFormId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        mDataManager.callContentRequestRequestFormFinish(contentRequestId, requestFormId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideDialogProgress()
                if (response.code() in ServiceResult.success) {

                } else if (response.code() in ServiceResult.error){
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { error ->
                mvpView?.hideDialogProgress()
                mvpView?.showError(error)
            }).let { disposable ->
                addDisposable(disposable)
            }
    }

    // View

    fun setEnableButton(button: Button) {
        mvpView?.setEnableButton(button)
    }

    fun setDisableButton(button: Button) {
        mvpView?.setDisableButton(button)
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setDialog() {
        mvpView?.setDialog()
    }

    fun setViewColor() {
        // Hands the DataManager itself to the view, so setViewColor can read from it directly.
        mvpView?.setViewColor(mDataManager)
    }

    fun setBottomLayout() {
        mvpView?.setBottomLayout()
    }

    /**
     * Page navigation is left entirely to the view; the presenter keeps no page state and makes no
     * request here.
     */
    fun onBackButtonClicked() {
        mvpView?.showPreviousPage()
    }

    fun onNextButtonClicked() {
        mvpView?.showNextPage()
    }

    fun setDict() {
        mvpView?.setDict()
    }

}
