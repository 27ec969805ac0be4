/*
 * Shows one checklist of an activity and carries out the learner's actions on it: loading, QR
 * code, uploading evidence, deleting uploads, clearing all and submitting a note. Each action
 * picks one presenter method by a fixed precedence: onboard with course, onboard, learning path
 * with course, learning path, course, then stand-alone. Results come back through view callbacks:
 * uploads and submits refetch the checklist, while deletes and clear-all edit the shared
 * attachment adapter in place. Uploads are chained: the first response is queued in uploading and
 * passed on to a resumable check, and the presenter later names the finished entry by index.
 */
package com.talsazo.hrd.ui.main.content.main.activity.checklist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.MenuItem
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.dialog.custom.DialogQRCodeCustom
import com.talsazo.hrd.custom.dialog.custom.DialogRequestNotSuccessCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBottomClickBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.content.main.activity.checklist.attachment.AttachmentAdapter
import com.talsazo.hrd.ui.main.content.main.activity.checklist.viewholder.CheckListViewHolder
import com.talsazo.hrd.ui.main.content.main.activity.checklist.viewholder.UploadFileViewHolder
import com.talsazo.hrd.ui.main.content.main.activity.inspector.InspectorListActivity
import com.talsazo.hrd.ui.main.content.minor.attachment.download.DownloadFileListener
import com.talsazo.hrd.util.NetWorkUtils
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import javax.inject.Inject
import timber.log.Timber
import com.talsazo.hrd.data.model.response.success.activity.Activity as ActivityModel

/**
 * One checklist of an activity: its items, who checks it, and for an enrolled learner the evidence
 * uploads with a note, submit and clear-all. Every call goes to the endpoint family of the place
 * the activity was opened from (alone, course, onboard, learning path).
 */
class CheckListDetailActivity : BaseActivity<ViewRecyclerviewToolbarBottomClickBinding>(), CheckListDetailView,
    CheckListViewHolder.ClickListener, UploadFileViewHolder.UploadFileListener, AttachmentAdapter.ClickListener,
    DialogConfirmCustom.ClickListener, DialogQRCodeCustom.ClickListener {

    companion object {
        const val EXTRAS_ACTIVITY = "EXTRAS_ACTIVITY"
        const val EXTRAS_CHECKLIST_ID = "EXTRAS_CHECKLIST_ID"
        const val EXTRAS_ACTIVITY_ID = "EXTRAS_ACTIVITY_ID"
        const val EXTRAS_COURSE_ID = "EXTRAS_COURSE_ID"
        const val EXTRAS_COURSE_SECTION_ID = "EXTRAS_COURSE_SECTION_ID"
        const val EXTRAS_SLOT_ID = "EXTRAS_SLOT_ID"
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"
        const val EXTRAS_LEARNING_PATH_ID = "EXTRAS_LEARNING_PATH_ID"
        const val EXTRAS_LEARNING_PATH_SECTION_ID = "EXTRAS_LEARNING_PATH_SECTION_ID"
        const val EXTRAS_LEARNING_PATH_TYPE = "EXTRAS_LEARNING_PATH_TYPE"
        /**
         * Request code for the gallery pick, checked in onActivityResult; it is distinct from the
         * 999 this screen is started with.
         */
        private const val FILE_PICKER_SELECT = 1

        /**
         * The full activity model is parcelled alongside its id, and onCreate reads it with !!, so
         * the screen needs this launcher or one that puts the same extra. The previous-section
         * arguments are stored under the section-id keys.
         */
        fun startActivity(
            context: Activity,
            activity: ActivityModel,
            checklistId: Int,
            activityId: Int,
            courseId: Int,
            coursePreviousSection: Int,
            slotId: Int,
            onboardId: Int,
            onboardingPreviousSection: Int,
            learningPathId: Int,
            learningPathPreviousSection: Int,
            learningPathType: Int
        ) {
            val intent = Intent(context, CheckListDetailActivity::class.java).apply {
                putExtra(EXTRAS_ACTIVITY, activity)
                putExtra(EXTRAS_CHECKLIST_ID, checklistId)
                putExtra(EXTRAS_ACTIVITY_ID, activityId)
                putExtra(EXTRAS_COURSE_ID, courseId)
                putExtra(EXTRAS_COURSE_SECTION_ID, coursePreviousSection)
                putExtra(EXTRAS_SLOT_ID, slotId)
                putExtra(EXTRAS_ONBOARD_ID, onboardId)
                putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardingPreviousSection)
                putExtra(EXTRAS_LEARNING_PATH_ID, learningPathId)
                putExtra(EXTRAS_LEARNING_PATH_SECTION_ID, learningPathPreviousSection)
                putExtra(EXTRAS_LEARNING_PATH_TYPE, learningPathType)
            }
            // 999 is the code ActivityDetailActivity's onActivityResult handles, so when that
            // screen is the caller, submit and enroll outcomes reach it.
            context.startActivityForResult(intent, 999)
        }
    }

    @Inject
    lateinit var presenter: CheckListDetailPresenter
    @Inject
    lateinit var adapter: CheckListDetailAdapter
    /**
     * Handles attachment downloads and their permission results; it is set up in onCreate before
     * the list exists.
     */
    @Inject
    lateinit var presenterFile: DownloadFileListener

    /**
     * One instance lives for the whole screen and is handed to the main adapter on each load, so
     * delete and clear-all edits show in the list without a refetch.
     */
    private val adapterAttachment = AttachmentAdapter()
    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Set from the parcelled extra. If the extras are missing, it stays unset and the first read
     * throws.
     */
    private lateinit var mActivity: ActivityModel
    /**
     * Replaced on every successful load.
     */
    private var mCheckList: CheckList? = null
    /**
     * Ids as in the detail screen: 0 from getInt means that context is absent, and the when blocks
     * below test exactly that.
     */
    private var checklistId = 0
    private var activityId = 0
    private var courseId = 0
    private var courseSectionId = 0
    private var slotId = 0
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var learningPathType = 0

    override fun getViewBinding() = ViewRecyclerviewToolbarBottomClickBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        // Extras are read before bindUI because the enroll bottom layout reads mActivity and every
        // branch reads the ids.
        intent.extras?.let {
            mActivity = it.getParcelable(EXTRAS_ACTIVITY)!!
            checklistId = it.getInt(EXTRAS_CHECKLIST_ID)
            activityId = it.getInt(EXTRAS_ACTIVITY_ID)
            courseId = it.getInt(EXTRAS_COURSE_ID)
            courseSectionId = it.getInt(EXTRAS_COURSE_SECTION_ID)
            slotId = it.getInt(EXTRAS_SLOT_ID)
            onboardId = it.getInt(EXTRAS_ONBOARD_ID)
            onboardSectionId = it.getInt(EXTRAS_ONBOARD_SECTION_ID)
            learningPathId = it.getInt(EXTRAS_LEARNING_PATH_ID)
            learningPathSectionId = it.getInt(EXTRAS_LEARNING_PATH_SECTION_ID)
            learningPathType = it.getInt(EXTRAS_LEARNING_PATH_TYPE)
        }
        bindUI()
        // The download helper is prepared before loading, so download clicks from the first list
        // already have it.
        presenterFile.onCreate(this, lifecycle, null, DownloadFileListener.TYPE_ACTIVITY)
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setProgressDialog()
        presenter.setToolBar()
        presenter.setActivityEnrollBottomLayout()
        binding.rvItem.layoutManager = LinearLayoutManager(this)
    }

    override fun loadData() {
        loadChecklist(false)
    }

    /**
     * isFromUploaded is passed unchanged to whichever presenter method runs. It is true only after
     * an upload finishes, and false on the first load and after a submit. When offline, nothing is
     * requested.
     */
    private fun loadChecklist(isFromUploaded: Boolean) {
        if (!NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) return
        // Example: learningPathId 3 with courseId 8 and onboardId 0 calls the learning-path course
        // variant; with courseId 0 it calls the plain learning-path variant. Any non-zero
        // onboardId wins over the learning path.
        when {
            onboardId != 0 && courseId != 0 -> presenter.callOnboardCourseActivityCheckListDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId, isFromUploaded)
            onboardId != 0 -> presenter.callOnboardActivityCheckListDetail(onboardId, onboardSectionId, slotId, activityId, checklistId, isFromUploaded)
            learningPathId != 0 && courseId != 0 -> presenter.callLearningPathCourseActivityCheckListDetail(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, activityId, checklistId, isFromUploaded)
            learningPathId != 0 -> presenter.callLearningPathActivityCheckListDetail(learningPathId, learningPathSectionId, learningPathType, slotId, activityId, checklistId, isFromUploaded)
            courseId != 0 -> presenter.callCourseActivityCheckListDetail(courseId, courseSectionId, slotId, activityId, checklistId, isFromUploaded)
            else -> presenter.callActivityCheckListDetail(activityId, checklistId, isFromUploaded)
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setToolBar() {
        setToolBarHome(binding.toolBar, binding.tvTitle, mDataManager.getDict("checklist"), mDataManager)
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun setActivityEnrollBottomLayout() {
        // Only activities with an enroll condition get the bottom enroll bar; this screen is
        // passed in as the listener for its dialog.
        if (mActivity.enroll_condition == null) return
        with(binding.viewBottomClick) {
            setActivityEnrollBottomLayout(layoutBottom, tvNameBottom, btnBottom, mActivity, mDataManager, this@CheckListDetailActivity)
        }
    }

    override fun setChecklistDetail(checkList: CheckList) {
        // Every load rebinds both adapters from scratch and reassigns the RecyclerView adapter, so
        // the list shows the fresh upload_list after an upload or a submit.
        mCheckList = checkList
        binding.tvTitle.text = checkList.name
        adapterAttachment.setAdapter(this, mDataManager, checkList.upload_list, AttachmentAdapter.UPLOAD)
        adapterAttachment.setClickListener(this)
        adapter.setAdapter(this, mDataManager, mActivity, checkList, adapterAttachment, lifecycle)
        adapter.setClickListener(this, this, this)
        binding.rvItem.adapter = adapter
    }

    override fun setUploadSuccess(fileUploaded: BaseAttachment) {
        // The uploaded attachment itself is not used; the checklist is refetched with
        // isFromUploaded true instead.
        loadChecklist(true)
    }

    override fun setDeleteSuccess(uploadId: Int) {
        // A local edit only; unlike an upload, the checklist is not refetched.
        adapterAttachment.delete(uploadId)
    }

    override fun setClearAllSuccess() {
        adapterAttachment.clearAll()
    }

    override fun setSubmitSuccess() {
        // RESULT_OK with no data makes the detail screen reload rather than enroll. The refetch
        // then shows the submitted state here.
        setResult(RESULT_OK)
        loadChecklist(false)
    }

    // The checklist's submit hands its result back through these callbacks.
    override fun callSubmitResponse(response: Any?) {
        hideDialogProgress()
        setSubmitSuccess()
    }

    // The activity's upload chain: the record made for a picked file goes on to its resumable
    // check and upload; the files in flight tell the presenter which one finished.
    private val uploading = mutableListOf<UploadFile>()

    @Suppress("UNCHECKED_CAST")
    override fun callUploadResponse(attachment: Any?, body: Any?, fileUpload: Any?) {
        // The casts fix the contract: attachment must be a BaseAttachment, body a
        // MultipartBody.Part and fileUpload a HashMap of RequestBody, or a ClassCastException is
        // thrown.
        val upload = attachment as BaseAttachment
        // Queued before the check call, so getCheckListCount and getCheckList already see the
        // entry when the presenter looks it up.
        uploading += UploadFile(upload.uuid)
        // Only the activity and checklist ids are sent here, whatever context the screen was
        // opened in.
        presenter.callUploadCheckResumable(activityId, checklistId, upload.name, body as MultipartBody.Part, fileUpload as HashMap<String, RequestBody>, upload)
    }

    override fun getCheckListCount(): Int = uploading.size

    /**
     * index must be an Int within the bounds of uploading: with two uploads in flight, only 0 and
     * 1 are valid.
     */
    override fun getCheckList(index: Any?): Any = uploading[index as Int]

    override fun removeUploadCheckListByPosition(index: Int) {
        uploading.removeAt(index)
    }

    override fun callUploadFileSuccessful(index: Int, upload: Any?) {
        // The finished entry is dropped before the refetch. With uploads A and B in flight and
        // index 0, only B stays queued.
        uploading.removeAt(index)
        setUploadSuccess(upload as BaseAttachment)
    }

    override fun callProgressLoading() {
        // Only dismisses the progress dialog; the list is left as it is.
        hideDialogProgress()
    }

    // The delete call reports through these.
    override fun showUI() {
        hideDialogProgress()
    }

    override fun onSuccessChecklistDelete(uploadId: Any?) {
        setDeleteSuccess(uploadId as Int)
    }

    override fun showFail(error: Any?) {
        // Whatever error arrives, the 400 alert is shown.
        alertThrowable(mDataManager)
    }

    override fun alertThrowable(mDataManager: Any?) {
        hideDialogProgress()
        // The dialog uses the screen's own data manager field.
        DialogRequestNotSuccessCustom(this, this.mDataManager).showDialog(ServiceResult.Error_400)
    }

    override fun alertThrowable(throwable: Any?, mDataManager: Any?) {
        hideDialogProgress()
        // throwable must be a Throwable, or the cast throws before showError runs.
        showError(throwable as Throwable)
    }

    override fun setQrcode(mQrcode: BaseQrCode) {
        // The code is kept in mQrCode, and this screen is the dialog's listener, so its save
        // button reaches onDialogSaveQRcodeButtonClicked.
        mQrCode = mQrcode
        DialogQRCodeCustom(this, mDataManager, mQrcode).showDialog(this)
    }

    override fun onDialogSaveQRcodeButtonClicked(bitmap: android.graphics.Bitmap) = saveQrCode(bitmap)

    // ---------------------------------------------------------------- list callbacks
    override fun onInspectorItemClicked(mChecklist: CheckList) {
        // The inspector list gets only the activity, checklist and slot ids, not the course,
        // onboard or learning-path context.
        InspectorListActivity.startActivity(this, activityId, mChecklist.id, slotId)
    }

    override fun onQrcodeItemClicked(mChecklist: CheckList) {
        // Same precedence and offline rule as loadChecklist, but with the clicked checklist's id
        // rather than the screen's checklistId.
        if (!NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) return
        when {
            onboardId != 0 && courseId != 0 -> presenter.callOnboardCourseChecklistQrcode(onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, mChecklist.id)
            onboardId != 0 -> presenter.callOnboardChecklistQrcode(onboardId, onboardSectionId, slotId, activityId, mChecklist.id)
            learningPathId != 0 && courseId != 0 -> presenter.callLearningPathCourseChecklistQrcode(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, activityId, mChecklist.id)
            learningPathId != 0 -> presenter.callLearningPathChecklistQrcode(learningPathId, learningPathSectionId, learningPathType, slotId, activityId, mChecklist.id)
            courseId != 0 -> presenter.callCourseChecklistQrcode(courseId, courseSectionId, slotId, activityId, mChecklist.id)
            else -> presenter.callChecklistQrcode(activityId, mChecklist.id)
        }
    }

    override fun onSeeDetailItemClicked(checklistId: Int) {
    }

    override fun onUploadClicked(tvLimited: TextView) {
        // Picks from the shared image store; the chosen Uri comes back to onActivityResult under
        // FILE_PICKER_SELECT. The passed label is not used here.
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), FILE_PICKER_SELECT)
    }

    /**
     * Sends the picked file (copied to the cache) to the upload endpoint of this checklist.
     */
    override fun onUploadProgress(filePath: String) {
        val file = File(filePath)
        // The part is named "file" with no media type, and the extra form map starts empty. Both
        // are built before the network check, so when offline the method returns without sending
        // them.
        val body = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(null))
        val fileUpload = HashMap<String, RequestBody>()
        if (!NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) return
        when {
            onboardId != 0 && courseId != 0 -> presenter.callOnboardCourseActivityUpload(onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId, file.name, body, fileUpload)
            onboardId != 0 -> presenter.callOnboardActivityUpload(onboardId, onboardSectionId, slotId, activityId, checklistId, file.name, body, fileUpload)
            learningPathId != 0 && courseId != 0 -> presenter.callLearningPathCourseActivityUpload(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, activityId, checklistId, file.name, body, fileUpload)
            learningPathId != 0 -> presenter.callLearningPathActivityUpload(learningPathId, learningPathSectionId, learningPathType, slotId, activityId, checklistId, file.name, body, fileUpload)
            courseId != 0 -> presenter.callCourseActivityUpload(courseId, courseSectionId, slotId, activityId, checklistId, file.name, body, fileUpload)
            else -> presenter.callUpload(activityId, checklistId, file.name, body, fileUpload)
        }
    }

    override fun onUploadSubmitClicked(note: String) {
        // The note is sent as typed, empty or not; a successful submit ends in setSubmitSuccess,
        // which refetches the checklist.
        if (!NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) return
        when {
            onboardId != 0 && courseId != 0 -> presenter.callOnboardCourseActivitySubmit(onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId, note)
            onboardId != 0 -> presenter.callOnboardActivitySubmit(onboardId, onboardSectionId, slotId, activityId, checklistId, note)
            learningPathId != 0 && courseId != 0 -> presenter.callLearningPathCourseActivitySubmit(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, activityId, checklistId, note)
            learningPathId != 0 -> presenter.callLearningPathActivitySubmit(learningPathId, learningPathSectionId, learningPathType, slotId, activityId, checklistId, note)
            courseId != 0 -> presenter.callCourseActivitySubmit(courseId, courseSectionId, slotId, activityId, checklistId, note)
            else -> presenter.callSubmit(activityId, checklistId, note)
        }
    }

    override fun onUploadClearAllClicked() {
        // Same precedence as loadChecklist; the attachment list is emptied locally only when
        // setClearAllSuccess is called.
        if (!NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) return
        when {
            onboardId != 0 && courseId != 0 -> presenter.callOnboardCourseActivityClearAll(onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId)
            onboardId != 0 -> presenter.callOnboardActivityClearAll(onboardId, onboardSectionId, slotId, activityId, checklistId)
            learningPathId != 0 && courseId != 0 -> presenter.callLearningPathCourseActivityClearAll(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, activityId, checklistId)
            learningPathId != 0 -> presenter.callLearningPathActivityClearAll(learningPathId, learningPathSectionId, learningPathType, slotId, activityId, checklistId)
            courseId != 0 -> presenter.callCourseActivityClearAll(courseId, courseSectionId, slotId, activityId, checklistId)
            else -> presenter.callClearAll(activityId, checklistId)
        }
    }

    override fun onUploadDeleteClicked(uploadId: Int) {
        // setDeleteSuccess later removes an upload from the attachment adapter by the id it
        // receives, without a refetch.
        if (!NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) return
        when {
            onboardId != 0 && courseId != 0 -> presenter.callOnboardCourseActivityDelete(onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, checklistId, uploadId)
            onboardId != 0 -> presenter.callOnboardActivityDelete(onboardId, onboardSectionId, slotId, activityId, checklistId, uploadId)
            learningPathId != 0 && courseId != 0 -> presenter.callLearningPathCourseActivityDelete(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, activityId, checklistId, uploadId)
            learningPathId != 0 -> presenter.callLearningPathActivityDelete(learningPathId, learningPathSectionId, learningPathType, slotId, activityId, checklistId, uploadId)
            courseId != 0 -> presenter.callCourseActivityDelete(courseId, courseSectionId, slotId, activityId, checklistId, uploadId)
            else -> presenter.callDelete(activityId, checklistId, uploadId)
        }
    }

    override fun onDownloadClicked(uploadId: Int, fileName: String) {
        // Every context id is handed to the download helper by name, so the long run of Int
        // arguments cannot be misordered.
        presenterFile.setFile(uploadId, fileName, activityId = activityId, checklistId = checklistId, courseId = courseId,
            courseSectionId = courseSectionId, onboardId = onboardId, onboardSectionId = onboardSectionId,
            learningPathId = learningPathId, learningPathSectionId = learningPathSectionId,
            learningPathType = learningPathType, slotId = slotId)
    }

    /**
     * Enrolling is the detail screen's job: it reads requestCode 101 from this result and enrolls.
     */
    override fun onDialogOkButtonClicked(type: Int) {
        if (type == 1) {
            // Without this extra, the detail screen's getIntExtra falls back to 999 and it only
            // reloads.
            setResult(RESULT_OK, Intent().putExtra("requestCode", 101))
            finish()
        }
    }

    override fun onDialogCancelButtonClicked() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored; a result without a Uri returns
        // early.
        if (requestCode == FILE_PICKER_SELECT && resultCode == Activity.RESULT_OK) {
            val uri = data?.data ?: return
            // The cache file takes the Uri's last path segment as its name, or "upload" when there
            // is none.
            val file = File(cacheDir, uri.lastPathSegment ?: "upload")
            contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            // file.length() is in bytes and is compared directly with the limit: with a limit of
            // 5000000, a 6000000-byte file is skipped with no message, while a 4000000-byte file
            // goes on to onUploadProgress.
            if (file.length() <= mDataManager.limitUploadFileSize) onUploadProgress(file.path)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The QR-code handler gets the result first; only when it returns false does the download
        // helper see it.
        if (!onQrCodePermissionResult(requestCode, grantResults)) presenterFile.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home behaves like back. No result is set here, so the caller only gets
            // RESULT_OK if an earlier submit set it.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
