package com.talsazo.hrd.ui.main.content.main.activity.checklist

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.data.remote.ApiServiceOnBoarding
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Presenter for the checklist detail screen: QR codes, checklist detail, clear-all,
 * delete, submit and file upload calls.
 */
@ConfigPersistent
class CheckListDetailPresenter @Inject constructor(
    val apiServiceOnBoarding: ApiServiceOnBoarding
) : BaseContract<CheckListDetailView>() {

    /**
     * A code in neither ServiceResult.success nor ServiceResult.error is ignored apart from
     * closing the dialog. The body is force-unwrapped on success, so an empty success body throws
     * inside the subscriber.
     */
    private val callOnboardChecklistQrcodeOnResponseConsumer = callOnboardChecklistQrcodeOnResponse@{ it: Response<BaseQrCode> ->
        mvpView?.hideDialogProgress()
        when (it.code()) {
            in ServiceResult.success -> {
                mvpView?.setQrcode(it.body()!!)
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(it.code())
            }
        }
    }

    private val callOnboardChecklistQrcodeOnErrorConsumer = callOnboardChecklistQrcodeOnError@{ it: Throwable ->
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }

    fun callOnboardChecklistQrcode() {
        mvpView?.showDialogProgress()
        // The subscription is kept in the composite disposable so it can be dropped when the view
        // detaches. Every view call uses mvpView?. because the view can already be gone by the
        // time the result arrives.
        addToCompositeDisposable(
            apiServiceOnBoarding.getChecklistQrcode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callOnboardChecklistQrcodeOnResponseConsumer,
                    callOnboardChecklistQrcodeOnErrorConsumer
                )
        )
    }

    /**
     * This has the same handling as the onboard QR code response. Both feed setQrcode, so the view
     * cannot tell which endpoint answered.
     */
    private val callLearningPathCourseChecklistQrcodeOnResponseConsumer = callLearningPathCourseChecklistQrcodeOnResponse@{ it: Response<BaseQrCode> ->
        mvpView?.hideDialogProgress()
        when (it.code()) {
            in ServiceResult.success -> {
                mvpView?.setQrcode(it.body()!!)
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(it.code())
            }
        }
    }

    private val callLearningPathCourseChecklistQrcodeOnErrorConsumer = callLearningPathCourseChecklistQrcodeOnError@{ it: Throwable ->
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }

    fun callLearningPathCourseChecklistQrcode() {
        mvpView?.showDialogProgress()
        addToCompositeDisposable(
            apiServiceOnBoarding.getLearningpathCourseChecklistQrcode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callLearningPathCourseChecklistQrcodeOnResponseConsumer,
                    callLearningPathCourseChecklistQrcodeOnErrorConsumer
                )
        )
    }

    /**
     * Both hideLoading and hideDialogProgress are called because the detail can be loaded either
     * with the inline loader or while a dialog from another call is still showing.
     */
    private val callOnboardActivityCheckListDetailOnResponseConsumer = callOnboardActivityCheckListDetailOnResponse@{ it: Response<CheckList> ->
        mvpView?.hideLoading()
        mvpView?.hideDialogProgress()
        when (it.code()) {
            in ServiceResult.success -> {
                mvpView?.setChecklistDetail(it.body()!!)
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(it.code())
            }
        }
    }

    /**
     * The error path mirrors the response path: both indicators are cleared before the error is
     * shown.
     */
    private val callOnboardActivityCheckListDetailOnErrorConsumer = callOnboardActivityCheckListDetailOnError@{ it: Throwable ->
        mvpView?.hideLoading()
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }

    fun callOnboardActivityCheckListDetail(
        slotId: Int,
        platform: String,
        qrCode: String
    ) {
        // This uses the inline loader, not the dialog, so the screen stays usable while the detail
        // loads.
        mvpView?.showLoading()
        // Work runs on the io scheduler and results return on the main thread, because the
        // consumers touch the view.
        addToCompositeDisposable(
            apiServiceOnBoarding.getActivityCheckListDetail(
                slotId = slotId,
                platform = platform,
                qrcode = qrCode
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callOnboardActivityCheckListDetailOnResponseConsumer,
                    callOnboardActivityCheckListDetailOnErrorConsumer
                )
        )
    }

    /**
     * The position is passed through unchanged. If the list changes while the request is in
     * flight, it may no longer point at the same row.
     */
    private val callOnboardActivityDeleteOnResponseConsumer = callOnboardActivityDeleteOnResponse@{ it: Response<ResponseBody>, position: Int ->
        mvpView?.hideDialogProgress()
        when (it.code()) {
            in ServiceResult.success -> {
                mvpView?.setDeleteSuccess(position)
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(it.code())
            }
        }
    }

    private val callOnboardActivityDeleteOnErrorConsumer = callOnboardActivityDeleteOnError@{ it: Throwable ->
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }

    fun callOnboardActivityDelete(position: Int, slotId: Int, activityId: Int, checklistId: Int) {
        mvpView?.showDialogProgress()
        addToCompositeDisposable(
            apiServiceOnBoarding.putActivityDelete(
                slotId = slotId,
                activityId = activityId,
                checklistId = checklistId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The list position is captured here so the view can remove the right row
                        // once the delete succeeds. The server call itself only needs the three
                        // ids.
                        callOnboardActivityDeleteOnResponseConsumer(it, position)
                    },
                    callOnboardActivityDeleteOnErrorConsumer
                )
        )
    }

    /**
     * The first upload step only creates the attachment record. On success the returned attachment
     * is passed on with the original file part, and the progress dialog is left open for the next
     * step. On an error code it is closed here instead.
     */
    private val callOnboardActivityUploadOnResponseConsumer = callOnboardActivityUploadOnResponse@{ it: Response<BaseAttachment>, onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, fileName: String, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody> ->
        when (it.code()) {
            in ServiceResult.success -> {
                callOnboardActivityUploadCheckResumable(
                    onboardId = onboardId,
                    onboardSectionId = onboardSectionId,
                    slotId = slotId,
                    activityId = activityId,
                    checklistId = checklistId,
                    fileName = fileName,
                    body = body,
                    fileUpload = fileUpload,
                    upload = it.body()!!
                )
            }
            in ServiceResult.error -> {
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(it.code())
            }
        }
    }

    private val callOnboardActivityUploadOnErrorConsumer = callOnboardActivityUploadOnError@{ it: Throwable ->
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }

    /**
     * This is the entry point of the chain: upload, then callOnboardActivityUploadCheckResumable,
     * then callOnboardActivityUploadResumable. Only fileUpload is sent in this first request. The
     * other arguments are carried along for the later steps.
     */
    fun callOnboardActivityUpload(
        onboardId: Int,
        onboardSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        fileName: String,
        body: MultipartBody.Part,
        fileUpload: HashMap<String, RequestBody>
    ) {
        // The dialog opened here stays up across the whole chain and is closed by whichever step
        // ends it.
        mvpView?.showDialogProgress()
        addToCompositeDisposable(
            apiServiceOnBoarding.uploadPostActivity(fileUpload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A plain Consumer cannot carry the extra arguments, so this lambda
                        // captures them and forwards them with the response. That keeps the file
                        // part and form fields available for the later steps.
                        callOnboardActivityUploadOnResponseConsumer(it, onboardId, onboardSectionId, slotId, activityId, checklistId, fileName, body, fileUpload)
                    },
                    callOnboardActivityUploadOnErrorConsumer
                )
        )
    }

    // A 404 means no resumable upload exists yet, so a new one is started.
    private val callOnboardActivityUploadCheckResumableOnResponseConsumer = callOnboardActivityUploadCheckResumableOnResponse@{ it: Response<*>, onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, upload: BaseAttachment, fileName: String, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody> ->
        when (it.code()) {
            // Only a 404 moves the chain forward. Any other code ends this branch without calling
            // the view.
            404 -> {
                callOnboardActivityUploadResumable(
                    onboardId = onboardId,
                    onboardSectionId = onboardSectionId,
                    slotId = slotId,
                    activityId = activityId,
                    checklistId = checklistId,
                    upload = upload,
                    fileName = fileName,
                    body = body,
                    fileUpload = fileUpload
                )
            }
        }
    }

    /**
     * A failure in the resumable check ends the chain, so the dialog from the first step is closed
     * here.
     */
    private val callOnboardActivityUploadCheckResumableOnErrorConsumer = callOnboardActivityUploadCheckResumableOnError@{ it: Throwable ->
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }

    /**
     * This is the last step of the upload chain, so it always closes the progress dialog that
     * callOnboardActivityUpload opened, whatever the response code.
     */
    private val callOnboardActivityUploadResumableOnResponseConsumer = callOnboardActivityUploadResumableOnResponse@{ it: Response<*>, upload: BaseAttachment, fileName: String ->
        mvpView?.hideDialogProgress()
        when (it.code()) {
            in ServiceResult.success -> {
                // The attachment is relabelled with the local file name before it reaches the
                // view, so the list shows the name the user picked rather than whatever the server
                // sent back.
                upload.name = fileName
                mvpView?.setUploadSuccess(upload)
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(it.code())
            }
        }
    }

    /**
     * A failure in the resumable upload ends the chain, so the dialog is closed here.
     */
    private val callOnboardActivityUploadResumableOnErrorConsumer = callOnboardActivityUploadResumableOnError@{ it: Throwable ->
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }

    private val callOnboardActivityClearAllOnResponseConsumer = callOnboardActivityClearAllOnResponse@{ it: Response<ResponseBody> ->
        mvpView?.hideDialogProgress()
        when (it.code()) {
            in ServiceResult.success -> {
                mvpView?.setClearAllSuccess()
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(it.code())
            }
        }
    }

    private val callOnboardActivityClearAllOnErrorConsumer = callOnboardActivityClearAllOnError@{ it: Throwable ->
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }

    /**
     * This clears every item of the checklist. On success the view resets its own state through
     * setClearAllSuccess.
     */
    fun callOnboardActivityClearAll(slotId: Int, activityId: Int, checklistId: Int) {
        mvpView?.showDialogProgress()
        addToCompositeDisposable(
            apiServiceOnBoarding.putOnboardClear(
                slotId = slotId,
                activityId = activityId,
                checklistId = checklistId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callOnboardActivityClearAllOnResponseConsumer,
                    callOnboardActivityClearAllOnErrorConsumer
                )
        )
    }

    private val callOnboardActivitySubmitOnResponseConsumer = callOnboardActivitySubmitOnResponse@{ it: Response<ResponseBody> ->
        mvpView?.hideDialogProgress()
        when (it.code()) {
            in ServiceResult.success -> {
                mvpView?.setSubmitSuccess()
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(it.code())
            }
        }
    }

    private val callOnboardActivitySubmitOnErrorConsumer = callOnboardActivitySubmitOnError@{ it: Throwable ->
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }

    /**
     * The submit call sends only the three ids, so anything still pending locally is not included.
     */
    fun callOnboardActivitySubmit(
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ) {
        mvpView?.showDialogProgress()
        addToCompositeDisposable(
            apiServiceOnBoarding.postActivitySubmit(
                slotId = slotId,
                activityId = activityId,
                checklistId = checklistId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callOnboardActivitySubmitOnResponseConsumer,
                    callOnboardActivitySubmitOnErrorConsumer
                )
        )
    }
}
