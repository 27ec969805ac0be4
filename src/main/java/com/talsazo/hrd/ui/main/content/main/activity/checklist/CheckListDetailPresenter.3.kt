package com.talsazo.hrd.ui.main.content.main.activity.checklist

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.rx.scheduler.BaseSchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap
import javax.inject.Inject

/**
 * Every request is added to the shared compositeDisposable, so clearing it cancels any in-flight
 * step of the upload chain and leaves the dialog in whatever state it was.
 */
@ConfigPersistent
class CheckListDetailPresenter @Inject
constructor(private val dataManager: DataManager, private val compositeDisposable: CompositeDisposable, private val schedulerProvider: BaseSchedulerProvider) : BaseContract<CheckListDetailView>() {

    // isLoading controls the full-screen loader and isFirst suppresses the dialog on the first
    // load. Both hide calls run on every result, so either indicator may be hidden even when it
    // was not shown.
    fun callLearningPathCourseActivityCheckListDetail(learningPathId: Int, courseId: Int, activityId: Int, checkListId : Int, isFirst: Boolean, isLoading: Boolean) {
        if (isLoading) mvpView?.showLoading()
        if (!isFirst) mvpView?.showDialogProgress()

        // The trailing false is a fixed flag passed to the data layer for every detail request.
        compositeDisposable.add(dataManager.getLearningPathCourseActivityCheckListDetail(learningPathId, courseId, activityId, checkListId, false)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                mvpView?.hideLoading()
                mvpView?.hideDialogProgress()
                // A code in neither ServiceResult.success nor ServiceResult.error matches no
                // branch and only hides the progress indicators.
                when {
                    // A success code is assumed to have a body; a null body throws here inside the
                    // subscriber.
                    response.code() in ServiceResult.success -> mvpView?.setChecklistDetail(response.body()!!)
                    response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { throwable ->
                mvpView?.hideLoading()
                mvpView?.hideDialogProgress()
                mvpView?.showError(throwable)
            }))
    }

    // First of three chained calls: start upload, check the key, then send the data. The dialog is
    // hidden only on an error code, a throwable, or at the end of the last step, so a success here
    // leaves it visible on purpose.
    fun callLearningPathCourseActivityUpload(learningPathId: Int, courseId: Int, activityId: Int, checkListId:Int, itemId:Int, groupId: Int, sectionId: Int, index: Int, fileName: String, requestBody: MultipartBody.Part, fileUpload : HashMap<String, RequestBody>) {
        if (mvpView != null) mvpView!!.showDialogProgress()
        // The literal "resumable" is the upload mode sent with this first request; the later steps
        // send the key instead.
        compositeDisposable.add(dataManager.getLearningPathCourseActivityUpload(learningPathId, courseId, activityId, checkListId, itemId,groupId,sectionId, index,"resumable", fileUpload, requestBody)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    when {
                        response.code() in ServiceResult.success -> {
                            // The same requestBody and fileUpload map are passed down the chain,
                            // so they must not be consumed or changed before the final step sends
                            // them.
                            callLearningPathCourseActivityUploadCheckResumable(learningPathId, courseId, activityId, checkListId, itemId, groupId, sectionId, index, fileName, requestBody, fileUpload, response.body()!!)
                        }
                        response.code() in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { throwable ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)
                }))
    }

    // Second step of the upload chain, reached only from a success response of
    // callLearningPathCourseActivityUpload; uploadResumable.key from that response identifies the
    // upload being checked. The progress dialog stays open across the chain, and
    // showDialogProgress is called again here.
    fun callLearningPathCourseActivityUploadCheckResumable(learningPathId: Int, courseId: Int, activityId: Int, checkListId: Int, itemId: Int, groupId: Int, sectionId: Int, index: Int, fileName: String, requestBody: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>, uploadResumable: BaseAttachment) {
        if (mvpView != null) mvpView!!.showDialogProgress()
        compositeDisposable.add(dataManager.getLearningPathCourseActivityUploadCheckResumable(learningPathId, courseId, activityId, checkListId, itemId,groupId,sectionId, index, uploadResumable.key)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    // Only a 404 from the check starts the resumable upload
                    when {
                        // Any code other than 404 falls through with no branch, so the progress
                        // dialog opened earlier is never hidden and no result or error reaches the
                        // view; only a thrown error hides it.
                        response.code() == 404 -> {
                            callLearningPathCourseActivityUploadResumable(learningPathId, courseId, activityId, checkListId, itemId,groupId, sectionId,index, uploadResumable, fileName, requestBody, fileUpload)
                        }
                    }
                }, { throwable ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)
                }))
    }

    // Final step of the upload chain; it hides the progress dialog before the result is handled.
    fun callLearningPathCourseActivityUploadResumable(learningPathId: Int, courseId: Int, activityId: Int, checkListId: Int, itemId: Int, groupId: Int, sectionId: Int, index: Int, uploadResumable: BaseAttachment, fileName: String, requestBody: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>) {
        if (mvpView != null) mvpView!!.showDialogProgress()
        compositeDisposable.add(dataManager.getLearningPathCourseActivityUploadResumable(learningPathId, courseId, activityId, checkListId, itemId, groupId, sectionId, index, uploadResumable.key,  fileUpload, requestBody)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    when {
                        response.code() in ServiceResult.success -> {
                            // The name is set on the client side after a successful send, so the
                            // view gets the attachment with the local fileName even though the
                            // server response body is not read.
                            uploadResumable.name = fileName
                            mvpView?.setUploadSuccess(uploadResumable)
                        }
                        response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { throwable ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)
                }))
    }

    fun callLearningPathChecklistQrcode(learningPathId: Int, courseId: Int, activityId: Int, checkListId: Int, itemId: Int, groupId: Int, sectionId: Int) {
        if (mvpView != null) mvpView!!.showDialogProgress()
        compositeDisposable.add(dataManager.getLearningPathChecklistQrcode(learningPathId, courseId, activityId, checkListId, itemId, groupId, sectionId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    when {
                        // As with the detail call, a success code with an empty body throws on the
                        // !! unwrap.
                        response.code() in ServiceResult.success -> mvpView?.setQrcode(response.body()!!)
                        response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { throwable ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)
                }))
    }

    // The answer is always sent, with a null answer mapped to "". The pictures and files keys are
    // left out entirely when their lists are empty rather than sent as empty arrays.
    fun callLearningPathCourseActivitySubmit(learningPathId: Int, courseId: Int, activityId: Int, checkListId : Int, checkListItemId:Int, checkListItemGroupId:Int, checkListItemSectionId: Int, answer: String?, pictures: List<BaseAttachment>, files: List<BaseAttachment>) {
        val map = HashMap<String, Any>()
        map["answer"] = answer ?: ""
        if (pictures.isNotEmpty())    map["pictures"] = pictures
        if (files.isNotEmpty())   map["files"] = files
        mvpView?.showDialogProgress()

        compositeDisposable.add(dataManager.getLearningPathCourseActivitySubmit(learningPathId, courseId, activityId, checkListId, checkListItemId,checkListItemGroupId,checkListItemSectionId, map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    when {
                        response.code() in ServiceResult.success -> mvpView?.setSubmitSuccess()
                        response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { throwable ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)
                }))
    }

    // position is not sent to the server; it is passed back to the view only on success so it can
    // remove the matching row.
    fun callLearningPathCourseActivityDelete(position:Int, learningPathId: Int, courseId: Int, activityId: Int, checkListId : Int, checkListItemId:Int, checkListItemGroupId:Int, checkListItemSectionId: Int, answerId: Int) {
        mvpView?.showDialogProgress()

        compositeDisposable.add(dataManager.getLearningPathCourseActivityDelete(learningPathId, courseId, activityId, checkListId, checkListItemId,checkListItemGroupId,checkListItemSectionId, answerId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    when {
                        response.code() in ServiceResult.success -> mvpView?.setDeleteSuccess(position)
                        response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { throwable ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)
                }))
    }

    // This clears all answers for one item, identified by the item, group and section ids.
    fun callLearningPathCourseActivityClearAll(learningPathId: Int, courseId: Int, activityId: Int, checkListId : Int, checkListItemId:Int, checkListItemGroupId:Int, checkListItemSectionId: Int) {
        mvpView?.showDialogProgress()

        compositeDisposable.add(dataManager.getLearningPathCourseActivityClearAll(learningPathId, courseId, activityId, checkListId, checkListItemId,checkListItemGroupId,checkListItemSectionId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    when {
                        response.code() in ServiceResult.success -> mvpView?.setClearAllSuccess()
                        response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { throwable ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)
                }))
    }

}
