/*
 * Drives a screen for one public learning request. It loads the request detail and then its
 * learning result, and it sends submit, delete, clear-all and file upload calls, reporting each
 * outcome to the attached view. Each call comes from the injected data manager as an Rx stream
 * that runs on the io scheduler and delivers on the Android main thread, and every subscription is
 * passed to addDisposable. Detail loading is a two-step chain that keeps the first result in a
 * field, so the second step can hand both results to the view together. Uploading is a three-step
 * chain that creates an upload record, checks it as resumable, and only then sends the file body.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.success.publiclearning.LearningResult
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.data.remote.ServiceResult.error
import com.talsazo.hrd.data.remote.ServiceResult.success
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.talsazo.hrd.data.remote.ServiceResult

/**
 * <h1>Public Request Presenter</h1>
 */

@ConfigPersistent
class PublicRequestPresenter @Inject
/**
 * Presenter for PublicRequestView. Every view call goes through mvpView?., so it is skipped
 * whenever mvpView is null.
 */
constructor(val mDataManager: DataManager) : BaseContract<PublicRequestView>() {

    // ====================================
    // region Variable :
    // ====================================

    private lateinit var mPublicRequest: PublicRequest
    // Assigned only by a successful learning result response, right before it and mPublicRequest
    // go to the view together.
    private lateinit var mLearningResult: LearningResult
    private lateinit var mSurveyList: SurveyList

    // endregion

    // ====================================
    // region Override Method :
    // ====================================



    override fun attachView(mvpView: PublicRequestView) {
        super.attachView(mvpView)
    }

    // endregion

    // ====================================
    // region Function :
    // ====================================

    fun setViewColor() {
        // The view receives the whole data manager rather than a single value.
        mvpView?.setViewColor(mDataManager)
    }

    fun setProgressDialog() {

        mvpView?.setProgressDialog()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    // endregion

    // ====================================
    // region Networking Ask :
    // ====================================

    fun callPublicRequestDetail(contentRequestId: Int, publicLearningId: Int, isFromUploaded: Boolean) {

        // When isFromUploaded is true, the full-screen loading is not shown. The later hideLoading
        // and hideDialogProgress calls still run on every outcome, whichever indicator is on
        // screen.
        if (!isFromUploaded) {
            mvpView?.showLoading()
        }

        checkViewAttached()

        // First step of the detail chain; a success continues into callLearningResultDetail
        // instead of updating the view.
        val disposable = mDataManager.callContentRequestDetail(contentRequestId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    when (response.code()) {
                        in success -> {
                            // Must be stored before the next call, because the second step reads
                            // mPublicRequest from this field rather than taking it as an argument.
                            // A null body throws at the !! here.
                            mPublicRequest = response.body()!!
                            callLearningResultDetail(publicLearningId, isFromUploaded)

                        }
                        in error -> {
                            // Both indicators are closed here, because the second step, which
                            // normally closes them, will not run.
                            mvpView?.hideLoading()
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                },
                { error ->
                    mvpView?.hideLoading()
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                })
        // The subscription is handed to the base contract, as in every other call below.
        addDisposable(disposable)
    }

    // mPublicRequest must already be set by a successful detail response. Calling this first
    // leaves the lateinit field unassigned, so the success branch throws when it reads
    // mPublicRequest.
    fun callLearningResultDetail(publicLearningId: Int, isFromUploaded: Boolean) {

        checkViewAttached()

        val disposable = mDataManager.callPublicLearningLearningResult(publicLearningId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mvpView?.hideLoading()
                    // The indicators are closed before the code is checked, so they close on
                    // success and on an error code alike.
                    mvpView?.hideDialogProgress()

                    when (response.code()) {
                        in success -> {
                            mLearningResult = response.body()!!
                            // isFromUploaded is passed through unchanged from the first step, so
                            // the view can tell a refresh after an upload from a first load.
                            mvpView?.setContentRequestDetail(mPublicRequest, mLearningResult, isFromUploaded)

                        }
                        in error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                },
                { error ->
                    mvpView?.hideLoading()
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // Sends the note, status and instructor for the learning entry in one request and shows the
    // progress dialog until it answers.
    fun callSubmit(publicLearningId: Int, note: String, learningStatus: Int, instructor: String) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        // The CSRF token is read from the data manager each time a write call is built, not cached
        // in the presenter.
        val disposable = mDataManager.callPublicLearningUploadSubmit(mDataManager.getCSRFToken(), publicLearningId, note
            , learningStatus, instructor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mvpView?.hideDialogProgress()

                    when (response.code()) {
                        in success -> {
                            mvpView?.setSubmitSuccess()
                        }
                        in error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },
                { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // Removes one uploaded file of the learning entry by its uploadId.
    fun callDelete(publicLearningId: Int, uploadId: Int) {

        mvpView?.showDialogProgress()
        checkViewAttached()

        val disposable = mDataManager.callPublicLearningUploadDelete(
            mDataManager.getCSRFToken(),
            publicLearningId,
            uploadId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mvpView?.hideDialogProgress()

                    when (response.code()) {
                        in success -> {
                            // uploadId comes from the caller's argument, not from the response, so
                            // the view knows which item was removed.
                            mvpView?.setDeleteSuccess(uploadId)
                        }
                        in error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },
                { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // Removes all uploaded files of the learning entry in a single request.
    fun callClearAll(publicLearningId: Int) {

        mvpView?.showDialogProgress()
        checkViewAttached()

        val disposable = mDataManager.callPublicLearningUploadClearAll(
            mDataManager.getCSRFToken(),
            publicLearningId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mvpView?.hideDialogProgress()

                    when (response.code()) {
                        in success -> {
                            mvpView?.setClearAllSuccess()
                        }
                        in error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },
                { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // Only fileName is sent in this first request. body and fileUpload are carried unchanged to
    // the third step. The progress dialog opened here stays open across all three steps and closes
    // only on a failure at any step or when the last step answers.
    fun callUpload(publicLearningId: Int, fileName: String, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>) {

        mvpView?.showDialogProgress()
        checkViewAttached()

        val disposable = mDataManager.callPublicLearningUpload(
            mDataManager.getCSRFToken(),
            publicLearningId,
            fileName
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    when (response.code()) {
                        in success -> {
                            // The response body is the created attachment, and its id keys both
                            // later requests. The dialog is deliberately left open here.
                            callUploadCheckResumable(publicLearningId, fileName, body, fileUpload, response.body()!!)
                        }
                        in error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },
                { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // Second upload step. It needs the attachment returned by callUpload and passes the file parts
    // through untouched.
    fun callUploadCheckResumable(publicLearningId: Int, fileName: String, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>, upload: BaseAttachment) {

        checkViewAttached()

        // The check sends no CSRF token and no file data, only the learning id and the attachment
        // id.
        val disposable = mDataManager.callPublicLearningUploadDetailResumableCheck(publicLearningId, upload.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    // The file body is sent only when the check answers 404
                    when (response.code()) {
                        // A 404 from the resumable check is the only answer that moves on to
                        // sending the file; every other code ends this chain here, hiding the
                        // progress dialog and reporting the code to the view.
                        ServiceResult.Error_404 -> {
                            callUploadResumable(publicLearningId, upload, fileName, body, fileUpload)
                        }
                        else -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },
                { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // Final upload step, where the multipart body and the extra request fields are actually sent.
    fun callUploadResumable(publicLearningId: Int, upload: BaseAttachment, fileName: String, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>) {

        checkViewAttached()

        // upload.id is the id assigned in the first step, so the file is attached to that record.
        val disposable = mDataManager.callPublicLearningUploadDetailResumable(
            mDataManager.getCSRFToken(),
            publicLearningId,
            upload.id,
            body,
            fileUpload
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mvpView?.hideDialogProgress()

                    when (response.code()) {
                        in success -> {
                            // The attachment object from the first step is changed in place, so
                            // the view receives it with the local file name before it is shown as
                            // uploaded.
                            upload.name = fileName
                            mvpView?.setUploadSuccess(upload)
                        }
                        in error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },
                { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // endregion

}
