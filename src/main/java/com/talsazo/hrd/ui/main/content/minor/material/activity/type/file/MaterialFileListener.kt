/*
 * Downloads a material file and opens it in an external viewer. It acts as the MaterialFileView of
 * a MaterialFilePresenter that it creates itself. onCreate must run first: it stores the activity,
 * observes the lifecycle so the presenter is detached on destroy, and wires up the presenter.
 * setFile then records which class, course, onboarding or learning-path slot is wanted and starts
 * the flow: identification for plain course materials, a network and storage-permission check, the
 * matching presenter download, and opening the file. After opening, it detects the last slot of
 * the last section and shows a completion dialog once.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.file

import timber.log.Timber

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.talsazo.hrd.R
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom2
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.ui.main.content.minor.identification.IdentificationHelper
import com.talsazo.hrd.util.FileUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.RequestPermissionUtils

import java.io.File

class MaterialFileListener(val mDataManager: DataManager) :
    LifecycleObserver,
    MaterialFileView,
    IdentificationHelper.Listener,
    DialogNewAlertCustom2.ClickListener {
    lateinit var activity: Activity
    lateinit var context: Context
    lateinit var lifecycle: Lifecycle
    lateinit var presenter: MaterialFilePresenter
    private var fragment: Fragment? = null
    /**
     * Value stored in popupType when the completion dialog is shown.
     */
    private val COMEPLETE = 2
    private var isFromSchedule = false
    private var type = 0
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var contentId = 0
    private var materialId = 0
    private var slotId = 0
    private var courseSectionId = 0
    /**
     * Limits the completion dialog to one showing per listener instance. setFile never resets it.
     */
    private var isDialogShow = false
    /**
     * Sections in curriculum order, used only to tell whether the downloaded slot is the final
     * one.
     */
    private var courseSection: ArrayList<Material>? = null
    private var popupType = 1

    fun onCreate(
        activity: Activity,
        lifecycle: Lifecycle,
        fragment: Fragment? = null
    ) {
        this.activity = activity
        this.context = activity
        this.lifecycle = lifecycle
        this.fragment = fragment
        // Observing the lifecycle is what makes onDestroy run and detach the presenter.
        this.lifecycle.addObserver(this)
        presenter = MaterialFilePresenter()
        presenter.attachView(this, context)
        presenter.setDataManager(mDataManager)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        presenter.detachView()
    }

    override fun showLoading() {
    }
    override fun hideLoading() {
    }
    /**
     * Logs the error, tells the user the file could not be opened, and then passes the error to
     * ServiceResult.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        Toast.makeText(activity, activity.getString(R.string.download_file_open_fail), Toast.LENGTH_SHORT).show()
        ServiceResult.onThrowableException(activity, error)
    }
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(activity, responseCode, mDataManager)
    }

    /**
     * Request code 5 matches the request made in finishIdentification. When permission is granted
     * the flow restarts from identification. When it is denied nothing further happens.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 5) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                setAndStartIdentification()
            }
        }
    }

    override fun setAndStartIdentification() {
        showLoading()
        // Identification runs only for standalone course materials: course type, non-zero material
        // and slot ids, and no onboarding or learning-path id. Every other case goes straight to
        // finishIdentification.
        if (type == TYPE_COURSE && materialId != 0 && slotId != 0 && onboardId == 0 && learningPathId == 0) {
            val identificationHelper = IdentificationHelper(this)
            identificationHelper.startIdentification(contentId, materialId, slotId, mDataManager, this.lifecycle, this.context)
        } else {
            finishIdentification()
        }
    }

    @SuppressLint("NewApi")
    override fun finishIdentification(isLastMaterial: Boolean) {
        // Nothing happens when the network check fails.
        if (NetWorkUtils.isNetworkAvailable(activity, true, mDataManager)) {
            if (!RequestPermissionUtils.isHaveExternalStoragePermission(activity)) {
                // Below API 33 the storage permission is requested, through the fragment when one
                // was given so that its callback receives the result. From API 33 the download
                // proceeds without the permission.
                if (Build.VERSION.SDK_INT < 33) {
                    if (fragment != null) {
                        fragment?.requestPermissions(RequestPermissionUtils.storagePermissions(), 5)
                    } else {
                        activity.requestPermissions(RequestPermissionUtils.storagePermissions(), 5)
                    }
                } else {
                    callFileDownload()
                }
            } else {
                callFileDownload()
            }
        }
    }

    /**
     * Chooses the presenter call from type and context. Classes pass the schedule and
     * learning-path ids. For courses, a non-zero onboardId takes priority over learningPathId, and
     * when both are zero a plain course call is made. A type other than the two constants
     * downloads nothing.
     */
    private fun callFileDownload() {
        when (type) {
            TYPE_CLASS -> {
                presenter.callFileClasses(contentId, slotId, isFromSchedule, learningPathId, learningPathSectionId)
            }
            TYPE_COURSE -> {
                if (onboardId == 0 && learningPathId == 0) {
                    presenter.callFileCourse(contentId, slotId)
                } else {
                    if (onboardId != 0) {
                        presenter.callFileOnboardCourse(onboardId, onboardSectionId, contentId, slotId)
                    } else {
                        presenter.callFileLearningPathCourse(learningPathId, learningPathSectionId, contentId, slotId)
                    }
                }
            }
        }
    }
    override fun setDownloadedFileCompleted(file: File) {
        Toast.makeText(this.activity, activity.getString(R.string.download_file_completed), Toast.LENGTH_SHORT).show()
        val intent = Intent(Intent.ACTION_VIEW)
        val url = FileUtils.getUriFromFile(activity, file)
        intent.setDataAndType(url, FileUtils.getMimeType(file))
        // Assigning flags replaces any others. This flag lets the external viewer read the content
        // URI built by FileUtils.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // resolveActivity returns null when no installed app handles the file's MIME type.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            Toast.makeText(activity, activity.getString(R.string.download_file_open_fail), Toast.LENGTH_SHORT).show()
        }

        // The last-material check runs only when both ids are set, and it needs courseSection to
        // contain that section. Example: with 3 sections, a downloaded slot at index 4 of a 5-slot
        // list in section index 2 gives 4+1 == 5 and 2+1 == 3, so the dialog is shown. The same
        // slot in section index 1 returns early.
        if (courseSectionId != 0 && slotId != 0) {
            val sectionIndex = courseSection?.indices?.firstOrNull {
                courseSection!![it].id == courseSectionId
            }
            val slotIndex = courseSection!![sectionIndex!!].slot_list.indices.firstOrNull {
                courseSection!![sectionIndex].slot_list[it].id == slotId
            }
            // If the slot id is not found, slotIndex is null, the comparison is false, and no
            // dialog appears.
            if (slotIndex?.plus(1) == courseSection!![sectionIndex].slot_list.size) {

                if (sectionIndex + 1 != courseSection!!.size) {
                    return
                }

                popupType = COMEPLETE
                if (!isDialogShow) {
                    isDialogShow = true
                    DialogNewAlertCustom2(context, mDataManager).showDialog(
                        mDataManager.getDict("congratulations"),
                        mDataManager.getDict("you_have_finished_last_material"),
                        mDataManager.getDict("back_to_curriculum"),
                        mDataManager.getDict("cancel"),
                        this,
                        isShowIcon = false
                    )
                }
            }
        }
    }

    /**
     * Must be called after onCreate, because starting identification uses the lifecycle, context
     * and presenter. Only type, contentId, slotId and courseSection have no defaults. A zero marks
     * a context that does not apply, and each call overwrites all stored ids.
     */
    fun setFile(
        type: Int,
        onboardId: Int = 0,
        onboardSectionId: Int = 0,
        learningPathId: Int = 0,
        learningPathSectionId: Int = 0,
        contentId: Int,
        materialId: Int = 0,
        slotId: Int,
        courseSectionId: Int = 0,
        isFromSchedule: Boolean = false,
        courseSection: ArrayList<Material>?
    ) {
        this.type = type
        this.onboardId = onboardId
        this.onboardSectionId = onboardSectionId
        this.learningPathId = learningPathId
        this.learningPathSectionId = learningPathSectionId
        this.contentId = contentId
        this.materialId = materialId
        this.slotId = slotId
        this.isFromSchedule = isFromSchedule
        this.courseSection = courseSection
        this.courseSectionId = courseSectionId

        setAndStartIdentification()
    }

    companion object {
        /**
         * Values for setFile's type. TYPE_COURSE also gates identification.
         */
        const val TYPE_CLASS = 0
        const val TYPE_COURSE = 1
    }

    override fun onDialogAlertNewConfirmButtonClicked(textHeader: String) {
    }

    override fun onDialogAlertNewCancelButtonClicked() {
    }
}
