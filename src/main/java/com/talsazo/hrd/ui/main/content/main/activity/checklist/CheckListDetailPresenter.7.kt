package com.talsazo.hrd.ui.main.content.main.activity.checklist

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.base.BaseResponseDao
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Starts the checklist detail, clear-all, delete, submit, upload and resumable-upload
// requests for activities, learning path activities and course activities, and the QR code request.
// A learningPathType of 0 uses the section endpoints, any other value the schedule section endpoints.
@ConfigPersistent
class CheckListDetailPresenter @Inject constructor(private val mDataManager: DataManager) :
    BaseContract<CheckListDetailView>() {

    /**
     * Deletes one upload of a plain activity checklist. This is the only request here that has no
     * learning path and so no learningPathType branch.
     */
    fun callDelete(activityId: Int, checklistId: Int, uploadId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        // Every state-changing request sends the CSRF token read at the moment of the call, while
        // detail, QR code and resumable-check reads send none.
        mDataManager.callActivityChecklistUploadDelete(
            mDataManager.getCSRFToken(), activityId, checklistId, uploadId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Delete success depends only on the HTTP status, and the response body is not
                // read. The upload id is passed back so the view can remove just that entry.
                it.let { _response ->
                    if (_response.isSuccessful) {
                        // Each view call is guarded because the response can arrive on the main
                        // thread after the view has detached; the disposable added below is also
                        // kept by the base contract.
                        if (isViewAttached) {
                            mvpView?.showUI()
                            mvpView?.onSuccessChecklistDelete(uploadId)
                        }
                    } else {
                        if (isViewAttached)
                            mvpView?.showFail(_response.message())
                    }
                }
            }, {
                // Transport errors and exceptions are passed to the view as the throwable itself,
                // while HTTP errors are passed as the status message.
                if (isViewAttached)
                    mvpView?.showFail(it)
            }).let { addDisposable(it) }
    }

    /**
     * Loads a checklist that sits inside a course of a learning path. The courseId and
     * courseSectionId are passed in addition to the learning path section ids.
     */
    fun callLearningPathCourseActivityCheckListDetail(
        learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, courseSectionId: Int, slotId: Int,
        activityId: Int, checklistId: Int, isFromUploaded: Boolean
    ) {
        // When the detail is reloaded after an upload, the full-screen loading state is skipped so
        // the list on screen is not replaced while it refreshes.
        if (!isFromUploaded)
            mvpView?.showLoading()
        checkViewAttached()

        (if (learningPathType == 0)
            mDataManager.callLearningPathSectionCourseSectionActivityChecklistDetail(
                learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId
            )
        else
            mDataManager.callLearningPathScheduleSectionCourseSectionActivityChecklistDetail(
                learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId
            ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.let { _response ->
                        if (_response.isSuccessful) {
                            if (isViewAttached)
                                mvpView?.showUI()
                            // showUI is called as soon as the HTTP call succeeds, before the body
                            // status is checked, so a failed or empty result is then shown over
                            // the restored content.
                            _response.body()?.let { baseResponse ->
                                if (baseResponse.status == BaseResponseDao.SUCCESS) {
                                    // A null data with a success status is treated as empty rather
                                    // than as a failure, and the server error text is passed on to
                                    // the empty state.
                                    baseResponse.data?.let { checklistDetail ->
                                        if (isViewAttached)
                                            mvpView?.onSuccessChecklistDetail(checklistDetail)
                                    }?: apply {
                                        if (isViewAttached)
                                            mvpView?.showEmpty(baseResponse.error)
                                    }
                                } else
                                    if (isViewAttached)
                                        mvpView?.showFail(baseResponse.error)
                            } ?: apply {
                                if (isViewAttached)
                                    mvpView?.showFail(_response.message())
                            }
                        } else
                            if (isViewAttached)
                                mvpView?.showFail(_response.message())
                    }
                }, {
                    if (isViewAttached)
                        mvpView?.showFail(it)
                }).let { addDisposable(it) }
    }

    fun callLearningPathActivityCheckListDetail(
        learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, activityId: Int, checklistId: Int, isFromUploaded: Boolean
    ) {
        // When the detail is reloaded after an upload, the full-screen loading state is skipped so
        // the list on screen is not replaced while it refreshes.
        if (!isFromUploaded)
            mvpView?.showLoading()
        checkViewAttached()

        (if (learningPathType == 0)
            mDataManager.callLearningPathSectionActivityChecklistDetail(
                learningPathId, learningPathSectionId, slotId, activityId, checklistId
            )
        else
            mDataManager.callLearningPathScheduleSectionActivityChecklistDetail(
                learningPathId, learningPathSectionId, slotId, activityId, checklistId
            ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.let { _response ->
                        if (_response.isSuccessful) {
                            if (isViewAttached)
                                mvpView?.showUI()
                            // showUI is called as soon as the HTTP call succeeds, before the body
                            // status is checked, so a failed or empty result is then shown over
                            // the restored content.
                            _response.body()?.let { baseResponse ->
                                if (baseResponse.status == BaseResponseDao.SUCCESS) {
                                    // A null data with a success status is treated as empty rather
                                    // than as a failure, and the server error text is passed on to
                                    // the empty state.
                                    baseResponse.data?.let { checklistDetail ->
                                        if (isViewAttached)
                                            mvpView?.onSuccessChecklistDetail(checklistDetail)
                                    }?: apply {
                                        if (isViewAttached)
                                            mvpView?.showEmpty(baseResponse.error)
                                    }
                                } else
                                    if (isViewAttached)
                                        mvpView?.showFail(baseResponse.error)
                            } ?: apply {
                                if (isViewAttached)
                                    mvpView?.showFail(_response.message())
                            }
                        } else
                            if (isViewAttached)
                                mvpView?.showFail(_response.message())
                    }
                }, {
                    if (isViewAttached)
                        mvpView?.showFail(it)
                }).let { addDisposable(it) }
    }

    /**
     * Requests the QR code for a learning path activity checklist, with dialog progress instead of
     * full-screen loading.
     */
    fun callLearningPathChecklistQrcode(
        learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, activityId: Int, checklistId: Int
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        (if (learningPathType == 0)
            mDataManager.callLearningPathSectionActivityChecklistQrCode(
                learningPathId, learningPathSectionId, slotId, activityId, checklistId
            )
        else
            mDataManager.callLearningPathScheduleSectionActivityChecklistQrCode(
                learningPathId, learningPathSectionId, slotId, activityId, checklistId
            ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.let { _response ->
                        if (_response.isSuccessful)
                            // Unlike the detail calls, this one does not call showUI on success,
                            // so the dialog progress shown at the start is left for the view to
                            // close in onSuccessChecklistQrCode or in the failure handlers.
                            _response.body()?.let { baseResponse ->
                                if (baseResponse.status == BaseResponseDao.SUCCESS) {
                                    baseResponse.data?.let { checklistQrCode ->
                                        if (isViewAttached)
                                            mvpView?.onSuccessChecklistQrCode(checklistQrCode)
                                    }?: apply {
                                        if (isViewAttached)
                                            mvpView?.showEmpty(baseResponse.error)
                                    }
                                } else
                                    if (isViewAttached)
                                        mvpView?.showFail(baseResponse.error)
                            } ?: apply {
                                if (isViewAttached)
                                    mvpView?.showFail(_response.message())
                            }
                        else
                            if (isViewAttached)
                                mvpView?.showFail(_response.message())
                    }
                }, {
                    if (isViewAttached)
                        mvpView?.showFail(it)
                }).let { addDisposable(it) }
    }

    /**
     * First step of the chained upload. It only registers the file name, and the body and
     * fileUpload parts are carried along unchanged until the resumable upload sends them.
     */
    fun callLearningPathActivityUpload(
        learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, activityId: Int, checklistId: Int, fileName: String,
        body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        (if (learningPathType == 0)
            mDataManager.callLearningPathSectionActivityChecklistUpload(
                mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, slotId, activityId, checklistId, fileName
            )
        else
            mDataManager.callLearningPathScheduleSectionActivityChecklistUpload(
                mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, slotId, activityId, checklistId, fileName
            ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.let { _response ->
                        if (_response.isSuccessful) {
                            _response.body()?.let { baseResponse ->
                                if (baseResponse.status == BaseResponseDao.SUCCESS) {
                                    // A successful status with no data shows the empty state and
                                    // ends the chain without going on to the resumable check.
                                    baseResponse.data?.let { upload ->
                                        if (isViewAttached)
                                            // The upload record returned here carries the id,
                                            // uuid, chunk position and component used by the
                                            // resumable check and the resumable upload that
                                            // follow, so those two calls only run after this one
                                            // succeeds with data.
                                            callLearningPathActivityUploadCheckResumable(
                                                learningPathId, learningPathSectionId, learningPathType, slotId, activityId, checklistId, fileName, body, fileUpload, upload
                                            )
                                    }?: apply {
                                        if (isViewAttached)
                                            mvpView?.showEmpty(baseResponse.error)
                                    }
                                } else
                                    if (isViewAttached)
                                        mvpView?.showFail(baseResponse.error)
                            } ?: apply {
                                if (isViewAttached)
                                    mvpView?.showFail(_response.message())
                            }
                        } else {
                            if (isViewAttached)
                                mvpView?.showFail(_response.message())
                        }
                    }
                }, {
                    if (isViewAttached)
                        mvpView?.showFail(it)
                }).let { addDisposable(it) }
    }

    /**
     * Second step of the chained upload: it checks the resumable state of the upload record
     * created by callLearningPathActivityUpload before sending any file content. No progress is
     * shown here because the first step already showed the dialog progress.
     */
    fun callLearningPathActivityUploadCheckResumable(
        learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, activityId: Int, checklistId: Int, fileName: String,
        body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>, upload: BaseAttachment
    ) {
        checkViewAttached()

        (if (learningPathType == 0)
            mDataManager.callLearningPathSectionActivityChecklistUploadDetailResumableCheck(
                learningPathId, learningPathSectionId, slotId, activityId, checklistId, upload.id
            )
        else
            mDataManager.callLearningPathScheduleSectionActivityChecklistUploadDetailResumableCheck(
                learningPathId, learningPathSectionId, slotId, activityId, checklistId, upload.id
            ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.let { _response ->
                        if (_response.isSuccessful)
                            // The resumable upload call is made even when the view is no longer
                            // attached; only the failure branch checks isViewAttached before
                            // touching the view.
                            callLearningPathActivityUploadResumable(
                                learningPathId, learningPathSectionId, learningPathType, slotId, activityId, checklistId, upload, fileName, body, fileUpload
                            )
                        else {
                            if (isViewAttached)
                                mvpView?.showFail(_response.message())
                        }
                    }
                }, {
                    if (isViewAttached)
                        mvpView?.showFail(it)
                }).let { addDisposable(it) }
    }

    /**
     * Third step of the chained upload: it sends the multipart body and the extra form parts for
     * the upload record, then passes the next chunk position on to the view.
     */
    fun callLearningPathActivityUploadResumable(
        learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, activityId: Int, checklistId: Int, upload: BaseAttachment, fileName: String,
        body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>
    ) {
        checkViewAttached()

        (if (learningPathType == 0)
            mDataManager.callLearningPathSectionActivityChecklistUploadDetailResumable(
                mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, slotId, activityId, checklistId, upload.id, body, fileUpload
            )
        else
            mDataManager.callLearningPathScheduleSectionActivityChecklistUploadDetailResumable(
                mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, slotId, activityId, checklistId, upload.id, body, fileUpload
            ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.let { _response ->
                        if (_response.isSuccessful) {
                            if (isViewAttached) {
                                // The dialog progress is shown again here so that it stays up
                                // while the view goes on to the chunked transfer started by
                                // startMediaIntent.
                                mvpView?.showDialogProgress()
                                // The view receives the next chunk to send, not the one the server
                                // holds: an attachment at chunkIndex 2 of totalChunks 5 starts the
                                // next media intent at chunk 3.
                                mvpView?.startMediaIntent(
                                    upload.id, upload.uuid, upload.chunkIndex + 1, upload.totalChunks, upload.fileCompomentIdComp, fileName
                                )
                            }
                        } else {
                            if (isViewAttached)
                                mvpView?.showFail(_response.message())
                        }
                    }
                }, {
                    if (isViewAttached)
                        mvpView?.showFail(it)
                }).let { addDisposable(it) }
    }

    fun callLearningPathActivityDelete(
        learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        (if (learningPathType == 0)
            mDataManager.callLearningPathSectionActivityChecklistUploadDelete(
                mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, slotId, activityId, checklistId, uploadId
            )
        else
            mDataManager.callLearningPathScheduleSectionActivityChecklistUploadDelete(
                mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, slotId, activityId, checklistId, uploadId
            ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Delete success depends only on the HTTP status, and the response body is not
                    // read. The upload id is passed back so the view can remove just that entry.
                    it.let { _response ->
                        if (_response.isSuccessful) {
                            if (isViewAttached) {
                                mvpView?.showUI()
                                mvpView?.onSuccessChecklistDelete(uploadId)
                            }
                        } else {
                            if (isViewAttached)
                                mvpView?.showFail(_response.message())
                        }
                    }
                }, {
                    if (isViewAttached)
                        mvpView?.showFail(it)
                }).let { addDisposable(it) }
    }

    fun callLearningPathActivityClearAll(
        learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, activityId: Int, checklistId: Int
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        (if (learningPathType == 0)
            mDataManager.callLearningPathSectionActivityChecklistUploadClearAll(
                mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, slotId, activityId, checklistId
            )
        else
            mDataManager.callLearningPathScheduleSectionActivityChecklistUploadClearAll(
                mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, slotId, activityId, checklistId
            ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Clear-all success depends only on the HTTP status, and the view is told to
                    // drop every upload of this checklist.
                    it.let { _response ->
                        if (_response.isSuccessful) {
                            if (isViewAttached) {
                                mvpView?.showUI()
                                mvpView?.onSuccessChecklistAllDelete()
                            }
                        } else {
                            if (isViewAttached)
                                mvpView?.showFail(_response.message())
                        }
                    }
                }, {
                    if (isViewAttached)
                        mvpView?.showFail(it)
                }).let { addDisposable(it) }
    }

    /**
     * The note is sent with the submit; an empty note is passed through unchanged.
     */
    fun callLearningPathActivitySubmit(
        learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, activityId: Int, checklistId: Int, note: String
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        (if (learningPathType == 0)
            mDataManager.callLearningPathSectionActivityChecklistUploadSubmit(
                mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, slotId, activityId, checklistId, note
            )
        else
            mDataManager.callLearningPathScheduleSectionActivityChecklistUploadSubmit(
                mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, slotId, activityId, checklistId, note
            ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Submit success depends only on the HTTP status, and the note is not echoed
                    // back to the view.
                    it.let { _response ->
                        if (_response.isSuccessful) {
                            if (isViewAttached) {
                                mvpView?.showUI()
                                mvpView?.onSuccessChecklistSubmit()
                            }
                        } else {
                            if (isViewAttached)
                                mvpView?.showFail(_response.message())
                        }
                    }
                }, {
                    if (isViewAttached)
                        mvpView?.showFail(it)
                }).let { addDisposable(it) }
    }

    fun callLearningPathCourseActivityDelete(
        learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        (if (learningPathType == 0)
            mDataManager.callLearningPathSectionCourseSectionActivityChecklistUploadDelete(
                mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId, uploadId
            )
        else
            mDataManager.callLearningPathScheduleSectionCourseSectionActivityChecklistUploadDelete(
                mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId, uploadId
            ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Delete success depends only on the HTTP status, and the response body is not
                    // read. The upload id is passed back so the view can remove just that entry.
                    it.let { _response ->
                        if (_response.isSuccessful) {
                            if (isViewAttached) {
                                mvpView?.showUI()
                                mvpView?.onSuccessChecklistDelete(uploadId)
                            }
                        } else {
                            if (isViewAttached)
                                mvpView?.showFail(_response.message())
                        }
                    }
                }, {
                    if (isViewAttached)
                        mvpView?.showFail(it)
                }).let { addDisposable(it) }
    }

    fun callLearningPathCourseActivityClearAll(
        learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int
    ) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        (if (learningPathType == 0)
            mDataManager.callLearningPathSectionCourseSectionActivityChecklistUploadClearAll(
                mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId
            )
        else
            mDataManager.callLearningPathScheduleSectionCourseSectionActivityChecklistUploadClearAll(
                mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, courseId, courseSectionId, slotId, activityId, checklistId
            ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Clear-all success depends only on the HTTP status, and the view is told to
                    // drop every upload of this checklist.
                    it.let { _response ->
                        if (_response.isSuccessful) {
                            if (isViewAttached) {
                                mvpView?.showUI()
                                mvpView?.onSuccessChecklistAllDelete()
                            }
                        } else {
                            if (isViewAttached)
                                mvpView?.showFail(_response.message())
                        }
                    }
                }, {
                    if (isViewAttached)
                        mvpView?.showFail(it)
                }).let { addDisposable(it) }
    }

}
