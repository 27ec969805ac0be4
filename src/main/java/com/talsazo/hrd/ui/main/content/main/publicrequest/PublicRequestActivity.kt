/*
 * Shows one public-learning request in a single RecyclerView and handles the learner's result
 * form: picking and uploading an evidence image, deleting files, clearing them all, and
 * submitting. onCreate reads both ids and registers the download helper. It then runs bindUI,
 * where setViewColor stores mDataManager, and only after that loadData, which needs it. Every
 * server action goes through the presenter, and results return as set* callbacks: these either
 * reload the detail or change attachmentAdapter in place. formInfo carries the form values from
 * the view holders back into every adapter rebuild. Back and submit both set RESULT_OK for the
 * caller.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.MenuItem
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.success.publiclearning.LearningResult
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.learningresult.NewLearningResultViewHolder
import com.talsazo.hrd.ui.main.content.minor.attachment.AttachmentAdapter
import com.talsazo.hrd.ui.main.content.minor.attachment.download.DownloadFileListener
import com.talsazo.hrd.util.NetWorkUtils
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * An approved public-learning request: its header and progress, the learning result the learner
 * reports (status, instructor, note, evidence files) with submit and clear-all, its surveys,
 * information and approval steps.
 */
class PublicRequestActivity : BaseActivity<ViewRecyclerviewToolbarBinding>(), PublicRequestView,
    NewLearningResultViewHolder.UploadFileListener, NewLearningResultViewHolder.TextChangeListener,
    AttachmentAdapter.ClickListener, AttachmentAdapter.AttachmentListener {

    companion object {
        const val EXTRAS_CONTENT_REQUEST_ID = "EXTRAS_CONTENT_REQUEST_ID"
        const val EXTRAS_PUBLIC_LEARNING_ID = "EXTRAS_PUBLIC_LEARNING_ID"
        /**
         * Request code for the gallery pick, matched in onActivityResult.
         */
        private const val FILE_PICKER_SELECT = 1

        /**
         * Started for result with code 999; onActivityResult here also treats 999 as a signal to
         * reload.
         */
        fun startActivity(activity: Activity, contentRequestId: Int, publicLearningId: Int) {
            val intent = Intent(activity, PublicRequestActivity::class.java)
            intent.putExtra(EXTRAS_CONTENT_REQUEST_ID, contentRequestId)
            intent.putExtra(EXTRAS_PUBLIC_LEARNING_ID, publicLearningId)
            activity.startActivityForResult(intent, 999)
        }
    }

    @Inject
    lateinit var presenter: PublicRequestPresenter
    @Inject
    lateinit var adapter: PublicRequestAdapter
    /**
     * Download helper, registered in onCreate and given the permission results in
     * onRequestPermissionsResult.
     */
    @Inject
    lateinit var presenterFile: DownloadFileListener

    /**
     * A single instance reused across loads: its list is replaced on each detail load and trimmed
     * in place on delete and clear-all.
     */
    private val attachmentAdapter = AttachmentAdapter()
    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    private var contentRequestId = 0
    private var publicLearningId = 0
    /**
     * Latest form values reported by the view holders. Each listener call replaces the map rather
     * than merging into it, and it is handed to the adapter so that a rebuild keeps what was
     * typed.
     */
    private var formInfo = HashMap<String, Any>()
    /**
     * False until the first detail arrives; it decides between a full adapter setup and a
     * data-changed update.
     */
    private var isAdapterSet = false

    override fun getViewBinding(): ViewRecyclerviewToolbarBinding = ViewRecyclerviewToolbarBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        intent.extras?.let {
            contentRequestId = it.getInt(EXTRAS_CONTENT_REQUEST_ID)
            publicLearningId = it.getInt(EXTRAS_PUBLIC_LEARNING_ID)
        }
        // Registered against this activity's lifecycle before any download click can reach it.
        presenterFile.onCreate(this, lifecycle, null, DownloadFileListener.TYPE_PUBLIC_LEARNING)
        bindUI()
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
        binding.rvItem.layoutManager = LinearLayoutManager(this)
    }

    override fun loadData() {
        // The first load counts as not coming from an upload, so it always does a full adapter
        // setup.
        loadDetail(false)
    }

    /**
     * isFromUploaded passes through the presenter unchanged and comes back in
     * setContentRequestDetail.
     */
    private fun loadDetail(isFromUploaded: Boolean) {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callPublicRequestDetail(contentRequestId, publicLearningId, isFromUploaded)
        }
    }

    /**
     * Submitting is allowed once every required survey of the request is sent.
     */
    override fun setContentRequestDetail(mPublicRequest: PublicRequest, mLearningResult: LearningResult, isFromUploaded: Boolean) {
        // Example: a count of null or 0 allows submitting, while 2 unsent required surveys block
        // it.
        val isAllowSubmit = (mLearningResult.count_unsubmit_survey_required ?: 0) == 0
        // A null upload list becomes an empty one.
        attachmentAdapter.setAdapter(this, mDataManager, mLearningResult.upload_list ?: ArrayList(), AttachmentAdapter.UPLOAD)
        attachmentAdapter.setClickListener(this, this)
        // A full setup with a new RecyclerView binding happens on the first load and after any
        // load not caused by an upload (submit, or a return from a 999 child). After an upload the
        // existing adapter is only told its data changed.
        if (!isAdapterSet || !isFromUploaded) {
            adapter.setAdapter(this, mDataManager, attachmentAdapter, mLearningResult, mPublicRequest, null, formInfo, isAllowSubmit)
            adapter.setClickListener(this, this, this)
            binding.rvItem.adapter = adapter
            isAdapterSet = true
        } else {
            adapter.setAdapterDataChanged(attachmentAdapter, mLearningResult, mPublicRequest, null, formInfo, isAllowSubmit)
        }
    }

    /**
     * The upload reply is not inserted directly; the whole detail is reloaded with isFromUploaded
     * true.
     */
    override fun setUploadSuccess(fileUploaded: BaseAttachment?) {
        loadDetail(true)
    }

    /**
     * Removes the row locally, without going back to the server.
     */
    override fun setDeleteSuccess(uploadId: Int) {
        attachmentAdapter.delete(uploadId)
    }

    override fun setClearAllSuccess() {
        attachmentAdapter.clearAll()
    }

    /**
     * Marks the result for the caller, then does a full reload, since the submitted state changes
     * the form.
     */
    override fun setSubmitSuccess() {
        setResult(RESULT_OK)
        loadDetail(false)
    }

    // ---------------------------------------------------------------- learning result form
    override fun onUploadClicked(tvLimited: TextView, formInfo: HashMap<String, Any>) {
        // formInfo is stored before leaving for the picker so the rebuild after upload shows what
        // was typed. The picker offers images only.
        this.formInfo = formInfo
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), FILE_PICKER_SELECT)
    }

    override fun onUploadProgress(filePath: String, uri: Uri) {
        if (!NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) return
        val file = File(filePath)
        // The whole file goes in one part named "file" with no media type, and the extra field map
        // is empty.
        val body = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(null))
        presenter.callUpload(publicLearningId, file.name, body, HashMap<String, RequestBody>())
    }

    override fun onUploadSubmitClicked(learning: Int, instructor: String, note: String) {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            // The presenter takes note before learning, which is not the order this callback
            // receives them.
            presenter.callSubmit(publicLearningId, note, learning, instructor)
        }
    }

    /**
     * Clear-all and delete are sent only with a network; their success callbacks update the
     * attachment list in place.
     */
    override fun onUploadClearAllClicked() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) presenter.callClearAll(publicLearningId)
    }

    override fun onUploadDeleteClicked(uploadId: Int) {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) presenter.callDelete(publicLearningId, uploadId)
    }

    override fun onDownloadClicked(uploadId: Int, fileName: String) {
        presenterFile.setFile(uploadId, fileName, publicLearningId = publicLearningId)
    }

    /**
     * Button enabling is left to the adapter; nothing happens here.
     */
    override fun onSetEnableLayoutButton(enable: Boolean) {
    }

    override fun onInstructorChange(formInfo: HashMap<String, Any>) {
        this.formInfo = formInfo
    }

    override fun onCommentChange(formInfo: HashMap<String, Any>) {
        this.formInfo = formInfo
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick is handled here; a cancelled pick does nothing.
        if (requestCode == FILE_PICKER_SELECT && resultCode == Activity.RESULT_OK) {
            val uri = data?.data ?: return
            // The picked content is copied into cacheDir, named after the URI's last segment or
            // "upload", so it can be sent as a File; a later pick with the same name overwrites
            // it.
            val file = File(cacheDir, uri.lastPathSegment ?: "upload")
            contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            // Files above mDataManager.limitUploadFileSize are dropped without an upload or a
            // message.
            if (file.length() <= mDataManager.limitUploadFileSize) onUploadProgress(file.path, uri)
        } else if (requestCode == 999) {
            loadDetail(false)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenterFile.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun setToolBar() {
        with(binding.includeToolBar) {
            // The title comes from the dictionary key "public_learning.publicrequest".
            setToolBarHome(toolBar, tvTitle, mDataManager.getDict("public_learning.publicrequest"), mDataManager)
        }
    }

    /**
     * Stores the DataManager and colours the toolbar; bindUI calls this first, so the later setup
     * steps can read mDataManager.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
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

    /**
     * Back always reports RESULT_OK, so the caller refreshes even when nothing changed.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home arrow goes through onBackPressed, so it sets the same result.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
