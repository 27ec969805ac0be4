/*
 * Shows one question of a public request form as a list of dynamic fields and relays every field
 * change to the host activity through UpdateAnswerListener, keyed by the field's key. The fragment
 * reads its question, saved answers, location lists and editor flag from its arguments, hands them
 * to QuestionAdapter, and registers itself as the listener for every field type. File fields run a
 * longer loop. A click stores the row's views, a picked file is checked for size and sent by
 * QuestionPresenter as a multipart upload, and the presenter's success, delete or error callback
 * updates that row and notifies the host through UploadStatusListener. Learner fields go through
 * LearnerActivity and a delete confirmation dialog.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.question

import timber.log.Timber
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogDeleteCustom
import com.talsazo.hrd.custom.view.dynamic.enroll.checkbox.CheckBoxViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.datefield.DateFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.datetimefield.DateTimeFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.dropdown.DropDownFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.exchangerate.ExchangeRateFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.exchangerate.ExchangeRateFieldViewHolder.QuestionExchangeRate
import com.talsazo.hrd.custom.view.dynamic.enroll.learner.LearnerFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.learner.adapter.LearnerFieldAdapter
import com.talsazo.hrd.custom.view.dynamic.enroll.learningdate.LearningDateFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.location.LocationFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.location.LocationFieldViewHolder.QuestionLocation
import com.talsazo.hrd.custom.view.dynamic.enroll.numberfield.NumberFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.price.PriceFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.price.PriceFieldViewHolder.QuestionPrice
import com.talsazo.hrd.custom.view.dynamic.enroll.radio.RadioButtonViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.textarea.TextAreaViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.textfield.NewTextFieldVieHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.textfield.TextFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.timefield.TimeFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.uploadfile.UploadFileViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.uploadfile.UploadFileViewHolder.QuestionUpload
import com.talsazo.hrd.custom.view.dynamic.enroll.vat.VatViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.base.BaseUpload
import com.talsazo.hrd.data.model.response.success.publicrequest.Learner
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
import com.talsazo.hrd.data.remote.ProgressUploadFile
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewNestRecyclerviewBinding
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner.LearnerActivity
import com.talsazo.hrd.ui.main.content.minor.attachment.DownloadFileListener
import com.talsazo.hrd.util.FileUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.RequestPermissionUtils
import com.talsazo.hrd.util.checkLogin
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class QuestionFragment : BaseFragment<ViewNestRecyclerviewBinding>(), QuestionView,
  RadioButtonViewHolder.RadioClickListener, CheckBoxViewHolder.CheckChangeListener,
  TextAreaViewHolder.TextAreaChangeListener, TextFieldViewHolder.TextFieldChangeListener,
  NewTextFieldVieHolder.TextFieldChangeListener, NumberFieldViewHolder.NumberFieldChangeListener,
  DropDownFieldViewHolder.DropDownFieldChangeListener,
  DateTimeFieldViewHolder.DateTimeFieldChangeListener,
  DateFieldViewHolder.DateFieldChangeListener, TimeFieldViewHolder.TimeFieldChangeListener,
  UploadFileViewHolder.UploadFileListener, ProgressUploadFile.UploadCallbacks,
  PriceFieldViewHolder.PriceFieldChangeListener,
  LearnerFieldViewHolder.LearnerFieldChangeListener, LearnerFieldAdapter.ClickListener,
  LearningDateFieldViewHolder.LearningDateFieldChangeListener,
  LocationFieldViewHolder.LocationFieldChangedListener, VatViewHolder.VatChangedListener,
  ExchangeRateFieldViewHolder.ExchangeRateFieldChangeListener, DialogDeleteCustom.ClickListener,
  UploadFileViewHolder.DownloadFileListener {

  /**
   * Renders the question's fields; setAdapter must configure it before setRecyclerView attaches
   * it.
   */
  @Inject
  lateinit var adapter: QuestionAdapter

  /**
   * Runs the upload and delete calls and answers through the QuestionView methods below, so
   * attachView must come before any of them.
   */
  @Inject
  lateinit var presenter: QuestionPresenter

  /**
   * Handles file downloads; it receives permission results for request code 9 and the id chosen in
   * onDownloadFileClicked.
   */
  @Inject
  lateinit var presenterFile: DownloadFileListener

  /**
   * Used only to open LearnerActivity for this request form.
   */
  private var requestFormId = 0
  private var requestNumber: Int = 1

  private lateinit var mQuestion: BaseQuestion
  /**
   * Saved answers from the arguments, handed to the adapter to prefill fields; changes are not
   * written here but sent to the host.
   */
  private lateinit var formAnswer: HashMap<String, Any?>
  /**
   * Receives picked files and delete outcomes; onUploadClicked and onUpdateUploadAnswer set it to
   * this fragment, so one of them must run before a picked file or delete result arrives.
   */
  private lateinit var uploadFileCallBack: UploadFileViewHolder.UploadFileListener
  /**
   * Both listeners are the host activity, cast in onAttach.
   */
  private lateinit var updateAnswer: UpdateAnswerListener
  private lateinit var uploadStatusListener: UploadStatusListener

  // Upload
  private lateinit var uploadProgressBar: ProgressBar
  /**
   * These views, keyUpload and uploadId belong to the upload row that called in last; the fragment
   * keeps one set, so progress and results land on that row.
   */
  private lateinit var layoutProgress: RelativeLayout
  private lateinit var layoutUpload: RelativeLayout
  private lateinit var tvImageName: TextView
  /**
   * Last successful upload; once set, downloads use its id instead of the row's.
   */
  private lateinit var mUpload: BaseUpload
  /**
   * Assigned only in setViewColor; read by the adapter, network checks, dialogs, error alerts and
   * the upload size limit.
   */
  private lateinit var mDataManager: DataManager
  private var keyUpload  = ""
  /**
   * Text of the id of the file now attached to the row, empty when none; onUploadDeleteClicked
   * does nothing while it is empty.
   */
  private var uploadId  = ""

  /**
   * Learners shown in the learner field; replaced by the LearnerActivity result and shrunk by
   * confirmed deletes.
   */
  private var mLearnerList  = arrayListOf<Learner>()
  private var mLocationDomestic = arrayListOf<Location>()
  private var mLocationOverseas = arrayListOf<Location>()
  /**
   * Overwritten by getArgs, where a missing argument reads as false.
   */
  private var isEditor = true
  
  /**
   * Holds the learner between the delete click and the dialog's confirm.
   */
  private var mLearnerDeleted: Learner? = null

  companion object {
    const val ARGS_REQUEST_FORM_ID = "ARGS_REQUEST_FORM_ID"
    const val ARGS_REQUEST_NUMBER = "ARGS_REQUEST_NUMBER"
    const val ARGS_QUESTION = "ARGS_QUESTION"
    const val ARGS_FORM_ANSWER = "ARGS_FORM_ANSWER"
    const val ARGS_LOCATION_DOMESTIC = "ARGS_LOCATION_DOMESTIC"
    const val ARGS_LOCATION_OVERSEAS = "ARGS_LOCATION_OVERSEAS"
    const val ARGS_IS_EDITOR = "ARGS_IS_EDITOR"

    /**
     * Packs everything into the arguments so getArgs can restore it when the fragment is
     * recreated. formAnswer goes in as a Serializable HashMap, so its values must be serializable
     * as well. isEditor has a default but sits before required parameters, so callers that skip it
     * must name the later arguments.
     */
    fun newInstance(
      requestFormId: Int, requestNumber: Int, mQuestion: BaseQuestion, isEditor: Boolean = true,
      formAnswer: HashMap<String, Any>, mLocationDomestic: ArrayList<Location>,
      mLocationOverseas: ArrayList<Location>
    ) =
      QuestionFragment().apply {
        arguments = Bundle().apply {
            this.putInt(ARGS_REQUEST_FORM_ID, requestFormId)
            this.putInt(ARGS_REQUEST_NUMBER, requestNumber)
            this.putParcelable(ARGS_QUESTION, mQuestion)
            this.putBoolean(ARGS_IS_EDITOR, isEditor)
            this.putSerializable(ARGS_FORM_ANSWER, formAnswer)
            this.putParcelableArrayList(ARGS_LOCATION_DOMESTIC, mLocationDomestic)
            this.putParcelableArrayList(ARGS_LOCATION_OVERSEAS, mLocationOverseas)
          }
      }
  }

  override fun getViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): ViewNestRecyclerviewBinding = ViewNestRecyclerviewBinding.inflate(inflater, container, false)

  override fun loadData() {
  }

  /**
   * Reads mDataManager, so in bindUI it runs after presenter.setViewColor; all 19 listener slots
   * are filled by this fragment, which implements each field's listener interface.
   */
  fun setAdapter() {
    adapter.setAdapter(context!!, mDataManager, requestNumber, mQuestion, mLearnerList,
                       isEditor, formAnswer, mLocationDomestic, mLocationOverseas)
    adapter.setClickListener(this, this, this, this, this, this, this,
                             this, this, this, this, this, this, this, this,
                             this, this, this, this)
  }

  /**
   * Injection comes first because presenterFile is unset until then; getArgs then fills the
   * question state before any view is built.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    fragmentComponent().inject(this)
    presenterFile.onCreate(activity!!, lifecycle, this, 3)
    getArgs()
  }

  /**
   * Runs before onCreate. The host activity must implement both UpdateAnswerListener and
   * UploadStatusListener, or these casts throw ClassCastException.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    updateAnswer = context as UpdateAnswerListener
    uploadStatusListener = context as UploadStatusListener
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Attached first so the presenter can call back into setViewColor during bindUI.
    presenter.attachView(this)
    bindUI()
  }

  /**
   * Order matters: setViewColor delivers the mDataManager that setAdapter reads, and the adapter
   * is configured before setRecyclerView attaches it.
   */
  override fun bindUI() {
    presenter.setViewColor()
    setAdapter()
    setRecyclerView()
  }

  /**
   * The only assignment of mDataManager, so any read before this callback throws.
   */
  override fun setViewColor(mDataManager: DataManager) {
    this.mDataManager = mDataManager
  }

  /**
   * A missing question makes the !! throw, and missing location lists fall back to empty lists.
   * With no arguments at all nothing is set and the lateinit fields stay unset.
   */
  fun getArgs() {
    arguments?.let {
      requestFormId = it.getInt(ARGS_REQUEST_FORM_ID)
      requestNumber = it.getInt(ARGS_REQUEST_NUMBER)
      mQuestion = it.getParcelable(ARGS_QUESTION)!!
      formAnswer = it.getSerializable(ARGS_FORM_ANSWER) as HashMap<String, Any?>
      mLocationDomestic = it.getParcelableArrayList<Location>(ARGS_LOCATION_DOMESTIC) ?: arrayListOf()
      mLocationOverseas = it.getParcelableArrayList<Location>(ARGS_LOCATION_OVERSEAS) ?: arrayListOf()
      isEditor = it.getBoolean(ARGS_IS_EDITOR)
    }
  }

  /**
   * Tells the host when an upload starts and stops; onUploadSuccess is also sent after a delete, a
   * failure or a refusal, so it means only that the upload is no longer running.
   */
  interface UploadStatusListener {
    fun onUploadProgress()
    fun onUploadSuccess()
  }

  fun setUploadFileCallBack(listener: UploadFileViewHolder.UploadFileListener) {
    uploadFileCallBack = listener
  }

  override fun onUpdateUploadAnswer(key: String, value: String, layoutProgress: RelativeLayout,
    uploadProgress: ProgressBar, layoutUpload: RelativeLayout) {
  }

  /**
   * Records the row's views and takes uploadId from the answer's id, so later progress and delete
   * calls reach this row, then forwards the answer unchanged.
   */
  override fun onUpdateUploadAnswer(key: String, value: QuestionUpload, layoutProgress: RelativeLayout,
    uploadProgress: ProgressBar, layoutUpload: RelativeLayout) {
    setUploadFileCallBack(this)
    this.layoutProgress = layoutProgress
    uploadProgressBar = uploadProgress
    this.layoutUpload = layoutUpload
    uploadId  = if (value == null) "" else value.id.toString()
    updateAnswer.onUpdateAnswer(key, value)
  }

  /**
   * Called through the ProgressUploadFile built in onUploadProgress; the percentage goes straight
   * onto the row's bar.
   */
  override fun onProgressUpdate(percentage: Int) {
    uploadProgressBar.setProgress(percentage)
  }

  /**
   * Pins the bar at 100 whatever percentage was reported last.
   */
  override fun onFinish() {
    uploadProgressBar.setProgress(100)
  }

  override fun onError() {
  }

  /**
   * Implemented by the host activity; every field change in this fragment ends in onUpdateAnswer
   * with the field's key and the new value, null when cleared.
   */
  interface UpdateAnswerListener {
    fun onUpdateAnswer(key: String, value: Any?)
    fun onCheckOptionalField(): ArrayList<String>
  }

  override fun onRadioClicked(key: String, value: String) {
    updateAnswer.onUpdateAnswer(key, value)
  }

  /**
   * Like the other simple field callbacks, the value passes through unchanged; the host owns the
   * answer map.
   */
  override fun onCheckChanged(key: String, value: ArrayList<String>?) {
    updateAnswer.onUpdateAnswer(key, value)
  }

  override fun onTextAreaChanged(key: String, value: String?) {
    updateAnswer.onUpdateAnswer(key, value)
  }

  /**
   * Nested scrolling is turned off on this RecyclerView, and it is given a vertical
   * LinearLayoutManager and the injected adapter.
   */
  fun setRecyclerView() {
    binding.rvItem.apply {
      layoutManager = LinearLayoutManager(this@QuestionFragment.context)
      isNestedScrollingEnabled = false
      adapter = this@QuestionFragment.adapter
    }
  }

  override fun onTextFieldChanged(key: String, value: String?) {
    updateAnswer.onUpdateAnswer(key, value)
  }

  override fun onNumberFieldChanged(key: String, value: String?) {
    updateAnswer.onUpdateAnswer(key, value)
  }

  override fun onDropDownFieldChanged(key: String, value: String) {
    updateAnswer.onUpdateAnswer(key, value)
  }

  override fun onDateTimeFieldChanged(key: String, value: String?) {
    updateAnswer.onUpdateAnswer(key, value)
  }

  override fun onDateFieldChanged(key: String, value: String?) {
    updateAnswer.onUpdateAnswer(key, value)
  }

  override fun onTimeFieldChanged(key: String, value: String?) {
    updateAnswer.onUpdateAnswer(key, value)
  }

  /**
   * From setUploadDelete this gets null, which hides the file row, clears uploadId and sends a
   * null answer; a non-null value shows the row and becomes uploadId as it stands.
   */
  override fun onUploadSuccess(key: String, value: String?) {
    layoutProgress.visibility = View.GONE
    if (value == null) {
      layoutUpload.visibility = View.GONE
    } else {
      layoutUpload.visibility = View.VISIBLE
    }
    uploadId  = if (value == null) "" else value
    updateAnswer.onUpdateAnswer(key, value)
    uploadStatusListener.onUploadSuccess()
  }

  override fun onLearnerFieldChanged(key: String, value: ArrayList<Learner>) {
    updateAnswer.onUpdateAnswer(key, value)
  }

  override fun onLearningDateFieldChanged(key: String, value: String?) {
    updateAnswer.onUpdateAnswer(key, value)
  }

  override fun onPriceFieldChanged(key: String, value: QuestionPrice) {
    updateAnswer.onUpdateAnswer(key, value)
  }

  override fun hideLoading() {
  }

  override fun showLoading() {
  }

  override fun showError(error: Throwable) {
    Timber.e(error.message.toString())
    toast(error.message.toString())
    // A failed upload closes its progress, and the host checks Next by the answers again.
    layoutProgress.visibility = View.GONE
    uploadStatusListener.onUploadSuccess()
    ServiceResult.onThrowableException(activity!!, error)
  }

  override fun showRequestNotSuccess(responseCode: Int) {
    // A refused upload closes its progress, and the host checks Next by the answers again.
    layoutProgress.visibility = View.GONE
    uploadStatusListener.onUploadSuccess()
    ServiceResult.onAlertError(activity!!, responseCode, mDataManager)
  }

  /**
   * Hands LearnerActivity this fragment, the current list and mQuestion.max_select.
   */
  override fun onAddLearnerClicked() {
    LearnerActivity.startActivity(activity!!, this, requestFormId, mLearnerList, mQuestion.max_select)
  }

  /**
   * The learner is only remembered here; it is removed when the dialog reports confirm.
   */
  override fun onDeleteItemClicked(mLearner: Learner) {
    mLearnerDeleted = mLearner
    DialogDeleteCustom(context!!, mDataManager).showDialog(DialogDeleteCustom.REQUEST_FORM_LEARNER, this)
  }

  override fun onDialogDeleteConfirmButtonClicked() {
    // remove drops the first equal entry; with nothing held the list stays as it is and the
    // adapter just refreshes.
    mLearnerDeleted?.let { mLearnerList.remove(it) }
    adapter.addLearnerList(mLearnerList)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    Timber.d("requestCode is $requestCode")
    // Code 9 belongs to the download flow in presenterFile. Code 5 is the storage request from
    // onUploadClicked, and the picker opens only when the first result is granted; a denial or an
    // empty result does nothing.
    when (requestCode) {
      9 -> {
        presenterFile.onRequestPermissionsResult(requestCode, permissions, grantResults)
      }
      5 -> {
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          pickFileUpload()
        }
      }
    }
  }

  // ==== FILE UPLOAD ==== //
  override fun onUploadClicked(
    key: String,
    layoutProgress: RelativeLayout,
    uploadProgress: ProgressBar,
    layoutUpload: RelativeLayout,
    tvImageName: TextView
  ) {
    // All row state is stored first, because the picker result and the upload callbacks arrive
    // later and read these fields.
    setUploadFileCallBack(this)
    keyUpload = key
    this.layoutProgress = layoutProgress
    uploadProgressBar = uploadProgress
    this.layoutUpload = layoutUpload
    this.tvImageName = tvImageName
    if (RequestPermissionUtils.isReadExternalStoragePermissionsRequired(context!!)
        || RequestPermissionUtils.isWriteExternalStoragePermissionsRequired(context!!)) {
      // From API 33 the picker opens without a request even when these checks report a permission
      // missing; below that, the picker waits for the answer to request 5.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        // Same request code that onRequestPermissionsResult handles for the file picker
        requestPermissions(RequestPermissionUtils.storagePermissions(), 5)
      } else {
        pickFileUpload()
      }
    } else {
      pickFileUpload()
    }
  }

  /**
   * Needs a current uploadId and a network, otherwise the click does nothing. uploadId can hold a
   * Double's text, so it is parsed through Double: "12.0" becomes 12.0 then 12, and "12" also
   * gives 12.
   */
  override fun onUploadDeleteClicked(key: String) {
    keyUpload = key
    if (uploadId.isNotEmpty()) {
      if (NetWorkUtils.isNetworkAvailable(context!!, true, mDataManager)) {
        presenter.callUploadDelete(uploadId.toDouble().toInt())
      }
    }
  }

  override fun onDownloadFileClicked(downloadId: Int, fileName: String) {
    // downloadId is the id of the answer the row was bound with (0 for none). Once a file is
    // uploaded in this session the row shows that file, so mUpload (set only in setUploadSuccess)
    // is used.
    val mDownloadId = if (::mUpload.isInitialized) mUpload.id else downloadId
    presenterFile.setFile(fileName = fileName, downloadId = mDownloadId)
  }

  private fun pickFileUpload() {
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    intent.type = "*/*"
    // 877: file picker request code
    startActivityForResult(intent, 877)
  }

  /**
   * Builds a part named "file" that carries the file's name, wrapped in ProgressUploadFile so
   * onProgressUpdate and onFinish move the bar, plus a plain-text part whose content is "file".
   * Without a network nothing is shown or sent. Otherwise the row switches to its progress view,
   * shows the name and the host is told the upload started.
   */
  override fun onUploadProgress(imagePath: String) {
    val file = File(imagePath)  // imagePath is absolute path of selected file.
    val fileBody = ProgressUploadFile(file, this)
    val fileToUpload =
      file.name.let { MultipartBody.Part.createFormData("file", it, fileBody) }
    val filename = RequestBody.create("text/plain".toMediaTypeOrNull(), "file")
    if (NetWorkUtils.isNetworkAvailable(context!!, true, mDataManager)) {
      layoutProgress.visibility = View.VISIBLE
      layoutUpload.visibility = View.GONE
      tvImageName.text = file.name
      uploadStatusListener.onUploadProgress()
      presenter.callUpload(fileToUpload, filename)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      877 -> {
        if (resultCode == Activity.RESULT_OK) {
          data?.data?.also { uri ->
            val imagePath: String = FileUtils.getPathFromUri(context!!, uri) ?: return@also
            // length() counts bytes, and that count is compared as it is with limitUploadFileSize.
            val uploadFileSizeMb: Long = File(imagePath).length()
            // Files over the size limit are ignored
            if (uploadFileSizeMb <= mDataManager.limitUploadFileSize) {
              uploadFileCallBack.onUploadProgress(imagePath)
            }
          }
        }
      }
      // 891: learner selection request code
      891 -> {
        if (resultCode == Activity.RESULT_OK) {
          // The result must carry a "learner" list; if it is missing, the !! throws.
          mLearnerList = data?.getParcelableArrayListExtra<Learner>("learner")!!
          adapter.addLearnerList(mLearnerList)
          // The picked learners are the question's answer.
          updateAnswer.onUpdateAnswer(mQuestion.id.toString(), mLearnerList)
        }
      }
    }
  }

  /**
   * Delete result from the presenter. The answer is cleared here and again through
   * uploadFileCallBack.onUploadSuccess with null, which, when the callback is this fragment, also
   * hides the progress and tells the host the upload stopped.
   */
  override fun setUploadDelete() {
    layoutUpload.visibility = View.GONE
    uploadId  = ""
    updateAnswer.onUpdateAnswer(keyUpload, null)
    uploadFileCallBack.onUploadSuccess(keyUpload, null)
  }

  /**
   * Keeps the upload for later downloads and wraps its file and its id, as a Double, into the
   * answer sent for keyUpload.
   */
  override fun setUploadSuccess(mUpload: BaseUpload) {
    this.mUpload = mUpload
    val value = QuestionUpload(mUpload.file, mUpload.id.toDouble())
    onUpdateSuccess(keyUpload, value)
  }

  /**
   * Shared end of a successful upload: hides the progress, shows the file row, stores the id text
   * as uploadId, sends the answer and tells the host the upload ended.
   */
  private fun onUpdateSuccess(key: String, value: QuestionUpload?) {
    layoutProgress.visibility = View.GONE
    if (value == null) {
      layoutUpload.visibility = View.GONE
    } else {
      layoutUpload.visibility = View.VISIBLE
    }
    uploadId  = if (value == null) "" else value.id.toString()
    updateAnswer.onUpdateAnswer(key, value)
    uploadStatusListener.onUploadSuccess()
  }

  override fun onLocationFieldChanged(key: String, value: QuestionLocation) {
    updateAnswer.onUpdateAnswer(key, value)
  }

  override fun onVatChanged(key: String, value: String) {
    updateAnswer.onUpdateAnswer(key, value)
  }

  override fun onExchangeRateFieldChanged(key: String, value: ArrayList<QuestionExchangeRate>?) {
    updateAnswer.onUpdateAnswer(key, value)
  }

  /**
   * Hands the login check to the activity with the current DataManager.
   */
  override fun startLoginActivity() {
    activity!!.checkLogin(mDataManager)
  }
}
