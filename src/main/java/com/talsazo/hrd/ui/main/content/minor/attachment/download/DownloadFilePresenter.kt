/*
 * Starts file downloads for checklist uploads, public learning items and transcripts, and drives
 * the learning-history report from its creation to a saved PDF. Every request runs on the io
 * scheduler, delivers its result on the main thread, and adds its subscription to the base
 * presenter's disposables. Most methods show a DialogDownloadingCustom held in the shared dialog
 * field, then pass the response to savetoDisk after clearing downloadCompleted; errors go to
 * mvpView.showError. The report flow has a fixed order: callGenerateLearningHistoryReport creates
 * the job, then callLearningHistoryReportStatus polls once a second until a PDF, a failure status
 * or another content type arrives, or isCancel is set.
 */
package com.talsazo.hrd.ui.main.content.minor.attachment.download

import android.widget.Toast
import com.talsazo.hrd.base.BaseFilePresenter
import com.talsazo.hrd.custom.dialog.custom.DialogDownloadingCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.model.response.success.learninghistory.LearningHistoryReportRequest
import com.talsazo.hrd.data.model.response.success.learninghistory.LearningHistoryReportResponse
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class DownloadFilePresenter : BaseFilePresenter() {

    /**
     * Status codes for the report job; the polling path branches only on the fail code and treats
     * every other status as still running.
     */
    private companion object {
        private const val STATUS_DOWNLOAD_WAIT = 0//0 => ‘wait’
        private const val STATUS_DOWNLOAD_RESULT_DELETE = -2//-2  =>  ‘result deleted’
        private const val STATUS_DOWNLOAD_FAIL = -1// -1  =>  ‘fail’
        private const val STATUS_DOWNLOAD_PROCESS = 2//2   =>  ‘process’
        private const val STATUS_DOWNLOAD_SUCCESS = 3// 3  =>  ‘success’
        private const val STATUS_DOWNLOAD_DOWNLOAD = 4
    }

    /**
     * Downloads one upload from an activity checklist and saves it under fileName; the three ids
     * pick the upload on the server and are passed unchanged.
     */
    fun callActivityDownloadFile(activityId: Int, checklistId: Int, uploadId: Int, fileName: String) {
        // The shared dialog field is replaced with a fresh downloading dialog, which is given this
        // presenter, before the request is subscribed.
        dialog = DialogDownloadingCustom(context, mDataManager)
        dialog.showDialog(this)

        val observable = mDataManager.callActivityChecklistDownloadUploadDetail(activityId, checklistId, uploadId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(observable.subscribe({ response ->
            downloadCompleted = false
            savetoDisk(response, fileName)
        }, { error ->
            mvpView.showError(error)
        }))
    }

    /**
     * Same flow as callActivityDownloadFile, for a checklist upload nested inside a course section
     * slot.
     */
    fun callCourseActivityDownloadFile(
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        uploadId: Int,
        fileName: String
    ) {
        dialog = DialogDownloadingCustom(context, mDataManager)
        dialog.showDialog(this)

        val observable =
            mDataManager.callCourseSectionActivityChecklistDownloadUploadDetail(
                courseId,
                courseSectionId,
                slotId, activityId, checklistId, uploadId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addDisposable(observable.subscribe({ response ->
            downloadCompleted = false
            savetoDisk(response, fileName)
        }, { error ->
            mvpView.showError(error)
        }))
    }

    /**
     * Asks the server to build a learning-history report and sends the CSRF token from
     * mDataManager with it. A plain progress dialog covers only this request; on success it gives
     * way to the downloading dialog, and polling starts with the returned report id.
     */
    fun callGenerateLearningHistoryReport(learningHistoryReportRequest: LearningHistoryReportRequest) {
        val progress = DialogProgressCustom(context)
        progress.showDialog()

        val observable =
            mDataManager.callGenerateLearningHistoryReport(
                mDataManager.getCSRFToken(),
                learningHistoryReportRequest
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addDisposable(observable.subscribe({ response ->
            progress.dismissDialog()

            // Polling schedules its next tick only while isCancel is false, so it is reset here; a
            // flag left set by an earlier cancel would otherwise stop the new report after its
            // first check.
            isCancel = false
            dialog = DialogDownloadingCustom(context, mDataManager)
            dialog.showDialog(this)

            // Both body() and id are asserted non-null here.
            callLearningHistoryReportStatus(response.body()!!.id!!)
        }, { error ->
            progress.dismissDialog()
            // The progress dialog is dismissed on both paths, so it never outlives the request.
            mvpView.showError(error)
        }))
    }

    /**
     * Checks one report's status and branches on the response's content subtype. A json reply
     * means the job is running or has failed, a pdf reply is the finished file, and any other type
     * ends the download. Each non-failure json reply schedules another call to this method, so
     * polling repeats through timers rather than a loop.
     */
    fun callLearningHistoryReportStatus(reportId: Int) {
        val observable =
            mDataManager.callLearningHistoryReportStatus(reportId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addDisposable(observable.subscribe({ response ->
            val subtype = response.body()?.contentType()?.subtype
            if (subtype == "json") {

                var learningHistoryReport: LearningHistoryReportResponse? = null
                // the body can only be read once
                val byteString = response.body()?.byteString()
                if (byteString != null) {
                    val gson = Gson()
                    // The anonymous type token supplies the generic Type that Gson needs to map
                    // the JSON into LearningHistoryReportResponse.
                    val type: Type =
                        DownloadFilePresenterCallLearningHistoryReportStatusLambdaLambdaInlinedFromJsonTokenTypeClosure39x36x1().type
                    // The bytes are decoded as UTF-8 and passed through JSONObject, which throws
                    // if the body is not a JSON object, before Gson parses them.
                    val json = JSONObject(byteString.utf8()).toString()
                    learningHistoryReport = gson.fromJson<LearningHistoryReportResponse>(json, type)
                }

                // A null report from an empty body fails this test and falls into the polling
                // branch.
                if (learningHistoryReport?.status == STATUS_DOWNLOAD_FAIL) {
                    dialog.setDismiss()
                    onDialogCancelDownloadButtonClicked()
                    Toast.makeText(context, "Fail", Toast.LENGTH_SHORT).show()
                } else {
                    // Guards against division by zero. A null report also passes, because null is
                    // not 0, and both elvis defaults then give 1 / 1 = 1. Int division truncates:
                    // countRowComplete 5 of countRow 10 gives 0, and 10 of 10 gives 1.
                    if (learningHistoryReport?.countRow != 0) {
                        val process =
                            (learningHistoryReport?.countRowComplete
                                ?: 1) / (learningHistoryReport?.countRow ?: 1)
                        dialog.setProgress(process)
                    }

                    // poll the report status again after one second
                    if (!isCancel)
                        // The timer is added to the disposables, so a pending tick is dropped
                        // on disposal.
                        addDisposable(Observable.timer(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map {
                                // map is used only for its side effect; each tick starts a fresh
                                // status request, which adds its own disposables.
                                callLearningHistoryReportStatus(reportId)
                            }
                            .subscribe())
                }
            } else if (subtype == "pdf") {
                // The finished report comes back in this same status response, so it is saved at
                // once under a fixed file name rather than a caller-supplied one.
                downloadCompleted = false

                savetoDisk(response, "Learning History.pdf")
            }else{
                // Any other content type ends the flow the same way as a failure status, but shows
                // no toast.
                dialog.setDismiss()
                onDialogCancelDownloadButtonClicked()
            }
        }, { error ->
            mvpView.showError(error)
        }))
    }

    /**
     * Downloads a transcript for the given date range; status may be null and is passed to the
     * data manager as is.
     */
    fun callLearningHistoryTranscriptReport(
        dateStart: String,
        dateEnd: String,
        status: Int?,
        fileName: String
    ) {
        dialog = DialogDownloadingCustom(context, mDataManager)
        dialog.showDialog(this)

        val observable = mDataManager.callLearningHistoryTranscriptReport(dateStart, dateEnd, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(observable.subscribe({ response ->
            downloadCompleted = false
            savetoDisk(response, fileName)
        }, { error ->
            mvpView.showError(error)
        }))
    }

    /**
     * Downloads a checklist upload from a learning-path section slot and saves it under fileName.
     */
    fun callLearningPathActivityDownloadFile(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        uploadId: Int,
        fileName: String
    ) {
        val callApi =
            if (learningPathType == 0)
                mDataManager.callLearningPathSectionActivityChecklistDownloadUploadDetail(
                    learningPathId,
                    learningPathSectionId,
                    slotId,
                    activityId, checklistId, uploadId
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            else
                mDataManager.callLearningPathScheduleSectionActivityChecklistDownloadUploadDetail(
                    learningPathId,
                    learningPathSectionId,
                    slotId,
                    activityId, checklistId, uploadId
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

        // The dialog appears only after the observable is built, but nothing is sent until
        // subscribe, so this order does not delay the request.
        dialog = DialogDownloadingCustom(context, mDataManager)
        dialog.showDialog(this)
        addDisposable(callApi.subscribe({ response ->
            downloadCompleted = false
            savetoDisk(response, fileName)
        }, {
            mvpView.showError(it)
        }))
    }

    /**
     * Same as callLearningPathActivityDownloadFile, with a course and course section between the
     * learning-path section and the slot.
     */
    fun callLearningPathCourseActivityDownloadFile(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        uploadId: Int,
        fileName: String
    ) {
        val callApi =
            if (learningPathType == 0)
                mDataManager.callLearningPathSectionCourseSectionActivityChecklistDownloadUploadDetail(
                    learningPathId,
                    learningPathSectionId,
                    courseId,
                    courseSectionId,
                    slotId,
                    activityId, checklistId, uploadId
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            else
                mDataManager.callLearningPathScheduleSectionCourseSectionActivityChecklistDownloadUploadDetail(
                    learningPathId,
                    learningPathSectionId,
                    courseId,
                    courseSectionId,
                    slotId,
                    activityId, checklistId, uploadId
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

        dialog = DialogDownloadingCustom(context, mDataManager)
        dialog.showDialog(this)
        addDisposable(callApi.subscribe({ response ->
            downloadCompleted = false
            savetoDisk(response, fileName)
        }, {
            mvpView.showError(it)
        }))
    }

    /**
     * Downloads a checklist upload from an onboard section slot, following the same dialog, reset
     * and save steps as the other download methods.
     */
    fun callOnboardActivityDownloadFile(
        onboardId: Int,
        onboardSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        uploadId: Int,
        fileName: String
    ) {
        dialog = DialogDownloadingCustom(context, mDataManager)
        dialog.showDialog(this)

        val observable =
            mDataManager.callOnboardSectionActivityChecklistDownloadUploadDetail(
                onboardId,
                onboardSectionId,
                slotId,
                activityId, checklistId, uploadId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addDisposable(observable.subscribe({ response ->
            downloadCompleted = false
            savetoDisk(response, fileName)
        }, { error ->
            mvpView.showError(error)
        }))
    }

    /**
     * Onboard variant in which the slot sits inside a course section of the onboard section.
     */
    fun callOnboardCourseActivityDownloadFile(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        uploadId: Int,
        fileName: String
    ) {
        dialog = DialogDownloadingCustom(context, mDataManager)
        dialog.showDialog(this)

        val observable =
            mDataManager.callOnboardSectionCourseSectionActivityChecklistDownloadUploadDetail(
                onboardId,
                onboardSectionId,
                courseId,
                courseSectionId,
                slotId,
                activityId, checklistId, uploadId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addDisposable(observable.subscribe({ response ->
            downloadCompleted = false
            savetoDisk(response, fileName)
        }, { error ->
            mvpView.showError(error)
        }))
    }

    /**
     * Downloads an upload attached to a public learning item; only two ids are needed, and the
     * saved name comes from the caller.
     */
    fun callPublicLearningDownloadFile(publicLearningId: Int, uploadId: Int, fileName: String) {
        dialog = DialogDownloadingCustom(context, mDataManager)
        dialog.showDialog(this)

        val observable =
            mDataManager.callPublicLearningDownloadUploadDetail(publicLearningId, uploadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addDisposable(observable.subscribe({ response ->
            downloadCompleted = false
            savetoDisk(response, fileName)
        }, { error ->
            mvpView.showError(error)
        }))
    }
}
