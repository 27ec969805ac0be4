package com.talsazo.hrd.ui.main.content.main.activity.checklist

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Scoped with ConfigPersistent, so the presenter can outlive a configuration change; handlers
 * reach the view through mvpView, which is null-checked at each call, so callbacks after detach do
 * nothing.
 */
@ConfigPersistent
class CheckListDetailPresenter(private val mDataManager: DataManager) : BaseContract<CheckListDetailView>() {

    /**
     * Adds nothing beyond the base attachView.
     */
    override fun attachView(mvpView: CheckListDetailView) {
        super.attachView(mvpView)
    }

    // Response and error handlers for the checklist and course activity requests
    companion object {
        private fun onActivityCheckListDetailResponse(
            presenter: CheckListDetailPresenter,
            response: Response<CheckList>
        ) {
            // Both indicators are hidden before the code is checked, so every outcome, handled or
            // not, clears them.
            presenter.mvpView?.hideLoading()
            presenter.mvpView?.hideDialogProgress()
            val successCodes = ServiceResult.success
            when (response.code()) {
                in successCodes -> {
                    // A success code with an empty body throws here, since the body is asserted
                    // non-null before reaching the view.
                    presenter.mvpView?.setChecklistDetail(response.body()!!)
                }
                else -> {
                    val errorCodes = ServiceResult.error
                    // Codes outside both the success and error lists reach no view callback,
                    // though loading and progress have already been hidden above.
                    when (response.code()) {
                        in errorCodes -> presenter.mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }
        }

        private fun onActivityCheckListDetailError(
            presenter: CheckListDetailPresenter,
            e: Throwable?
        ) {
            presenter.mvpView?.hideLoading()
            presenter.mvpView?.hideDialogProgress()
            // The throwable is asserted non-null; a null error throws instead of being shown.
            presenter.mvpView?.showError(e!!)
        }

        /**
         * Only the progress dialog is hidden here, not the loading view, unlike the checklist
         * detail handlers.
         */
        private fun onChecklistQrcodeResponse(
            presenter: CheckListDetailPresenter,
            response: Response<BaseQrCode>
        ) {
            presenter.mvpView?.hideDialogProgress()
            val successCodes = ServiceResult.success
            when (response.code()) {
                in successCodes -> {
                    presenter.mvpView?.setQrcode(response.body()!!)
                }
                else -> {
                    val errorCodes = ServiceResult.error
                    when (response.code()) {
                        in errorCodes -> presenter.mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }
        }

        private fun onChecklistQrcodeError(
            presenter: CheckListDetailPresenter,
            e: Throwable?
        ) {
            presenter.mvpView?.hideDialogProgress()
            presenter.mvpView?.showError(e!!)
        }

        /**
         * Handlers whose body is unused take Response<*>, so only the status code decides the
         * outcome.
         */
        private fun onClearAllResponse(
            presenter: CheckListDetailPresenter,
            response: Response<*>
        ) {
            presenter.mvpView?.hideDialogProgress()
            val successCodes = ServiceResult.success
            when (response.code()) {
                in successCodes -> presenter.mvpView?.setClearAllSuccess()
                else -> {
                    val errorCodes = ServiceResult.error
                    when (response.code()) {
                        in errorCodes -> presenter.mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }
        }

        private fun onClearAllError(
            presenter: CheckListDetailPresenter,
            e: Throwable?
        ) {
            presenter.mvpView?.hideDialogProgress()
            presenter.mvpView?.showError(e!!)
        }

        /**
         * Same handling as the activity checklist detail response, used for the course activity
         * variant.
         */
        private fun onCourseActivityCheckListDetailResponse(
            presenter: CheckListDetailPresenter,
            response: Response<CheckList>
        ) {
            presenter.mvpView?.hideLoading()
            presenter.mvpView?.hideDialogProgress()
            val successCodes = ServiceResult.success
            when (response.code()) {
                in successCodes -> {
                    presenter.mvpView?.setChecklistDetail(response.body()!!)
                }
                else -> {
                    val errorCodes = ServiceResult.error
                    when (response.code()) {
                        in errorCodes -> presenter.mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }
        }

        private fun onCourseActivityCheckListDetailError(
            presenter: CheckListDetailPresenter,
            e: Throwable?
        ) {
            presenter.mvpView?.hideLoading()
            presenter.mvpView?.hideDialogProgress()
            presenter.mvpView?.showError(e!!)
        }

        private fun onCourseActivityClearAllResponse(
            presenter: CheckListDetailPresenter,
            response: Response<*>
        ) {
            presenter.mvpView?.hideDialogProgress()
            val successCodes = ServiceResult.success
            when (response.code()) {
                in successCodes -> presenter.mvpView?.setClearAllSuccess()
                else -> {
                    val errorCodes = ServiceResult.error
                    when (response.code()) {
                        in errorCodes -> presenter.mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }
        }

        private fun onCourseActivityClearAllError(
            presenter: CheckListDetailPresenter,
            e: Throwable?
        ) {
            presenter.mvpView?.hideDialogProgress()
            presenter.mvpView?.showError(e!!)
        }

        /**
         * The index is passed through unchanged so the view can remove the matching entry on
         * success; it is not checked against any range here.
         */
        private fun onCourseActivityDeleteResponse(
            presenter: CheckListDetailPresenter,
            i: Int,
            response: Response<*>
        ) {
            presenter.mvpView?.hideDialogProgress()
            val successCodes = ServiceResult.success
            when (response.code()) {
                in successCodes -> presenter.mvpView?.setDeleteSuccess(i)
                else -> {
                    val errorCodes = ServiceResult.error
                    when (response.code()) {
                        in errorCodes -> presenter.mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }
        }

        private fun onCourseActivityDeleteError(
            presenter: CheckListDetailPresenter,
            e: Throwable?
        ) {
            presenter.mvpView?.hideDialogProgress()
            presenter.mvpView?.showError(e!!)
        }

        /**
         * Success is judged by status code alone; the body is never read.
         */
        private fun onCourseActivitySubmitResponse(
            presenter: CheckListDetailPresenter,
            response: Response<*>
        ) {
            presenter.mvpView?.hideDialogProgress()
            val successCodes = ServiceResult.success
            when (response.code()) {
                in successCodes -> presenter.mvpView?.setSubmitSuccess()
                else -> {
                    val errorCodes = ServiceResult.error
                    when (response.code()) {
                        in errorCodes -> presenter.mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }
        }

        private fun onCourseActivitySubmitError(
            presenter: CheckListDetailPresenter,
            e: Throwable?
        ) {
            presenter.mvpView?.hideDialogProgress()
            presenter.mvpView?.showError(e!!)
        }

        /**
         * First step of the upload chain: on success the returned attachment is passed with the
         * same ids, file name, part and form fields to the resumable check, so these arguments
         * must stay unchanged between steps.
         */
        private fun onCourseActivityUploadResponse(
            presenter: CheckListDetailPresenter,
            courseId: Int,
            courseSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int,
            fileName: String,
            body: MultipartBody.Part,
            fileUpload: HashMap<String, RequestBody>,
            response: Response<BaseAttachment>
        ) {
            // The progress dialog is kept open on success because the upload continues in the
            // resumable check; it is hidden here only for codes listed as errors.
            val successCodes = ServiceResult.success
            when (response.code()) {
                in successCodes ->
                    presenter.callCourseActivityUploadCheckResumable(
                        courseId,
                        courseSectionId,
                        slotId,
                        activityId,
                        checklistId,
                        fileName,
                        body,
                        fileUpload,
                        response.body()!!
                    )
                else -> {
                    val errorCodes = ServiceResult.error
                    // A code that is in neither the success nor the error list is silently
                    // ignored, which leaves the progress dialog showing.
                    when (response.code()) {
                        in errorCodes -> {
                            presenter.mvpView?.hideDialogProgress()
                            presenter.mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }
            }
        }

        private fun onCourseActivityUploadError(
            presenter: CheckListDetailPresenter,
            e: Throwable?
        ) {
            presenter.mvpView?.hideDialogProgress()
            presenter.mvpView?.showError(e!!)
        }

        // A 404 means no resumable upload exists yet, so one is started
        private fun onCourseActivityUploadCheckResumableResponse(
            presenter: CheckListDetailPresenter,
            courseId: Int,
            courseSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int,
            upload: BaseAttachment,
            fileName: String,
            body: MultipartBody.Part,
            fileUpload: HashMap<String, RequestBody>,
            response: Response<*>
        ) = if (response.code() == 404) {
            presenter.callCourseActivityUploadResumable(
                courseId,
                courseSectionId,
                slotId,
                activityId,
                checklistId,
                upload,
                fileName,
                body,
                fileUpload
            )
        } else Unit
    }
}
