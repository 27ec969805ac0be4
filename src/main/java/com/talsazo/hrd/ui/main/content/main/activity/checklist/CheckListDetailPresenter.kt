/*
 * Drives the checklist detail screen for checklists that stand alone or sit inside a course, a
 * learning path or an onboarding program. It loads a checklist's detail and QR code, deletes one
 * upload or clears all of them, submits a note, and uploads files in steps. Each public call
 * method follows the same order: show a loading or progress indicator on the attached view, build
 * a request through DataManager (passing the CSRF token where the request changes data), run it on
 * the io scheduler, observe it on the Android main thread, and hand the subscription to
 * addDisposable. An upload is a chain of three requests: create the attachment record, check for a
 * resumable upload under its id, then send the file part; each step's result handler calls the
 * next step's method. Results are sorted in one of three ways: by testing the HTTP code against
 * ServiceResult.success and ServiceResult.error, by Response.isSuccessful, or by the code that
 * getModelResponseCode returns.
 */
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
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import com.google.gson.Gson
import timber.log.Timber

/**
 * Holds no state of its own beyond the injected DataManager; the view comes from BaseContract as
 * mvpView. Every handler shown here reads mvpView at the moment a response arrives, not when the
 * request started. That holds for companion functions, lambda fields and inline lambdas alike.
 * Their view calls all go through ?., so a result that lands while no view is attached makes those
 * calls do nothing.
 */
@ConfigPersistent
class CheckListDetailPresenter @Inject constructor(private val mDataManager: DataManager) : BaseContract<CheckListDetailView>() {

    override fun attachView(mvpView: CheckListDetailView) {
        super.attachView(mvpView)
    }

    // The checklist responses carry no code model of their own: a 2xx status reads as
    // CODE_SUCCESSFUL and any other status is passed on as it is.
    private fun DataManager.getModelResponseCode(response: Response<*>): Int =
        if (response.code() in ServiceResult.success) ModelCode.BaseApiCode.CODE_SUCCESSFUL else response.code()

    // Response and error handlers for the checklist and course activity requests
    companion object {
        // Handles the result of callActivityCheckListDetail. Both indicators are hidden first
        // because that request may have shown the full loading, or nothing at all when it reloads
        // after an upload; hiding both clears whichever one is up. A success code goes to
        // setChecklistDetail and an error code goes to showRequestNotSuccess with the code.
        private fun onActivityCheckListDetailResponse(
            presenter: CheckListDetailPresenter,
            response: Response<CheckList>
        ) {
            presenter.mvpView?.hideLoading()
            presenter.mvpView?.hideDialogProgress()
            val successCodes = ServiceResult.success
            when (response.code()) {
                in successCodes -> {
                    // A success code with a null body throws at body()!!, so setChecklistDetail is
                    // never handed null and the endpoint has to return the checklist on every
                    // success code.
                    presenter.mvpView?.setChecklistDetail(response.body()!!)
                }
                else -> {
                    // Second lookup: a code that is in neither ServiceResult.success nor
                    // ServiceResult.error matches no branch, so once the indicators are hidden the
                    // view gets no message at all.
                    val errorCodes = ServiceResult.error
                    when (response.code()) {
                        in errorCodes -> presenter.mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }
        }

        // Error path of callActivityCheckListDetail: both indicators are hidden, as in the
        // response handler. Then e!! asserts the throwable, because showError takes a non-null
        // one.
        private fun onActivityCheckListDetailError(
            presenter: CheckListDetailPresenter,
            e: Throwable?
        ) {
            presenter.mvpView?.hideLoading()
            presenter.mvpView?.hideDialogProgress()
            presenter.mvpView?.showError(e!!)
        }

        // Handles the result of callChecklistQrcode. Only the dialog progress is hidden because
        // that request shows only the dialog, never the full loading. A success code needs a
        // non-null BaseQrCode body for setQrcode.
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

        // Error path of callChecklistQrcode; like its response handler, it hides only the dialog.
        private fun onChecklistQrcodeError(
            presenter: CheckListDetailPresenter,
            e: Throwable?
        ) {
            presenter.mvpView?.hideDialogProgress()
            presenter.mvpView?.showError(e!!)
        }

        // Clear-all result. A success code calls setClearAllSuccess without reading the body, so
        // unlike the detail and QR handlers an empty body on success is accepted. An error code
        // shows the code. Any other code leaves the view with only the dialog hidden.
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

        // Handles the result of callCourseActivityCheckListDetail under the same rules as
        // onActivityCheckListDetailResponse. Both indicators are hidden first, the body is
        // asserted non-null on a success code, and an error code is passed to
        // showRequestNotSuccess.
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

        // Handles the result of callCourseActivityClearAll with the same outcome as
        // onClearAllResponse. Only the dialog is hidden, because the course clear-all request
        // shows only the dialog, and the body is never read.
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

        // Handles the result of callCourseActivityDelete, which passes its uploadId in as i. On a
        // success code, setDeleteSuccess therefore receives the id of the upload that was sent to
        // the server for deletion, not a position in a list.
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

        // Submit result. A success code calls setSubmitSuccess without touching the body. Only the
        // dialog is hidden, since submit requests show only the dialog.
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

        // First step of the course upload chain, called from callCourseActivityUpload. That
        // request sends only the file name, so the multipart part and the form map ride along here
        // untouched. On success they go, with the attachment the server created, to
        // callCourseActivityUploadCheckResumable. The dialog is left showing on success so that it
        // spans the whole chain.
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
                    // An error code ends the chain at this step, so this branch, and not the final
                    // handler, has to close the dialog before showing the code.
                    val errorCodes = ServiceResult.error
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
        ) = if (response.code() == ServiceResult.Error_404) {
            // Any other code, a success code included, makes the expression yield Unit. The chain
            // stops without touching the view: a success code from the check neither sends the
            // file part nor hides the dialog opened by callCourseActivityUpload.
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


        // Error path of the check request from callCourseActivityUploadCheckResumable. If the
        // check fails outright, this is where the chain's dialog gets closed.
        private fun handleCourseActivityUploadCheckResumableError(presenter: CheckListDetailPresenter, throwable: Throwable) {
            presenter.apply {
                mvpView?.hideDialogProgress()
                mvpView?.showError(throwable)
            }
        }

        // Last step of the course upload chain, called from callCourseActivityUploadResumable. The
        // dialog opened at the start of the chain is hidden whatever the code. On a success code,
        // the attachment object created in step one gets the local fileName written into its name
        // before setUploadSuccess. The view therefore receives that object under the chosen file
        // name, and the body of this last response is not read.
        private fun handleCourseActivityUploadResponse(
            presenter: CheckListDetailPresenter,
            upload: BaseAttachment,
            fileName: String,
            response: Response<*>
        ) {
            presenter.apply {
                var mvpViewPresenter = mvpView
                mvpViewPresenter?.hideDialogProgress()
                val code = response.code()
                when (code) {
                    in ServiceResult.success -> {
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

        // Handles the result of callCourseChecklistQrcode. A single when over the code gives the
        // same outcome as the nested whens in onChecklistQrcodeResponse: a success code needs a
        // non-null body, an error code shows the code, and any other code shows nothing.
        private fun handleCourseChecklistQrcodeResponse(
            presenter: CheckListDetailPresenter,
            response: Response<BaseQrCode>
        ) {
            presenter.apply {
                mvpView?.hideDialogProgress()
                val code = response.code()
                when (code) {
                    in ServiceResult.success -> {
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

        // Delete handler: on a success code, the position it is given goes unchanged to
        // setDeleteSuccess; an error code shows the code instead. The dialog is hidden before
        // either branch.
        private fun handleDeleteResponse(presenter: CheckListDetailPresenter, position: Int, response: Response<*>) {
            val code = response.code()
            presenter.apply {
                mvpView?.hideDialogProgress()
                when (code) {
                    in ServiceResult.success -> {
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

        // Detail handler with the same rules as onActivityCheckListDetailResponse, written as one
        // when. Both indicators are hidden and the body is asserted non-null on a success code.
        private fun handleCheckListDetailResponse(
            presenter: CheckListDetailPresenter,
            response: Response<CheckList>
        ) {
            presenter.apply {
                mvpView?.hideLoading()
                mvpView?.hideDialogProgress()
                val code = response.code()
                when (code) {
                    in ServiceResult.success -> {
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

        // Clear-all handler; like onClearAllResponse it never reads the body, so only the code
        // decides what the view sees.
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

        // Same outcome as handleDeleteResponse: position reaches setDeleteSuccess unchanged on a
        // success code.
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

        // First step of a learning path upload that carries lesson and item ids. An error code
        // closes the dialog and stops the chain. A success code hands the created attachment,
        // asserted non-null, and the given ids to callLearningPathActivityUploadCheckResumable.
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

        // Middle step of that learning path chain: the check's code decides whether the file part
        // is sent. When it is not sent, nothing reaches the view and the dialog from step one is
        // not closed by this handler.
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
            if (response.code() == ServiceResult.Error_404) {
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



    /**
     * isLoading and isFirst are read independently: isLoading true shows the full loading, and
     * isFirst false also shows the dialog. With isLoading true and isFirst false both indicators
     * appear, and the result handlers below hide both, so either combination gets cleared.
     */
    fun callLearningPathCourseActivityCheckListDetail(learningPathId: Int, courseId: Int, activityId: Int, checkListId : Int, isFirst: Boolean, isLoading: Boolean) {
        if (isLoading) mvpView?.showLoading()
        if (!isFirst) mvpView?.showDialogProgress()

        // This overload gets no learning path section, course section or slot id, so it sends 0 for
        // each; the screens load through the overload that takes them.
        addDisposable(mDataManager.callLearningPathSectionCourseSectionActivityChecklistDetail(learningPathId, 0, courseId, 0, 0, activityId, checkListId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                mvpView?.hideDialogProgress()
                when {
                    // A when with no subject tests the two sets in order. A success body is
                    // asserted non-null, and a code in neither set does nothing beyond the
                    // indicators already hidden.
                    response.code() in ServiceResult.success -> mvpView?.setChecklistDetail(response.body()!!)
                    response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { throwable ->
                mvpView?.hideLoading()
                mvpView?.hideDialogProgress()
                mvpView?.showError(throwable)
            }))
    }




    /**
     * Asks for the QR code with learningPathId, courseId, activityId and checkListId, and sends 0
     * in the learning path section, course section and slot positions, as the detail overload
     * above does.
     */
    fun callLearningPathChecklistQrcode(learningPathId: Int, courseId: Int, activityId: Int, checkListId: Int, itemId: Int, groupId: Int, sectionId: Int) {
        if (mvpView != null) mvpView!!.showDialogProgress()
        addDisposable(mDataManager.callLearningPathSectionCourseSectionActivityChecklistQrCode(learningPathId, 0, courseId, 0, 0, activityId, checkListId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    when {
                        // A success code needs a non-null BaseQrCode body for setQrcode; an error
                        // code shows the code; the dialog was already hidden for every outcome.
                        response.code() in ServiceResult.success -> mvpView?.setQrcode(response.body()!!)
                        response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { throwable ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)
                }))
    }

    /**
     * Builds a map holding the answer and, when the lists are not empty, the picture and file
     * attachments. Then it sends the answer with 0 in the section and slot positions, like the
     * other overloads here.
     */
    fun callLearningPathCourseActivitySubmit(learningPathId: Int, courseId: Int, activityId: Int, checkListId : Int, checkListItemId:Int, checkListItemGroupId:Int, checkListItemSectionId: Int, answer: String?, pictures: List<BaseAttachment>, files: List<BaseAttachment>) {
        val map = HashMap<String, Any>()
        // A null answer is stored as an empty string. The later cast map["answer"] as String
        // relies on this, because a null value there would fail the cast.
        map["answer"] = answer ?: ""
        if (pictures.isNotEmpty())    map["pictures"] = pictures
        if (files.isNotEmpty())   map["files"] = files
        mvpView?.showDialogProgress()

        // The CSRF token is fetched from DataManager on every call, right as the request is built.
        addDisposable(mDataManager.callLearningPathSectionCourseSectionActivityChecklistUploadSubmit(mDataManager.getCSRFToken(), learningPathId, 0, courseId, 0, 0, activityId, checkListId, map["answer"] as String)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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


    /**
     * Clear-all overload: it sends learningPathId, courseId, activityId and checkListId with 0 in
     * the section and slot positions. It handles the outcome as the submit overload does, with
     * setClearAllSuccess on a success code.
     */
    fun callLearningPathCourseActivityClearAll(learningPathId: Int, courseId: Int, activityId: Int, checkListId : Int, checkListItemId:Int, checkListItemGroupId:Int, checkListItemSectionId: Int) {
        mvpView?.showDialogProgress()

        addDisposable(mDataManager.callLearningPathSectionCourseSectionActivityChecklistUploadClearAll(mDataManager.getCSRFToken(), learningPathId, 0, courseId, 0, 0, activityId, checkListId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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



    /**
     * Response handler field for callOnboardChecklistQrcode(). As a labeled lambda stored in a
     * field, the same instance is passed to subscribe on every call. It hides the dialog, needs a
     * non-null body on a success code, and shows the code on an error code.
     */
    private val callOnboardChecklistQrcodeOnResponseConsumer = callOnboardChecklistQrcodeOnResponse@{ it: Response<BaseQrCode> ->
        mvpView?.hideDialogProgress()
        when (it.code()) {
            in ServiceResult.success -> {
                mvpView?.setQrcode(it.body()!!)
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(it.code())
            }
        }
    }

    private val callOnboardChecklistQrcodeOnErrorConsumer: (Throwable) -> Unit = callOnboardChecklistQrcodeOnError@{ it: Throwable ->
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }

    /**
     * Overload that sends 0 for all five onboard ids and wires the two handler fields above into
     * subscribe.
     */
    fun callOnboardChecklistQrcode() {
        mvpView?.showDialogProgress()
        addDisposable(
            mDataManager.callOnboardSectionActivityChecklistQrcode(0, 0, 0, 0, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callOnboardChecklistQrcodeOnResponseConsumer,
                    callOnboardChecklistQrcodeOnErrorConsumer
                )
        )
    }

    /**
     * Same handling as callOnboardChecklistQrcodeOnResponseConsumer, kept as a separate field for
     * callLearningPathCourseChecklistQrcode().
     */
    private val callLearningPathCourseChecklistQrcodeOnResponseConsumer = callLearningPathCourseChecklistQrcodeOnResponse@{ it: Response<BaseQrCode> ->
        mvpView?.hideDialogProgress()
        when (it.code()) {
            in ServiceResult.success -> {
                mvpView?.setQrcode(it.body()!!)
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(it.code())
            }
        }
    }

    private val callLearningPathCourseChecklistQrcodeOnErrorConsumer: (Throwable) -> Unit = callLearningPathCourseChecklistQrcodeOnError@{ it: Throwable ->
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }

    /**
     * Sends 0 for all seven ids of the learning path course section QR endpoint; the results go
     * through the two fields above.
     */
    fun callLearningPathCourseChecklistQrcode() {
        mvpView?.showDialogProgress()
        addDisposable(
            mDataManager.callLearningPathSectionCourseSectionActivityChecklistQrCode(0, 0, 0, 0, 0, 0, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callLearningPathCourseChecklistQrcodeOnResponseConsumer,
                    callLearningPathCourseChecklistQrcodeOnErrorConsumer
                )
        )
    }

    /**
     * Detail handler field. It hides both indicators because
     * callOnboardActivityCheckListDetail(slotId, ...) shows the full loading. A success body is
     * asserted non-null before setChecklistDetail.
     */
    private val callOnboardActivityCheckListDetailOnResponseConsumer = callOnboardActivityCheckListDetailOnResponse@{ it: Response<CheckList> ->
        mvpView?.hideLoading()
        mvpView?.hideDialogProgress()
        when (it.code()) {
            in ServiceResult.success -> {
                mvpView?.setChecklistDetail(it.body()!!)
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(it.code())
            }
        }
    }

    private val callOnboardActivityCheckListDetailOnErrorConsumer: (Throwable) -> Unit = callOnboardActivityCheckListDetailOnError@{ it: Throwable ->
        mvpView?.hideLoading()
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }

    /**
     * Only slotId reaches the request; the onboard, section, activity and checklist ids go as 0.
     * The arguments are named, so their order in the DataManager signature does not matter here.
     */
    fun callOnboardActivityCheckListDetail(
        slotId: Int,
        platform: String,
        qrCode: String
    ) {
        mvpView?.showLoading()
        addDisposable(
            mDataManager.callOnboardSectionActivityChecklistDetail(
                onboardId = 0, onboardSectionId = 0,
                slotId = slotId,
                activityId = 0, checklistId = 0
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callOnboardActivityCheckListDetailOnResponseConsumer,
                    callOnboardActivityCheckListDetailOnErrorConsumer
                )
        )
    }

    /**
     * Takes the response and the list position as two parameters, so it does not fit subscribe's
     * one-argument consumer. callOnboardActivityDelete wraps it in a lambda that binds position.
     * On a success code, setDeleteSuccess gets that position, not an upload id.
     */
    private val callOnboardActivityDeleteOnResponseConsumer = callOnboardActivityDeleteOnResponse@{ it: Response<ResponseBody>, position: Int ->
        mvpView?.hideDialogProgress()
        when (it.code()) {
            in ServiceResult.success -> {
                mvpView?.setDeleteSuccess(position)
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(it.code())
            }
        }
    }

    private val callOnboardActivityDeleteOnErrorConsumer: (Throwable) -> Unit = callOnboardActivityDeleteOnError@{ it: Throwable ->
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }

    /**
     * Sends uploadId as 0 together with the given slot, activity and checklist ids. position never
     * reaches the server; it only tells the view which entry went away.
     */
    fun callOnboardActivityDelete(position: Int, slotId: Int, activityId: Int, checklistId: Int) {
        mvpView?.showDialogProgress()
        addDisposable(
            mDataManager.callOnboardSectionActivityChecklistUploadDelete(
                csrftoken = mDataManager.getCSRFToken(), onboardId = 0, onboardSectionId = 0, uploadId = 0,
                slotId = slotId,
                activityId = activityId,
                checklistId = checklistId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Binds position from the enclosing call into the two-parameter handler
                        // field, turning it into the one-argument consumer that subscribe needs.
                        callOnboardActivityDeleteOnResponseConsumer(it, position)
                    },
                    callOnboardActivityDeleteOnErrorConsumer
                )
        )
    }

    /**
     * Step one of an onboard upload as a nine-parameter lambda. On a success code, the created
     * attachment (asserted non-null) and every value it was given go by name to
     * callOnboardActivityUploadCheckResumable, and the dialog stays open. An error code closes the
     * dialog and ends the chain.
     */
    private val callOnboardActivityUploadOnResponseConsumer = callOnboardActivityUploadOnResponse@{ it: Response<BaseAttachment>, onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, fileName: String, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody> ->
        when (it.code()) {
            in ServiceResult.success -> {
                callOnboardActivityUploadCheckResumable(
                    onboardId = onboardId,
                    onboardSectionId = onboardSectionId,
                    slotId = slotId,
                    activityId = activityId,
                    checklistId = checklistId,
                    fileName = fileName,
                    body = body,
                    fileUpload = fileUpload,
                    upload = it.body()!!
                )
            }
            in ServiceResult.error -> {
                mvpView?.hideDialogProgress()
                mvpView?.showRequestNotSuccess(it.code())
            }
        }
    }

    private val callOnboardActivityUploadOnErrorConsumer: (Throwable) -> Unit = callOnboardActivityUploadOnError@{ it: Throwable ->
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }


    // A 404 means no resumable upload exists yet, so a new one is started.
    private val callOnboardActivityUploadCheckResumableOnResponseConsumer = callOnboardActivityUploadCheckResumableOnResponse@{ it: Response<*>, onboardId: Int, onboardSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, upload: BaseAttachment, fileName: String, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody> ->
        when (it.code()) {
            // Only a code equal to ServiceResult.Error_404 matches. A success code, an error code
            // or anything else falls through the when, so the chain stops without a view call.
            ServiceResult.Error_404 -> {
                callOnboardActivityUploadResumable(
                    onboardId = onboardId,
                    onboardSectionId = onboardSectionId,
                    slotId = slotId,
                    activityId = activityId,
                    checklistId = checklistId,
                    upload = upload,
                    fileName = fileName,
                    body = body,
                    fileUpload = fileUpload
                )
            }
        }
    }

    private val callOnboardActivityUploadCheckResumableOnErrorConsumer: (Throwable) -> Unit = callOnboardActivityUploadCheckResumableOnError@{ it: Throwable ->
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }

    /**
     * Last step handler: it hides the dialog whatever the code. On a success code, the attachment
     * gets the local fileName as its name before setUploadSuccess. The response body is never
     * read.
     */
    private val callOnboardActivityUploadResumableOnResponseConsumer = callOnboardActivityUploadResumableOnResponse@{ it: Response<*>, upload: BaseAttachment, fileName: String ->
        mvpView?.hideDialogProgress()
        when (it.code()) {
            in ServiceResult.success -> {
                upload.name = fileName
                mvpView?.setUploadSuccess(upload)
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(it.code())
            }
        }
    }

    private val callOnboardActivityUploadResumableOnErrorConsumer: (Throwable) -> Unit = callOnboardActivityUploadResumableOnError@{ it: Throwable ->
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }

    /**
     * Clear-all handler field for callOnboardActivityClearAll(slotId, ...). The ResponseBody is
     * never read, so a success code alone triggers setClearAllSuccess.
     */
    private val callOnboardActivityClearAllOnResponseConsumer = callOnboardActivityClearAllOnResponse@{ it: Response<ResponseBody> ->
        mvpView?.hideDialogProgress()
        when (it.code()) {
            in ServiceResult.success -> {
                mvpView?.setClearAllSuccess()
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(it.code())
            }
        }
    }

    private val callOnboardActivityClearAllOnErrorConsumer: (Throwable) -> Unit = callOnboardActivityClearAllOnError@{ it: Throwable ->
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }

    /**
     * Sends the onboard and section ids as 0 by name, along with the CSRF token and the given
     * slot, activity and checklist ids.
     */
    fun callOnboardActivityClearAll(slotId: Int, activityId: Int, checklistId: Int) {
        mvpView?.showDialogProgress()
        addDisposable(
            mDataManager.callOnboardSectionActivityChecklistUploadClearAll(
                csrftoken = mDataManager.getCSRFToken(), onboardId = 0, onboardSectionId = 0,
                slotId = slotId,
                activityId = activityId,
                checklistId = checklistId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callOnboardActivityClearAllOnResponseConsumer,
                    callOnboardActivityClearAllOnErrorConsumer
                )
        )
    }

    private val callOnboardActivitySubmitOnResponseConsumer = callOnboardActivitySubmitOnResponse@{ it: Response<ResponseBody> ->
        mvpView?.hideDialogProgress()
        when (it.code()) {
            in ServiceResult.success -> {
                mvpView?.setSubmitSuccess()
            }
            in ServiceResult.error -> {
                mvpView?.showRequestNotSuccess(it.code())
            }
        }
    }

    private val callOnboardActivitySubmitOnErrorConsumer: (Throwable) -> Unit = callOnboardActivitySubmitOnError@{ it: Throwable ->
        mvpView?.hideDialogProgress()
        mvpView?.showError(it)
    }

    /**
     * Sends an empty note and 0 for the onboard and section ids; only slotId, activityId and
     * checklistId come from the caller.
     */
    fun callOnboardActivitySubmit(
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ) {
        mvpView?.showDialogProgress()
        addDisposable(
            mDataManager.callOnboardSectionActivityChecklistUploadSubmit(
                csrftoken = mDataManager.getCSRFToken(), onboardId = 0, onboardSectionId = 0, note = "",
                slotId = slotId,
                activityId = activityId,
                checklistId = checklistId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    callOnboardActivitySubmitOnResponseConsumer,
                    callOnboardActivitySubmitOnErrorConsumer
                )
        )
    }


    /**
     * Instance-level detail handler that takes the presenter explicitly, like the companion ones.
     * It hides both indicators, then asserts a success body non-null before setChecklistDetail.
     */
    private fun onCheckListDetailResponse(presenter: CheckListDetailPresenter, response: Response<CheckList>) {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.hideDialogProgress()

        when (response.code()) {
            in ServiceResult.success -> presenter.mvpView?.setChecklistDetail(response.body()!!)
            in ServiceResult.error -> presenter.mvpView?.showRequestNotSuccess(response.code())
        }
    }

    /**
     * Returns a new lambda that only calls handler with the same response, so the result behaves
     * as the handler itself. crossinline is required because handler is invoked inside that
     * returned lambda rather than in the inline body, so it may not return non-locally.
     */
    private inline fun checkListDetailResponseConsumer(crossinline handler: (response: Response<CheckList>) -> Unit): (Response<CheckList>) -> Unit {
        return {
            handler(it)
        }
    }

    private fun onCheckListDetailError(presenter: CheckListDetailPresenter, e: Throwable) {
        presenter.mvpView?.hideLoading()
        presenter.mvpView?.hideDialogProgress()
        presenter.mvpView?.showError(e)
    }

    /**
     * Same wrapping as checkListDetailResponseConsumer, for the error side.
     */
    private inline fun checkListDetailErrorConsumer(crossinline handler: (throwable: Throwable) -> Unit): (Throwable) -> Unit {
        return {
            handler(it)
        }
    }

    /**
     * Instance clear-all handler over Response<Any>. The body is never read, so only the code
     * matters.
     */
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
     * Instance delete handler: on a success code, position is passed unchanged to
     * setDeleteSuccess.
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

    /**
     * Instance handler for the first step of a chunked upload. On a success code it hands every
     * chunk value, the file name, the part, the form map and the created attachment (asserted
     * non-null) to callOnboardCourseActivityUploadCheckResumable, and leaves the dialog open. On
     * an error code it closes the dialog and ends the chain.
     */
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

    /**
     * Any code other than Error_404 matches no branch. The chain then stops with no view call, and
     * this handler does not close the dialog from the first step.
     */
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
            ServiceResult.Error_404 -> {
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

    /**
     * Final step handler: it closes the dialog for every code. On a success code it writes
     * fileName into upload.name before setUploadSuccess. The response body is not read.
     */
    private fun onUploadResumableResponse(
        presenter: CheckListDetailPresenter,
        upload: BaseAttachment,
        fileName: String,
        response: Response<*>
    ) {
        presenter.mvpView?.hideDialogProgress()

        when (response.code()) {
            in ServiceResult.success -> {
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


    /**
     * First step for standalone activity uploads. The cast needs the body to be a BaseAttachment;
     * a null body or another type makes the as cast throw, so a success code has to come with the
     * created attachment. An error code closes the dialog, and a code in neither set does nothing.
     */
    private fun callUploadResponse(presenter: CheckListDetailPresenter, activityId: Int, checklistId: Int, fileName: String, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>, response: Response<*>){
        if(response.code() in ServiceResult.success) {
            presenter.callUploadCheckResumable(activityId, checklistId, fileName, body, fileUpload, response.body() as BaseAttachment)
        } else if(response.code() in ServiceResult.error){
            presenter.mvpView?.hideDialogProgress()
            presenter.mvpView?.showRequestNotSuccess(response.code())
        }
    }



    private fun callUploadError(presenter: CheckListDetailPresenter, e: Throwable){
        presenter.mvpView?.hideDialogProgress()
        presenter.mvpView?.showError(e)
    }



    /**
     * Only a code equal to Error_404 moves on to callUploadResumable; every other code ends the
     * chain with no view call.
     */
    private fun callUploadCheckResumableResponse(presenter: CheckListDetailPresenter, activityId: Int,
                                                 checklistId: Int, upload: BaseAttachment, fileName: String, body: MultipartBody.Part,
                                                 fileUpload: HashMap<String, RequestBody>, response: Response<*>) {
        if(response.code() == ServiceResult.Error_404){
            presenter.callUploadResumable(activityId, checklistId, upload, fileName, body, fileUpload)
        }
    }



    private fun callUploadCheckResumableError(presenter: CheckListDetailPresenter, e: Throwable){
        presenter.mvpView?.hideDialogProgress()
        presenter.mvpView?.showError(e)
    }



    /**
     * Final step handler for standalone uploads. It closes the dialog for every code and names the
     * attachment after the local file on a success code.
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
     * isFromUploaded true skips the full loading, so a reload after an upload refreshes the detail
     * without covering the screen. showLoading runs before checkViewAttached and through ?., so it
     * does nothing when no view is attached.
     */
    fun callActivityCheckListDetail(activityId: Int, checklistId: Int, isFromUploaded: Boolean) {
        if(!isFromUploaded) {
            mvpView?.showLoading()
        }
        checkViewAttached()
        addDisposable(mDataManager.callActivityChecklistDetail(activityId, checklistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onActivityCheckListDetailResponse(this, it) }, { onActivityCheckListDetailError(this, it) }))
    }

    /**
     * Shows only the dialog, which is why onChecklistQrcodeResponse and onChecklistQrcodeError
     * hide only that one.
     */
    fun callChecklistQrcode(activityId: Int, checklistId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callActivityChecklistQrcode(activityId, checklistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onChecklistQrcodeResponse(this, it) }, { onChecklistQrcodeError(this, it) }))
    }

    /**
     * The CSRF token is read from DataManager on each call and passed along with the activity and
     * checklist ids by name.
     */
    fun callClearAll(activityId: Int, checklistId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callActivityChecklistUploadClearAll(mDataManager.getCSRFToken(), activityId = activityId, checklistId = checklistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onClearAllResponse(this, it) }, { onClearAllError(this, it) }))
    }

    /**
     * Course-section version of callActivityCheckListDetail with the same isFromUploaded rule.
     * Results go to the course detail handlers in the companion, which hide both indicators.
     */
    fun callCourseActivityCheckListDetail(courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, isFromUploaded: Boolean) {
        if(!isFromUploaded) {
            mvpView?.showLoading()
        }
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionActivityChecklistDetail(courseId, courseSectionId, slotId, activityId, checklistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onCourseActivityCheckListDetailResponse(this, it) }, { onCourseActivityCheckListDetailError(this, it) }))
    }

    fun callCourseActivityClearAll(courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionActivityChecklistUploadClearAll(mDataManager.getCSRFToken(), courseId = courseId, courseSectionId = courseSectionId, slotId = slotId, activityId = activityId, checklistId = checklistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onCourseActivityClearAllResponse(this, it) }, { onCourseActivityClearAllError(this, it) }))
    }

    /**
     * uploadId is sent to the server and is also bound into the success handler, which passes it
     * on to setDeleteSuccess.
     */
    fun callCourseActivityDelete(courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, uploadId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionActivityChecklistUploadDelete(mDataManager.getCSRFToken(), courseId, courseSectionId, slotId,
            activityId = activityId, checklistId = checklistId, uploadId = uploadId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onCourseActivityDeleteResponse(this, uploadId, it) }, { onCourseActivityDeleteError(this, it) }))
    }

    /**
     * note is sent as given; an empty string goes through unchanged.
     */
    fun callCourseActivitySubmit(courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, note: String) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionActivityChecklistUploadSubmit(mDataManager.getCSRFToken(), courseId, courseSectionId, slotId,
            activityId = activityId, checklistId = checklistId, note = note)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onCourseActivitySubmitResponse(this, it) }, { onCourseActivitySubmitError(this, it) }))
    }

    /**
     * Starts the three-step course upload. This request carries only the file name, while body and
     * fileUpload are held by the response lambda until the last step sends them. The dialog shown
     * here stays up until a handler further down the chain closes it.
     */
    fun callCourseActivityUpload(courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, fileName: String,
                                 body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionActivityChecklistUpload(mDataManager.getCSRFToken(), courseId, courseSectionId, slotId, activityId = activityId,
            checklistId = checklistId, fileName = fileName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onCourseActivityUploadResponse(this, courseId, courseSectionId, slotId,
                    activityId, checklistId, fileName, body, fileUpload, it)
            }, { onCourseActivityUploadError(this, it) }))
    }

    /**
     * Middle step: it shows nothing new and asks whether a resumable upload exists for upload.id.
     * It binds every value so the response handler can call the last step.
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
                onCourseActivityUploadCheckResumableResponse(this, courseId, courseSectionId, slotId,
                    activityId, checklistId, upload, fileName, body, fileUpload, it)
            }, { handleCourseActivityUploadCheckResumableError(this, it) }))
    }

    /**
     * Last step: it sends the multipart part and the form map for upload.id with the CSRF token.
     * The result handler closes the dialog and names the attachment after the local file.
     */
    fun callCourseActivityUploadResumable(courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int, upload: BaseAttachment,
                                          fileName: String, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>) {
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionActivityChecklistUploadDetailResumable(mDataManager.getCSRFToken(), courseId, courseSectionId, slotId,
            activityId = activityId, checklistId = checklistId, uploadId = upload.id, body = body, fileUpload = fileUpload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleCourseActivityUploadResponse(this, upload, fileName, it)
            }, { handleCourseActivityUploadError(this, it) }))
    }

    /**
     * Shows only the dialog; the course QR handlers in the companion close it.
     */
    fun callCourseChecklistQrcode(courseId: Int, courseSectionId: Int, slotId: Int, activityId: Int, checklistId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callCourseSectionActivityChecklistQrCode(courseId, courseSectionId, slotId, activityId, checklistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleCourseChecklistQrcodeResponse(this, it) }, { handleCourseChecklistQrcodeError(this, it) }))
    }


    /**
     * Unlike the ServiceResult-based methods, this one branches on Response.isSuccessful and
     * reports through showUI, onSuccessChecklistDelete and showFail, each guarded by
     * isViewAttached. The subscription is registered by let after subscribe returns, which hands
     * addDisposable the same object that wrapping the chain would.
     */
    fun callDelete(activityId: Int, checklistId: Int, uploadId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        mDataManager.callActivityChecklistUploadDelete(
            mDataManager.getCSRFToken(), activityId, checklistId, uploadId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success, the id that was deleted, not a list position, goes to
                // onSuccessChecklistDelete. On failure, the HTTP status message from
                // Response.message() is shown.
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

    /**
     * learningPathType 0 selects the section endpoint, and any other value, 1 for example, selects
     * the schedule section endpoint. Both take the same seven ids in the same order.
     * isFromUploaded true skips the full loading, as in callActivityCheckListDetail.
     */
    fun callLearningPathCourseActivityCheckListDetail(
        learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, courseSectionId: Int, slotId: Int,
        activityId: Int, checklistId: Int, isFromUploaded: Boolean
    ) {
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
                    // A successful response first shows the UI, then a non-null body goes to
                    // onSuccessChecklistDetail. A null body and an unsuccessful response both end
                    // in showFail with the HTTP status message.
                    it.let { _response ->
                        if (_response.isSuccessful) {
                            if (isViewAttached)
                                mvpView?.showUI()
                            _response.body()?.let { baseResponse ->
                                if (_response.isSuccessful) {
                                    baseResponse.let { checklistDetail ->
                                        if (isViewAttached)
                                            mvpView?.onSuccessChecklistDetail(checklistDetail)
                                    }?: apply {
                                        if (isViewAttached)
                                            mvpView?.showEmpty(_response.message())
                                    }
                                } else
                                    if (isViewAttached)
                                        mvpView?.showFail(_response.message())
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
     * Section-level version of the method above, without course ids. Type 0 and other values split
     * the same way, and the result handling is identical.
     */
    fun callLearningPathActivityCheckListDetail(
        learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, slotId: Int, activityId: Int, checklistId: Int, isFromUploaded: Boolean
    ) {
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
                            _response.body()?.let { baseResponse ->
                                if (_response.isSuccessful) {
                                    baseResponse.let { checklistDetail ->
                                        if (isViewAttached)
                                            mvpView?.onSuccessChecklistDetail(checklistDetail)
                                    }?: apply {
                                        if (isViewAttached)
                                            mvpView?.showEmpty(_response.message())
                                    }
                                } else
                                    if (isViewAttached)
                                        mvpView?.showFail(_response.message())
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
     * QR request with the same type split. Unlike the detail calls, success does not call showUI:
     * a non-null body goes to onSuccessChecklistQrCode, and a null body or an unsuccessful
     * response ends in showFail.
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
                            _response.body()?.let { baseResponse ->
                                if (_response.isSuccessful) {
                                    baseResponse.let { checklistQrCode ->
                                        if (isViewAttached)
                                            mvpView?.onSuccessChecklistQrCode(checklistQrCode)
                                    }?: apply {
                                        if (isViewAttached)
                                            mvpView?.showEmpty(_response.message())
                                    }
                                } else
                                    if (isViewAttached)
                                        mvpView?.showFail(_response.message())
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
     * First step of a learning path upload, with the type split. A successful response with a body
     * passes the created attachment on to the check, but only while a view is attached. A null
     * body or an unsuccessful response ends in showFail with the status message.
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
                                if (_response.isSuccessful) {
                                    baseResponse.let { upload ->
                                        if (isViewAttached)
                                            callLearningPathActivityUploadCheckResumable(
                                                learningPathId, learningPathSectionId, learningPathType, slotId, activityId, checklistId, fileName, body, fileUpload, upload
                                            )
                                    }?: apply {
                                        if (isViewAttached)
                                            mvpView?.showEmpty(_response.message())
                                    }
                                } else
                                    if (isViewAttached)
                                        mvpView?.showFail(_response.message())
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
     * Middle step, with rules unlike the ServiceResult-based checks: here any successful response
     * leads to callLearningPathActivityUploadResumable. An unsuccessful one, a 404 included, since
     * Retrofit counts only 200 to 299 as successful, ends in showFail.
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
     * Last step: it sends the part and the form map for upload.id, with the type split. On success
     * it shows the dialog again and asks the view to start the media intent with the next chunk
     * number; an attachment whose chunkIndex is 2, for example, continues with 3. totalChunks, the
     * uuid and the component id pass through as they are.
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
                                mvpView?.showDialogProgress()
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

    /**
     * Delete with the type split; on success the view gets showUI and then the uploadId that was
     * sent.
     */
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

    /**
     * Clear-all with the type split; on success onSuccessChecklistAllDelete runs after showUI.
     */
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
     * Submit with the type split; note is sent unchanged and success calls
     * onSuccessChecklistSubmit after showUI.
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

    /**
     * Course-level delete with the type split; the nine ids go in the same order to either
     * endpoint, and uploadId comes back to the view on success.
     */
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

    /**
     * Course-level clear-all with the type split, reported the same way as
     * callLearningPathActivityClearAll.
     */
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
     * Course-level submit. Unlike the learning path methods above, it reports through
     * onSubmitSuccessfully, isNetworkError and connectionError, and closes the dialog in each
     * branch after the view callback.
     */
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
        api.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccessful) {
                    mvpView?.onSubmitSuccessfully()
                    mvpView?.hideDialogProgress()
                } else {
                    mvpView?.isNetworkError(it)
                    mvpView?.hideDialogProgress()
                }
            }, {
                mvpView?.connectionError(it)
                mvpView?.hideDialogProgress()
                // The error is also logged through Timber, after the view has been told and the
                // dialog closed.
                Timber.e(it)
            })
            .let { addDisposable(it) }
    }

    /**
     * First step of a learning path course upload. Every response, successful or not, goes to a
     * LearningPathUploadCallback built with the presenter and every argument, including the part
     * and form map that later steps send. Only a thrown error is handled inline.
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
                {
                    // A thrown error reports through connectionError and closes the dialog opened
                    // at the start of this call.
                    mvpView?.connectionError(it)
                    mvpView?.hideDialogProgress()
                })
            .let { addDisposable(it) }
    }

    /**
     * Middle step: a LearningPathUploadCheckCallback built with the attachment and every argument
     * receives the check's response. A thrown error only calls connectionError and leaves the
     * dialog as it is.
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
        checkViewAttached()

        if (learningPathType == 0) {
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
                { mvpView?.connectionError(it) })
            .let { addDisposable(it) }
    }

    /**
     * Last step: the attachment's status string is set before the view is told, so
     * updateAttachmentStatus sees completed on success and interrupted error otherwise. Only
     * success also calls onAttachmentUploaded with the local file name.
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
                    it.isSuccessful -> {
                        upload.status = "completed"
                        mvpView?.updateAttachmentStatus(upload)
                        mvpView?.onAttachmentUploaded(upload, fileName)
                    }
                    else -> {
                        upload.status = "interrupted error"
                        mvpView?.updateAttachmentStatus(upload)
                    }
                }
            }, { mvpView?.connectionError(it) })
            .let { addDisposable(it) }
    }

    /**
     * QR request with the type split. The body goes to onQrcodeSuccess without a null check, so
     * the view may receive null.
     */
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
                if (it.isSuccessful) {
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

    /**
     * Onboard detail with ids supplied by the caller. The body goes to onChecklistDataSet
     * unchecked, so it may be null. Only the full loading is hidden, which matches what
     * isFromUploaded false shows.
     */
    fun callOnboardActivityCheckListDetail(
        onboardId: Int,
        onboardSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        isFromUploaded: Boolean
    ) {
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
                if (it.isSuccessful) {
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

    /**
     * Onboard clear-all with ids supplied by the caller; the view callback runs before the dialog
     * is closed, in every branch.
     */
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
                if (it.isSuccessful) {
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

    /**
     * uploadId is sent to the server and, on success, also handed to onDeletedSuccessful.
     */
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
                if (it.isSuccessful) {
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
                if (it.isSuccessful) {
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
     * First step of an onboard upload that goes from the created attachment straight to
     * callOnboardActivityUploadResumable, with no check step. The dialog closes as soon as the
     * creating request succeeds, so the file part is sent without it. A successful response with a
     * null body stops there, with nothing further shown.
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
                if (it.isSuccessful) {
                    mvpView?.hideDialogProgress()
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
     * Check step for onboard uploads: it reads the response body as text and parses it as an Int.
     * A value of 0 marks the attachment paused and tells the view, then sets it to uploading and
     * hands it to onAttachmentUploadEnqueue with the part and form map. Any other number, for
     * example 3, sends the part at once through callOnboardActivityUploadResumable.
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
                if (it.body()?.string()?.toInt()!! == 0) {
                    // Order matters: the view is shown the paused status before it changes to
                    // uploading, and the attachment reaches onAttachmentUploadEnqueue already
                    // marked uploading.
                    upload.status = "paused"
                    mvpView?.updateAttachmentStatus(upload)
                    upload.status = "uploading"
                    mvpView?.onAttachmentUploadEnqueue(upload, fileName, body, fileUpload)
                } else {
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
            }, { mvpView?.connectionError(it) })
            .let { addDisposable(it) }
    }

    /**
     * Last step for onboard uploads: the status string is set before each view call, completed on
     * a successful response and interrupted error otherwise.
     */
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
                    // Inside also, it is the Boolean from isSuccessful, so Gson logs true or false
                    // here, not the response. also returns that same Boolean, which picks the when
                    // branch.
                    it.isSuccessful.also {
                        Timber.wtf("response upload resume : ${Gson().toJson(it)}")
                    } -> {
                        upload.status = "completed"
                        mvpView?.updateAttachmentStatus(upload)
                        mvpView?.onAttachmentUploaded(upload, fileName)
                    }
                    else -> {
                        upload.status = "interrupted error"
                        mvpView?.updateAttachmentStatus(upload)
                    }
                }
            }, { mvpView?.connectionError(it) })
            .let { addDisposable(it) }
    }


    /**
     * Onboard QR with caller-supplied ids, judged by getModelResponseCode. A status in
     * ServiceResult.success becomes CODE_SUCCESSFUL, and the body, possibly null, goes to
     * callOnBoardChecklistQrCodeResponse. Any other status makes the attached view raise its alert
     * from mDataManager.
     */
    fun callOnboardChecklistQrcode( onboardId : Int , onboardSectionId : Int , slotId : Int , activityId : Int , checklistId : Int ){
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionActivityChecklistQrcode(onboardId, onboardSectionId, slotId, activityId, checklistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { response -> run{
                    // The else branch passes alertThrowable only mDataManager; neither the status
                    // code nor the body reaches the view from here.
                    when(mDataManager.getModelResponseCode(response)){
                        ModelCode.BaseApiCode.CODE_SUCCESSFUL -> { mvpView?.callOnBoardChecklistQrCodeResponse( response.body() ) }
                        else -> { if(isViewAttached) mvpView?.alertThrowable( mDataManager ) }
                    }
                }} , { throwable -> run{
                    if(isViewAttached) mvpView?.alertThrowable( throwable ,mDataManager )
                }}))

    }


    /**
     * Same pattern for onboard course detail; isFromUploaded true skips the full loading, and the
     * body, possibly null, goes to callOnboardCourseActivityCheckListDetailResponse.
     */
    fun callOnboardCourseActivityCheckListDetail( onboardId : Int , onboardSectionId : Int , courseId : Int , courseSectionId : Int , slotId : Int , activityId : Int , checklistId : Int, isFromUploaded: Boolean ){
        if(!isFromUploaded) mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionActivityChecklistDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                when(mDataManager.getModelResponseCode(response)){
                    ModelCode.BaseApiCode.CODE_SUCCESSFUL -> { mvpView?.callOnboardCourseActivityCheckListDetailResponse( response.body() ) }
                    else -> { if(isViewAttached) mvpView?.alertThrowable( mDataManager ) }
                }
            }} , { throwable -> run{
                if(isViewAttached) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    /**
     * Onboard course clear-all with the CSRF token; a success status hands the body to the view,
     * and any other raises the alert.
     */
    fun callOnboardCourseActivityClearAll( onboardId : Int , onboardSectionId : Int , courseId : Int , courseSectionId : Int , slotId : Int , activityId : Int , checklistId : Int ){
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionActivityChecklistUploadClearAll(mDataManager.getCSRFToken(),onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                when(mDataManager.getModelResponseCode(response)){
                    ModelCode.BaseApiCode.CODE_SUCCESSFUL -> { mvpView?.callOnboardCourseActivityClearAllResponse( response.body() ) }
                    else -> { if(isViewAttached) mvpView?.alertThrowable( mDataManager ) }
                }
            }} , { throwable -> run{
                if(isViewAttached) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    /**
     * uploadId is sent and, on a success status, passed back to the view together with the body.
     */
    fun callOnboardCourseActivityDelete(onboardId : Int , onboardSectionId : Int , courseId : Int , courseSectionId : Int , slotId : Int , activityId : Int , checklistId : Int, uploadId : Int ){
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionActivityChecklistUploadDelete(mDataManager.getCSRFToken(), onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId, uploadId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                when(mDataManager.getModelResponseCode(response)){
                    ModelCode.BaseApiCode.CODE_SUCCESSFUL -> { mvpView?.callOnboardCourseActivityDeleteResponse( response.body() , uploadId ) }
                    else -> { if(isViewAttached) mvpView?.alertThrowable( mDataManager ) }
                }
            }} , { throwable -> run{
                if(isViewAttached) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    /**
     * Onboard course submit; note is sent as given, and the result is sorted by
     * getModelResponseCode as in the methods above.
     */
    fun callOnboardCourseActivitySubmit( onboardId : Int , onboardSectionId : Int , courseId : Int , courseSectionId : Int , slotId : Int , activityId : Int , checklistId : Int ,note : String ){
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionActivityChecklistUploadSubmit(mDataManager.getCSRFToken(),onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId,note)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                when(mDataManager.getModelResponseCode(response)){
                    ModelCode.BaseApiCode.CODE_SUCCESSFUL -> { mvpView?.callOnboardCourseActivitySubmitResponse( response.body() ) }
                    else -> { if(isViewAttached) mvpView?.alertThrowable( mDataManager ) }
                }
            }} , { throwable -> run{
                if(isViewAttached) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    /**
     * First step of an onboard course upload. Every response goes to a CourseActivityUploadRequest
     * built with the presenter, the ids, the file name, the part and the form map. A thrown error
     * raises the alert.
     */
    fun callOnboardCourseActivityUpload( onboardId : Int , onboardSectionId : Int , courseId : Int , courseSectionId : Int , slotId : Int , activityId : Int , checklistId : Int ,fileName : String , body : MultipartBody.Part, fileUpload : HashMap<String,RequestBody>){
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionActivityChecklistUpload(mDataManager.getCSRFToken(), onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId, fileName )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CourseActivityUploadRequest(this,onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId,  fileName, body , fileUpload) , { throwable -> run{
                if(isViewAttached) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    /**
     * Check step judged by getModelResponseCode: every result other than
     * CODE_FILE_RESUME_DUPLICATED, error statuses included, goes on to send the part. On that
     * duplicate code, the upload is marked fully sent by setting position to totalSize, the view
     * is alerted, and the matching queued entry is dropped before the next file starts.
     */
    fun callOnboardCourseActivityUploadCheckResumable( onboardId : Int , onboardSectionId : Int , courseId : Int , courseSectionId : Int , slotId : Int , activityId : Int , checklistId : Int ,fileName : String , body : MultipartBody.Part, fileUpload : HashMap<String,RequestBody> , upload : BaseAttachment){
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionActivityChecklistUploadDetailResumableCheck(onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId,upload.id )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                val code = mDataManager.getModelResponseCode(response)
                if( code != ModelCode.BaseApiCode.CODE_FILE_RESUME_DUPLICATED ){
                    callOnboardCourseActivityUploadResumable(onboardId,onboardSectionId,courseId,courseSectionId,slotId,activityId,checklistId,upload,fileName,body,fileUpload)
                }else{
                    upload.position = upload.totalSize
                    if( isViewAttached ) {
                        mvpView?.alertMaxResume ( upload )
                        // Scans the view's list by index up to getCheckListCount, or 0 when there
                        // is no view. Entries that are not UploadFile are skipped, and the first
                        // UploadFile with the same uuid is removed, after which the progress is
                        // refreshed and the next file started. The range is computed once, so the
                        // loop breaks right after the removal shortens the list. When no entry
                        // matches, the loop ends without starting the next file.
                        start_loop@for( index in 0 until (mvpView?.getCheckListCount() ?: 0) ){
                            val uploadFile = mvpView?.getCheckList( index )
                            when( uploadFile ){
                                is UploadFile  -> {
                                    if(uploadFile.uuid == upload.uuid ){
                                        mvpView?.removeUploadCheckListByPosition ( index )
                                        mvpView?.callProgressLoading()
                                        uploadNextFileHash()
                                        break@start_loop
                                    }
                                }
                                else -> continue@start_loop
                            }
                        }
                    }
                }
            }} , { throwable -> run{
                if(isViewAttached) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    /**
     * Last step for onboard course uploads. CODE_SUCCESSFUL parses the body as a BaseAttachment,
     * replaces upload.id with its id and marks the upload successful. CODE_FILE_ALREADY_UPLOAD
     * marks it successful and keeps the old id. Both update the matching queued entry and start
     * the next file; any other code only raises the alert.
     */
    fun callOnboardCourseActivityUploadResumable( onboardId : Int , onboardSectionId : Int , courseId : Int , courseSectionId : Int , slotId : Int , activityId : Int , checklistId : Int ,upload : BaseAttachment ,fileName : String , body : MultipartBody.Part, fileUpload : HashMap<String,RequestBody> ){
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionActivityChecklistUploadDetailResumable(mDataManager.getCSRFToken(), onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId,upload.id ,body,fileUpload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                when(mDataManager.getModelResponseCode(response)) {
                    ModelCode.BaseApiCode.CODE_SUCCESSFUL -> {
                        // The body is read once as a string and has to be non-null JSON for a
                        // BaseAttachment; only the id is taken from it.
                        upload.id = Gson().fromJson(response.body()!!.string(), BaseAttachment::class.java).id
                        upload.status = ModelAttachmentStatus.SUCCESSFUL_UPLOAD
                        if(isViewAttached) {
                            start_loop@for( index in 0 until (mvpView?.getCheckListCount() ?: 0) ){
                                val uploadFile = mvpView?.getCheckList( index )
                                when( uploadFile ){
                                    is UploadFile  -> {
                                        if(uploadFile.uuid == upload.uuid ){
                                            mvpView?.callUploadFileSuccessful ( index , upload )
                                            mvpView?.callProgressLoading()
                                            uploadNextFileHash()
                                            break@start_loop
                                        }
                                    }
                                    else -> continue@start_loop
                                }
                            }
                        }
                    }
                    ModelCode.BaseApiCode.CODE_FILE_ALREADY_UPLOAD -> {
                        upload.status = ModelAttachmentStatus.SUCCESSFUL_UPLOAD
                        if(isViewAttached) {
                            start_loop@for( index in 0 until (mvpView?.getCheckListCount() ?: 0) ){
                                val uploadFile = mvpView?.getCheckList( index )
                                when( uploadFile ){
                                    is UploadFile  -> {
                                        if(uploadFile.uuid == upload.uuid ){
                                            mvpView?.callUploadFileSuccessful ( index , upload )
                                            mvpView?.callProgressLoading()
                                            uploadNextFileHash()
                                            break@start_loop
                                        }
                                    }
                                    else -> continue@start_loop
                                }
                            }
                        }
                        // After the entry is marked done and the next file started, this branch
                        // also raises the alert, so the user sees one even though the upload
                        // counts as successful.
                        if(isViewAttached) mvpView?.alertThrowable( mDataManager )
                    }else -> {
                        if(isViewAttached) mvpView?.alertThrowable( mDataManager )
                    }
                }
            }} , { throwable -> run{
                if(isViewAttached) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    /**
     * Onboard course QR; a success status uses the same view callback as
     * callOnboardChecklistQrcode.
     */
    fun callOnboardCourseChecklistQrcode( onboardId : Int , onboardSectionId : Int , courseId : Int , courseSectionId : Int , slotId : Int , activityId : Int , checklistId : Int ){
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callOnboardSectionCourseSectionActivityChecklistQrcode(onboardId, onboardSectionId, courseId, courseSectionId ,slotId, activityId, checklistId )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                when(mDataManager.getModelResponseCode(response)){
                    ModelCode.BaseApiCode.CODE_SUCCESSFUL -> { mvpView?.callOnBoardChecklistQrCodeResponse( response.body() ) }
                    else -> { if(isViewAttached) mvpView?.alertThrowable( mDataManager ) }
                }
            }} , { throwable -> run{
                if(isViewAttached) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }


    /**
     * Standalone submit judged by getModelResponseCode; the body, possibly null, goes to
     * callSubmitResponse.
     */
    fun callSubmit( activityId : Int , checklistId : Int ,note : String ){
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callActivityChecklistUploadSubmit(mDataManager.getCSRFToken(), activityId, checklistId ,note)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                when(mDataManager.getModelResponseCode(response)){
                    ModelCode.BaseApiCode.CODE_SUCCESSFUL -> { mvpView?.callSubmitResponse( response.body() ) }
                    else -> { if(isViewAttached) mvpView?.alertThrowable( mDataManager )
                    }
                }
            }} , { throwable -> run{
                if(isViewAttached) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    /**
     * First step of a standalone upload. On CODE_SUCCESSFUL the created attachment, possibly null,
     * goes back to the view's callUploadResponse with the part and form map. The presenter does
     * not start the check step itself here.
     */
    fun callUpload( activityId : Int , checklistId : Int ,fileName : String , body : MultipartBody.Part, fileUpload : HashMap<String,RequestBody> ){
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callActivityChecklistUpload(mDataManager.getCSRFToken(),activityId, checklistId, fileName )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                when(mDataManager.getModelResponseCode(response)){
                    ModelCode.BaseApiCode.CODE_SUCCESSFUL -> { mvpView?.callUploadResponse( response.body() , body ,fileUpload ) }
                    else -> { if(isViewAttached) mvpView?.alertThrowable( mDataManager )
                    }
                }
            }} , { throwable -> run{
                if(isViewAttached) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    /**
     * Standalone check step with the same rules as callOnboardCourseActivityUploadCheckResumable:
     * anything but CODE_FILE_RESUME_DUPLICATED sends the part, and the duplicate code marks the
     * upload fully sent and drops its queued entry.
     */
    fun callUploadCheckResumable( activityId : Int , checklistId : Int , fileName : String , body : MultipartBody.Part, fileUpload : HashMap<String,RequestBody> , upload : BaseAttachment ){
        checkViewAttached()
        addDisposable(mDataManager.callActivityChecklistUploadDetailResumableCheck(activityId, checklistId ,upload.id )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                val code = mDataManager.getModelResponseCode(response)
                if( code != ModelCode.BaseApiCode.CODE_FILE_RESUME_DUPLICATED ){
                    callUploadResumable(activityId,checklistId,upload,fileName,body,fileUpload)
                }else{
                    upload.position = upload.totalSize
                    if( isViewAttached ) {
                        mvpView?.alertMaxResume ( upload )
                        start_loop@for( index in 0 until (mvpView?.getCheckListCount() ?: 0) ){
                            val uploadFile = mvpView?.getCheckList( index )
                            when( uploadFile ){
                                is UploadFile  -> {
                                    if(uploadFile.uuid == upload.uuid ){
                                        mvpView?.removeUploadCheckListByPosition ( index )
                                        mvpView?.callProgressLoading()
                                        uploadNextFileHash()
                                        break@start_loop
                                    }
                                }
                                else -> continue@start_loop
                            }
                        }
                    }
                }
            }} , { throwable -> run{
                if(isViewAttached) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    /**
     * Standalone last step, matching callOnboardCourseActivityUploadResumable branch for branch,
     * including the alert raised after an already uploaded file.
     */
    fun callUploadResumable( activityId : Int , checklistId : Int ,upload : BaseAttachment ,fileName : String , body : MultipartBody.Part, fileUpload : HashMap<String,RequestBody> ){
        checkViewAttached()
        addDisposable(mDataManager.callActivityChecklistUploadDetailResumable(mDataManager.getCSRFToken(),activityId, checklistId,upload.id ,body,fileUpload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { response -> run{
                when(mDataManager.getModelResponseCode(response)){
                    ModelCode.BaseApiCode.CODE_SUCCESSFUL ->{
                        // As in the onboard version, the id from the response body replaces
                        // upload.id before the view is given the attachment.
                        upload.id = Gson().fromJson(response.body()!!.string(), BaseAttachment::class.java).id
                        upload.status = ModelAttachmentStatus.SUCCESSFUL_UPLOAD
                        if(isViewAttached) {
                            start_loop@for( index in 0 until (mvpView?.getCheckListCount() ?: 0) ){
                                val uploadFile = mvpView?.getCheckList( index )
                                when( uploadFile ){
                                    is UploadFile  -> {
                                        if(uploadFile.uuid == upload.uuid ){
                                            mvpView?.callUploadFileSuccessful ( index , upload )
                                            mvpView?.callProgressLoading()
                                            uploadNextFileHash()
                                            break@start_loop
                                        }
                                    }
                                    else -> continue@start_loop
                                }
                            }
                        }
                    }
                    ModelCode.BaseApiCode.CODE_FILE_ALREADY_UPLOAD -> {
                        upload.status = ModelAttachmentStatus.SUCCESSFUL_UPLOAD
                        if(isViewAttached) {
                            start_loop@for( index in 0 until (mvpView?.getCheckListCount() ?: 0) ){
                                val uploadFile = mvpView?.getCheckList( index )
                                when( uploadFile ){
                                    is UploadFile  -> {
                                        if(uploadFile.uuid == upload.uuid ){
                                            mvpView?.callUploadFileSuccessful ( index , upload )
                                            mvpView?.callProgressLoading()
                                            uploadNextFileHash()
                                            break@start_loop
                                        }
                                    }
                                    else -> continue@start_loop
                                }
                            }
                        }
                        if(isViewAttached) mvpView?.alertThrowable( mDataManager )
                    }else -> {
                        if(isViewAttached) mvpView?.alertThrowable( mDataManager )
                    }
                }
            }} , { throwable -> run{
                if(isViewAttached) mvpView?.alertThrowable( throwable ,mDataManager )
            }}))
    }

    // Once a file is finished or dropped, the view, which holds the queued files, starts the next
    // one.
    private fun uploadNextFileHash() {
        mvpView?.uploadNextFileHash()
    }

    /**
     * These four methods only forward to the view, so they do nothing while no view is attached;
     * setViewColor also hands the view mDataManager.
     */
    fun setActivityEnrollBottomLayout(){
        mvpView?.setActivityEnrollBottomLayout()
    }
    fun setProgressDialog(){
        mvpView?.setProgressDialog()
    }
    fun setToolBar(){
        mvpView?.setToolBar()
    }
    fun setViewColor(){
        mvpView?.setViewColor(mDataManager)
    }
}
