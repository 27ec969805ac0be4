package com.talsazo.hrd.ui.main.content.main.activity.checklist

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import java.util.HashMap

/**
 * Each handler takes the presenter as an explicit argument and reaches the view only through
 * mvpView?, so a result that arrives after the view has detached does nothing.
 */
@ConfigPersistent
class CheckListDetailPresenter :
    BaseContract<CheckListDetailView>() {

    /**
     * This is the only response handler here that clears both the full-screen loading and the
     * dialog progress, matching a load that may show either.
     */
    private fun onCheckListDetailResponse(presenter: CheckListDetailPresenter, response: Response<CheckList>) {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.hideDialogProgress()

        // Loading indicators are cleared first, so a code outside both the success and error
        // ranges still leaves the screen idle, with no other feedback. On success, body() is
        // asserted non-null, and an empty body throws inside the consumer.
        when (response.code()) {
            in ServiceResult.success -> presenter.mvpView?.setChecklistDetail(response.body()!!)
            in ServiceResult.error -> presenter.mvpView?.showRequestNotSuccess(response.code())
        }
    }

    /**
     * The consumer only forwards to the handler. crossinline is required because the lambda is
     * returned and stored, so the handler may not use a non-local return.
     */
    private inline fun checkListDetailResponseConsumer(crossinline handler: (response: Response<CheckList>) -> Unit): (Response<CheckList>) -> Unit {
        return {
            handler(it)
        }
    }

    /**
     * This mirrors the response path by clearing both indicators before the error is shown, so a
     * failure cannot leave a spinner up.
     */
    private fun onCheckListDetailError(presenter: CheckListDetailPresenter, e: Throwable) {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.hideDialogProgress()
        presenter.mvpView?.showError(e)
    }

    private inline fun checkListDetailErrorConsumer(crossinline handler: (throwable: Throwable) -> Unit): (Throwable) -> Unit {
        return {
            handler(it)
        }
    }

    private fun onClearAllResponse(presenter: CheckListDetailPresenter, response: Response<Any>) {
        presenter.mvpView?.hideDialogProgress()

        when (response.code()) {
            in ServiceResult.success -> presenter.mvpView?.setClearAllSuccess()
            in ServiceResult.error -> presenter.mvpView?.showRequestNotSuccess(response.code())
        }
    }

    private inline fun clearAllResponseConsumer(crossinline handler: (response: Response<Any>) -> Unit): (Response<Any>) -> Unit {
        return {
            handler(it)
        }
    }

    private fun onClearAllError(presenter: CheckListDetailPresenter, e: Throwable) {
        presenter.mvpView?.hideDialogProgress()
        presenter.mvpView?.showError(e)
    }

    private inline fun clearAllErrorConsumer(crossinline handler: (throwable: Throwable) -> Unit): (Throwable) -> Unit {
        return {
            handler(it)
        }
    }

    /**
     * The position comes from the caller unchanged, so the view can drop the same row that was
     * asked to be deleted.
     */
    private fun onDeleteResponse(presenter: CheckListDetailPresenter, position: Int, response: Response<Any>) {
        presenter.mvpView?.hideDialogProgress()

        when (response.code()) {
            in ServiceResult.success -> presenter.mvpView?.setDeleteSuccess(position)
            in ServiceResult.error -> presenter.mvpView?.showRequestNotSuccess(response.code())
        }
    }

    private inline fun deleteResponseConsumer(crossinline handler: (response: Response<Any>) -> Unit): (Response<Any>) -> Unit {
        return {
            handler(it)
        }
    }

    private fun onDeleteError(
        presenter: CheckListDetailPresenter,
        e: Throwable
    ) {
        presenter.mvpView?.hideDialogProgress()
        presenter.mvpView?.showError(e)
    }

    private inline fun deleteErrorConsumer(crossinline handler: (throwable: Throwable) -> Unit): (Throwable) -> Unit {
        return {
            handler(it)
        }
    }

    /**
     * This reports setSubmitSuccess, the same as onSubmitResponse, so the view cannot tell the two
     * submit routes apart.
     */
    private fun onCourseActivitySubmitResponse(presenter: CheckListDetailPresenter, response: Response<Any>) {
        presenter.mvpView?.hideDialogProgress()

        when (response.code()) {
            in ServiceResult.success -> presenter.mvpView?.setSubmitSuccess()
            in ServiceResult.error -> presenter.mvpView?.showRequestNotSuccess(response.code())
        }
    }

    private inline fun courseActivitySubmitResponseConsumer(crossinline handler: (response: Response<Any>) -> Unit): (Response<Any>) -> Unit {
        return {
            handler(it)
        }
    }

    private fun onCourseActivitySubmitError(presenter: CheckListDetailPresenter, e: Throwable) {
        presenter.mvpView?.hideDialogProgress()
        presenter.mvpView?.showError(e)
    }

    private inline fun courseActivitySubmitErrorConsumer(crossinline handler: (throwable: Throwable) -> Unit): (Throwable) -> Unit {
        return {
            handler(it)
        }
    }

    private fun onCourseActivityUploadResponse(
        presenter: CheckListDetailPresenter,
        uploadId: Int,
        chunkIndex: Int,
        totalChunks: Int,
        chunkStart: Int,
        chunkEnd: Int,
        chunkSize: Int,
        retryCount: Int,
        fileName: String,
        body: MultipartBody.Part,
        fileUpload: HashMap<String, RequestBody>,
        response: Response<BaseAttachment>
    ) {
        // On success the dialog is left showing, because the flow continues into the resumable
        // check. All chunk values, the retry count and the request parts are passed through
        // unchanged, together with the returned attachment.
        when (response.code()) {
            in ServiceResult.success -> presenter.callOnboardCourseActivityUploadCheckResumable(
                uploadId,
                chunkIndex,
                totalChunks,
                chunkStart,
                chunkEnd,
                chunkSize,
                retryCount,
                fileName,
                body,
                fileUpload,
                response.body()!!
            )
            in ServiceResult.error -> {
                // The dialog is hidden only on the error branch, since success hands off to the
                // next request.
                presenter.mvpView?.hideDialogProgress()
                presenter.mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private inline fun courseActivityUploadResponseConsumer(crossinline handler: (response: Response<BaseAttachment>) -> Unit): (Response<BaseAttachment>) -> Unit {
        return {
            handler(it)
        }
    }

    private fun onCourseActivityUploadError(presenter: CheckListDetailPresenter, e: Throwable) {
        presenter.mvpView?.hideDialogProgress()
        presenter.mvpView?.showError(e)
    }

    private inline fun courseActivityUploadErrorConsumer(crossinline handler: (throwable: Throwable) -> Unit): (Throwable) -> Unit {
        return {
            handler(it)
        }
    }

    private fun onUploadCheckResumableResponse(
        presenter: CheckListDetailPresenter,
        uploadId: Int,
        chunkIndex: Int,
        totalChunks: Int,
        chunkStart: Int,
        chunkEnd: Int,
        chunkSize: Int,
        retryCount: Int,
        upload: BaseAttachment,
        fileName: String,
        body: MultipartBody.Part,
        fileUpload: HashMap<String, RequestBody>,
        response: Response<*>
    ) {
        // Only a 404 from the check goes on with the resumable upload.
        when (response.code()) {
            // Any other code, success included, ends here without touching the view, so the
            // progress dialog shown for the upload is not hidden by this handler.
            404 -> {
                presenter.callOnboardCourseActivityUploadResumable(
                    uploadId,
                    chunkIndex,
                    totalChunks,
                    chunkStart,
                    chunkEnd,
                    chunkSize,
                    retryCount,
                    upload,
                    fileName,
                    body,
                    fileUpload
                )
            }
        }
    }

    private inline fun uploadCheckResumableResponseConsumer(crossinline handler: (response: Response<*>) -> Unit): (Response<*>) -> Unit {
        return {
            handler(it)
        }
    }

    /**
     * Failures in the check are shown as errors, while non-404 responses are silently ignored
     * above.
     */
    private fun onUploadCheckResumableError(
        presenter: CheckListDetailPresenter,
        e: Throwable
    ) {
        presenter.mvpView?.hideDialogProgress()
        presenter.mvpView?.showError(e)
    }

    private inline fun uploadCheckResumableErrorConsumer(crossinline handler: (throwable: Throwable) -> Unit): (Throwable) -> Unit {
        return {
            handler(it)
        }
    }

    private fun onUploadResumableResponse(
        presenter: CheckListDetailPresenter,
        upload: BaseAttachment,
        fileName: String,
        response: Response<*>
    ) {
        // The dialog is hidden before the status check, so it closes for every code, including
        // ones that fall in neither range.
        presenter.mvpView?.hideDialogProgress()

        when (response.code()) {
            in ServiceResult.success -> {
                // The attachment's name is overwritten with the local file name before the view
                // receives it, so the view shows what the user picked rather than anything the
                // server sent back.
                upload.name = fileName
                presenter.mvpView?.setUploadSuccess(upload)
            }
            in ServiceResult.error -> presenter.mvpView?.showRequestNotSuccess(response.code())
        }
    }

    private inline fun uploadResumableResponseConsumer(crossinline handler: (response: Response<*>) -> Unit): (Response<*>) -> Unit {
        return {
            handler(it)
        }
    }

    private fun onUploadResumableError(
        presenter: CheckListDetailPresenter,
        e: Throwable
    ) {
        presenter.mvpView?.hideDialogProgress()
        presenter.mvpView?.showError(e)
    }

    private inline fun uploadResumableErrorConsumer(crossinline handler: (throwable: Throwable) -> Unit): (Throwable) -> Unit {
        return {
            handler(it)
        }
    }

    /**
     * On success, body() is asserted non-null before it reaches setQrcode.
     */
    private fun onQrcodeResponse(presenter: CheckListDetailPresenter, response: Response<BaseQrCode>) {
        presenter.mvpView?.hideDialogProgress()

        when (response.code()) {
            in ServiceResult.success -> presenter.mvpView?.setQrcode(response.body()!!)
            in ServiceResult.error -> presenter.mvpView?.showRequestNotSuccess(response.code())
        }
    }

    private inline fun qrcodeResponseConsumer(crossinline handler: (response: Response<BaseQrCode>) -> Unit): (Response<BaseQrCode>) -> Unit {
        return {
            handler(it)
        }
    }

    private fun onQrcodeError(presenter: CheckListDetailPresenter, e: Throwable) {
        presenter.mvpView?.hideDialogProgress()
        presenter.mvpView?.showError(e)
    }

    private inline fun qrcodeErrorConsumer(crossinline handler: (throwable: Throwable) -> Unit): (Throwable) -> Unit {
        return {
            handler(it)
        }
    }

    private fun onSubmitResponse(presenter: CheckListDetailPresenter, response: Response<Any>) {
        presenter.mvpView?.hideDialogProgress()

        when (response.code()) {
            in ServiceResult.success -> presenter.mvpView?.setSubmitSuccess()
            in ServiceResult.error -> presenter.mvpView?.showRequestNotSuccess(response.code())
        }
    }

    private inline fun submitResponseConsumer(crossinline handler: (response: Response<Any>) -> Unit): (Response<Any>) -> Unit {
        return {
            handler(it)
        }
    }

    private fun onSubmitError(presenter: CheckListDetailPresenter, e: Throwable) {
        presenter.mvpView?.hideDialogProgress()
        presenter.mvpView?.showError(e)
    }

    private inline fun submitErrorConsumer(crossinline handler: (throwable: Throwable) -> Unit): (Throwable) -> Unit {
        return {
            handler(it)
        }
    }

}
