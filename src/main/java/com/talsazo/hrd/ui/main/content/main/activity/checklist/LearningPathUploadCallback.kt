package com.talsazo.hrd.ui.main.content.main.activity.checklist

import com.talsazo.hrd.data.model.response.base.BaseAttachment
import io.reactivex.functions.Consumer
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Handles the file-name registration of a learning path course upload: the returned attachment
 * goes on, with the same ids, part and form fields, to the resumable check.
 */
class LearningPathUploadCallback(
    private val presenter: CheckListDetailPresenter,
    private val learningPathId: Int,
    private val learningPathSectionId: Int,
    private val learningPathType: Int,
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
        // The check shows no progress dialog, so the one shown for this step is hidden first.
        presenter.mvpView?.hideDialogProgress()
        if (response.isSuccessful) {
            response.body()?.let { upload ->
                presenter.callLearningPathCourseActivityUploadCheckResumable(
                    learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId,
                    slotId, activityId, checklistId, fileName, body, fileUpload, upload
                )
            }
        } else {
            presenter.mvpView?.isNetworkError(response)
        }
    }
}
