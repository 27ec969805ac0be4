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

// Handlers that turn checklist and upload responses or errors into view updates.
@ConfigPersistent
class CheckListDetailPresenter : BaseContract<CheckListDetailView>() {

    companion object {
        /**
         * Every error handler hides the progress dialog before it shows the error, so the dialog
         * never stays open over the error message.
         */
        private fun handleCourseActivityUploadCheckResumableError(presenter: CheckListDetailPresenter, throwable: Throwable) {
            presenter.apply {
                mvpView?.hideDialogProgress()
                mvpView?.showError(throwable)
            }
        }

        private fun handleCourseActivityUploadResponse(
            presenter: CheckListDetailPresenter,
            upload: BaseAttachment,
            fileName: String,
            response: Response<*>
        ) {
            presenter.apply {
                // mvpView is read again after the progress dialog is hidden, so the success
                // callback goes to whichever view is attached at that moment.
                var mvpViewPresenter = mvpView
                mvpViewPresenter?.hideDialogProgress()
                val code = response.code()
                // A code outside both ServiceResult.success and ServiceResult.error matches
                // neither branch, so the view only gets the dialog hidden and no message.
                when (code) {
                    in ServiceResult.success -> {
                        // The uploaded attachment takes the local file name before the view sees
                        // it, replacing any name the server sent back.
                        upload.name = fileName
                        mvpViewPresenter =
                                mvpView
                        mvpViewPresenter?.setUploadSuccess(upload)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }

        private fun handleCourseActivityUploadError(presenter: CheckListDetailPresenter, throwable: Throwable) {
            presenter.apply {
                mvpView?.hideDialogProgress()
                mvpView?.showError(throwable)
            }
        }

        private fun handleCourseChecklistQrcodeResponse(
            presenter: CheckListDetailPresenter,
            response: Response<BaseQrCode>
        ) {
            presenter.apply {
                mvpView?.hideDialogProgress()
                val code = response.code()
                when (code) {
                    in ServiceResult.success -> {
                        // The body is asserted non-null; a success code with an empty body throws
                        // here instead of reaching the view.
                        mvpView?.setQrcode(response.body()!!)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }

        private fun handleCourseChecklistQrcodeError(presenter: CheckListDetailPresenter, throwable: Throwable) {
            presenter.apply {
                mvpView?.hideDialogProgress()
                mvpView?.showError(throwable)
            }
        }

        private fun handleDeleteResponse(presenter: CheckListDetailPresenter, position: Int, response: Response<*>) {
            val code = response.code()
            presenter.apply {
                mvpView?.hideDialogProgress()
                when (code) {
                    in ServiceResult.success -> {
                        // The list position is passed back unchanged, so the view removes the row
                        // it asked to delete.
                        mvpView?.setDeleteSuccess(position)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }

        private fun handleDeleteError(presenter: CheckListDetailPresenter, throwable: Throwable) {
            presenter.apply {
                mvpView?.hideDialogProgress()
                mvpView?.showError(throwable)
            }
        }

        private fun handleCheckListDetailResponse(
            presenter: CheckListDetailPresenter,
            response: Response<CheckList>
        ) {
            presenter.apply {
                // Both the inline loading state and the progress dialog are cleared, since either
                // one may be showing for a detail request.
                mvpView?.hideLoading()
                mvpView?.hideDialogProgress()
                val code = response.code()
                when (code) {
                    in ServiceResult.success -> {
                        // A success response with no body throws on this assertion after loading
                        // and the dialog are already hidden.
                        mvpView?.setChecklistDetail(response.body()!!)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }

        private fun handleCheckListDetailError(presenter: CheckListDetailPresenter, throwable: Throwable) {
            presenter.apply {
                mvpView?.hideLoading()
                mvpView?.hideDialogProgress()
                mvpView?.showError(throwable)
            }
        }

        private fun handleClearAllResponse(presenter: CheckListDetailPresenter, response: Response<*>) {
            val code = response.code()
            presenter.apply {
                mvpView?.hideDialogProgress()
                when (code) {
                    in ServiceResult.success -> {
                        mvpView?.setClearAllSuccess()
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }

        private fun handleClearAllError(presenter: CheckListDetailPresenter, throwable: Throwable) {
            presenter.apply {
                mvpView?.hideDialogProgress()
                mvpView?.showError(throwable)
            }
        }

        private fun handleLearningPathActivityDeleteResponse(
            presenter: CheckListDetailPresenter,
            position: Int,
            response: Response<*>
        ) {
            presenter.apply {
                mvpView?.hideDialogProgress()
                val code = response.code()
                when (code) {
                    in ServiceResult.success -> {
                        // Uses the same view callback as a course delete, so the view treats both
                        // kinds of deletion the same way.
                        mvpView?.setDeleteSuccess(position)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }

        private fun handleLearningPathActivityDeleteError(presenter: CheckListDetailPresenter, throwable: Throwable) {
            presenter.apply {
                mvpView?.hideDialogProgress()
                mvpView?.showError(throwable)
            }
        }

        private fun handleSubmitResponse(presenter: CheckListDetailPresenter, response: Response<*>) {
            presenter.apply {
                val code = response.code()
                mvpView?.hideDialogProgress()
                when (code) {
                    in ServiceResult.success -> {
                        mvpView?.setSubmitSuccess()
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }

        private fun handleSubmitError(presenter: CheckListDetailPresenter, throwable: Throwable) {
            presenter.apply {
                mvpView?.hideDialogProgress()
                mvpView?.showError(throwable)
            }
        }

        private fun handleLearningPathActivityUploadResponse(
            presenter: CheckListDetailPresenter,
            checklistId: Int,
            activityId: Int,
            courseId: Int,
            lessonId: Int,
            itemId: Int,
            sectionId: Int,
            fileName: String,
            body: MultipartBody.Part,
            fileUpload: HashMap<String, RequestBody>,
            response: Response<BaseAttachment>
        ) {
            presenter.apply {
                val code = response.code()
                // The dialog is hidden only on the error branch; on success it stays open because
                // the resumable check follows, and a code in neither range leaves it open.
                when (code) {
                    in ServiceResult.success -> {
                        // The progress dialog stays open while the resumable upload is checked
                        callLearningPathActivityUploadCheckResumable(
                            checklistId,
                            activityId,
                            courseId,
                            lessonId,
                            itemId,
                            sectionId,
                            fileName,
                            body,
                            fileUpload,
                            response.body()!!
                        )
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideDialogProgress()
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }
        }

        private fun handleLearningPathActivityUploadError(presenter: CheckListDetailPresenter, throwable: Throwable) {
            presenter.apply {
                mvpView?.hideDialogProgress()
                mvpView?.showError(throwable)
            }
        }

        private fun handleLearningPathActivityUploadCheckResumableResponse(
            presenter: CheckListDetailPresenter,
            checklistId: Int,
            activityId: Int,
            courseId: Int,
            lessonId: Int,
            itemId: Int,
            sectionId: Int,
            upload: BaseAttachment,
            fileName: String,
            body: MultipartBody.Part,
            fileUpload: HashMap<String, RequestBody>,
            response: Response<*>
        ) {
            // Only a 404 from the check starts the resumable upload
            if (response.code() == 404) {
                // The attachment returned by the first upload call is passed on, together with the
                // same file part and form fields, so the resumable step sends the same content.
                presenter.callLearningPathActivityUploadResumable(
                    checklistId,
                    activityId,
                    courseId,
                    lessonId,
                    itemId,
                    sectionId,
                    upload,
                    fileName,
                    body,
                    fileUpload
                )
            }
        }

        private fun handleLearningPathActivityUploadCheckResumableError(presenter: CheckListDetailPresenter, throwable: Throwable) {
            presenter.apply {
                mvpView?.hideDialogProgress()
                mvpView?.showError(throwable)
            }
        }
    }

}
