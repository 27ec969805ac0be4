/*
 * A Retrofit response consumer whose fields are all fixed at construction and passed on unchanged.
 * A successful response that carries a body adds its attachment to those fields in the presenter's
 * resumable-check call. Any other outcome ends the chain here.
 */
package com.talsazo.hrd.ui.main.content.main.activity.checklist

import com.talsazo.hrd.data.model.response.base.BaseAttachment
import io.reactivex.functions.Consumer
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Handles the file-name registration of an onboard course upload: the returned attachment goes
 * on, with the same ids, part and form fields, to the resumable check.
 */
class CourseActivityUploadRequest(
    private val presenter: CheckListDetailPresenter,
    private val onboardId: Int,
    private val onboardSectionId: Int,
    private val courseId: Int,
    private val courseSectionId: Int,
    private val slotId: Int,
    private val activityId: Int,
    private val checklistId: Int,
    private val fileName: String,
    private val body: MultipartBody.Part,
    private val fileUpload: HashMap<String, RequestBody>
) : Consumer<Response<BaseAttachment>> {

    override fun accept(response: Response<BaseAttachment>) {
        val upload = response.body()
        // A success status with no body still fails here: a 204 with an empty body reaches the
        // else branch and showRequestNotSuccess(204).
        if (response.isSuccessful && upload != null) {
            // The progress dialog stays up on this path; only the failure branch hides it.
            presenter.callOnboardCourseActivityUploadCheckResumable(
                onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId,
                fileName, body, fileUpload, upload
            )
        } else {
            // With no view attached (mvpView null), both view calls are skipped.
            presenter.mvpView?.hideDialogProgress()
            presenter.mvpView?.showRequestNotSuccess(response.code())
        }
    }
}
