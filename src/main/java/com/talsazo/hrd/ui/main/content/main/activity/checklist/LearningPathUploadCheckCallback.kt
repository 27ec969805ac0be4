package com.talsazo.hrd.ui.main.content.main.activity.checklist

import com.talsazo.hrd.data.model.response.base.BaseAttachment
import io.reactivex.functions.Consumer
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Decides, from the resumable check of a learning path course upload, whether the view enqueues
 * the file (the server holds nothing of it yet) or the bytes are sent to the resumable endpoint.
 * Same rule as the inline onboard check.
 */
class LearningPathUploadCheckCallback(
    private val presenter: CheckListDetailPresenter,
    private val learningPathId: Int,
    private val learningPathSectionId: Int,
    private val learningPathType: Int,
    private val courseId: Int,
    private val courseSectionId: Int,
    private val slotId: Int,
    private val activityId: Int,
    private val checklistId: Int,
    private val upload: BaseAttachment,
    private val fileName: String,
    private val body: MultipartBody.Part,
    private val fileUpload: HashMap<String, RequestBody>
) : Consumer<Response<ResponseBody>> {

    override fun accept(response: Response<ResponseBody>) {
        if (response.body()?.string()?.toInt()!! == 0) {
            upload.status = "paused"
            presenter.mvpView?.updateAttachmentStatus(upload)
            upload.status = "uploading"
            presenter.mvpView?.onAttachmentUploadEnqueue(upload, fileName, body, fileUpload)
        } else {
            presenter.callLearningPathCourseActivityUploadResumable(
                learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId,
                slotId, activityId, checklistId, upload, fileName, body, fileUpload
            )
        }
    }
}
