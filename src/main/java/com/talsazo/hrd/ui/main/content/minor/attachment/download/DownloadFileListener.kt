/*
 * Stores the identifiers for an attachment download or a learning-history report export, then
 * checks the network and storage permission before sending the request to one of several
 * DownloadFilePresenter calls. onCreate must run first: it fills the inherited activity, context,
 * lifecycle and fragment fields, creates the presenter and registers this object as a lifecycle
 * observer so the presenter is detached on ON_DESTROY. setFile saves its arguments in fields, and
 * callFileDownload reads them either right away or later from onRequestPermissionsResult once
 * request code 9 is granted.
 */
package com.talsazo.hrd.ui.main.content.minor.attachment.download

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.talsazo.hrd.base.BaseFileListener
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learninghistory.LearningHistoryReportRequest
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.RequestPermissionUtils

class DownloadFileListener(mDataManagers: DataManager): BaseFileListener(mDataManagers) {

    private var fileName = ""
    private var uploadId = 0
    private var activityId = 0
    private var checklistId = 0
    private var courseId = 0
    private var courseSectionId = 0
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var learningPathType = 0
    private var slotId = 0
    private var type = 0
    private var dateStart = ""
    private var dateEnd = ""
    /**
     * Nullable, and passed unchanged into LearningHistoryReportRequest, so null reaches the report
     * request as is.
     */
    private var status:Int? = null
    private var publicLearningId = 0

    /**
     * Reading this before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: DownloadFilePresenter

    /**
     * Chooses the presenter call from type, and for activities from which parent ids are non-zero,
     * since zero means not set.
     */
    private fun callFileDownload() {
        when(type) {
            DownloadFileListener.TYPE_ACTIVITY -> {
                // The checks run in order, so onboardId wins over learningPathId when both are
                // set. For example, onboardId=5 and courseId=3 goes to the onboard course call,
                // and learningPathId=2 with courseId=0 goes to the learning path call.
                if(courseId == 0 && onboardId == 0 && learningPathId == 0) {
                    presenter.callActivityDownloadFile(activityId, checklistId, uploadId, fileName)
                }
                else if(onboardId != 0 && courseId == 0) {
                    presenter.callOnboardActivityDownloadFile(onboardId, onboardSectionId, slotId, activityId, checklistId, uploadId, fileName)
                }
                else if(onboardId != 0 && courseId != 0) {
                    presenter.callOnboardCourseActivityDownloadFile(onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId, uploadId, fileName)
                }
                else if(learningPathId != 0 && courseId != 0) {
                    presenter.callLearningPathCourseActivityDownloadFile(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, activityId, checklistId, uploadId, fileName)
                }
                else if(learningPathId != 0 && courseId == 0) {
                    presenter.callLearningPathActivityDownloadFile(learningPathId, learningPathSectionId, learningPathType, slotId, activityId, checklistId, uploadId, fileName)
                }
                else {
                    presenter.callCourseActivityDownloadFile(courseId, courseSectionId, slotId, activityId, checklistId, uploadId, fileName)
                }
            }
            DownloadFileListener.TYPE_PUBLIC_LEARNING -> {
                // When publicLearningId is zero, nothing is requested and the user gets no
                // feedback.
                if(publicLearningId != 0) {
                    presenter.callPublicLearningDownloadFile(publicLearningId, uploadId, fileName)
                }
            }
            // Builds the report request from the date range and status saved by setFile. uploadId
            // and fileName are not used here.
            DownloadFileListener.TYPE_LEARNING_HISTORY_EXPORT -> {
                presenter.callGenerateLearningHistoryReport(LearningHistoryReportRequest(dateStart, dateEnd, status))
            }
        }
    }

    fun onCreate(activity: Activity, lifecycle: Lifecycle, fragment: androidx.fragment.app.Fragment? = null, type: Int) {
        this.activity = activity
        this.context = this.activity
        this.lifecycle = lifecycle
        this.fragment = fragment
        // Without this registration, onDestroy would never fire and the presenter would keep its
        // view after destruction.
        this.lifecycle.addObserver(this)
        this.type = type
        presenter = DownloadFilePresenter()
        presenter.attachView(this, context)
        presenter.setDataManager(mDataManager)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        presenter.detachView()
    }

    companion object {
        const val TYPE_ACTIVITY = 0
        const val TYPE_PUBLIC_LEARNING = 1
        const val TYPE_LEARNING_HISTORY_EXPORT = 2
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // 9 is the storage permission request code used in setFile
        if(requestCode == 9
            && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only the first grant result is checked, and the download uses whatever setFile
            // stored before the prompt.
            callFileDownload()
        }
    }

    @SuppressLint("NewApi")
    fun setFile(uploadId: Int, fileName: String, publicLearningId: Int = 0, activityId: Int = 0, checklistId: Int = 0, courseId: Int = 0, courseSectionId: Int = 0,
                onboardId: Int = 0, onboardSectionId: Int = 0, learningPathId: Int = 0, learningPathSectionId: Int = 0, learningPathType: Int = 0,
                slotId: Int = 0, dateStart: String = "", dateEnd: String = "", status:Int? = null) {
        this.uploadId = uploadId
        this.fileName = fileName
        this.publicLearningId = publicLearningId
        this.activityId = activityId
        this.checklistId = checklistId
        this.courseId = courseId
        this.courseSectionId = courseSectionId
        this.onboardId = onboardId
        this.onboardSectionId = onboardSectionId
        this.learningPathId = learningPathId
        this.learningPathSectionId = learningPathSectionId
        this.slotId = slotId
        this.learningPathType = learningPathType
        this.dateStart = dateStart
        this.dateEnd = dateEnd
        this.status = status

        // The fields are already updated at this point, but with no network nothing is requested
        // and no permission is asked for.
        if(!NetWorkUtils.isNetworkAvailable(activity, true, mDataManager)) {
            return
        }

        if (!RequestPermissionUtils.isHaveExternalStoragePermission(activity)) {
            // On API 33 and above, the download goes ahead without asking for the storage
            // permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                callFileDownload()
                return
            }
            // Asking through the fragment when one is set sends the result to the fragment's
            // onRequestPermissionsResult instead of the activity's.
            if (fragment != null)
                fragment?.requestPermissions(
                    RequestPermissionUtils.storagePermissions(),
                    9
                )
            else
                activity.requestPermissions(
                    RequestPermissionUtils.storagePermissions(),
                    9
                )
            // The download resumes only through onRequestPermissionsResult after the user grants
            // the permission.
            return
        }
        else
            callFileDownload()
    }
}
