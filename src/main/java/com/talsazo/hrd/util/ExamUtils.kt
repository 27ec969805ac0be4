/*
 * Builds the views of an exam screen from values held by mDataManager. It maps numeric status
 * codes to button labels and colours and to summary badges. It fills question text, material
 * thumbnails and material buttons into layouts passed in by the caller. It also drives a hint area
 * that lives in the hosting activity. Every set-hint method first calls setViewHint, which looks
 * the hint views up by id, stores them in the lateinit fields and hides them all; a show* method
 * then chooses which hint groups are visible before content is filled in. Audio and video hints
 * are handed to a BaseExoPlayer along with a player view and the slot's URL.
 */
package com.talsazo.hrd.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseExoPlayer
import com.talsazo.hrd.base.BaseQuestionListener
import com.talsazo.hrd.custom.view.ButtonCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.exam.ExamSlot
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayActivity
import com.google.android.exoplayer2.ui.PlayerView

class ExamUtils(val context: Context, val mDataManager: DataManager) {

    /**
     * All hint fields are assigned only in setViewHint, so hideHint and the show* methods throw
     * UninitializedPropertyAccessException if they run before setViewHint has been called at least
     * once.
     */
    private lateinit var hintText: TextView
    private lateinit var hintImage: ImageView
    private lateinit var layoutHintMaterial: LinearLayout
    private lateinit var hintVdo: ConstraintLayout
    private lateinit var hintVdoPlayerView: PlayerView
    private lateinit var hintAudio: ConstraintLayout
    private lateinit var hintAudioPlayerView: PlayerView
    private lateinit var iconAudioHint: ImageView
    private lateinit var tvNameAudioHint: TextView
    private lateinit var layoutHintButton: LinearLayout
    private lateinit var iconBtnHint: ImageView
    private lateinit var tvNameBtnHint: TextView
    private lateinit var btnHint: Button
    private lateinit var btnChangeSpeed: ImageView

    private var activity: Activity

    init {
        // The constructor casts the context, so passing a Context that is not an Activity throws
        // ClassCastException; the activity is needed for findViewById and for starting
        // PhotoDisplayActivity.
        this.activity = context as Activity
    }

    /**
     * Picks a dictionary key, a colour and an enabled flag from the status code. Only status 0
     * with is_allow_test true, and status 21, return an enabled Label. Any status not listed here,
     * 300 included, falls through to the black "submitted" label. For example, countSubmit 2,
     * status 0 and is_allow_test true give "retest" in primaryColor, enabled.
     */
    fun getLabel(countSubmit: Int, status: Int, is_allow_test: Boolean): Label {


        when (status) {
            0 -> {
                if (is_allow_test) {
                    // A countSubmit of 1 or less, including zero or a negative value, counts as a
                    // first attempt and gets "start_testing"; any higher count gets "retest".
                    return if (countSubmit <= 1) {
                        Label(mDataManager.getDict("start_testing"), mDataManager.primaryColor, true)
                    } else {
                        Label(mDataManager.getDict("retest"), mDataManager.primaryColor, true)
                    }
                } else {
                    // When testing is not allowed, the same text choice applies, but the label
                    // uses buttonDisableColor and isEnable is false.
                    return if (countSubmit <= 1) {
                        Label(
                            mDataManager.getDict("start_testing"),
                            mDataManager.buttonDisableColor,
                            false
                        )
                    } else {
                        Label(mDataManager.getDict("retest"), mDataManager.buttonDisableColor, false)
                    }
                }
            }
            21 -> {
                return Label(
                    mDataManager.getDict("continue_testing"),
                    mDataManager.primaryColor,
                    true
                )
            }
            -2 -> {
                return Label(
                    mDataManager.getDict("expired"),
                    mDataManager.progressExpiredColor,
                    false
                )
            }
            -3 -> {
                return Label(
                    mDataManager.getDict("you_were_rejected"),
                    mDataManager.buttonDisableColor,
                    false
                )
            }
            -5 -> {
                return Label(mDataManager.getDict("failed"), mDataManager.progressFailedColor, false)
            }
            30 -> {
                return Label(
                    mDataManager.getDict("pass"),
                    mDataManager.progressCompletedColor,
                    false
                )
            }
            22 -> {
                return Label(
                    mDataManager.getDict("verifying"),
                    mDataManager.progressVerifyingColor,
                    false
                )
            }
            else -> {
                return Label(mDataManager.getDict("submitted"), mDataManager.blackColor, false)
            }
        }
    }


    /**
     * The color is kept as the colour string read from mDataManager, not as a parsed int. isEnable
     * tells the caller whether the action should accept taps.
     */
    data class Label(val label: String, val color: String, val isEnable: Boolean)


    /**
     * Hides all six hint groups. It is called by setViewHint, so every set-hint method starts from
     * an all-hidden state.
     */
    fun hideHint() {
        hintText.visibility = View.GONE
        hintImage.visibility = View.GONE
        layoutHintMaterial.visibility = View.GONE
        hintVdo.visibility = View.GONE
        hintAudio.visibility = View.GONE
        layoutHintButton.visibility = View.GONE
    }

    /**
     * Only the exact type "video.video" takes the video path; any other string, including unknown
     * ones, is treated as audio. mExamSlot.content.url must be non-null in both branches, or the
     * !! throws NullPointerException before playback is set up.
     */
    fun setBottomMaterial(
        materialType: String,
        mExamSlot: ExamSlot,
        exoPlayer: BaseExoPlayer,
        mHint: Section.Question.Hint?,
        isHint: Boolean
    ) {
        setViewHint()
        when (materialType) {
            "video.video" -> {
                showHintVdo()
                iconAudioHint.visibility = View.GONE
                tvNameAudioHint.visibility = View.GONE

                // The video player is bound to hintVdoPlayerView with no image, while the audio
                // branch binds hintAudioPlayerView and passes content.image.
                exoPlayer.initPlayer(
                    activity,
                    mDataManager.primaryColor,
                    hintVdoPlayerView,
                    true,
                    false,
                    null,
                    1
                )
                exoPlayer.setPlaySource(mExamSlot.content.url!!, false)
                // Asks the player helper for a 16:9 ratio on the video container.
                exoPlayer.setRatio(hintVdo, 16, 9)
            }
            else -> {
                showHintAudio()
                iconAudioHint.visibility = View.VISIBLE
                tvNameAudioHint.visibility = View.VISIBLE

                // Tints the audio icon black with SRC_IN, so only the icon's shape keeps the tint.
                iconAudioHint.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                tvNameAudioHint.text = mExamSlot.content.name
                exoPlayer.initPlayer(
                    activity,
                    mDataManager.primaryColor,
                    hintAudioPlayerView,
                    false,
                    false,
                    mExamSlot.content.image,
                    1
                )
                exoPlayer.setPlaySource(mExamSlot.content.url!!, false)
            }
        }
        // Both branches above leave hintText hidden, so the hint text appears only when isHint is
        // true, the hint is non-null and its text is non-null.
        if (isHint && mHint != null) {
            mHint.text?.let {
                hintText.visibility = View.VISIBLE
                hintText.text = it
            }
        }
    }



    /**
     * Fills the question header and appends one view per material to layoutQuestionMaterial. Views
     * are added to whatever the layout already holds, so the caller owns any clearing. A material
     * click is passed to questionListener, except for images, which open PhotoDisplayActivity
     * directly.
     */
    fun setExamQuestion(
        tvQuestion: TextView,
        layoutQuestionMaterial: LinearLayout,
        layoutRegraded: LinearLayout?,
        mQuestion: Section.Question,
        questionListener: BaseQuestionListener
    ) {


        // A null is_regrade counts as false and hides the regrade banner. layoutRegraded may be
        // null, and then nothing here happens.
        if (mQuestion.is_regrade == true) {
            layoutRegraded?.visibility = View.VISIBLE

            layoutRegraded?.findViewById<TextViewCustom>(R.id.tvRegraded)?.apply {
                this.text = mDataManager.getDict("warning_regrade_question")
            }
        } else {
            layoutRegraded?.visibility = View.GONE
        }


        tvQuestion.apply {
            // The number and description are joined as "3 : Pick one" when the number is 3 and the
            // description is "Pick one".
            val descQuestion = String.format("%d : %s", mQuestion.number, mQuestion.desc)
            // The SPANNABLE buffer type is what makes the cast to Spannable on the next line
            // succeed, so the span can be set on the shown text.
            this.setText(descQuestion, TextView.BufferType.SPANNABLE)
            val mySpannable = text as Spannable
            // Numbers 0 through 9 take one character, so only index 0 is coloured. Any other
            // number gets all of its characters coloured, so "12 : ..." colours "12".
            if (mQuestion.number in 0..9) {
                mySpannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(mDataManager.primaryColor)),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                mySpannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(mDataManager.primaryColor)),
                    0,
                    mQuestion.number.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // With an empty list, the material layout's visibility is left as it was; it is only made
        // visible once materials have been added.
        if (mQuestion.material_list.isNotEmpty()) {
            mQuestion.material_list.forEach { mMaterial ->
                val imageView = ImageView(context)
                // The material's own code wins; when it is null, content_type must be non-null, or
                // the !! throws NullPointerException during binding.
                val materialType = mMaterial.code ?: mMaterial.content_type!!.code
                val questionSlot = mMaterial.slot_id
                // Both an ImageView and a button are built for every material, but at most one is
                // added below; a code that matches no branch adds neither.
                imageView.apply {
                    adjustViewBounds = true
                    val params =
                        LinearLayout.LayoutParams(
                            context.resources.getDimension(R.dimen.width_16_9_x20).toInt(),
                            context.resources.getDimension(R.dimen.height_16_9_x20).toInt()
                        )
                    MarginUtils.setViewMargins(context, params, 16, 0, 16, 8, this)
                    layoutParams = params
                }

                val btnShowDocument = ButtonCustom(context).apply {
                    setTextColor(Color.WHITE)
                    setBackgroundColorExt(mDataManager.primaryColor)
                    val paramsBtn =
                        LinearLayout.LayoutParams(
                            context.resources.getDimension(R.dimen.width_16_9_x10).toInt(),
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    MarginUtils.setViewMargins(context, paramsBtn, 16, 0, 16, 8, this)
                    layoutParams = paramsBtn
                }

                // The same code chosen above is resolved again to pick the view: audio and video
                // get a fixed thumbnail, images load their URL, and PDF and web links get a text
                // button.
                when (mMaterial.code ?: mMaterial.content_type!!.code) {
                    "audio.audio", "video.video" -> {
                        imageView.setImageResource(R.drawable.thumb_material_question)
                        imageView.setOnClickListener {
                            // slot_id and materialType are checked with !! only when the thumbnail
                            // is tapped, so a null value throws NullPointerException on the click,
                            // not while binding.
                            questionListener.onClickedMaterial(questionSlot!!, materialType!!)
                        }
                        layoutQuestionMaterial.addView(imageView)
                    }
                    "material.image" -> {
                        val mUrl = mMaterial.url
                        imageView.setImageCenterCrop(mUrl)
                        imageView.setOnClickListener {
                            // A null url is forced with !!, so tapping an image material with no
                            // URL throws NullPointerException.
                            PhotoDisplayActivity.startActivity(activity, mUrl!!)
                        }
                        layoutQuestionMaterial.addView(imageView)
                    }
                    "material.pdf" -> {
                        // PDF and web link materials share the same button setup and click
                        // handler; they differ only in the dictionary key used for the label.
                        btnShowDocument.text = mDataManager.getDict("open_document")
                        btnShowDocument.setOnClickListener {
                            questionListener.onClickedMaterial(questionSlot!!, materialType!!)
                        }
                        layoutQuestionMaterial.addView(btnShowDocument)
                    }
                    "material.weblink" -> {
                        btnShowDocument.text = mDataManager.getDict("open_link")
                        btnShowDocument.setOnClickListener {
                            questionListener.onClickedMaterial(questionSlot!!, materialType!!)
                        }
                        layoutQuestionMaterial.addView(btnShowDocument)
                    }
                }
            }

            layoutQuestionMaterial.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the button hint with a document icon. The button's click simply runs the caller's
     * click lambda.
     */
    fun setHintDoc(mHint: Section.Question.Hint?, click: () -> Unit) {
        setViewHint()
        showHintButton()

        // showHintButton() already made hintText visible, so a null hint leaves it visible and
        // empty.
        hintText.text = ""
        mHint?.text?.let {
            hintText.visibility = View.VISIBLE
            hintText.text = it
        }

        iconBtnHint.setImageResource(R.drawable.ic_v2_document)
        // A null hint or material leaves the name blank instead of throwing.
        tvNameBtnHint.text = mHint?.material?.name ?: ""
        btnHint.text = mDataManager.getDict("open_document")
        btnHint.setOnClickListener {
            click()
        }
    }

    /**
     * showHintImage makes both hintText and hintImage visible. Because the text is cleared first,
     * a hint with no text leaves an empty but visible line above the image.
     */
    fun setHintImage(mHint: Section.Question.Hint?) {
        setViewHint()
        showHintImage()
        hintText.text = ""
        mHint?.text?.let {
            hintText.visibility = View.VISIBLE
            hintText.text = mHint.text ?: ""
        }
        hintImage.setImageFitCenter(mHint?.material?.url)
        hintImage.setOnClickListener {
            // When the hint or its material URL is null, PhotoDisplayActivity is started with an
            // empty string.
            PhotoDisplayActivity.startActivity(activity, mHint?.material?.url ?: "")
        }
    }

    /**
     * Shows only the text view, and the given string replaces any earlier hint text.
     */
    fun setHintText(mHintText: String) {
        setViewHint()
        showHintText()
        hintText.text = mHintText
    }

    fun setHintWeblink(mHint: Section.Question.Hint?, click: () -> Unit) {
        setViewHint()
        showHintButton()


        mHint?.text?.let {
            hintText.visibility = View.VISIBLE
            hintText.text = it
        }

        iconBtnHint.setImageResource(R.drawable.ic_v2_weblinks)
        // Here, unlike setHintDoc, the material is forced with !!, so a null hint or a null
        // material throws NullPointerException.
        tvNameBtnHint.text = mHint?.material!!.name
        btnHint.text = mDataManager.getDict("open_link")
        btnHint.setOnClickListener {
            click()
        }
    }

    /**
     * Status 22 always shows the result row with a "verifying" badge. Any other status needs
     * content_period_announcement and its is_active to be non-null, or the !! throws. The result
     * row then appears when is_active is true, or when is_active is false and there is no
     * datetime. Only an inactive announcement with a datetime hides the result row and shows the
     * date.
     */
    fun setSummaryAnnouncement(
        mSubmit: Exam.Progress.Submit,
        layoutResult: LinearLayout,
        tvResult: TextView,
        tvScoreAnnouncement: TextView,
        tvStatus: TextView
    ) {
        if (mSubmit.status == 22) {
            layoutResult.visibility = View.VISIBLE
            tvScoreAnnouncement.visibility = View.GONE
            tvResult.text = String.format("%s : ", mDataManager.getDict("result"))
            setSummaryStatus(tvStatus, mSubmit.status)
        } else {
            val contentAnnouncement = mSubmit.content_period_announcement
            val is_active = contentAnnouncement!!.is_active
            val datetimeActive = contentAnnouncement.datetime_active
            // Example: status 30, is_active false and datetime_active set show "score_announcement
            // : <date>" and no pass badge; with is_active true the same submit shows "result : "
            // and the pass badge.
            if (is_active!! || datetimeActive != null) {
                val announcementDate =
                    DateTimeUtils.isoDateTimeFormat(contentAnnouncement.datetime_active)
                if (!is_active) {
                    layoutResult.visibility = View.GONE
                    tvScoreAnnouncement.visibility = View.VISIBLE

                    tvScoreAnnouncement.text = String.format(
                        "%s : %s",
                        mDataManager.getDict("score_announcement"),
                        DateTimeUtils.convertDateFormatToDate(announcementDate)
                    )
                } else {
                    layoutResult.visibility = View.VISIBLE
                    tvScoreAnnouncement.visibility = View.GONE
                    tvResult.text =
                        String.format("%s : ", mDataManager.getDict("result"))
                    setSummaryStatus(
                        tvStatus,
                        mSubmit.status
                    )
                }
            } else {
                layoutResult.visibility = View.VISIBLE
                tvScoreAnnouncement.visibility = View.GONE
                tvResult.text = String.format("%s : ", mDataManager.getDict("result"))
                setSummaryStatus(
                    tvStatus,
                    mSubmit.status
                )
            }
        }
    }

    /**
     * Sets the badge text and background for six status codes. Any other status leaves tvStatus's
     * text and background as they were. Status -3 uses the "rejected" key and
     * progressRejectedColor, which differ from getLabel's choice for the same code. Only 300 uses
     * colour resource ids, and only 300 sets a text colour.
     */
    fun setSummaryStatus(tvStatus: TextView, status: Int) {
        tvStatus.apply {
            when (status) {
                -5 -> {
                    text = mDataManager.getDict("failed")
                    setBackgroundColorGradientDrawableExt(mDataManager.progressFailedColor)
                }
                30 -> {
                    text = mDataManager.getDict("pass")
                    setBackgroundColorGradientDrawableExt(mDataManager.progressCompletedColor)
                }
                22 -> {
                    text = mDataManager.getDict("verifying")
                    setBackgroundColorGradientDrawableExt(mDataManager.progressVerifyingColor)
                }
                -3 -> {
                    text = mDataManager.getDict("rejected")
                    setBackgroundColorGradientDrawableExt(mDataManager.progressRejectedColor)
                }
                -2 -> {
                    text = mDataManager.getDict("expired")
                    setBackgroundColorGradientDrawableExt(mDataManager.progressExpiredColor)
                }
                300 -> {
                    text = mDataManager.getDict("submitted")
                    setBackgroundColorGradientDrawableExt(R.color.text_50)
                    setTextColorExt(R.color.white)
                }
            }
        }
    }

    /**
     * Adds one bullet line per type id, in list order, to layoutQuestionType. An id with no
     * branch, such as 5, still adds a text view, but with empty text.
     */
    fun setTypeQuestion(
        questionTypeList: List<Int>,
        layoutQuestionType: LinearLayout
    ) {
        questionTypeList.forEach { type ->
            TextViewCustom(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                setTextColorExt(R.color.black)
                // A pixel dimension is converted with DisplayUtils.pxToDp and then given to
                // textSize, whose setter treats the number as sp.
                textSize = DisplayUtils(context).pxToDp(
                    context.resources.getDimension(R.dimen.text_14).toInt()
                ).toFloat()
                // The LayoutParams set just above are the ones MarginUtils edits, so the margins
                // end up on this view.
                val params = this.layoutParams
                MarginUtils.setViewMargins(context, params, 0, 0, 0, 8, this)
            }.let {
                when (type) {
                    1 -> {
                        it.text = String.format("• %s", mDataManager.getDict("multiple_choice"))
                    }
                    2 -> {
                        it.text = String.format("• %s", mDataManager.getDict("matching"))
                    }
                    4 -> {
                        it.text = String.format("• %s", mDataManager.getDict("fill_in_description"))
                    }
                    3 -> {
                        it.text = String.format("• %s", mDataManager.getDict("fill_in_number"))
                    }
                    6 -> {
                        it.text = String.format("• %s", mDataManager.getDict("fill_in_answer"))
                    }
                }
                layoutQuestionType.addView(it)
            }
        }
    }

    /**
     * The views are looked up again on every call, so the fields always point into the activity's
     * current layout. The button's background is reset to primaryColor, and then every hint group
     * is hidden.
     */
    fun setViewHint() {
        hintImage = activity.findViewById(R.id.hintImage)
        hintText = activity.findViewById(R.id.hintText)
        layoutHintMaterial = activity.findViewById(R.id.layoutHintMaterial)
        hintVdo = activity.findViewById(R.id.constraintVdo)
        hintVdoPlayerView = activity.findViewById(R.id.playerView)
        hintAudio = activity.findViewById(R.id.constraintAudio)
        hintAudioPlayerView = activity.findViewById(R.id.playerViewAudio)
        iconAudioHint = activity.findViewById(R.id.iconAudioHint)
        tvNameAudioHint = activity.findViewById(R.id.tvNameAudioHint)
        layoutHintButton = activity.findViewById(R.id.layoutHintButton)
        iconBtnHint = activity.findViewById(R.id.iconBtnHint)
        tvNameBtnHint = activity.findViewById(R.id.tvNameBtnHint)
        btnHint = activity.findViewById(R.id.btnHint)
        btnChangeSpeed = activity.findViewById(R.id.btnSetSpeed)
        btnHint.setBackgroundColorExt(mDataManager.primaryColor)
        hideHint()
    }

    /**
     * Audio mode shows the shared material container and the audio player container, and hides the
     * text, image, video and button groups.
     */
    fun showHintAudio() {
        hintText.visibility = View.GONE
        hintImage.visibility = View.GONE
        layoutHintMaterial.visibility = View.VISIBLE
        hintVdo.visibility = View.GONE
        hintAudio.visibility = View.VISIBLE
        layoutHintButton.visibility = View.GONE
    }

    /**
     * Button mode shows the text line and the button row, as used by document and web link hints.
     */
    fun showHintButton() {
        hintText.visibility = View.VISIBLE
        hintImage.visibility = View.GONE
        layoutHintMaterial.visibility = View.GONE
        hintVdo.visibility = View.GONE
        hintAudio.visibility = View.GONE
        layoutHintButton.visibility = View.VISIBLE
    }

    /**
     * Image mode shows the text line and the image, and hides every media and button group.
     */
    fun showHintImage() {
        hintText.visibility = View.VISIBLE
        hintImage.visibility = View.VISIBLE
        layoutHintMaterial.visibility = View.GONE
        hintVdo.visibility = View.GONE
        hintAudio.visibility = View.GONE
        layoutHintButton.visibility = View.GONE
    }

    /**
     * Text mode shows only the text line.
     */
    fun showHintText() {
        hintText.visibility = View.VISIBLE
        hintImage.visibility = View.GONE
        layoutHintMaterial.visibility = View.GONE
        hintVdo.visibility = View.GONE
        hintAudio.visibility = View.GONE
        layoutHintButton.visibility = View.GONE
    }

    /**
     * Video mode ends with the material container and the video container visible, and the text,
     * image, audio and button groups hidden.
     */
    fun showHintVdo() {
        hintText.visibility = View.GONE
        hintImage.visibility = View.GONE
        layoutHintMaterial.visibility = View.GONE
        layoutHintMaterial.visibility = View.VISIBLE
        hintVdo.visibility = View.VISIBLE
        hintAudio.visibility = View.GONE
        layoutHintButton.visibility = View.GONE
    }
}
