/*
 * Renders one file-upload question inside a RecyclerView and shows any answer already held for it
 * in the shared formAnswer map, which is keyed by the question id as a string. A bind call stores
 * the question and mode, then runs setOptional, setView and setListener. In request-form mode,
 * setView reads the stored value through Gson as a QuestionUpload and hands it and the progress
 * views to UploadFileListener. Clicks on upload, delete and the file row are passed to the
 * listeners along with the views they need. The survey bind leaves type and isEditor as they were.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.uploadfile

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.databinding.VhQuestionTypeUploadFileBinding
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.google.gson.Gson

class UploadFileViewHolder(
    val binding: VhQuestionTypeUploadFileBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, String?>,
    val uploadFileListener: UploadFileListener,
    val downloadFileListener: DownloadFileListener? = null,
) : RecyclerView.ViewHolder(binding.root)  {

    /**
     * Set by setView from the stored upload's id and sent to the download listener when the file
     * row is tapped.
     */
    var downloadFileId = 0
    /**
     * Every method below reads this, so a bind call must run first or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var mQuestionForm: BaseQuestion
    /**
     * Either REQUEST_FORM or ENROLL_FORM; it decides how a stored answer is read and what the
     * delete and file-row taps do.
     */
    var type: Int = 0
    var isEditor = true

    private var context: Context = binding.root.context

    fun bind(
        mQuestionForm: BaseQuestion,
        type: Int,
        questionNumber: Int = 1,
        isEditor: Boolean = true
    ) {
        this.mQuestionForm = mQuestionForm
        this.type = type
        this.isEditor = isEditor

        binding.apply {
            // Holders are recycled, so these views are shown again here because setDisabledForm
            // may have hidden them for an earlier item.
            btnUpload.visibility = View.VISIBLE
            layoutUploadDesc.visibility = View.VISIBLE
            tvTitle.text = mQuestionForm.name

            if(type == REQUEST_FORM) {
                tvQuestionNumber.setTextColorExt(mDataManager.primaryColor)
                // With a dictionary entry "Question" and questionNumber 3, this shows "Question 3
                // : ".
                tvQuestionNumber.text = String.format("%s %d : ", mDataManager.getDict("question"), questionNumber)
                tvQuestionNumber.visibility = View.VISIBLE
                iconImage.setImageDrawableExt(R.drawable.ic_v2_document)
                iconImage.setImageTintListExt(mDataManager.primaryColor)
                if (mQuestionForm.is_editable == true) {
                    btnDelete.visibility = View.VISIBLE
                }
            }
        }

        // Must follow the title assignment above, because the required marker is appended to
        // tvTitle's current text.
        setOptional()
        setView()
        setListener()
        // Only an exact false from is_editable locks the form for an editor. For example, isEditor
        // true with is_editable null leaves the controls enabled.
        if(type == REQUEST_FORM && ((!isEditor) || (isEditor && mQuestionForm.is_editable == false))) {
            setDisabledForm()
        }
    }

    fun bind(
        mSurveySection: SurveySection,
        position: Int
    ) {
        // Throws if question_list is null or position is out of range.
        mQuestionForm = mSurveySection.question_list!![position]
        binding.apply {

            // Position 0 in a list of 5 gives "Question 1/5".
            binding.tvTitle.text = String.format("%s %d/%d", mDataManager.getDict("question"), position + 1, mSurveySection.question_list.size)
            binding.tvSubTitle.text = mQuestionForm.name
            binding.tvSubTitle.visibility = View.VISIBLE
        }

        setOptional()
        setListener()
        setView()
    }

    /**
     * Returns the stored upload's id for this question in request-form mode and 0 otherwise; map
     * keys are unique, so at most one entry passes the filter.
     */
    fun getUploadId(): Int {
        formAnswer.keys.asSequence().filter {
            it == mQuestionForm.id.toString() && formAnswer[it] != null
        }.forEach {
            if (type == REQUEST_FORM) {
                // Serializes the stored value back to JSON so it can be parsed as QuestionUpload;
                // fromJson throws if that JSON is not an object.
                val json = Gson().toJson(formAnswer[it])
                val questionUpload = Gson().fromJson(json, QuestionUpload::class.java)

                // toInt truncates the Double id, so 42.0 becomes 42.
                return questionUpload.id.toInt()
            }
        }
        return 0
    }

    private fun setDisabledForm() {
        binding.apply {
            btnUpload.visibility = View.GONE
            layoutUploadDesc.visibility = View.GONE
            btnDelete.visibility = View.GONE
        }
    }

    fun setListener() {
        binding.apply {
            btnUpload.setOnClickListener {
                uploadFileListener.onUploadClicked(
                    mQuestionForm.id.toString(),
                    layoutProgress,
                    uploadProgressBar,
                    layoutUpload,
                    tvImageName)
            }

            // A request form leaves removal to the listener, while other forms hide the file row
            // here and report a null answer for the key.
            btnDelete.setOnClickListener {
                if(type == REQUEST_FORM) {
                    uploadFileListener.onUploadDeleteClicked(mQuestionForm.id.toString())
                } else {
                    layoutUpload.visibility = View.GONE
                    uploadFileListener.onUploadSuccess(mQuestionForm.id.toString(), null)
                }
            }

            layoutUpload.setOnClickListener {
                if(type == REQUEST_FORM) {
                    // This does nothing when no DownloadFileListener was passed in; it sends the
                    // id and name that setView last set.
                    downloadFileListener?.onDownloadFileClicked(downloadFileId, tvImageName.text.toString())
                }
            }
        }
    }

    fun setOptional() {
        // A null is_optional counts as optional, so only an exact false adds the asterisk.
        if (mQuestionForm.is_optional == false) {
            val string = SpannableString("*")
            string.setSpan(
                ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.append(string)
        }
    }

    fun setView() {
        binding.apply {
            btnUpload.setTextColorExt(mDataManager.primaryColor)
            // Divides the byte limit into megabytes with integer division, so a limit of 5_500_000
            // shows as 5.
            tvLimit.text = String.format("%s %d%s", context.getString(R.string.limit_at), mDataManager.limitUploadFileSize/1_000_000, context.getString(R.string.mega_byte))
            iconImage.setColorFilter(Color.parseColor(mDataManager.primaryColor))

            formAnswer.keys.asSequence().filter {
                it == mQuestionForm.id.toString() && formAnswer[it] != null
            }.forEach {
                if (type == REQUEST_FORM) {
                    // The stored answer is an uploaded file serialized as JSON
                    val json = Gson().toJson(formAnswer[it])
                    Timber.d("json is $json")
                    val questionUpload = Gson().fromJson(json, QuestionUpload::class.java)

                    // The listener gets the progress and file-row views so it can restore how a
                    // finished upload looks.
                    uploadFileListener.onUpdateUploadAnswer(mQuestionForm.id.toString(), questionUpload, layoutProgress, uploadProgressBar, layoutUpload)
                    tvImageName.text = questionUpload.file
                    downloadFileId = questionUpload.id.toInt()
                    binding.layoutUpload.visibility = View.VISIBLE
                } else {
                    // Outside request forms the file row appears only for a non-blank stored
                    // string.
                    if (formAnswer[it]?.isNotBlank() == true) {
                        binding.layoutUpload.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Implemented by the host; each key is the question id as a string, the same key used in
     * formAnswer.
     */
    interface UploadFileListener {
        fun onUploadClicked(
            key: String,
            layoutProgress: RelativeLayout,
            uploadProgress: ProgressBar,
            layoutUpload: RelativeLayout,
            tvImageName: TextView,
        )

        fun onUploadSuccess(key: String, value: String?)

        fun onUploadProgress(imagePath: String)

        fun onUpdateUploadAnswer(
            key: String,
            value: QuestionUpload,
            layoutProgress: RelativeLayout,
            uploadProgress: ProgressBar,
            layoutUpload: RelativeLayout)

        fun onUpdateUploadAnswer(
            key: String,
            value: String,
            layoutProgress: RelativeLayout,
            uploadProgress: ProgressBar,
            layoutUpload: RelativeLayout)

        fun onUploadDeleteClicked(key: String)
    }

    interface DownloadFileListener {
        fun onDownloadFileClicked(downloadId: Int, fileName: String)
    }

    @Keep data class QuestionUpload(
        val file: String,
        val id: Double,
    )

    /**
     * Mode codes passed to bind and checked against type.
     */
    companion object {
        const val ENROLL_FORM = 0
        const val REQUEST_FORM = 1
    }
}
