package com.talsazo.hrd.ui.main.content.main.activity.checklist

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.di.ConfigPersistent
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import timber.log.Timber

/**
 * Scoped with ConfigPersistent so that, within that scope, pending requests and their disposables
 * can outlive a configuration change. Every request is added with addDisposable, which ties it to
 * the presenter's lifetime.
 */
@ConfigPersistent
class CheckListDetailPresenter @Inject constructor(private val mDataManager: DataManager) :
    BaseContract<CheckListDetailView>() {

    fun callLearningPathCourseActivitySubmit(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        note: String
    ) {
        // The progress dialog is shown before checkViewAttached runs, so if the view is detached
        // the null-safe call does nothing and the check then decides whether to continue.
        mvpView?.showDialogProgress()
        checkViewAttached()
        // Type 0 goes to the section endpoints, any other type to the schedule section endpoints
        val api = if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseSectionActivityChecklistUploadSubmit(
                mDataManager.getCSRFToken(),
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                activityId,
                checklistId,
                note
            )
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionActivityChecklistUploadSubmit(
                mDataManager.getCSRFToken(),
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                activityId,
                checklistId,
                note
            )
        }
        // Network work runs on the io scheduler and results are delivered on the Android main
        // thread, because every callback touches the view.
        api.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // isValid decides success for these calls; an invalid response goes to
                // isNetworkError with the whole response so the view can inspect it. The dialog is
                // hidden on every path.
                if (it.isValid()) {
                    mvpView?.onSubmitSuccessfully()
                    mvpView?.hideDialogProgress()
                } else {
                    mvpView?.isNetworkError(it)
                    mvpView?.hideDialogProgress()
                }
            }, {
                mvpView?.connectionError(it)
                mvpView?.hideDialogProgress()
                Timber.e(it)
            })
            .let { addDisposable(it) }
    }

    /**
     * Starts a learning path file upload by first registering the file name. The returned value is
     * handled by LearningPathUploadCallback, which receives the part, form fields and every
     * identifier so later steps can run without the caller.
     */
    fun callLearningPathCourseActivityUpload(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        fileName: String,
        body: MultipartBody.Part,
        fileUpload: HashMap<String, RequestBody>
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        // The branch picks the endpoint, and the subscribeOn chain applies to whichever branch
        // ran.
        if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseSectionActivityChecklistUpload(
                mDataManager.getCSRFToken(),
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                activityId,
                checklistId,
                fileName
            )
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionActivityChecklistUpload(
                mDataManager.getCSRFToken(),
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                activityId,
                checklistId,
                fileName
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                LearningPathUploadCallback(
                    this,
                    learningPathId,
                    learningPathSectionId,
                    learningPathType,
                    courseId,
                    courseSectionId,
                    slotId,
                    activityId,
                    checklistId,
                    fileName,
                    body,
                    fileUpload
                ),
                { connectionError(it) })
            .let { addDisposable(it) }
    }

    /**
     * Asks the server about an existing attachment before resuming. It shows no progress dialog;
     * LearningPathUploadCheckCallback decides whether to resume or enqueue.
     */
    fun callLearningPathCourseActivityUploadCheckResumable(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        fileName: String,
        body: MultipartBody.Part,
        fileUpload: HashMap<String, RequestBody>,
        upload: BaseAttachment
    ) {
        // Unlike the calls that start a request, the resumable steps show no dialog, so a running
        // upload does not block the screen.
        checkViewAttached()

        if (learningPathType == 0) {
            // The check endpoints take no CSRF token, unlike the write calls, which fetch it fresh
            // for each request.
            mDataManager.callLearningPathSectionCourseSectionActivityChecklistUploadDetailResumableCheck(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                activityId,
                checklistId,
                upload.id
            )
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionActivityChecklistUploadDetailResumableCheck(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                activityId,
                checklistId,
                upload.id
            )
        }

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                LearningPathUploadCheckCallback(
                    this,
                    learningPathId,
                    learningPathSectionId,
                    learningPathType,
                    courseId,
                    courseSectionId,
                    slotId,
                    activityId,
                    checklistId,
                    upload,
                    fileName,
                    body,
                    fileUpload
                ),
                { connectionError(it) })
            .let { addDisposable(it) }
    }

    /**
     * Sends the actual file bytes for an already registered attachment, using upload.id as the
     * key.
     */
    fun callLearningPathCourseActivityUploadResumable(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        upload: BaseAttachment,
        fileName: String,
        body: MultipartBody.Part,
        fileUpload: HashMap<String, RequestBody>
    ) {
        checkViewAttached()

        if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseSectionActivityChecklistUploadDetailResumable(
                mDataManager.getCSRFToken(),
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                activityId,
                checklistId,
                upload.id,
                body,
                fileUpload
            )
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionActivityChecklistUploadDetailResumable(
                mDataManager.getCSRFToken(),
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                activityId,
                checklistId,
                upload.id,
                body,
                fileUpload
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when {
                    // Here plain HTTP success decides the branch instead of isValid, so any 2xx
                    // counts as completed regardless of body.
                    it.isSuccessful -> {
                        upload.status = "completed"
                        mvpView?.updateAttachmentStatus(upload)
                        // updateAttachmentStatus runs before onAttachmentUploaded so the view
                        // already holds the completed status when it handles the finished file.
                        mvpView?.onAttachmentUploaded(upload, fileName)
                    }
                    else -> {
                        upload.status = "interrupted error"
                        mvpView?.updateAttachmentStatus(upload)
                    }
                }
            }, { connectionError(it) })
            .let { addDisposable(it) }
    }

    fun callLearningPathCourseChecklistQrcode(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        if (learningPathType == 0) {
            mDataManager.callLearningPathSectionCourseSectionActivityChecklistQrCode(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                activityId,
                checklistId
            )
        } else {
            mDataManager.callLearningPathScheduleSectionCourseSectionActivityChecklistQrCode(
                learningPathId,
                learningPathSectionId,
                courseId,
                courseSectionId,
                slotId,
                activityId,
                checklistId
            )
        }

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A valid response passes its body, which may be null, to onQrcodeSuccess.
                if (it.isValid()) {
                    mvpView?.onQrcodeSuccess(it.body())
                    mvpView?.hideDialogProgress()
                } else {
                    mvpView?.isNetworkError(it)
                    mvpView?.hideDialogProgress()
                }
            }, {
                mvpView?.connectionError(it)
                mvpView?.hideDialogProgress()
                Timber.e(it)
            })
            .let { addDisposable(it) }
    }

    fun callOnboardActivityCheckListDetail(
        onboardId: Int,
        onboardSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        isFromUploaded: Boolean
    ) {
        // When the reload follows an upload, the full loading state is skipped, but hideLoading is
        // still called on both outcomes.
        if (!isFromUploaded)
            mvpView?.showLoading()
        checkViewAttached()

        mDataManager.callOnboardSectionActivityChecklistDetail(
            onboardId,
            onboardSectionId,
            slotId,
            activityId,
            checklistId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isValid()) {
                    mvpView?.onChecklistDataSet(it.body())
                    mvpView?.hideLoading()
                } else {
                    mvpView?.isNetworkError(it)
                    mvpView?.hideLoading()
                }
            }, {
                mvpView?.connectionError(it)
                mvpView?.hideLoading()
                Timber.e(it)
            })
            .let { addDisposable(it) }
    }

    fun callOnboardActivityClearAll(
        onboardId: Int,
        onboardSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        mDataManager.callOnboardSectionActivityChecklistUploadClearAll(
            mDataManager.getCSRFToken(),
            onboardId,
            onboardSectionId,
            slotId,
            activityId,
            checklistId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isValid()) {
                    mvpView?.onClearAllSuccessful()
                    mvpView?.hideDialogProgress()
                } else {
                    mvpView?.isNetworkError(it)
                    mvpView?.hideDialogProgress()
                }
            }, {
                mvpView?.connectionError(it)
                mvpView?.hideDialogProgress()
                Timber.e(it)
            })
            .let { addDisposable(it) }
    }

    fun callOnboardActivityDelete(
        onboardId: Int,
        onboardSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        uploadId: Int
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        mDataManager.callOnboardSectionActivityChecklistUploadDelete(
            mDataManager.getCSRFToken(),
            onboardId,
            onboardSectionId,
            slotId,
            activityId,
            checklistId,
            uploadId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isValid()) {
                    // The deleted uploadId comes from the argument, not from the response, so the
                    // view removes the item it asked to delete.
                    mvpView?.onDeletedSuccessful(uploadId)
                    mvpView?.hideDialogProgress()
                } else {
                    mvpView?.isNetworkError(it)
                    mvpView?.hideDialogProgress()
                }
            }, {
                mvpView?.connectionError(it)
                mvpView?.hideDialogProgress()
                Timber.e(it)
            })
            .let { addDisposable(it) }
    }

    fun callOnboardActivitySubmit(
        onboardId: Int,
        onboardSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        note: String
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        mDataManager.callOnboardSectionActivityChecklistUploadSubmit(
            mDataManager.getCSRFToken(),
            onboardId,
            onboardSectionId,
            slotId,
            activityId,
            checklistId,
            note
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isValid()) {
                    mvpView?.onSubmitSuccessfully()
                    mvpView?.hideDialogProgress()
                } else {
                    mvpView?.isNetworkError(it)
                    mvpView?.hideDialogProgress()
                }
            }, {
                mvpView?.connectionError(it)
                mvpView?.hideDialogProgress()
                Timber.e(it)
            })
            .let { addDisposable(it) }
    }

    /**
     * Onboard upload runs in two steps: register the file name here, then send the bytes in
     * callOnboardActivityUploadResumable. It skips the resumable check used by the learning path
     * path.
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
        mvpView?.showDialogProgress()
        checkViewAttached()

        mDataManager.callOnboardSectionActivityChecklistUpload(
            mDataManager.getCSRFToken(),
            onboardId,
            onboardSectionId,
            slotId,
            activityId,
            checklistId,
            fileName
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isValid()) {
                    mvpView?.hideDialogProgress()
                    // The progress dialog is hidden before the resumable step starts, because that
                    // step neither shows nor hides it. A successful response with a null body
                    // silently ends the flow here.
                    it.body()?.let { upload ->
                        callOnboardActivityUploadResumable(
                            onboardId,
                            onboardSectionId,
                            slotId,
                            activityId,
                            checklistId,
                            upload,
                            fileName,
                            body,
                            fileUpload
                        )
                    }
                } else {
                    mvpView?.isNetworkError(it)
                    mvpView?.hideDialogProgress()
                }
            }, {
                mvpView?.connectionError(it)
                mvpView?.hideDialogProgress()
                Timber.e(it)
            })
            .let { addDisposable(it) }
    }

    /**
     * Same check as the learning path version, but decided inline instead of through a callback
     * class.
     */
    fun callOnboardActivityUploadCheckResumable(
        onboardId: Int,
        onboardSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        fileName: String,
        body: MultipartBody.Part,
        fileUpload: HashMap<String, RequestBody>,
        upload: BaseAttachment
    ) {
        checkViewAttached()

        mDataManager.callOnboardSectionActivityChecklistUploadDetailResumableCheck(
            onboardId,
            onboardSectionId,
            slotId,
            activityId,
            checklistId,
            upload.id
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The check response body is read as plain text and parsed as an integer; zero
                // means the server holds nothing for this upload yet. A missing body hits the !!
                // and throws inside the consumer, and a non-numeric body throws
                // NumberFormatException, so neither case reaches the resumable call.
                if (it.body()?.string()?.toInt()!! == 0) {
                    // The status is set to "paused" only long enough for the view to show it, then
                    // changed to "uploading" before the same object is handed to the enqueue
                    // callback, so the view must read the status during updateAttachmentStatus
                    // rather than keep a reference to it.
                    upload.status = "paused"
                    mvpView?.updateAttachmentStatus(upload)
                    upload.status = "uploading"
                    mvpView?.onAttachmentUploadEnqueue(upload, fileName, body, fileUpload)
                } else {
                    // A non-zero count sends the same part and form fields straight to the
                    // resumable endpoint instead of enqueueing them through the view.
                    callOnboardActivityUploadResumable(
                        onboardId,
                        onboardSectionId,
                        slotId,
                        activityId,
                        checklistId,
                        upload,
                        fileName,
                        body,
                        fileUpload
                    )
                }
            }, { connectionError(it) })
            .let { addDisposable(it) }
    }

    fun callOnboardActivityUploadResumable(
        onboardId: Int,
        onboardSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        upload: BaseAttachment,
        fileName: String,
        body: MultipartBody.Part,
        fileUpload: HashMap<String, RequestBody>
    ) {
        checkViewAttached()

        mDataManager.callOnboardSectionActivityChecklistUploadDetailResumable(
            mDataManager.getCSRFToken(),
            onboardId,
            onboardSectionId,
            slotId,
            activityId,
            checklistId,
            upload.id,
            body,
            fileUpload
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when {
                    // The also block only logs the success flag as JSON; the branch still depends
                    // solely on isSuccessful.
                    it.isSuccessful.also {
                        Timber.wtf("response upload resume : ${Gson().toJson(it)}")
                    } -> {
                        // Status strings are set on the shared BaseAttachment and pushed to the
                        // view, so these exact values, "completed", "interrupted error", "paused"
                        // and "uploading", are what the view sees for an attachment.
                        upload.status = "completed"
                        mvpView?.updateAttachmentStatus(upload)
                        mvpView?.onAttachmentUploaded(upload, fileName)
                    }
                    else -> {
                        // An HTTP failure marks the attachment "interrupted error" but leaves the
                        // progress dialog untouched; a thrown error goes to the presenter's own
                        // connectionError, not the view's.
                        upload.status = "interrupted error"
                        mvpView?.updateAttachmentStatus(upload)
                    }
                }
            }, { connectionError(it) })
            .let { addDisposable(it) }
    }
}
