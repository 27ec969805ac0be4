/*
 * Shows one form section's questions in a RecyclerView and reports every answer change to the host
 * activity, which owns the answers. The host is cast to UpdateAnswerListener and
 * UploadStatusListener in onAttach, and the fragment serves as the listener for every question
 * view holder. Each change goes through onAnswer, which hands the value to the host and then asks
 * it to re-check optional fields. File questions take a longer path: onUploadClicked keeps the
 * question key and its views, then storage permission or the image picker follows. After that,
 * onActivityResult checks the file size, onUploadProgress sends the multipart request, and
 * setUploadSuccess stores the returned file id as the answer.
 */
package com.talsazo.hrd.ui.main.content.minor.form.enroll.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.view.dynamic.enroll.checkbox.CheckBoxViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.datefield.DateFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.datetimefield.DateTimeFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.dropdown.DropDownFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.numberfield.NumberFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.radio.RadioButtonViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.rating.RatingViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.scale.ScaleViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.textarea.TextAreaViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.textfield.NewTextFieldVieHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.textfield.TextFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.timefield.TimeFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.uploadfile.UploadFileViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseUpload
import com.talsazo.hrd.data.model.response.success.form.FormList
import com.talsazo.hrd.data.remote.ProgressUploadFile
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewNestRecyclerviewBinding
import com.talsazo.hrd.ui.main.content.minor.question.QuestionAdapter
import com.talsazo.hrd.util.ImageUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.RequestPermissionUtils
import com.talsazo.hrd.util.checkLogin
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber

/**
 * One section of an enrollment form; answers and upload state go to the host EnrollFormActivity.
 */
class EnrollFormListFragment : BaseFragment<ViewNestRecyclerviewBinding>(), EnrollFormListView,
    ScaleViewHolder.ScaleClickListener,
    RadioButtonViewHolder.RadioClickListener,
    CheckBoxViewHolder.CheckChangeListener,
    TextAreaViewHolder.TextAreaChangeListener,
    TextFieldViewHolder.TextFieldChangeListener,
    NewTextFieldVieHolder.TextFieldChangeListener,
    NumberFieldViewHolder.NumberFieldChangeListener,
    RatingViewHolder.RatingClickListener,
    DropDownFieldViewHolder.DropDownFieldChangeListener,
    DateTimeFieldViewHolder.DateTimeFieldChangeListener,
    DateFieldViewHolder.DateFieldChangeListener,
    TimeFieldViewHolder.TimeFieldChangeListener,
    UploadFileViewHolder.UploadFileListener,
    ProgressUploadFile.UploadCallbacks {

    /**
     * Both are injected in onCreate by fragmentComponent().inject, so neither can be used before
     * then.
     */
    @Inject lateinit var presenter: EnrollFormListPresenter
    @Inject lateinit var adapter: QuestionAdapter

    companion object {
        /**
         * Request code for the image picker; onActivityResult acts only on results that carry it.
         */
        const val IMAGE_PICKER_SELECT = 999
        const val ARGS_SECTION = "ARGS_SECTION"
        const val ARGS_FORM_DESC = "ARGS_FORM_DESC"
        const val ARGS_FORM_ANSWER = "ARGS_FORM_ANSWER"

        /**
         * Puts the section, description and current answers in the arguments bundle, which
         * onCreate reads back; the answers let the adapter show values already given.
         */
        fun newInstance(section: FormList.SectionForm, formDescription: String, formAnswer: HashMap<String, Any?>) =
            EnrollFormListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_SECTION, section)
                    putString(ARGS_FORM_DESC, formDescription)
                    putSerializable(ARGS_FORM_ANSWER, formAnswer)
                }
            }
    }

    /**
     * Assigned only in setViewColor; reading it before that call throws
     * UninitializedPropertyAccessException, and bindUI, the error handlers and the upload size
     * check all read it.
     */
    private lateinit var mDataManager: DataManager
    private lateinit var mSection: FormList.SectionForm
    private var formDescription = ""
    private lateinit var formAnswer: HashMap<String, String>
    private lateinit var updateAnswer: UpdateAnswerListener
    private lateinit var uploadStatusListener: UploadStatusListener
    /**
     * Last upload returned by the server; onUploadDeleteClicked deletes by its id.
     */
    private var mUpload: BaseUpload? = null
    /**
     * These fields hold the key and views of the upload question clicked last; a later click
     * replaces them, so picker results and server replies go to that question.
     */
    private var keyUpload = ""
    private var layoutProgress: RelativeLayout? = null
    private var layoutUpload: RelativeLayout? = null
    private var uploadProgressBar: ProgressBar? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ViewNestRecyclerviewBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement both listeners (EnrollFormActivity does).
        updateAnswer = context as UpdateAnswerListener
        uploadStatusListener = context as UploadStatusListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the arguments are read, and onViewCreated relies on both being
        // done.
        fragmentComponent().inject(this)
        arguments?.apply {
            // The !! throws if the section argument is missing; newInstance always puts one.
            mSection = getParcelable(ARGS_SECTION)!!
            formDescription = getString(ARGS_FORM_DESC) ?: ""
            @Suppress("UNCHECKED_CAST")
            formAnswer = getSerializable(ARGS_FORM_ANSWER) as HashMap<String, String>
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before bindUI, because bindUI's first step goes through the presenter.
        presenter.attachView(this)
        bindUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun bindUI() {
        // Called before setAdapter, which is handed mDataManager; that field is set only by
        // setViewColor.
        presenter.setViewColor()
        adapter.setAdapter(hostActivity, mDataManager, mSection.question_list, formAnswer, null, formDescription)
        // The fragment fills all thirteen listener roles, one for each question view holder
        // interface it implements, so every answer reaches onAnswer or the upload path.
        adapter.setClickListener(this, this, this, this, this, this, this, this, this, this, this, this, this)
        binding.rvItem.layoutManager = LinearLayoutManager(context)
        binding.rvItem.isNestedScrollingEnabled = false
        binding.rvItem.adapter = adapter
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    override fun loadData() {}

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    override fun startLoginActivity() {
        hostActivity.checkLogin(mDataManager)
    }

    /**
     * Every question callback ends here: the value is written to the host first, so the
     * optional-field check that follows sees it. A null value, such as a cleared text field, is
     * passed on as is.
     */
    private fun onAnswer(key: String, value: Any?) {
        updateAnswer.onUpdateAnswer(key, value)
        updateAnswer.onCheckOptionalField()
    }

    override fun onScaleClicked(key: String, value: String) = onAnswer(key, value)

    override fun onRadioClicked(key: String, value: String) = onAnswer(key, value)

    /**
     * Checkbox answers are a list of the checked values rather than a single string.
     */
    override fun onCheckChanged(key: String, value: ArrayList<String>?) = onAnswer(key, value)

    override fun onTextAreaChanged(key: String, value: String?) = onAnswer(key, value)

    override fun onTextFieldChanged(key: String, value: String?) = onAnswer(key, value)

    override fun onNumberFieldChanged(key: String, value: String?) = onAnswer(key, value)

    override fun onRatingClicked(key: String, value: String) = onAnswer(key, value)

    override fun onDropDownFieldChanged(key: String, value: String) = onAnswer(key, value)

    override fun onDateTimeFieldChanged(key: String, value: String?) = onAnswer(key, value)

    override fun onDateFieldChanged(key: String, value: String?) = onAnswer(key, value)

    override fun onTimeFieldChanged(key: String, value: String?) = onAnswer(key, value)

    override fun onUploadClicked(key: String, layoutProgress: RelativeLayout, uploadProgress: ProgressBar, layoutUpload: RelativeLayout, tvImageName: TextView) {
        // Kept for the picker result and the upload reply, which arrive later.
        keyUpload = key
        this.layoutProgress = layoutProgress
        this.uploadProgressBar = uploadProgress
        this.layoutUpload = layoutUpload
        // Below Android 13 the picker waits until the storage read and write permissions are held;
        // from Android 13 on, or when both are already granted, it opens at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            (RequestPermissionUtils.isReadExternalStoragePermissionsRequired(hostActivity) ||
                RequestPermissionUtils.isWriteExternalStoragePermissionsRequired(hostActivity))
        ) {
            // Request code 5 is matched in onRequestPermissionsResult, which opens the picker only
            // when the first requested permission was granted.
            requestPermissions(RequestPermissionUtils.storagePermissions(), 5)
        } else {
            openImagePicker()
        }
    }

    private fun openImagePicker() {
        // Picks from external image media; the result returns to onActivityResult under
        // IMAGE_PICKER_SELECT.
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), IMAGE_PICKER_SELECT)
    }

    /**
     * Both overloads do nothing here; upload answers are set through setUploadSuccess and
     * setUploadDelete.
     */
    override fun onUpdateUploadAnswer(key: String, value: UploadFileViewHolder.QuestionUpload, layoutProgress: RelativeLayout, uploadProgress: ProgressBar, layoutUpload: RelativeLayout) {}

    override fun onUpdateUploadAnswer(key: String, value: String, layoutProgress: RelativeLayout, uploadProgress: ProgressBar, layoutUpload: RelativeLayout) {}

    override fun onUploadDeleteClicked(key: String) {
        // Before any upload in this fragment mUpload is null and no delete request is sent.
        mUpload?.let { presenter.callUploadDelete(it.id) }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_PICKER_SELECT && data != null) {
            val imagePath = ImageUtils.getImagePath(data, hostActivity)
            // Files over the configured size limit are not sent.
            if (File(imagePath).length() <= mDataManager.limitUploadFileSize) onUploadProgress(imagePath)
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 5 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openImagePicker()
        }
    }

    override fun onUploadProgress(imagePath: String) {
        // The question's row switches to its progress view before the request is built.
        layoutProgress?.visibility = View.VISIBLE
        layoutUpload?.visibility = View.GONE
        val file = File(imagePath)
        // ProgressUploadFile wraps the file and reports through this fragment's UploadCallbacks,
        // so the bar follows onProgressUpdate and onFinish while the body is written; the form
        // field is named file and keeps the file's own name.
        val body = MultipartBody.Part.createFormData("file", file.name, ProgressUploadFile(file, this))
        val descBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "file")
        // The host is told an upload is in progress only when the network check passes and the
        // request actually starts.
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            uploadStatusListener.onUploadProgress()
            presenter.callUpload(body, descBody)
        }
    }

    override fun onUploadSuccess(key: String, value: String?) {
        layoutProgress?.visibility = View.GONE
        // A null value hides both the progress and upload views; otherwise the upload view comes
        // back. The value is then saved as the answer like any other field.
        layoutUpload?.visibility = if (value == null) View.GONE else View.VISIBLE
        onAnswer(key, value)
    }

    override fun onProgressUpdate(percentage: Int) {
        // The percentage goes straight to the bar; onFinish later sets it to 100.
        uploadProgressBar?.progress = percentage
    }

    override fun onError() {}

    override fun onFinish() {
        uploadProgressBar?.progress = 100
    }

    override fun setUploadSuccess(mUpload: BaseUpload) {
        // The upload is kept for a later delete, and the host hears the upload ended before the
        // answer is stored.
        this.mUpload = mUpload
        uploadStatusListener.onUploadSuccess()
        // The answer stored for an upload question is the server id of the file.
        onUploadSuccess(keyUpload, mUpload.id.toString())
    }

    override fun setUploadDelete() {
        layoutUpload?.visibility = View.GONE
        // A deleted file leaves the answer as an empty string rather than null, and onAnswer makes
        // the host re-check optional fields.
        onAnswer(keyUpload, "")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When this section becomes visible the optional-field check runs again, so the host
        // matches the shown section; the isInitialized guard covers calls made before onAttach.
        if (isVisibleToUser && this::updateAnswer.isInitialized) updateAnswer.onCheckOptionalField()
    }

    /**
     * Implemented by the host: onUpdateAnswer receives one question's answer by key, and
     * onCheckOptionalField is called after each one.
     */
    interface UpdateAnswerListener {
        fun onUpdateAnswer(key: String, value: Any?)

        fun onCheckOptionalField()
    }

    /**
     * Host hooks around an upload: onUploadProgress when a request starts, onUploadSuccess when
     * the server returns the file.
     */
    interface UploadStatusListener {
        fun onUploadProgress()

        fun onUploadSuccess()
    }
}
