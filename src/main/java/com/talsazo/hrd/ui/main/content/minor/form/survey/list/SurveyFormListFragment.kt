/*
 * Shows one survey section's questions in a RecyclerView through QuestionAdapter, and forwards
 * every answer change from the question view holders to the shared companion listener
 * updateAnswer, followed by onCheckOptionalField. Image answers follow a longer path.
 * onUploadClicked records the question key and its layouts, then opens the gallery or asks for
 * storage permission. onActivityResult checks the picked file's size and calls onUploadProgress,
 * which sends a multipart request through the presenter. The presenter's setUploadSuccess files
 * the result under keyUpload and reports the upload id as the answer. Deletion goes from
 * onUploadDeleteClicked through the presenter to setUploadDelete, which uses keyDelete.
 */
package com.talsazo.hrd.ui.main.content.minor.form.survey.list

import timber.log.Timber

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
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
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

/**
 * Implements one listener interface per question view holder type, plus
 * ProgressUploadFile.UploadCallbacks, so that this fragment receives both answer events and upload
 * progress.
 */
class SurveyFormListFragment : BaseFragment<ViewNestRecyclerviewBinding>(), SurveyFormListView,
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
  @Inject
  lateinit var presenter: SurveyFormListPresenter

  companion object {
    /**
     * Request code for the gallery intent; onActivityResult acts only on this code, and the
     * permission-granted path reuses it.
     */
    val IMAGE_PICKER_SELECT = 999

    val ARGS_SURVEY_SECTION = "ARGS_SURVEY_SECTION"
    val ARGS_FORM_ANSWER = "ARGS_FORM_ANSWER"

    /**
     * getArgs reads the section back under ARGS_SURVEY_SECTION, and reads the answer map back with
     * an unchecked cast to String values.
     */
    fun newInstance(
      mSurveySection: SurveySection,
      formAnswer: HashMap<String, Any>
    ): SurveyFormListFragment {
      val fragment = SurveyFormListFragment()
      val args = Bundle()
      args.putParcelable(ARGS_SURVEY_SECTION, mSurveySection)
      args.putSerializable(ARGS_FORM_ANSWER, formAnswer)
      fragment.arguments = args

      return fragment
    }

    /**
     * The handlers call updateAnswer with ?., so answer events that arrive before this is set are
     * dropped silently.
     */
    fun setUpdateAnswerListener(updateAnswer: UpdateAnswerListener) {
      this.updateAnswer = updateAnswer
    }

    /**
     * This listener is shared across every instance through the companion object, so all sections
     * report to whichever listener was set last; the activity clears it when it is destroyed.
     */
    var updateAnswer: UpdateAnswerListener? = null
  }

  /**
   * Passes false for attachToParent because the fragment machinery adds the returned root view
   * itself.
   */
  override fun getViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): ViewNestRecyclerviewBinding {
    return ViewNestRecyclerviewBinding.inflate(inflater, container, false)
  }

  @Inject
  lateinit var adapter: QuestionAdapter
  private lateinit var layoutProgress: RelativeLayout
  private lateinit var layoutUpload: RelativeLayout
  private lateinit var uploadProgressBar: ProgressBar
  /**
   * Holds a single key for the upload in progress, so only the question clicked most recently is
   * tracked; setUploadSuccess files its result under this key.
   */
  private var keyUpload: String = ""
  /**
   * Key of the question whose delete request is pending; setUploadDelete reads it when the
   * presenter confirms the delete.
   */
  private var keyDelete: String = ""
  /**
   * Maps each question key to its upload response, so a delete can send the id that belongs to
   * that question.
   */
  private val uploads = HashMap<String, BaseUpload>()
  /**
   * Maps each question key to its upload layout, so success and delete toggle the correct
   * question's layout even after another question was clicked.
   */
  private val uploadLayouts = HashMap<String, RelativeLayout>()
  private lateinit var formAnswer: HashMap<String, String>

  /**
   * Assigned in onAttach by casting the host context; a host that does not implement
   * UploadStatusListener fails there with ClassCastException.
   */
  private lateinit var uploadStatusListener: SurveyFormListFragment.UploadStatusListener
  /**
   * A lateinit set only in onUploadClicked, so a picker result or an upload success must come
   * after at least one upload click.
   */
  private lateinit var uploadFileCallBack: UploadFileViewHolder.UploadFileListener
  /**
   * The latest upload response; onUploadDeleteClicked falls back to it when uploads holds nothing
   * for the key.
   */
  private lateinit var mUpload: BaseUpload
  private lateinit var mSurveySection: SurveySection
  private lateinit var mDataManager: DataManager

  /**
   * Injection supplies presenter and adapter, and getArgs fills mSurveySection and formAnswer
   * before onViewCreated builds the adapter from them.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    fragmentComponent().inject(this)
    getArgs()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The view is attached before bindUI because bindUI immediately calls presenter.setViewColor.
    presenter.attachView(this)

    bindUI()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Detaching the view here matches the attach in onViewCreated, so the presenter stops calling
    // back into a view that is gone.
    presenter.detachView()
  }

  /**
   * setAdapter reads mDataManager, which is assigned only in setViewColor, so
   * presenter.setViewColor must deliver it before setAdapter runs.
   */
  override fun bindUI() {
    presenter.setViewColor()
    setAdapter()
    setRecyclerView()
  }

  /**
   * getParcelable is forced with !!, so a missing section throws; if arguments is null, both
   * lateinit fields stay unset.
   */
  fun getArgs() {
    arguments?.apply {
      mSurveySection = getParcelable(ARGS_SURVEY_SECTION)!!
      @Suppress("UNCHECKED_CAST") val mForm = getSerializable(ARGS_FORM_ANSWER) as HashMap<String, String>
      formAnswer = mForm
    }
  }


  fun setAdapter() {
    adapter.setAdapter(requireContext(), mDataManager, null, formAnswer, mSurveySection)
    // Passes this thirteen times, once for each of the thirteen view holder listener interfaces
    // the class implements.
    adapter.setClickListener(
      this,
      this,
      this,
      this,
      this,
      this,
      this,
      this,
      this,
      this,
      this,
      this,
      this
    )
  }

  fun setRecyclerView() {
    binding.rvItem.layoutManager = LinearLayoutManager(context)
    // With nested scrolling off, the list leaves scrolling to an enclosing scrolling parent.
    binding.rvItem.isNestedScrollingEnabled = false
    binding.rvItem.adapter = adapter
  }

  override fun setViewColor(mDataManager: DataManager) {
    // The only place mDataManager is assigned; error handling, login checks and the upload size
    // limit all read it.
    this.mDataManager = mDataManager
  }

  override fun loadData() {

  }

  override fun showLoading() {

  }

  override fun hideLoading() {

  }

  /**
   * Logs the message, shows it as a toast, and then lets ServiceResult handle the throwable
   * against the activity.
   */
  override fun showError(error: Throwable) {
    Timber.e(error.message.toString())
    toast(error.message.toString())
    ServiceResult.onThrowableException(requireActivity(), error)
  }

  override fun showRequestNotSuccess(responseCode: Int) {
    ServiceResult.onAlertError(requireActivity(), responseCode, mDataManager)
  }

  override fun startLoginActivity() {
    requireActivity().checkLogin(mDataManager)
  }

  /**
   * Every answer handler below follows this pattern: it stores the new value first, then asks the
   * host to re-evaluate optional fields, so the check already sees the change.
   */
  override fun onScaleClicked(
    key: String,
    value: String
  ) {
    updateAnswer?.onUpdateAnswer(key = key, value = value)
    updateAnswer?.onCheckOptionalField()
  }

  override fun onRadioClicked(
    key: String,
    value: String
  ) {
    updateAnswer?.onUpdateAnswer(key = key, value = value)
    updateAnswer?.onCheckOptionalField()
  }

  /**
   * The value is the list of checked options, and it may be null; the listener's Any? parameter
   * accepts both.
   */
  override fun onCheckChanged(
    key: String,
    value: ArrayList<String>?
  ) {
    updateAnswer?.onUpdateAnswer(key = key, value = value)
    updateAnswer?.onCheckOptionalField()
  }

  override fun onTextAreaChanged(key: String, value: String?) {
    updateAnswer?.onUpdateAnswer(key = key, value = value)
    updateAnswer?.onCheckOptionalField()
  }

  override fun onTextFieldChanged(
    key: String,
    value: String?
  ) {
    updateAnswer?.onUpdateAnswer(key = key, value = value)
    updateAnswer?.onCheckOptionalField()
  }

  override fun onNumberFieldChanged(
    key: String,
    value: String?
  ) {
    updateAnswer?.onUpdateAnswer(key = key, value = value)
    updateAnswer?.onCheckOptionalField()
  }

  override fun onRatingClicked(
    key: String,
    value: String
  ) {
    updateAnswer?.onUpdateAnswer(key = key, value = value)
    updateAnswer?.onCheckOptionalField()
  }

  override fun onDropDownFieldChanged(
    key: String,
    value: String
  ) {
    updateAnswer?.onUpdateAnswer(key = key, value = value)
    updateAnswer?.onCheckOptionalField()
  }

  override fun onDateTimeFieldChanged(
    key: String,
    value: String?
  ) {
    updateAnswer?.onUpdateAnswer(key = key, value = value)
    updateAnswer?.onCheckOptionalField()
  }

  override fun onDateFieldChanged(
    key: String,
    value: String?
  ) {
    updateAnswer?.onUpdateAnswer(key = key, value = value)
    updateAnswer?.onCheckOptionalField()
  }

  override fun onTimeFieldChanged(
    key: String,
    value: String?
  ) {
    updateAnswer?.onUpdateAnswer(key = key, value = value)
    updateAnswer?.onCheckOptionalField()
  }

  override fun onUploadClicked(
    key: String,
    layoutProgress: RelativeLayout,
    uploadProgress: ProgressBar,
    layoutUpload: RelativeLayout,
    tvImageName: TextView

  ) {
    // Registers this fragment as the handler for the picker result, which onActivityResult then
    // calls through uploadFileCallBack.
    setUploadFileCallBack(this)

    keyUpload = key
    this.layoutProgress = layoutProgress
    uploadProgressBar = uploadProgress
    this.layoutUpload = layoutUpload
    uploadLayouts[key] = layoutUpload

    // Simple Check Permission and open gallery
    if (!RequestPermissionUtils.isReadExternalStoragePermissionsRequired(requireContext()) &&
      !RequestPermissionUtils.isWriteExternalStoragePermissionsRequired(requireContext())
    ) {
      // On API 33 and above the picker opens even when the checks report the permissions as
      // required, so no storage request is made there.
      startActivityForResult(
        Intent(
          Intent.ACTION_PICK,
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        ),
        IMAGE_PICKER_SELECT
      )
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      // 5 is the storage permission request code
      requestPermissions(RequestPermissionUtils.storagePermissions(), 5)
    } else {
      startActivityForResult(
        Intent(
          Intent.ACTION_PICK,
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        ),
        IMAGE_PICKER_SELECT
      )
    }
  }

  override fun onUpdateUploadAnswer(
    key: String,
    value: UploadFileViewHolder.QuestionUpload,
    layoutProgress: RelativeLayout,
    uploadProgress: ProgressBar,
    layoutUpload: RelativeLayout
  ) {
  }

  override fun onUpdateUploadAnswer(
    key: String,
    value: String,
    layoutProgress: RelativeLayout,
    uploadProgress: ProgressBar,
    layoutUpload: RelativeLayout
  ) {
  }

  override fun onUploadDeleteClicked(key: String) {
    keyDelete = key
    // Example: question A uploads id 7 and then question B uploads id 9; deleting A sends 7 from
    // uploads, not 9 from mUpload.
    presenter.callUploadDelete((uploads[key] ?: mUpload).id)
  }

  override fun onProgressUpdate(percentage: Int) {
    // Writes to the progress bar of the question clicked most recently.
    uploadProgressBar.progress = percentage
  }

  override fun onError() {

  }

  override fun onFinish() {
    uploadProgressBar.progress = 100
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    uploadStatusListener = context as SurveyFormListFragment.UploadStatusListener
  }

  @Suppress("DEPRECATION")
  @Override
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Results other than RESULT_OK are ignored. With RESULT_OK, data is forced with !!. Example:
    // with limitUploadFileSize at 5000000 bytes, a 6000000-byte image is skipped and no upload
    // starts.
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        IMAGE_PICKER_SELECT -> {
          val imagePath = ImageUtils.getImagePath(data!!, context)
          val length = File(imagePath).length()

          if (length <= mDataManager.limitUploadFileSize) {
            uploadFileCallBack.onUploadProgress(imagePath)
          }
        }
      }
    }
  }

  @Suppress("DEPRECATION")
  @Override
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    when (requestCode) {
      5 -> {
        // If User Accept Permission
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          startActivityForResult(
            Intent(
              Intent.ACTION_PICK,
              MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ),
            IMAGE_PICKER_SELECT
          )
        }
      }
    }
  }

  fun setUploadFileCallBack(listener: UploadFileViewHolder.UploadFileListener) {
    uploadFileCallBack = listener
  }

  override fun onUploadProgress(imagePath: String) {
    // The layouts switch before the network check, so when no network is reported the progress
    // layout stays shown and no request is sent.
    layoutProgress.visibility = View.VISIBLE
    layoutUpload.visibility = View.GONE
    val file = File(imagePath)
    // Wrapping the file lets the request report progress back through onProgressUpdate and
    // onFinish.
    val fileBody = ProgressUploadFile(file, this)
    val body: MultipartBody.Part =
        MultipartBody.Part.createFormData("file", file.name, fileBody)
    val descBody: RequestBody =
        RequestBody.create("text/plain".toMediaTypeOrNull(), "file")

    // The host is told that an upload started only when the network check passes, just before the
    // presenter sends the request.
    if (NetWorkUtils.isNetworkAvailable(context, true, mDataManager)) {
      uploadStatusListener.onUploadProgress()
      presenter.callUpload(body = body, descBody)
    }
  }

  override fun onUploadSuccess(key: String, value: String?) {
    layoutProgress.visibility = View.GONE
    // A null value hides the question's upload layout and any other value shows it; when the key
    // has no stored layout, the latest layoutUpload is used.
    if (value == null) {
      (uploadLayouts[key] ?: layoutUpload).visibility = View.GONE
    } else {
      (uploadLayouts[key] ?: layoutUpload).visibility = View.VISIBLE
    }

    updateAnswer?.onUpdateAnswer(
      key = key,
      value = value
    )
    updateAnswer?.onCheckOptionalField()
  }

  /**
   * Presenter callback after an upload succeeds; the upload id, converted to a string, becomes the
   * answer for keyUpload.
   */
  override fun setUploadSuccess(mUpload: BaseUpload) {
    this.mUpload = mUpload
    uploads[keyUpload] = mUpload
    uploadFileCallBack.onUploadSuccess(key = keyUpload, mUpload.id.toString())
  }

  override fun setUploadDelete() {
    // Unlike the answer handlers, this does not call onCheckOptionalField afterwards.
    uploadLayouts[keyDelete]?.visibility = View.GONE
    // Deletion records an empty string for the deleted key rather than removing the key.
    updateAnswer?.onUpdateAnswer(key = keyDelete, value = "")
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // Re-checks optional fields whenever this section becomes the one visible to the user.
    if (isVisibleToUser) {
      updateAnswer?.onCheckOptionalField()
    }
  }

  /**
   * Implemented by the host; value may be a String, an ArrayList of String, or null, depending on
   * the question type.
   */
  interface UpdateAnswerListener {
    fun onUpdateAnswer(
      key: String,
      value: Any?
    )

    fun onCheckOptionalField()
  }

  /**
   * Implemented by the hosting context, which onAttach requires; onUploadProgress is called just
   * before presenter.callUpload.
   */
  interface UploadStatusListener {
    fun onUploadProgress()
    fun onUploadSuccess()
  }
}
