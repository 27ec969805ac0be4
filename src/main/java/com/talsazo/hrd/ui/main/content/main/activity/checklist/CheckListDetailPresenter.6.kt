package com.talsazo.hrd.ui.main.content.main.activity.checklist

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

@ConfigPersistent
class CheckListDetailPresenter @Inject constructor(private val mDataManager: DataManager) : BaseContract<CheckListDetailView>() {
    /**
     * Handles the reply to the first upload request, which creates the attachment record. On a
     * success code the returned body is cast to BaseAttachment and the upload goes on to the
     * resumable check. The cast throws if the body is null or of another type. A code in neither
     * ServiceResult.success nor ServiceResult.error leaves the progress dialog showing.
     */
    private fun callUploadResponse(presenter: CheckListDetailPresenter, activityId: Int, checklistId: Int, fileName: String, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>, response: Response<*>){
        if(response.code() in ServiceResult.success) {
            presenter.callUploadCheckResumable(activityId, checklistId, fileName, body, fileUpload, response.body() as BaseAttachment)
        } else if(response.code() in ServiceResult.error){
            presenter.mvpView?.hideDialogProgress()
            presenter.mvpView?.showRequestNotSuccess(response.code())
        }
    }



    /**
     * Shared ending for a failed first upload request: close the progress dialog, then pass the
     * throwable to the view.
     */
    private fun callUploadError(presenter: CheckListDetailPresenter, e: Throwable){
        presenter.mvpView?.hideDialogProgress()
        presenter.mvpView?.showError(e)
    }



    /**
     * A 404 from the resumable check is the only reply that sends the file bytes. Any other code,
     * success included, ends the chain here without hiding the progress dialog. So a change to
     * which codes continue must also decide how the dialog closes.
     */
    private fun callUploadCheckResumableResponse(presenter: CheckListDetailPresenter, activityId: Int,
                                                 checklistId: Int, upload: BaseAttachment, fileName: String, body: MultipartBody.Part,
                                                 fileUpload: HashMap<String, RequestBody>, response: Response<*>) {
        if(response.code() == 404){
            presenter.callUploadResumable(activityId, checklistId, upload, fileName, body, fileUpload)
        }
    }



    /**
     * A transport failure during the resumable check stops the chain; the file bytes are not sent.
     */
    private fun callUploadCheckResumableError(presenter: CheckListDetailPresenter, e: Throwable){
        presenter.mvpView?.hideDialogProgress()
        presenter.mvpView?.showError(e)
    }



    /**
     * Last step of the upload chain. The dialog is hidden before the code is checked, so it closes
     * on every reply. The name sent in the first request is copied onto the attachment before the
     * view gets it, since this code does not read a name from the upload reply.
     */
    private fun callUploadResumableResponse(presenter: CheckListDetailPresenter, upload: BaseAttachment, fileName: String, response: Response<*>){
        presenter.mvpView?.hideDialogProgress()
        if(response.code() in ServiceResult.success){
            upload.name = fileName
            presenter.mvpView?.setUploadSuccess(upload)
        } else if(response.code() in ServiceResult.error){
            presenter.mvpView?.showRequestNotSuccess(response.code())
        }
    }



    private fun callUploadResumableError(presenter: CheckListDetailPresenter, e: Throwable){
        presenter.mvpView?.hideDialogProgress()
        presenter.mvpView?.showError(e)
    }


    /**
     * When isFromUploaded is true the full-screen loading is skipped, so a refresh after an upload
     * does not cover the screen. The loading call runs before checkViewAttached, and uses a safe
     * call so that a missing view is a no-op rather than an error.
     */
    fun callActivityCheckListDetail(activityId: Int, checklistId: Int, isFromUploaded: Boolean) {
        if(!isFromUploaded) {
            (mvpView as CheckListDetailView?)?.showLoading()
        }
        checkViewAttached()
        // Every request here runs on the io scheduler and delivers on the main thread, because the
        // handlers touch the view. Each one is registered with addDisposable so it can be disposed
        // together with the others.
        addDisposable(mDataManager.callActivityChecklistDetail(activityId, checklistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callActivityCheckListDetailResponse(this, it) }, { callActivityCheckListDetailError(this, it) }))
    }

    fun callChecklistQrcode(activityId: Int, checklistId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callActivityChecklistQrcode(activityId, checklistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callChecklistQrcodeResponse(this, it) }, { callChecklistQrcodeError(this, it) }))
    }

    fun callClearAll(activityId: Int, checklistId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // Write requests such as clear, delete, submit and upload carry the CSRF token read at the
        // time of the call. Read-only detail and QR code requests do not send one.
        addDisposable(mDataManager.callActivityChecklistUploadClearAll(mDataManager.getCSRFToken(), activityId = activityId, checklistId = checklistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callClearAllResponse(this, it) }, { callClearAllError(this, it) }))
    }

    /**
     * The course variant of callActivityCheckListDetail. The request is keyed by course, section
     * and slot as well as activity and checklist, and the same rule applies to isFromUploaded.
     */
    fun callCourseActivityCheckListDetail(courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, isFromUploaded: Boolean) {
        if(!isFromUploaded) {
            (mvpView as CheckListDetailView?)?.showLoading()
        }
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionActivityChecklistDetail(courseId, courseSectionId, slotId, activityId, checklistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callCourseActivityCheckListDetailResponse(this, it) }, { callCourseActivityCheckListDetailError(this, it) }))
    }

    fun callCourseActivityClearAll(courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionActivityChecklistUploadClearAll(mDataManager.getCSRFToken(), courseId = courseId, courseSectionId = courseSectionId, slotId = slotId, activityId = activityId, checklistId = checklistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callCourseActivityClearAllResponse(this, it) }, { callCourseActivityClearAllError(this, it) }))
    }

    fun callCourseActivityDelete(courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionActivityChecklistUploadDelete(mDataManager.getCSRFToken(), courseId, courseSectionId, slotId,
            activityId = activityId, checklistId = checklistId, uploadId = uploadId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callCourseActivityDeleteResponse(this, uploadId, it) }, { callCourseActivityDeleteError(this, it) }))
    }

    fun callCourseActivitySubmit(courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, note: String) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionActivityChecklistUploadSubmit(mDataManager.getCSRFToken(), courseId, courseSectionId, slotId,
            activityId = activityId, checklistId = checklistId, note = note)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callCourseActivitySubmitResponse(this, it) }, { callCourseActivitySubmitError(this, it) }))
    }

    /**
     * Step one of the course upload: a request with only the file name. The part and field map are
     * passed along untouched to the later steps, which send them.
     */
    fun callCourseActivityUpload(courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, fileName: String,
                                 body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionActivityChecklistUpload(mDataManager.getCSRFToken(), courseId, courseSectionId, slotId, activityId = activityId,
            checklistId = checklistId, name = fileName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callCourseActivityUploadResponse(this, courseId, courseSectionId, slotId,
                    activityId, checklistId, fileName, body, fileUpload, it)
            }, { callCourseActivityUploadError(this, it) }))
    }

    /**
     * Step two: checks the resumable state of the attachment created in step one. No progress
     * dialog is opened here because the one from step one stays up across the chain.
     */
    fun callCourseActivityUploadCheckResumable(courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int,
                                               fileName: String, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>,
                                               upload: BaseAttachment) {
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionActivityChecklistUploadDetailResumableCheck(courseId, courseSectionId, slotId, activityId = activityId,
            checklistId = checklistId, uploadId = upload.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callCourseActivityUploadCheckResumableResponse(this, courseId, courseSectionId, slotId,
                    activityId, checklistId, upload, fileName, body, fileUpload, it)
            }, { callCourseActivityUploadCheckResumableError(this, it) }))
    }

    /**
     * Step three sends the multipart body and fields against upload.id. Like step two, it relies
     * on the dialog opened in step one.
     */
    fun callCourseActivityUploadResumable(courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, upload: BaseAttachment,
                                          fileName: String, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>) {
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionActivityChecklistUploadDetailResumable(mDataManager.getCSRFToken(), courseId, courseSectionId, slotId,
            activityId = activityId, checklistId = checklistId, uploadId = upload.id, body = body, map = fileUpload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callCourseActivityUploadResumableResponse(this, upload, fileName, it)
            }, { callCourseActivityUploadResumableError(this, it) }))
    }

    fun callCourseChecklistQrcode(courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionActivityChecklistQrCode(courseId, courseSectionId, slotId, activityId, checklistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callCourseChecklistQrcodeResponse(this, it) }, { callCourseChecklistQrcodeError(this, it) }))
    }
}
