/*
 * Drives the identification photo flow for a view. It calls DataManager endpoints for checkpoints,
 * photo validation, lock status and login-management progress, and turns each response into calls
 * on the attached IdentificationPhotoView. Every request runs on the io scheduler, is observed on
 * the main thread and has its disposable added through addDisposable, so response handling and the
 * field writes made inside it run on the main thread. A photo check that comes back InProgress is
 * requested again every DELAY_TO_CHECK_PROGRESS milliseconds through a main-looper Handler, until
 * the status for the chosen photoType changes. The suggestion flags and the two analyze methods
 * decide from a Checkpoint which capture step or suggestion screen comes next, and
 * disableSuggestion flips those flags once a suggestion has been shown.
 */
package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import timber.log.Timber
import android.os.Handler
import android.os.Looper
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.UploadPhotoIdentificationRequest
import com.talsazo.hrd.data.model.response.success.identification.AcceptStatus
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.data.model.response.success.identification.SendValidateStatus
import com.talsazo.hrd.data.model.response.success.identification.SendValidateStatusPhoto
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException

/**
 * Presenter bound to IdentificationPhotoView through BaseContract, which supplies the mvpView,
 * isViewAttached, checkViewAttached and addDisposable used below. mDataManager is the source of
 * every request, the CSRF token and the photo-validation feature flag.
 */
class IdentificationPhotoPresenter(val mDataManager: DataManager) : BaseContract<IdentificationPhotoView>() {

    var stateFromPageType: StateFromPageType = StateFromPageType.HomePageIdentification
    /**
     * Set to true by disableSuggestion once the selfie suggestion has been shown. While it is
     * false and isSuggestionEnable is true, the analyze methods return StepSuggestionSelfies
     * instead of StepSelfies for an unfinished selfie step.
     */
    var isDisplayedSuggestionStepSelfie = false
    /**
     * Same role as the selfie flag, but for the selfie-with-ID-card step: it decides between
     * StepSuggestionSelfiesWithIdCard and StepSelfiesAndIdCard.
     */
    var isDisplayedSuggestionStepSelfieWithIdCard = false
    /**
     * Same role for the ID card step: it decides between StepSuggestionIdCard and StepIdCard.
     */
    var isDisplayedSuggestionStepIdCard = false
    var isDisplaySuggestionBeforeValidate = false
    /**
     * Master switch for suggestion steps. When it is false, the analyze methods return only plain
     * capture steps or StepSuccess, whatever the three displayed flags hold.
     */
    var isSuggestionEnable = false
    /**
     * Starts true. It becomes false after a selfie-with-ID-card polling result or a
     * login-management progress response whose statusAllType is Verify while the ID card photo
     * validation flag is on. Nothing in this class sets it back to true.
     */
    var isValidatePhotoInIdCardCompareWithPhotoSelfiePass = true

    /**
     * Fetches the checkpoint and hands it to setViewCamera together with the identifyStatus the
     * caller passes in. callFirstCheckpointValidate supplies that status from its own validate
     * response; other callers may pass null.
     */
    fun callCheckPoint(checkpointId: Int, identifyStatus: IdentifyStatus?) {
        mvpView?.showLoading()
        if (isViewAttached) {
            mDataManager
                .callCheckPoint(checkpointId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when {
                        response.code() == ServiceResult.Error_404 -> {
                            // Not found: nothing to show, only the loading is hidden
                            mvpView?.hideLoading()
                        }
                        // success and error are code sets tested with in. The 404 case is listed
                        // first, and when stops at the first match, so a 404 never reaches the
                        // error branch here.
                        response.code() in ServiceResult.success -> {
                            mvpView?.hideLoading()
                            val checkPoint = response.body()
                            // A success code with a null body hides the loading and makes no
                            // further view call.
                            if (checkPoint != null) {
                                when {
                                    // is_reset is nullable, so only an explicit true logs out.
                                    // Both false and null go on to the camera view.
                                    checkPoint.is_reset == true -> {
                                        mvpView?.logout()
                                    }
                                    else -> {
                                        mvpView?.setViewCamera(checkPoint, identifyStatus)
                                    }
                                }
                            }
                        }
                        // A code that is not 404 and is in neither set matches no branch, so no
                        // view call is made for it.
                        response.code() in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, {
                    // A timeout goes only to onRequestTimeout. Any other throwable hides the
                    // loading and is passed to showError. Every request method below repeats this
                    // split.
                    when (it) {
                        is SocketTimeoutException -> {
                            mvpView?.onRequestTimeout()
                        }
                        else -> {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                    }
                }).let { addDisposable(it) }
        }
    }

    /**
     * Posts a photo for validation and routes the result by photoType, which is matched against
     * "selfie", "id_card_image" and "selfie_with_id_card_image". Any other string makes no view
     * call. A locked result is reported through callCheckPointValidateStatus, and an InProgress
     * status starts the polling loop in callCheckPointValidateCheckPhotoStatus.
     */
    fun callCheckPointValidatePost(
        csrftoken: String,
        checkpointId: Int,
        sendValidateStatusPhoto: SendValidateStatusPhoto?,
        photoType: String
    ) {
        mvpView?.showLoading()
        if (isViewAttached) {
            // sendValidateStatusPhoto is dereferenced with !! while the request is being built. A
            // null argument therefore throws here, before anything is subscribed.
            mDataManager
                .callCheckPointValidatePhoto(
                    csrftoken,
                    checkpointId,
                    sendValidateStatusPhoto!!
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            when {
                                // is_reset is tested before is_locked, so a body with both set
                                // only logs out. Each branch reads the body with !!, so an empty
                                // success body throws inside the consumer, and RxJava hands that
                                // exception to the error consumer, which calls showError.
                                response.body()!!.is_reset == true -> {
                                    mvpView?.logout()
                                }
                                // On a lock, the loading is hidden before the follow-up request,
                                // which shows no loading of its own.
                                response.body()!!.is_locked == true -> {
                                    mvpView?.hideLoading()
                                    when {
                                        // is_auto_logout true sends SendValidateStatus(-9); any
                                        // other value sends -5. The response to that call goes to
                                        // setViewLock.
                                        response.body()!!.is_auto_logout == true -> {
                                            this.callCheckPointValidateStatus(
                                                mDataManager.getCSRFToken(),
                                                checkpointId, SendValidateStatus(-9)
                                            )
                                        }
                                        else -> {
                                            this.callCheckPointValidateStatus(mDataManager.getCSRFToken(), checkpointId, SendValidateStatus(-5))
                                        }
                                    }
                                }
                                else -> {
                                    // Only a checkpoint whose id equals checkpointId is acted on.
                                    // If none matches, no view call follows and the loading is
                                    // left as it was.
                                    response.body()!!.checkpoint_list.forEach {
                                        if (it.id == checkpointId) {
                                            // Each photoType reads its own status field: selfie
                                            // uses selfieStatusType, id_card_image uses
                                            // idCardStatusType, and selfie_with_id_card_image uses
                                            // selfieWithIdCardStatusType.
                                            when (photoType) {
                                                "selfie" -> {
                                                    when (it.selfieStatusType) {
                                                        // InProgress starts polling with an immediate
                                                        // request. Any other status is shown at once through
                                                        // setLoadData, with the matching checkpoint and the
                                                        // whole response.
                                                        IdentifyStatusType.InProgress -> {
                                                            this.callCheckPointValidateCheckPhotoStatus(
                                                                checkpointId,
                                                                photoType
                                                            )
                                                        }
                                                        else -> {
                                                            mvpView?.hideLoading()
                                                            mvpView?.setLoadData(it, response.body()!!)
                                                        }
                                                    }
                                                }
                                                "id_card_image" -> {
                                                    when (it.idCardStatusType) {
                                                        IdentifyStatusType.InProgress -> {
                                                            this.callCheckPointValidateCheckPhotoStatus(
                                                                checkpointId,
                                                                photoType
                                                            )
                                                        }
                                                        else -> {
                                                            mvpView?.hideLoading()
                                                            mvpView?.setLoadData(it, response.body()!!)
                                                        }
                                                    }
                                                }
                                                "selfie_with_id_card_image" -> {
                                                    when (it.selfieWithIdCardStatusType) {
                                                        IdentifyStatusType.InProgress -> {
                                                            this.callCheckPointValidateCheckPhotoStatus(
                                                                checkpointId,
                                                                photoType
                                                            )
                                                        }
                                                        else -> {
                                                            mvpView?.hideLoading()
                                                            mvpView?.setLoadData(it, response.body()!!)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, {
                    when (it) {
                        is SocketTimeoutException -> {
                            mvpView?.onRequestTimeout()
                        }
                        else -> {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                    }
                }).let { addDisposable(it) }
        }
    }

    /**
     * Polls the validate endpoint for checkpointId until the status of photoType leaves
     * InProgress, posting itself again on the main looper after each InProgress reply. Example:
     * replies InProgress, InProgress, Complete give three requests about 3000 ms apart and one
     * setLoadData call at the end. Each round calls showLoading again and adds a new disposable.
     */
    private fun callCheckPointValidateCheckPhotoStatus(checkpointId: Int, photoType: String) {
        mvpView?.showLoading()
        if (isViewAttached) {
            mDataManager
                .callCheckPointValidate(checkpointId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        // 502 is matched before the success and error sets. Because when takes the
                        // first matching branch, a 502 is reported here even if
                        // ServiceResult.error also contains it.
                        ServiceResult.Error_502 -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }

                        in ServiceResult.success -> {
                            when {
                                // As in callCheckPointValidatePost, is_reset wins over is_locked.
                                response.body()!!.is_reset == true -> {
                                    mvpView?.logout()
                                }
                                // Unlike the locked branch of callCheckPointValidatePost, this
                                // branch does not read is_auto_logout and always sends
                                // SendValidateStatus(-5).
                                response.body()!!.is_locked == true -> {
                                    mvpView?.hideLoading()
                                    this.callCheckPointValidateStatus(
                                        mDataManager.getCSRFToken(),
                                        checkpointId, SendValidateStatus(-5)
                                    )
                                }
                                else -> {
                                    response.body()!!.checkpoint_list.forEach {
                                        if (it.id == checkpointId) {
                                            when (photoType) {
                                                "selfie" -> {
                                                    when (it.selfieStatusType) {
                                                        IdentifyStatusType.InProgress -> {
                                                            // The Handler targets the main looper, so the next
                                                            // round is started on the main thread, the same
                                                            // thread on which this consumer runs.
                                                            Handler(Looper.getMainLooper()).postDelayed(
                                                                { callCheckPointValidateCheckPhotoStatus(checkpointId, photoType) },
                                                                DELAY_TO_CHECK_PROGRESS
                                                            )
                                                        }
                                                        else -> {
                                                            val identifyStatus = response.body()
                                                            if (identifyStatus != null) {
                                                                mvpView?.hideLoading()
                                                                mvpView?.setLoadData(it, identifyStatus)
                                                            }
                                                        }
                                                    }
                                                }
                                                "id_card_image" -> {
                                                    when (it.idCardStatusType) {
                                                        IdentifyStatusType.InProgress -> {
                                                            Handler(Looper.getMainLooper()).postDelayed(
                                                                {
                                                                    callCheckPointValidateCheckPhotoStatus(
                                                                        checkpointId,
                                                                        photoType
                                                                    )
                                                                },
                                                                DELAY_TO_CHECK_PROGRESS
                                                            )
                                                        }
                                                        else -> {
                                                            val identifyStatus = response.body()
                                                            if (identifyStatus != null) {
                                                                mvpView?.hideLoading()
                                                                mvpView?.setLoadData(it, identifyStatus)
                                                            }
                                                        }
                                                    }
                                                }
                                                "selfie_with_id_card_image" -> {
                                                    when (it.selfieWithIdCardStatusType) {
                                                        IdentifyStatusType.InProgress -> {
                                                            Handler(Looper.getMainLooper()).postDelayed(
                                                                {
                                                                    callCheckPointValidateCheckPhotoStatus(
                                                                        checkpointId,
                                                                        photoType
                                                                    )
                                                                },
                                                                DELAY_TO_CHECK_PROGRESS
                                                            )
                                                        }
                                                        else -> {
                                                            // In this loop, only the selfie-with-ID-card result
                                                            // can clear
                                                            // isValidatePhotoInIdCardCompareWithPhotoSelfiePass,
                                                            // and only while the DataManager flag is on and
                                                            // statusAllType is Verify. The field is written
                                                            // before setLoadData runs, so a view that reads it
                                                            // during that call sees false.
                                                            if (isIdentificationValidatePhotoIdCardIsEnabled() && it.statusAllType == IdentifyStatusType.Verify) {
                                                                isValidatePhotoInIdCardCompareWithPhotoSelfiePass = false
                                                            }
                                                            val identifyStatus = response.body()
                                                            if (identifyStatus != null) {
                                                                mvpView?.hideLoading()
                                                                mvpView?.setLoadData(it, identifyStatus)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, {
                    when (it) {
                        is SocketTimeoutException -> {
                            mvpView?.onRequestTimeout()
                        }
                        else -> {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                    }
                }).let { addDisposable(it) }
        }
    }

    /**
     * Sends a lock status for checkpointId and shows each matching checkpoint through setViewLock.
     * It shows no loading of its own; the callers in this class hide theirs just before calling
     * it. sendValidateStatus is dereferenced with !!, so a null argument throws while the request
     * is being built.
     */
    fun callCheckPointValidateStatus(
        csrftoken: String,
        checkpointId: Int,
        sendValidateStatus: SendValidateStatus?
    ) {
        if (isViewAttached) {
            mDataManager
                .callCheckPointValidateStatus(csrftoken, checkpointId, sendValidateStatus!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            when {
                                // is_reset is the only flag checked here. is_locked is not read,
                                // because the caller has already acted on the lock.
                                response.body()!!.is_reset == true -> {
                                    mvpView?.logout()
                                }
                                else -> {
                                    // setViewLock gets the matching checkpoint and the full body.
                                    // If no id matches, no view call is made.
                                    response.body()!!.checkpoint_list.forEach {
                                        if (it.id == checkpointId) {
                                            mvpView?.setViewLock(it, response.body()!!)
                                        }
                                    }
                                }
                            }
                        }

                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, {
                    when (it) {
                        is SocketTimeoutException -> {
                            mvpView?.onRequestTimeout()
                        }
                        else -> {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                    }
                }).let { addDisposable(it) }
        }
    }

    /**
     * Loads the login-management data and hands the body to setView. This method and the
     * login-management methods after it call checkViewAttached, instead of branching on
     * isViewAttached as the checkpoint methods do.
     */
    fun callIdentificationLoginManagement() {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager
            .callIdentificationLoginManagement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mvpView?.hideLoading()
                        // No is_reset check is made on this response. setView receives the body as
                        // it is, and a null body throws inside the consumer and reaches showError.
                        mvpView?.setView(response.body()!!)
                    }

                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }, {
                when (it) {
                    is SocketTimeoutException -> {
                        mvpView?.onRequestTimeout()
                    }
                    else -> {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                }
            }).let { addDisposable(it) }
    }

    /**
     * Sends the user's accept choice, wrapped in AcceptStatus, with the stored CSRF token.
     * callSuccess runs only for a success code, after the loading is hidden, and not on an error
     * code or a throwable.
     */
    fun callIdentificationLoginManagementAccept(acceptStatus: Boolean, callSuccess: () -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        val status = AcceptStatus(acceptStatus)
        mDataManager
            .callIdentificationLoginManagementAccept(mDataManager.getCSRFToken(), status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mvpView?.hideLoading()
                        callSuccess.invoke()
                    }

                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }, {
                when (it) {
                    is SocketTimeoutException -> {
                        mvpView?.onRequestTimeout()
                    }
                    else -> {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                }
            }).let { addDisposable(it) }
    }

    /**
     * Loads the login-management progress checkpoint, updates the ID card comparison flag, shows
     * the camera view and then passes the same checkpoint to callSuccess. The callback therefore
     * runs after the view has been updated.
     */
    fun callIdentificationLoginManagementProgress(callSuccess: (checkPoint: Checkpoint) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager
            .callIdentificationLoginManagementProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        when {
                            response.body()!!.is_reset == true -> {
                                mvpView?.logout()
                            }
                            else -> {
                                mvpView?.hideLoading()
                                if (response.body() != null) {
                                    // Verify in statusAllType with the feature flag on marks the
                                    // ID card comparison as not passed. This is the same rule the
                                    // selfie-with-ID-card polling applies.
                                    if (isIdentificationValidatePhotoIdCardIsEnabled() && response.body()!!.statusAllType == IdentifyStatusType.Verify) {
                                        isValidatePhotoInIdCardCompareWithPhotoSelfiePass = false
                                    }
                                    // setViewCamera gets null for identifyStatus on this path,
                                    // unlike the callCheckPoint path, which can forward a validate
                                    // response.
                                    mvpView?.setViewCamera(response.body()!!, null)
                                    callSuccess(response.body()!!)
                                }
                            }
                        }
                    }

                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }, {
                when (it) {
                    is SocketTimeoutException -> {
                        mvpView?.onRequestTimeout()
                    }
                    else -> {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                }
            }).let { addDisposable(it) }
    }

    /**
     * Uploads one photo for login-management checkpoint id, then routes by photoType in the same
     * way as the checkpoint flow. InProgress starts
     * callIdentificationLoginManagementProgressVerify; any other status goes straight to
     * setViewCamera. No loading is shown before the upload; the polling call shows its own.
     */
    fun callPatchIdentificationLoginManagementProgress(
        id: Int,
        photoType: String,
        photoIdentificationRequest: UploadPhotoIdentificationRequest
    ) {
        checkViewAttached()
        mDataManager
            .callPatchIdentificationLoginManagementProgress(mDataManager.getCSRFToken(), id, photoIdentificationRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        when {
                            response.body()!!.is_reset == true -> {
                                mvpView?.logout()
                            }
                            else -> {
                                // An unknown photoType matches no branch and makes no view call.
                                when (photoType) {
                                    "selfie" -> {
                                        when (response.body()!!.selfieStatusType) {
                                            IdentifyStatusType.InProgress -> {
                                                callIdentificationLoginManagementProgressVerify(photoType)
                                            }
                                            else -> {
                                                mvpView?.setViewCamera(response.body()!!, null)
                                            }
                                        }
                                    }
                                    "id_card_image" -> {
                                        when (response.body()!!.idCardStatusType) {
                                            IdentifyStatusType.InProgress -> {
                                                callIdentificationLoginManagementProgressVerify(photoType)
                                            }
                                            else -> {
                                                mvpView?.setViewCamera(response.body()!!, null)
                                            }
                                        }
                                    }
                                    "selfie_with_id_card_image" -> {
                                        when (response.body()!!.selfieWithIdCardStatusType) {
                                            IdentifyStatusType.InProgress -> {
                                                callIdentificationLoginManagementProgressVerify(photoType)
                                            }
                                            else -> {
                                                mvpView?.setViewCamera(response.body()!!, null)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }, {
                when (it) {
                    is SocketTimeoutException -> {
                        mvpView?.onRequestTimeout()
                    }
                    else -> {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                }
            }).let { addDisposable(it) }
    }

    /**
     * Polling loop for login management. It requests progress again every DELAY_TO_CHECK_PROGRESS
     * milliseconds until the status of photoType is no longer InProgress, then shows the
     * checkpoint through setLoadData. Unlike the checkpoint polling, it never writes
     * isValidatePhotoInIdCardCompareWithPhotoSelfiePass.
     */
    private fun callIdentificationLoginManagementProgressVerify(photoType: String) {
        // Local helper that hides the loading and passes null as the identify status, since the
        // progress endpoint yields only a Checkpoint.
        fun setLoadData(checkPoint: Checkpoint) {
            mvpView?.hideLoading()
            mvpView?.setLoadData(checkPoint, null)
        }

        mvpView?.showLoading()
        checkViewAttached()
        mDataManager
            .callIdentificationLoginManagementProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        when {
                            response.body()!!.is_reset == true -> {
                                mvpView?.logout()
                            }
                            else -> {
                                when (photoType) {
                                    "selfie" -> {
                                        when (response.body()!!.selfieStatusType) {
                                            IdentifyStatusType.InProgress -> {
                                                // Example: a selfie still InProgress in the first
                                                // two replies ends with setLoadData on the third
                                                // reply, about 6000 ms of delay after the first
                                                // reply.
                                                Handler(Looper.getMainLooper()).postDelayed(
                                                    { callIdentificationLoginManagementProgressVerify(photoType) },
                                                    DELAY_TO_CHECK_PROGRESS
                                                )
                                            }
                                            else -> {
                                                if (response.body() != null) {
                                                    setLoadData(response.body()!!)
                                                }
                                            }
                                        }
                                    }
                                    "id_card_image" -> {
                                        when (response.body()!!.idCardStatusType) {
                                            IdentifyStatusType.InProgress -> {
                                                Handler(Looper.getMainLooper()).postDelayed(
                                                    { callIdentificationLoginManagementProgressVerify(photoType) },
                                                    DELAY_TO_CHECK_PROGRESS
                                                )
                                            }
                                            else -> {
                                                if (response.body() != null) {
                                                    setLoadData(response.body()!!)
                                                }
                                            }
                                        }
                                    }
                                    "selfie_with_id_card_image" -> {
                                        when (response.body()!!.selfieWithIdCardStatusType) {
                                            IdentifyStatusType.InProgress -> {
                                                Handler(Looper.getMainLooper()).postDelayed(
                                                    { callIdentificationLoginManagementProgressVerify(photoType) },
                                                    DELAY_TO_CHECK_PROGRESS
                                                )
                                            }
                                            else -> {
                                                if (response.body() != null) {
                                                    setLoadData(response.body()!!)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }, {
                when (it) {
                    is SocketTimeoutException -> {
                        mvpView?.onRequestTimeout()
                    }
                    else -> {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                }
            }).let { addDisposable(it) }
    }

    /**
     * Entry point for a checkpoint. It validates the checkpoint first and, when the result is
     * neither reset nor locked, chains into callCheckPoint with the validate body, so the final
     * setViewCamera gets both the checkpoint and that status. A locked body follows the same -9 or
     * -5 rule as callCheckPointValidatePost.
     */
    fun callFirstCheckpointValidate(checkpointId: Int) {
        mvpView?.showLoading()
        if (isViewAttached) {
            mDataManager
                .callCheckPointValidate(checkpointId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            when {
                                response.body()!!.is_reset == true -> {
                                    mvpView?.logout()
                                }
                                response.body()!!.is_locked == true -> {
                                    mvpView?.hideLoading()
                                    when {
                                        response.body()!!.is_auto_logout == true -> {
                                            this.callCheckPointValidateStatus(
                                                mDataManager.getCSRFToken(),
                                                checkpointId, SendValidateStatus(-9)
                                            )
                                        }
                                        else -> {
                                            this.callCheckPointValidateStatus(mDataManager.getCSRFToken(), checkpointId, SendValidateStatus(-5))
                                        }
                                    }
                                }
                                response.body()!!.is_reset == true -> {
                                    mvpView?.logout()
                                }
                                else -> {
                                    // The loading stays shown across the chain; callCheckPoint
                                    // shows it again and hides it on its own result.
                                    this.callCheckPoint(checkpointId, response.body()!!)
                                }
                            }
                        }

                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, {
                    when (it) {
                        is SocketTimeoutException -> {
                            mvpView?.onRequestTimeout()
                        }
                        else -> {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                    }
                }).let { addDisposable(it) }
        }
    }

    /**
     * Picks the next home-page step in the order ID card, selfie, selfie with ID card; the first
     * unfinished step wins. StepSuccess is returned when no step is unfinished or checkPoint is
     * null. A step is unfinished when its completed flag is exactly false or its status is neither
     * Complete nor Verify, so a null completed flag falls back to the status check.
     */
    fun analyzeCurrentStepOfHomePage(checkPoint: Checkpoint?): CurrentStepType {
        var currentStep: CurrentStepType = CurrentStepType.StepSuccess
        if (checkPoint != null) {
            when {
                (checkPoint.is_id_card_completed == false || isStepIdCardNotCompleteAndNotNull(checkPoint)) -> {
                    currentStep = when {
                        // Example: isSuggestionEnable true and isDisplayedSuggestionStepIdCard
                        // false give StepSuggestionIdCard. After
                        // disableSuggestion(StepSuggestionIdCard), the same checkpoint gives
                        // StepIdCard.
                        isSuggestionEnable && isDisplayedSuggestionStepIdCard.not() -> {
                            CurrentStepType.StepSuggestionIdCard
                        }
                        else -> {
                            CurrentStepType.StepIdCard
                        }
                    }
                }
                (checkPoint.is_selfie_completed == false || isStepSelfieNotCompleteAndNotNull(checkPoint)) -> {
                    currentStep = when {
                        isSuggestionEnable && isDisplayedSuggestionStepSelfie.not() -> {
                            CurrentStepType.StepSuggestionSelfies
                        }
                        else -> {
                            CurrentStepType.StepSelfies
                        }
                    }
                }
                (checkPoint.is_selfie_with_id_card_completed == false || isStepSelfieAndIdCardNotCompleteAndNotNull(checkPoint)) -> {
                    currentStep = when {
                        isSuggestionEnable && isDisplayedSuggestionStepSelfieWithIdCard.not() -> {
                            CurrentStepType.StepSuggestionSelfiesWithIdCard
                        }
                        else -> {
                            CurrentStepType.StepSelfiesAndIdCard
                        }
                    }
                }
            }
        }
        return currentStep
    }

    /**
     * Picks the next identification-page step in the order selfie, ID card, selfie with ID card. A
     * step counts only when the checkpoint asks for it (is_selfie, is_id_card or
     * is_selfie_with_id_card exactly true) and its status is neither Complete nor Verify. The
     * completed flags are not read. Example: is_selfie false with an unfinished selfie, and
     * is_id_card true with an unfinished ID card, give StepIdCard or its suggestion.
     */
    fun analyzeCurrentStepOfIdentification(checkPoint: Checkpoint?): CurrentStepType {
        var currentStep: CurrentStepType = CurrentStepType.StepSuccess
        if (checkPoint != null) {
            when {
                (isStepSelfieNotCompleteAndNotNull(checkPoint) && checkPoint.is_selfie == true) -> {
                    currentStep = when {
                        isSuggestionEnable && isDisplayedSuggestionStepSelfie.not() -> {
                            CurrentStepType.StepSuggestionSelfies
                        }
                        else -> {
                            CurrentStepType.StepSelfies
                        }
                    }
                }
                (isStepIdCardNotCompleteAndNotNull(checkPoint) && checkPoint.is_id_card == true) -> {
                    currentStep = when {
                        isSuggestionEnable && isDisplayedSuggestionStepIdCard.not() -> {
                            CurrentStepType.StepSuggestionIdCard
                        }
                        else -> {
                            CurrentStepType.StepIdCard
                        }
                    }
                }
                (isStepSelfieAndIdCardNotCompleteAndNotNull(checkPoint) && checkPoint.is_selfie_with_id_card == true) -> {
                    currentStep = when {
                        isSuggestionEnable && isDisplayedSuggestionStepSelfieWithIdCard.not() -> {
                            CurrentStepType.StepSuggestionSelfiesWithIdCard
                        }
                        else -> {
                            CurrentStepType.StepSelfiesAndIdCard
                        }
                    }
                }
            }
        }
        return currentStep
    }

    /**
     * True only for a non-null checkpoint whose selfie status is neither Complete nor Verify, so
     * Verify counts as done for step selection. A null checkpoint gives false.
     */
    fun isStepSelfieNotCompleteAndNotNull(checkPoint: Checkpoint?): Boolean {
        return checkPoint != null &&
            checkPoint.selfieStatusType != IdentifyStatusType.Complete &&
            checkPoint.selfieStatusType != IdentifyStatusType.Verify
    }

    /**
     * Same rule, applied to idCardStatusType.
     */
    fun isStepIdCardNotCompleteAndNotNull(checkPoint: Checkpoint?): Boolean {
        return checkPoint != null &&
            checkPoint.idCardStatusType != IdentifyStatusType.Complete &&
            checkPoint.idCardStatusType != IdentifyStatusType.Verify
    }

    /**
     * Same rule, applied to selfieWithIdCardStatusType.
     */
    fun isStepSelfieAndIdCardNotCompleteAndNotNull(checkPoint: Checkpoint?): Boolean {
        return checkPoint != null &&
            checkPoint.selfieWithIdCardStatusType != IdentifyStatusType.Complete &&
            checkPoint.selfieWithIdCardStatusType != IdentifyStatusType.Verify
    }

    /**
     * True for the three suggestion steps and false for every other step, including StepSuccess.
     */
    fun isDisplaySuggestion(currentStep: CurrentStepType): Boolean {
        return (currentStep == CurrentStepType.StepSuggestionSelfiesWithIdCard ||
            currentStep == CurrentStepType.StepSuggestionSelfies ||
            currentStep == CurrentStepType.StepSuggestionIdCard)
    }

    /**
     * This sends the user's suggestion preference. Success is only logged and changes no presenter
     * state. The subscription is added to the disposables, and failures are reported to the view.
     */
    fun callUpdateIdentificationSuggestion(isSuggestion: Boolean) {
        // The token is read once, when the call is made, and is used for this single request.
        val csrfToken = mDataManager.getCSRFToken()
        mDataManager
            .callUpdateIdentificationSuggestion(csrfToken, isSuggestion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        Timber.d("${response.body()}")
                    }
                    in ServiceResult.error -> {
                        // This method shows no loading itself, but an error code still calls
                        // hideLoading on the view.
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }, {
                when (it) {
                    is SocketTimeoutException -> {
                        mvpView?.onRequestTimeout()
                    }
                    else -> {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                }
            }).let { addDisposable(it) }
    }

    /**
     * Marks the suggestion for the given step as shown, so the next analyze call returns the plain
     * capture step for it. A non-suggestion step changes nothing. No flag is ever cleared here, so
     * once set, a suggestion is not offered again by this presenter instance.
     */
    fun disableSuggestion(currentStep: CurrentStepType) {
        when (currentStep) {
            CurrentStepType.StepSuggestionIdCard -> {
                isDisplayedSuggestionStepIdCard = true
            }
            CurrentStepType.StepSuggestionSelfies -> {
                isDisplayedSuggestionStepSelfie = true
            }
            CurrentStepType.StepSuggestionSelfiesWithIdCard -> {
                isDisplayedSuggestionStepSelfieWithIdCard = true
            }
            else -> {
            }
        }
    }

    /**
     * Reads identificationValidatePhotoIdCardIsEnabled from DataManager on every call, so the next
     * check sees any change there.
     */
    fun isIdentificationValidatePhotoIdCardIsEnabled(): Boolean {
        return mDataManager.identificationValidatePhotoIdCardIsEnabled
    }

    companion object {
        /**
         * In milliseconds, as Handler.postDelayed expects: 3000 means each polling round waits
         * three seconds after a reply before sending the next request.
         */
        const val DELAY_TO_CHECK_PROGRESS = 3000L
    }
}
