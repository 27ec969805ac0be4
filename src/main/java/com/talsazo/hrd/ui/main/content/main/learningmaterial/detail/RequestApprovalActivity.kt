package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Spannable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.EmojiSpan
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmIconCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.UploadFlashcardImageRequest
import com.talsazo.hrd.data.model.request.UploadUgcPatchRequest
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityFlashCardUgcBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.setTextWatcherAfterTextChanged
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selectcategory.SelectCategoryActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selecttag.SelectTagActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc.UGCMaterialCreateActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.MyMaterialListFragment
import com.talsazo.hrd.ui.main.videopreview.PreviewMaterialActivity
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.ImageUtils
import com.talsazo.hrd.util.RequestPermissionUtils
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber
import org.json.JSONArray

/**
 * Implements RequestApprovalView so the presenter can drive the loading view and error reporting,
 * and DialogConfirmIconCustom.ClickListener so the confirm dialog opened by the submit button
 * calls back into onDialogOkButtonClicked.
 */
class RequestApprovalActivity : BaseActivity<ActivityFlashCardUgcBinding>(), RequestApprovalView,
    DialogConfirmIconCustom.ClickListener {

    companion object {
        /**
         * Puts the content, the home flag and the content code into the extras that
         * getIntentExtras reads back, then starts this screen for a result with request code 999.
         * The caller can then see the RESULT_OK or RESULT_CANCELED that the back handling sets.
         * onDialogOkButtonClicked also uses it to relaunch this same screen with isFromHome false.
         */
        fun startActivity(
            activity: Activity,
            mFlashCardMain:UgcMainResponse,
            contentCode:String,
            isFromHome:Boolean) {
            val mIntent = Intent(activity, RequestApprovalActivity::class.java)
            mIntent.putExtra(EXTRAS_FLASHCARDRESPONSE, mFlashCardMain)
            mIntent.putExtra(EXTRAS_IS_FROM_HOME,isFromHome )
            mIntent.putExtra(EXTRAS_CONTENT_CODE,contentCode )
            activity.startActivityForResult(mIntent, 999)

        }

        /**
         * These keys are shared by startActivity and getIntentExtras, so renaming one side breaks
         * the other.
         */
        const val EXTRAS_FLASHCARDRESPONSE = "EXTRAS_FLASHCARDRESPONSE"
        const val EXTRAS_IS_FROM_HOME = "EXTRAS_IS_FROM_HOME"
        const val EXTRAS_CONTENT_CODE = "EXTRAS_CONTENT_CODE"
    }

    /**
     * Filled by activityComponent().inject in onCreate, which must run before attachView or any
     * presenter call.
     */
    @Inject
    lateinit var presenter: RequestApprovalPresenter
    /**
     * Supplies dictionary strings, theme colours and the tag display and required flags. onCreate
     * assigns it before bindUI, which reads it on its first line.
     */
    private lateinit var mDataManager: DataManager
    /**
     * The content being shown and edited. It must come in through EXTRAS_FLASHCARDRESPONSE because
     * bindUI reads it right after getIntentExtras. onDialogOkButtonClicked replaces it with
     * refetched data before relaunching.
     */
    private lateinit var mFlashCardMain: UgcMainResponse
    /**
     * 0 means no category. It starts from the content's category, changes when request code 17
     * returns, and is sent in every patch.
     */
    private var selectedCategoryId: Int = 0
    /**
     * Holds the file path of the picked image from the MediaStore DATA column. It is "" when the
     * query returns no row or no such column.
     */
    private var imagePath = ""
    /**
     * Base64 of the thumbnail. It is first filled asynchronously by the Glide load in bindUI and
     * replaced when a crop succeeds. Only flashcard patches send it, so a patch that runs before
     * Glide finishes carries "".
     */
    private var base64ProfileImage = ""
    /**
     * Tags shown as chips and sent in patches. They start from the content's tag_list and are
     * replaced by the list returned under request code 18.
     */
    private var tagSelectedList = ArrayList<BaseTagType.TagContent>()
    /**
     * Rebuilt from tagSelectedList just before each patch, so it always mirrors the current chips.
     * A tag with a null id becomes 0.
     */
    private var tagSelectedListId = ArrayList<Int>()
    /**
     * Only used in bindUI to choose the go-to button label: go to homepage when true, go to my
     * material otherwise.
     */
    private var isFromHome = false
    /**
     * Estimated time in minutes. It starts as duration/60, the minus button stops it at 0, and the
     * plus button has no upper limit. Only flashcard patches send it.
     */
    private var mEstimateTime = 0

    /**
     * Cards fetched by the edit action. They are cleared before each fill, so repeated fetches do
     * not pile up.
     */
    private var mResultsList = ArrayList<UgcMainResponse.FlashResponseCardIdResponse>()

    /**
     * Read from the extras. If the extra is missing it becomes "".
     */
    private var contentCode = ""

    override fun getViewBinding(): ActivityFlashCardUgcBinding =
        ActivityFlashCardUgcBinding.inflate(layoutInflater)

    /**
     * The order matters. Inject, then attach the presenter, then get the data manager, then read
     * extras, then bindUI, because bindUI uses the presenter target, mDataManager and
     * mFlashCardMain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        mDataManager = dataManagerUtils.getDataManager()
        getIntentExtras()
        bindUI()
    }

    /**
     * If any check fails, the press is used up to show a message and the screen stays open.
     * Content whose request label is "approve" leaves through onBackPressDestroy with
     * RESULT_CANCELED. Any other content is saved and leaves with RESULT_OK.
     */
    override fun onBackPressed() {

        // Fills the input_xx_name template with the lowercased "title" word and shows it under the
        // name field. The name watcher hides it again once text is typed.
        if (binding.nameEditText.text.isNullOrBlank()){
            binding.showInputText.visibility = View.VISIBLE
            val getDict = mDataManager.getDict("input_xx_name")
            val getDictParam = mDataManager.getDict("title").lowercase()
            binding.showInputText.text = String.format(getDict,getDictParam)
        } else if(mDataManager.tagMaterialIsRequired && tagSelectedList.isEmpty()) {
            binding.showInputTag.visibility = View.VISIBLE
            val getDictSelect = mDataManager.getDict("please_select")
            val getDictSelectParam = mDataManager.getDict("tag").lowercase()
            // The "%s %s " pattern joins the please_select text and the lowercased tag word with a
            // trailing space.
            binding.showInputTag.text = String.format("%s %s ",getDictSelect, getDictSelectParam )
        } else if (!binding.tvEmojiValidate.isVisible) {
            if (!binding.tvWarningEmoji.isVisible) {
                if (mFlashCardMain.content_request?.status_label == "approve") {
                    this.onBackPressDestroy()
                } else {
                    // updateDetail only starts the patch. The activity finishes without waiting
                    // for the patch callback.
                    updateDetail()
                    setResult(Activity.RESULT_OK)
                    super.onBackPressed()
                    finish()
                }
            }
        }
    }

    /**
     * Same checks as onBackPressed, but it always returns RESULT_CANCELED. It runs for approved
     * content on back and for the go-to-homepage button.
     */
    fun onBackPressDestroy() {

        if (binding.nameEditText.text.isNullOrBlank()){
            binding.showInputText.visibility = View.VISIBLE
            val getDict = mDataManager.getDict("input_xx_name")
            val getDictParam = mDataManager.getDict("title").lowercase()
            binding.showInputText.text = String.format(getDict,getDictParam)
        } else if(mDataManager.tagMaterialIsRequired && tagSelectedList.isEmpty()) {
            binding.showInputTag.visibility = View.VISIBLE
            val getDictSelect = mDataManager.getDict("please_select")
            val getDictSelectParam = mDataManager.getDict("tag").lowercase()
            binding.showInputTag.text = String.format("%s %s ",getDictSelect, getDictSelectParam )
        } else if (!binding.tvEmojiValidate.isVisible) {
            if (!binding.tvWarningEmoji.isVisible) {
                updateDetail()
                setResult(Activity.RESULT_CANCELED)
                super.onBackPressed()
                finish()
            }
        }
    }

    /**
     * Returns true when the text holds at least one emoji. takeIf turns a count of 0 into null, so
     * "hello" gives 0 and false, and a name with one emoji gives true.
     */
    private fun validateEmoji(text: String): Boolean {
        return this.getEmojiCount(text).takeIf { it != 0 } != null
    }

    /**
     * Asks EmojiCompat to wrap the emoji in the text in EmojiSpan objects, with no limit on how
     * many, and counts the spans. Replace strategy 1 means every emoji is wrapped, not only those
     * the system font cannot draw. If the processed result is not a Spannable the count stays 0.
     * EmojiCompat must already be initialised, because get() throws otherwise.
     */
    fun getEmojiCount(charSequence: CharSequence): Int {
        var count = 0
        val processedCharSequence = EmojiCompat.get()
            .process(charSequence, 0, charSequence.length, Int.MAX_VALUE, 1)
        if (processedCharSequence is Spannable) {
            val processedSpannable: Spannable = processedCharSequence
            val spans = processedSpannable.getSpans(
                0,
                processedSpannable.length - 1, EmojiSpan::class.java
            )
            count = spans.size
        }
        return count
    }
    /**
     * Fills the whole screen from mFlashCardMain and mDataManager in this order: static labels,
     * theme colours, field values, text watchers, the layout chosen by request status, button
     * handlers, then category and tag pickers. It runs once from onCreate.
     */
    override fun bindUI() {
        setDict()
        setToolBarHome(binding.includeToolBar.toolBar, binding.includeToolBar.tvTitle, "", mDataManager)
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        binding.submitButton.setBackgroundTintListExt(mDataManager.primaryColor)
        binding.goToMaterialButton.setColorStrokeGradientDrawableExt(3,mDataManager.primaryColor)
        binding.goToMaterialButton.setTextColorExt(mDataManager.primaryColor)
        binding.tvEmojiValidate.text = mDataManager.getDict("your_content_name_must_contains")
        binding.tvWarningEmoji.text = mDataManager.getDict("your_content_name_must_contains")

        // A missing content type gives "", which is still passed to ContentUtils to pick the badge
        // colour.
        val contentTypeCode = (mFlashCardMain.content_type?.code)?:""

        val getColorTint = ContentUtils.getContentColor(mDataManager,contentTypeCode)
        binding.contentIdTextView.setTextColorExt(getColorTint)
        binding.contentIdTextView.setColorStrokeGradientDrawableExt(2,getColorTint )
        binding.contentIdTextView.text = mFlashCardMain.code

        // The counter reads as length/limit plus the localised word. For example, a five-letter
        // name shows "5/30" followed by the character_limit text. The watcher below keeps it
        // current.
        val getDict = mDataManager.getDict("character_limit")
        val newLength = mFlashCardMain.name_content?.length
        val text = String.format("%d/%s %s",newLength,"30",getDict)
        binding.nameCharacterLimitTextView.text = text

        binding.thumbImageView.setImageCenterCrop(mFlashCardMain.image)

        binding.nameEditText.setText(mFlashCardMain.name_content)

        // Downloads the thumbnail as a bitmap and keeps its Base64 form. That way a flashcard
        // patch can resend the current image even if the user never picks a new one. The callback
        // may arrive after the view is bound.
        Glide.with(this)
            .asBitmap()
            .load(mFlashCardMain.image)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
                    base64ProfileImage = ImageUtils.getEncoded64ImageStringFromBitmap(resource)
                }
            })
        // Integer division turns duration into whole minutes, dropping the remainder: 150 becomes
        // 2 and 59 becomes 0. A null duration gives 0.
        mEstimateTime = (mFlashCardMain.duration?.div(60)) ?: 0

        val minutesLabel = mDataManager.getDict("minutes")
        binding.minutesTextView.text =
            MessageFormatHelper.messageChoiceNoShowNumber(minutesLabel, mFlashCardMain.duration?.div(60))
        binding.tvEstimateTime.text = mEstimateTime.toString()

        // Only flashcards get the editable minutes row. Other types show the duration through
        // DateTimeUtils as read-only text.
        if (mFlashCardMain.content_type?.code == "flashcard.flashcard") {
            binding.layoutEstimateTime.visibility = View.VISIBLE
            binding.tvestimateTimeUgc.visibility = View.GONE
        } else {
            binding.layoutEstimateTime.visibility = View.GONE
            binding.tvestimateTimeUgc.visibility = View.VISIBLE
            binding.tvestimateTimeUgc.text = DateTimeUtils.convertDurationToTimeFormat(mDataManager,mFlashCardMain.duration ?: 0,false)
        }

        // Only an explicit true counts as published. false or null shows the unpublish label in
        // the error colour.
        if (mFlashCardMain.is_display == true) {
            binding.imgStatus.setImageTintListExt(R.color.color_success)
            binding.statusTextView.text = mDataManager.getDict("publish")
        } else {
            binding.imgStatus.setImageTintListExt(R.color.color_error_100)
            binding.statusTextView.text = mDataManager.getDict("unpublish")
        }

        // On every edit it updates the counter, hides the missing-name message once the text is
        // non-empty, and shows the emoji warning while the name holds any emoji. Empty text always
        // hides the warning.
        binding.nameEditText.setTextWatcherAfterTextChanged {
            val text =
                String.format(
                    "%d/%s %s",
                    it?.length ?: 0,
                    "30",
                    mDataManager.getDict("character_limit")
                )
            binding.nameCharacterLimitTextView.text = text
            // The message is only hidden here, never shown. Showing it is left to the action
            // checks.
            if ((it?.length ?: 0) != 0){
                binding.showInputText.visibility = View.GONE
            }

            if (!it.isNullOrEmpty()){
                binding.tvEmojiValidate.visibility = if (!validateEmoji(it.toString())){
                    View.GONE
                }else{
                    View.VISIBLE
                }
            }else{
                binding.tvEmojiValidate.visibility = View.GONE
            }
        }

        // Works like the name watcher but with a 300 limit label and the separate tvWarningEmoji.
        // That warning also blocks every action.
        binding.descEditText.setTextWatcherAfterTextChanged {
            val text =
                String.format("%d/%s %s",
                    it?.length ?: 0,
                    "300",
                    mDataManager.getDict("character_limit"))
            binding.descriptionCharacterLimitTextView.text = text
            if (!it.isNullOrEmpty()){
                binding.tvWarningEmoji.visibility = if (!validateEmoji(it.toString())){
                    View.GONE
                }else{
                    View.VISIBLE
                }
            }else{
                binding.tvWarningEmoji.visibility = View.GONE
            }
        }

        val getDictInputParam = mDataManager.getDict("message")
        binding.descEditText.hint = String.format(
            mDataManager.getDict("input_xx"),
            getDictInputParam
        )
        binding.descEditText.setText(mFlashCardMain.desc)

        binding.createByTextView.text = mFlashCardMain.created_by?.name
        // Parses the ISO update time, then joins the date and time parts with one space for the
        // last-updated line.
        val date = DateTimeUtils.isoDateTimeFormat(mFlashCardMain.datetime_update)
        val datetimeUpdated = String.format(
            "%s %s",
            DateTimeUtils.convertDateTimeFormatToDateFormat(
                date
            ),
            DateTimeUtils.convertDateFormatToTime(date)
        )
        binding.updateDateTextView.text = datetimeUpdated

        // Maps the request status to a colour key and a label key. 0 and 21 give key 1 and
        // "waiting_approve". 30 gives key 30 and "approved". Any other status uses itself as the
        // key and takes the server's status_label. For example, status 21 shows waiting text in
        // the colour for 1.
        var status_label: String?
        var colorTimer: Int
        // Any non-null request status locks the name, description, category and tag inputs. Only
        // content with no request gets the time buttons and image upload.
        if (mFlashCardMain.content_request?.status != null) {
            when (mFlashCardMain.content_request?.status) {
                0, 21 -> {
                    colorTimer = 1
                    status_label = "waiting_approve"
                }
                30 -> {
                    colorTimer = mFlashCardMain.content_request?.status ?: 0
                    status_label = "approved"
                }
                else -> {
                    colorTimer = mFlashCardMain.content_request?.status ?: 0
                    status_label = mFlashCardMain.content_request?.status_label ?: ""
                }
            }
            binding.requestStatusTitleTextView.visibility = View.VISIBLE
            binding.requestStatusTextView.visibility = View.VISIBLE
            // The text uses the progress colour for the key, and the background uses the same
            // colour faded to 30.
            val colorRequestStatus = ColorsUtils.getProgressColor(mDataManager,colorTimer)
            binding.requestStatusTextView.setBackgroundTintListExt(ColorsUtils.getFadeColor(colorRequestStatus, 30))
            binding.requestStatusTextView.setTextColorExt(colorRequestStatus)
            // Waiting turns the submit button into "cancel request". Approved greys out and
            // disables it. Rejected and every other label keep "submit to approve" with their own
            // remark. The shown status text is the dictionary entry for the server's status_label.
            when (status_label) {
                "waiting_approve" -> {
                    binding.requestStatusTextView.text = mDataManager.getDict("waiting_approve")
                    binding.submitButton.text = mDataManager.getDict("cancel_request")
                    binding.tvStatusDesc.text = mDataManager.getDict("request_waiting_remark")
                }

                "approved" -> {
                    binding.submitButton.text = mDataManager.getDict("submit_to_approve")
                    status_label = mFlashCardMain.content_request?.status_label ?: ""
                    binding.requestStatusTextView.text = mDataManager.getDict(status_label)
                    binding.submitButton.setBackgroundTintListExt(mDataManager.buttonDisableColor)
                    binding.tvStatusDesc.text = mDataManager.getDict("request_approved_remark")
                    binding.submitButton.isEnabled = false
                }

                "rejected" -> {
                    binding.submitButton.text = mDataManager.getDict("submit_to_approve")
                    status_label = mFlashCardMain.content_request?.status_label ?: ""
                    binding.requestStatusTextView.text = mDataManager.getDict(status_label)
                    binding.tvStatusDesc.text = mDataManager.getDict("request_failed_remark")

                }
                else -> {
                    binding.submitButton.text = mDataManager.getDict("submit_to_approve")
                    status_label = mFlashCardMain.content_request?.status_label ?: ""
                    binding.requestStatusTextView.text = mDataManager.getDict(status_label)
                    binding.tvStatusDesc.text = mDataManager.getDict("request_expired_remark")
                }
            }
            binding.layoutRequestStatus.visibility = View.VISIBLE
            binding.nameEditText.isEnabled = false
            binding.descEditText.isEnabled = false
            binding.categorySelect.isEnabled = false
            binding.layoutTag.isEnabled = false

        } else {

            // Editable layout: the time controls are wired only here, so locked content cannot
            // change its minutes.
            binding.submitButton.text = mDataManager.getDict("submit_to_approve")

            // Stops at 0, so repeated taps at 0 leave the value at 0. The label is refreshed
            // through the plural-aware message helper.
            binding.imgMinusTime.setOnClickListener {
                if (mEstimateTime != 0) {
                    mEstimateTime--
                }
                binding.tvEstimateTime.text = mEstimateTime.toString()

                val minutesLabel = mDataManager.getDict("minutes")
                binding.minutesTextView.text =
                    MessageFormatHelper.messageChoiceNoShowNumber(minutesLabel, mEstimateTime)
                binding.tvEstimateTime.invalidate()
                binding.minutesTextView.invalidate()
            }

            binding.imgPlusTime.setOnClickListener {
                mEstimateTime++
                binding.tvEstimateTime.text = mEstimateTime.toString()

                val minutesLabel = mDataManager.getDict("minutes")
                binding.minutesTextView.text =
                    MessageFormatHelper.messageChoiceNoShowNumber(minutesLabel, mEstimateTime)
                binding.tvEstimateTime.invalidate()
                binding.minutesTextView.invalidate()
            }

            if (mFlashCardMain.content_type?.code == "flashcard.flashcard") {
                // Below Android 13 without permission, the tap asks for storage permission with
                // request code 5 and opens no picker. From Android 13 on, or with permission, it
                // opens the gallery chooser under request code 7.
                binding.imgUpload.setOnClickListener {
                    if (!RequestPermissionUtils.isHaveExternalStoragePermission(this)){
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ){
                            requestPermissions(RequestPermissionUtils.storagePermissions(), 5)
                        }else{
                            val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                            startActivityForResult(Intent.createChooser(i, "Select image"), 7)
                        }
                    }else{
                        val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        startActivityForResult(Intent.createChooser(i, "Select image"), 7)
                    }
                }
            }else{
                binding.imgUpload.visibility = View.GONE
            }
        }

        // Debounced so rapid taps do not open several dialogs. When the checks pass it saves
        // first, then shows the confirm dialog. The dialog's OK reaches onDialogOkButtonClicked.
        binding.submitButton.setOnClickWithDebounce {
            when {
                binding.nameEditText.text.isNullOrBlank() -> {
                    binding.showInputText.visibility = View.VISIBLE
                    val getDict = mDataManager.getDict("input_xx_name")
                    val getDictParam = mDataManager.getDict("title").lowercase()
                    binding.showInputText.text = String.format(getDict,getDictParam)
                }
                mDataManager.tagMaterialIsRequired && tagSelectedList.isEmpty() -> {
                    binding.showInputTag.visibility = View.VISIBLE
                    val getDictSelect = mDataManager.getDict("please_select")
                    val getDictSelectParam = mDataManager.getDict("tag").lowercase()
                    binding.showInputTag.text = String.format("%s %s ",getDictSelect, getDictSelectParam )
                }
                !binding.tvEmojiValidate.isVisible -> {
                    if (!binding.tvWarningEmoji.isVisible) {
                        updateDetail()

                        val getRequestStatusLabel = mFlashCardMain.content_request?.status_label

                        // A pending request ("waiting_for_approve" or "in_progress") opens dialog
                        // type 8. Anything else, including no request, opens type 9.
                        val typeDialog = if (getRequestStatusLabel == "waiting_for_approve") {
                            8
                        } else if (getRequestStatusLabel == "in_progress") {
                            8
                        } else {
                            9
                        }
                        val dialog = DialogConfirmIconCustom(
                            this,
                            mDataManager,
                            ""
                        )
                        dialog.showDialog(typeDialog, this)
                    }
                }
            }

        }

        // Overrides the label setDict gave the button, because the click handler below picks its
        // action from this text.
        if (isFromHome) {
            binding.goToMaterialButton.text = String.format("%s",
                mDataManager.getDict("go_to_homepage")
            )
        } else {
            val getDictParam = mDataManager.getDict("my_material")
            binding.goToMaterialButton.text = String.format(
                mDataManager.getDict("go_to_xx"),
                getDictParam
            )
        }

        // Picks its action by comparing the button's current text to the go_to_homepage dictionary
        // string. A match leaves through onBackPressDestroy. Otherwise it saves and swaps
        // MyMaterialListFragment into frameLayout. commitAllowingStateLoss lets the swap go
        // through even after the state has been saved.
        binding.goToMaterialButton.setOnClickListener {

            val getButtonText = binding.goToMaterialButton.text
            when {
                binding.nameEditText.text.isNullOrBlank() -> {
                    binding.showInputText.visibility = View.VISIBLE
                    val getDict = mDataManager.getDict("input_xx_name")
                    val getDictParam = mDataManager.getDict("title").lowercase()
                    binding.showInputText.text = String.format(getDict,getDictParam)
                }
                mDataManager.tagMaterialIsRequired && tagSelectedList.isEmpty() -> {
                    binding.showInputTag.visibility = View.VISIBLE
                    val getDictSelect = mDataManager.getDict("please_select")
                    val getDictSelectParam = mDataManager.getDict("tag").lowercase()
                    binding.showInputTag.text = String.format("%s %s ",getDictSelect, getDictSelectParam )
                }
                !binding.tvEmojiValidate.isVisible -> {
                    if (!binding.tvWarningEmoji.isVisible) {
                        if (getButtonText == mDataManager.getDict("go_to_homepage")) {
                            onBackPressDestroy()
                        } else {
                            updateDetail()

                            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                            transaction.replace(R.id.frameLayout, MyMaterialListFragment.newInstance())
                            transaction.commitAllowingStateLoss()
                        }
                    }
                }
            }
        }

        binding.categorySelect.hint = String.format(
            mDataManager.getDict("select_xx"),
            mDataManager.getDict("category")
        )

        // 0 stands for no category and is what the patch sends when none is set.
        selectedCategoryId = mFlashCardMain.category?.id?: 0

        // Shows the category name when either a name or a non-zero id exists. With an id but a
        // null name the field shows "".
        if (!mFlashCardMain.category?.name.isNullOrBlank() || selectedCategoryId != 0) {
            binding.categorySelect.text = mFlashCardMain.category?.name ?: ""
        }

        // Opens the category picker with the current id. onActivityResult reads a returned choice
        // under request code 17.
        binding.categorySelect.setOnClickListener {
            SelectCategoryActivity.startActivity(
                this,
                selectedCategoryId
            )
        }

        // When tags are not displayed the tag row is hidden, but the required flag is still
        // checked by every action.
        if (mDataManager.tagMaterialIsDisplay) {
            if (mDataManager.tagMaterialIsRequired) {
                binding.tvTagRequire.visibility = View.VISIBLE
                binding.tvTagRequire.text = "*"
            }
            if (!mFlashCardMain.tag_list.isNullOrEmpty()) {
                binding.tvTagSelect.visibility = View.GONE
                binding.layoutFlexboxItemTag.visibility = View.VISIBLE
                tagSelectedList = mFlashCardMain.tag_list?: arrayListOf()
                setTagListView()
            } else {
                binding.tvTagSelect.visibility = View.VISIBLE
                binding.layoutFlexboxItemTag.visibility = View.GONE
                binding.tvTagSelect.hint =
                    String.format(mDataManager.getDict("select_xx"), mDataManager.getDict("tag"))
            }
            // Seeds the list passed to the tag picker with the content's tags, or an empty list.
            // onActivityResult reads a returned choice under request code 18.
            tagSelectedList = mFlashCardMain.tag_list?: arrayListOf()
            binding.layoutTag.setOnClickListener {
                SelectTagActivity.startActivity(
                    this,
                    tagSelectedList
                )
            }

        } else {
            binding.layoutTag.visibility = View.GONE
            binding.tagTitleTextView.visibility = View.GONE
        }
    }


    /**
     * Removes all chips and rebuilds one per selected tag, so calling it again never duplicates
     * chips. It also forces the chip area visible.
     */
    fun setTagListView() {
        binding.layoutFlexboxItemTag.visibility = View.VISIBLE
        binding.layoutFlexboxItemTag.removeAllViews()
        for (tag in tagSelectedList) {
            //set view
            val showTagInfo =
                LayoutInflater.from(this).inflate(R.layout.view_tag_for_select, null)
            val title = showTagInfo.findViewById<TextViewCustom>(R.id.tvTagName)
            title.text = tag.name
            title.setBackgroundResource(R.drawable.bg_tag_selected)
            binding.layoutFlexboxItemTag.addView(showTagInfo)
        }
    }

    /**
     * Left empty: all data comes from the intent and is bound in bindUI.
     */
    override fun loadData() {
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    /**
     * Logs and toasts the message, then hands the throwable to ServiceResult for its own handling.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode,mDataManager)
    }

    /**
     * The dialog type is ignored. The branch depends only on content type and request label. A
     * pending request is cancelled. Otherwise the screen's name, description, category and tags
     * are patched, then approval is requested. Either way, after 2000 ms the content is refetched,
     * this screen is relaunched with it, and the current one finishes. An unknown content type
     * does nothing.
     */
    override fun onDialogOkButtonClicked(type: Int) {
        val getContentTypeCode = mFlashCardMain.content_type?.code
        when(getContentTypeCode){
            "flashcard.flashcard"->{
                if (mFlashCardMain.content_request?.status_label == "waiting_for_approve"
                    || mFlashCardMain.content_request?.status_label == "in_progress") {
                    // The cancel call and the delayed refetch are not chained. The refetch simply
                    // runs 2 seconds later.
                    presenter.callCancelContentRequest(mFlashCardMain.id ?: 0)
                    Handler().postDelayed({
                        showLoading()
                        presenter.callFlashCardId(mFlashCardMain.id ?: 0) {
                            mFlashCardMain = it
                            RequestApprovalActivity.startActivity(
                                this,
                                mFlashCardMain,
                                "flashcard.flashcard",
                                false
                            )
                            hideLoading()
                            finish()
                        }
                    }, 2000)
                } else {
                    val getNameEditText = binding.nameEditText.text.toString()
                    val getNameDesc = binding.descEditText.text.toString()
                    // Tag ids are collected into a fresh tagSelectedListId for this save.
                    tagSelectedListId = ArrayList()
                    for (tag in tagSelectedList) {
                        tagSelectedListId.add(tag.id ?: 0)
                    }
                    // Approval is requested only inside the patch callback, so it always follows a
                    // completed patch.
                    presenter.callPatchFlashCardId(
                        mFlashCardMain.id ?: 0,
                        UploadFlashcardImageRequest(getNameEditText,base64ProfileImage,mEstimateTime,getNameDesc,selectedCategoryId,tagSelectedListId))
                    {
                        presenter.callContentRequest(mFlashCardMain.id ?: 0)
                        Handler().postDelayed({
                            showLoading()
                            presenter.callFlashCardId(mFlashCardMain.id ?: 0) {
                                // The fetched copy keeps the server's other fields but shows the
                                // name and description just typed.
                                val responseFlashcard = it.copy(name_content = getNameEditText, desc = getNameDesc)
                                this@RequestApprovalActivity.mFlashCardMain = responseFlashcard
                                RequestApprovalActivity.startActivity(
                                    this,
                                    responseFlashcard,
                                    "flashcard.flashcard",
                                    false
                                )
                                hideLoading()
                                finish()
                            }
                        }, 2000)
                    }
                }
            }
            "video.video"->{
                // Same flow as the flashcard branch through the video presenter calls. The video
                // patch carries no image or minutes.
                if (mFlashCardMain.content_request?.status_label == "waiting_for_approve"
                    || mFlashCardMain.content_request?.status_label == "in_progress") {
                    presenter.callVideoCancelContentRequest(mFlashCardMain.id ?: 0)
                    Handler().postDelayed({
                        showLoading()
                        presenter.callVideoId(mFlashCardMain.id ?: 0) {
                            mFlashCardMain = it
                            RequestApprovalActivity.startActivity(
                                this,
                                mFlashCardMain,
                                "video.video",
                                false
                            )
                            hideLoading()
                            finish()
                        }
                    }, 2000)
                } else {
                    val getNameEditText = binding.nameEditText.text.toString()
                    val getNameDesc = binding.descEditText.text.toString()
                    tagSelectedListId = ArrayList()
                    for (tag in tagSelectedList) {
                        tagSelectedListId.add(tag.id ?: 0)
                    }
                    // UploadUgcPatchRequest carries only name, description, category and tag ids.
                    presenter.callPatchVideoId(mFlashCardMain.id ?: 0, UploadUgcPatchRequest(getNameEditText,getNameDesc,selectedCategoryId,tagSelectedListId)){
                        presenter.callVideoContentRequest(mFlashCardMain.id ?: 0)
                        Handler().postDelayed({
                            showLoading()
                            presenter.callVideoId(mFlashCardMain.id ?: 0) {
                                val responseFlashcard = it.copy(name_content = getNameEditText, desc = getNameDesc)
                                mFlashCardMain = responseFlashcard
                                RequestApprovalActivity.startActivity(
                                    this,
                                    mFlashCardMain,
                                    "video.video",
                                    false
                                )
                                hideLoading()
                                finish()
                            }
                        }, 2000)
                    }
                }
            }
            "audio.audio"->{
                // Same cancel-or-submit flow through the audio presenter calls.
                if (mFlashCardMain.content_request?.status_label == "waiting_for_approve"
                    || mFlashCardMain.content_request?.status_label == "in_progress") {
                    presenter.callAudioCancelContentRequest(mFlashCardMain.id ?: 0)
                    Handler().postDelayed({
                        showLoading()
                        presenter.callAudioId(mFlashCardMain.id ?: 0) {
                            mFlashCardMain = it
                            RequestApprovalActivity.startActivity(
                                this,
                                mFlashCardMain,
                                "video.video",
                                false
                            )
                            hideLoading()
                            finish()
                        }
                    }, 2000)
                } else {
                    val getNameEditText = binding.nameEditText.text.toString()
                    val getNameDesc = binding.descEditText.text.toString()
                    tagSelectedListId = ArrayList()
                    for (tag in tagSelectedList) {
                        tagSelectedListId.add(tag.id ?: 0)
                    }
                    presenter.callPatchAudioId(mFlashCardMain.id ?: 0, UploadUgcPatchRequest(getNameEditText,getNameDesc,selectedCategoryId,tagSelectedListId)){
                        presenter.callAudioContentRequest(mFlashCardMain.id ?: 0)
                        Handler().postDelayed({
                            showLoading()
                            presenter.callAudioId(mFlashCardMain.id ?: 0) {
                                val responseFlashcard = it.copy(name_content = getNameEditText, desc = getNameDesc)
                                mFlashCardMain = responseFlashcard
                                RequestApprovalActivity.startActivity(
                                    this,
                                    mFlashCardMain,
                                    "video.video",
                                    false
                                )
                                hideLoading()
                                finish()
                            }
                        }, 2000)
                    }
                }
            }

        }
    }

    /**
     * Cancelling the dialog leaves the screen and the already-started save from the submit handler
     * unchanged.
     */
    override fun onDialogCancelButtonClicked() {
    }

    /**
     * With no extras at all, nothing is set and mFlashCardMain stays uninitialised. With extras
     * but no content, the !! throws.
     */
    fun getIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            mFlashCardMain = extras.getParcelable(EXTRAS_FLASHCARDRESPONSE)!!
            isFromHome = extras.getBoolean(EXTRAS_IS_FROM_HOME)
            contentCode = extras.getString(EXTRAS_CONTENT_CODE)?:""
        }
    }

    /**
     * Tints each menu icon with the header text colour. mutate() keeps the colour filter from
     * spreading to other users of the same drawable. The first item is hidden while the request
     * label is "approve", "waiting_for_approve" or "in_progress".
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_approval_result,menu)
        val menuSize = menu.size()
        for (mIndex in 0 until menuSize){
            val drawable = menu.getItem(mIndex).icon
            drawable?.mutate()
            drawable?.setColorFilter(
                Color.parseColor(mDataManager.headerTextColor),
                PorterDuff.Mode.SRC_ATOP
            )
            when(mIndex){
                0->{
                    if (mFlashCardMain.content_request?.status_label == "approve"
                        || mFlashCardMain.content_request?.status_label == "waiting_for_approve"
                        || mFlashCardMain.content_request?.status_label == "in_progress"){
                        menu.getItem(mIndex).isVisible = false
                    }
                }
            }
        }

        return true
    }

    /**
     * Home goes through the same checks as the back button. Edit and preview run the shared checks
     * and do nothing while any of them fails. Every item then falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home->{
                onBackPressed()
            }
            R.id.menu_edit->{
                when {
                    binding.nameEditText.text.isNullOrBlank() -> {
                        binding.showInputText.visibility = View.VISIBLE
                        val getDict = mDataManager.getDict("input_xx_name")
                        val getDictParam = mDataManager.getDict("title").lowercase()
                        binding.showInputText.text = String.format(getDict,getDictParam)
                    }
                    mDataManager.tagMaterialIsRequired && tagSelectedList.isEmpty() -> {
                        binding.showInputTag.visibility = View.VISIBLE
                        val getDictSelect = mDataManager.getDict("please_select")
                        val getDictSelectParam = mDataManager.getDict("tag").lowercase()
                        binding.showInputTag.text = String.format("%s %s ",getDictSelect, getDictSelectParam )
                    }
                    !binding.tvEmojiValidate.isVisible -> {
                        if (!binding.tvWarningEmoji.isVisible) {
                            // Video and audio open the create screen in edit mode with their type
                            // word and finish. The flashcard branch first fetches the cards. For
                            // every type, updateDetail then saves the current fields after the
                            // navigation has been started.
                            when(mFlashCardMain.content_type?.code){
                                "video.video"->{
                                    UGCMaterialCreateActivity.startActivity(
                                        this,
                                        mFlashCardMain,
                                        false,
                                        "video"
                                    )
                                    finish()
                                }
                                "audio.audio"->{
                                    UGCMaterialCreateActivity.startActivity(
                                        this,
                                        mFlashCardMain,
                                        false,
                                        "audio"
                                    )
                                    finish()
                                }
                                "flashcard.flashcard"-> {

                                    // finish() only schedules the close, so the card-list request
                                    // below is still sent from this instance.
                                    finish()

                                    presenter.callCardList(
                                        mFlashCardMain.id ?: 0
                                    ) {
                                        mResultsList.clear()
                                        // The raw results go through JSONArray to get a JSON
                                        // string, then Gson parses it into card objects using the
                                        // type from the type token.
                                        val gson = Gson()
                                        val type = RequestApprovalActivityOnOptionsItemSelectedLambdaInlinedFromJsonArrayTokenTypeClosure22x1().getType()
                                        val json = JSONArray(it.results).toString()
                                        val result: List<UgcMainResponse.FlashResponseCardIdResponse> =
                                            gson.fromJson(json, type)
                                        mResultsList.addAll(result)
                                        // The detail screen opens only when the content has at
                                        // least one card. It starts on the first card at index 0
                                        // and is given the total count.
                                        if (mResultsList.isNotEmpty()) {
                                            LearningMaterialFlashCardDetailActivity.startActivity(
                                                this,
                                                mFlashCardMain.id ?: 0,
                                                mResultsList[0]?.id ?: 0,
                                                mResultsList.size,
                                                0,
                                                mFlashCardMain
                                            )
                                        }

                                    }
                                }
                            }

                            updateDetail()
                        }
                    }
                }
            }
            R.id.menu_preview->{
                when {
                    binding.nameEditText.text.isNullOrBlank() -> {
                        binding.showInputText.visibility = View.VISIBLE
                        val getDict = mDataManager.getDict("input_xx_name")
                        val getDictParam = mDataManager.getDict("title").lowercase()
                        binding.showInputText.text = String.format(getDict,getDictParam)
                    }
                    mDataManager.tagMaterialIsRequired && tagSelectedList.isEmpty() -> {
                        binding.showInputTag.visibility = View.VISIBLE
                        val getDictSelect = mDataManager.getDict("please_select")
                        val getDictSelectParam = mDataManager.getDict("tag").lowercase()
                        binding.showInputTag.text = String.format("%s %s ",getDictSelect, getDictSelectParam )
                    }
                    !binding.tvEmojiValidate.isVisible -> {
                        if (!binding.tvWarningEmoji.isVisible) {
                            // Saves before previewing. Audio and video preview the stored image
                            // and url (empty strings when missing). A flashcard preview opens by
                            // id with the flag true and this screen finishes.
                            updateDetail()
                            when(mFlashCardMain.content_type?.code){
                                "audio.audio","video.video"->{
                                    val image = mFlashCardMain.image ?: ""
                                    val path = mFlashCardMain.url ?: ""
                                    PreviewMaterialActivity.startActivity( this, image, path)
                                }

                                "flashcard.flashcard" -> {
                                    val id = mFlashCardMain.id
                                    LearningMaterialFlashCardPreviewActivity.startActivity(
                                        this,
                                        id ?: 0,
                                        true
                                    )
                                    finish()
                                }
                            }

                        }
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Detaches after super.onDestroy, pairing with attachView in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Registered as a field initialiser so the launcher exists before the activity starts, as the
     * Activity Result API requires. A successful crop decodes the returned uri, stores its Base64
     * for the flashcard patch, and shows it as the thumbnail. A cancelled or failed crop keeps the
     * previous image.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // Use the returned uri.
            val uriContent = result.uriContent
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uriContent)

            base64ProfileImage = ImageUtils.getEncoded64ImageStringFromBitmap(bitmap)

            binding.thumbImageView.setImageBitmap(bitmap)
        }

    }

    /**
     * Request code 7 handles a gallery pick, 17 a category choice and 18 a tag list. Other codes
     * only reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            7 -> if (resultCode == RESULT_OK) {
                val selectedImage = data!!.data
                // Reads the picked image's DATA column. imagePath falls back to "" when the cursor
                // has no row or lacks the column.
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                val cursor =
                    contentResolver.query(selectedImage!!, filePathColumn, null, null, null)
                val hasRow = cursor?.moveToFirst() == true
                val columnIndex = cursor?.getColumnIndex(filePathColumn[0]) ?: -1
                imagePath = if (hasRow && columnIndex >= 0) cursor?.getString(columnIndex) ?: "" else ""
                cursor?.close()

                // Crops the picked uri to a fixed 16:9 frame with guidelines and PNG output. The
                // result arrives in the cropImage callback.
                cropImage.launch(
                    options(uri = data.data) {
                        setGuidelines(CropImageView.Guidelines.ON)
                        setAspectRatio(16, 9)
                        setFixAspectRatio(true)
                        setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                    }
                )
            }

            // Missing extras give id 0 and an empty name, which clears the category.
            17 -> if (resultCode == Activity.RESULT_OK && data != null){
                selectedCategoryId = data.getIntExtra("KEY_SELECTED_CATEGORY_ID", 0)
                binding.categorySelect.text = data.getStringExtra("KEY_SELECTED_CATEGORY_NAME")?:""
            }

            // An empty returned list brings back the select hint and hides the chips and the
            // missing-tag message. A non-empty list rebuilds the chips.
            18 -> if (resultCode == Activity.RESULT_OK && data != null) {
                tagSelectedList = data.getParcelableArrayListExtra<BaseTagType.TagContent>("KEY_SELECTED_TAG_LIST") ?: arrayListOf()
                if (tagSelectedList.isNotEmpty()) {
                    binding.tvTagSelect.visibility = View.GONE
                    setTagListView()
                } else {
                    binding.tvTagSelect.visibility = View.VISIBLE
                    binding.layoutFlexboxItemTag.visibility = View.GONE
                    binding.showInputTag.visibility = View.GONE
                    binding.tvTagSelect.hint =
                        String.format(mDataManager.getDict("select_xx"), mDataManager.getDict("tag"))
                }
            }
        }
    }

    /**
     * Sets the fixed labels from the dictionary. The go-to button text set here is replaced in
     * bindUI according to isFromHome.
     */
    private fun setDict() {
        binding.nameTitleTextView.text = mDataManager.getDict("title_name_material")
        binding.contentIdTitleTextView.text = mDataManager.getDict("content_id")
        binding.descTitleTextView.text = mDataManager.getDict("description")
        binding.createByTitleTextView.text = mDataManager.getDict("create_by")
        binding.updateDateTitleTextView.text = mDataManager.getDict("update_date")
        binding.estimateTimeTitleTextView.text = mDataManager.getDict("estimate_time")
        binding.categoryTitleTextView.text = mDataManager.getDict("category")
        binding.tagTitleTextView.text = mDataManager.getDict("tag")
        binding.statusTitleTextView.text = mDataManager.getDict("status")
        val getDictParam = mDataManager.getDict("my_material")
        val getDict = mDataManager.getDict("go_to_xx")
        binding.goToMaterialButton.text = String.format(getDict, getDictParam)
    }

    /**
     * Sends the current field values as a fire-and-forget patch with an empty callback, using the
     * request type that matches the content type. Only flashcards include the Base64 image and the
     * minutes. Any other content type sends nothing. Callers go on right away, often finishing the
     * activity.
     */
    fun updateDetail(){
        tagSelectedListId = ArrayList()
        for (tag in tagSelectedList) {
            // Collects the ids into a fresh tagSelectedListId for this save.
            tagSelectedListId.add(tag.id ?: 0)
        }
        when(mFlashCardMain.content_type?.code){
            "flashcard.flashcard"->{
                val getNameEditText = binding.nameEditText.text.toString()
                val getNameDesc = binding.descEditText.text.toString()
                presenter.callPatchFlashCardId(mFlashCardMain.id ?: 0,
                    UploadFlashcardImageRequest(getNameEditText,base64ProfileImage,mEstimateTime,getNameDesc,selectedCategoryId,tagSelectedListId)
                )
                {

                }
            }
            "video.video"->{
                presenter.callPatchVideoId(mFlashCardMain.id ?: 0,
                    UploadUgcPatchRequest(binding.nameEditText.text.toString(),
                        binding.descEditText.text.toString(),selectedCategoryId,tagSelectedListId))
                {

                }
            }
            "audio.audio"->{
                presenter.callPatchAudioId(mFlashCardMain.id ?: 0,
                    UploadUgcPatchRequest(binding.nameEditText.text.toString(),
                        binding.descEditText.text.toString(),selectedCategoryId,tagSelectedListId))
                {

                }
            }
        }
    }

}
