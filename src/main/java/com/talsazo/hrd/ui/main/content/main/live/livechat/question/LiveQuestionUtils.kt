/*
 * Drives a live-session question panel inside mainLayout, showing either a poll or a free-text
 * questionnaire along with its result. setSupportPopupQuestion must run first because it binds
 * every lateinit view and the DataManager that the other methods read. Each setShow… or setHide…
 * method rewrites the panel's shared views for one state and then invokes the caller's
 * showPopupQuestion callback. Answers leave only through the caller's sendAnswer callback.
 * showFullScreenQuestion and showMiniScreenQuestion rebuild the panel's ConstraintSet placement,
 * and QUESTIONNAIRE or POLL picks which expandable section opens.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.custom.view.EditTextCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.live.Answer
import com.talsazo.hrd.data.model.response.success.live.Question
import com.talsazo.hrd.databinding.VhItemQuestionListResultBinding
import com.talsazo.hrd.databinding.VhItemQuestionnaireBinding
import com.talsazo.hrd.extension.gone
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.extension.setTextViewColorWhenTextNotEmpty
import com.talsazo.hrd.extension.visible
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.ProgressUtils
import kotlin.math.roundToInt
import net.cachapa.expandablelayout.ExpandableLayout

class LiveQuestionUtils {

    /**
     * Values for layoutType in the two screen methods. Any other Int matches no branch, so neither
     * section is expanded or collapsed there, but the header and constraints are still applied.
     */
    companion object {
        const val QUESTIONNAIRE = 0
        const val POLL = 1
    }

    /**
     * Every field is lateinit, so calling any method except setSupportPopupQuestion first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imvQuestionPopup                      : ImageView
    private lateinit var exLayoutHeader                        : ExpandableLayout
    private lateinit var expandableLayoutQuestionnaire         : ExpandableLayout
    private lateinit var layoutQuestion                        : View
    private lateinit var layoutQuestionHeader                  : ConstraintLayout
    private lateinit var btnExpandLayoutQuestion               : ImageView
    private lateinit var expandableLayoutPoll                  : ExpandableLayout
    private lateinit var tvQuestionHeader                      : TextViewCustom
    private lateinit var tvQuestionPoll                        : TextViewCustom
    private lateinit var btnSendChoice                         : TextViewCustom
    private lateinit var layoutQuestionResult                  : LinearLayout
    private lateinit var rvQuestionList                        : RecyclerView
    private lateinit var tvQuestionQuestionnaire               : TextViewCustom
    private lateinit var edtAnswer                             : EditTextCustom
    private lateinit var btnSendQuestionnaire                  : TextViewCustom
    private lateinit var mainLayout                            : ConstraintLayout
    private lateinit var mDataManager                          : DataManager

    /**
     * Collapses without animation before hiding, so whichever section is shown next starts
     * collapsed rather than restoring an old expanded state. The callback runs even though the
     * panel is now gone.
     */
    fun setHideQuestion(showPopupQuestion : () -> Unit) {
        if (expandableLayoutQuestionnaire.isExpanded)
            expandableLayoutQuestionnaire.collapse(false)

        if (expandableLayoutPoll.isExpanded)
            expandableLayoutPoll.collapse(false)

        expandableLayoutQuestionnaire.gone()
        expandableLayoutPoll.gone()

        layoutQuestion.gone()
        showPopupQuestion()
    }

    /**
     * A non-empty mAnswerList marks the poll as already answered, and then the send button is
     * shown with the disabled tint and no click listener.
     */
    fun setShowPollQuestion(
        mQuestion       : Question,
        mAnswerList     : ArrayList<Answer>?,
        sendAnswer      : (final : Question, answerStr : String?, answerId : String?) -> Unit,
        showPopupQuestion : () -> Unit)
    {
        layoutQuestion.visible()
        expandableLayoutPoll.visible()
        expandableLayoutQuestionnaire.gone()
        tvQuestionHeader.text = String.format("%s: ", mDataManager.getDict("question"))
        tvQuestionPoll.text = mQuestion.detail?.value?: ""
        btnSendChoice.text = mDataManager.getDict("send_answer")
        layoutQuestionResult.removeAllViews()

        rvQuestionList.visible()

        rvQuestionList.layoutManager = LinearLayoutManager(layoutQuestion.context)
        val mQuestionAdapter = LiveQuestionAdapter()
        // With no choices the adapter is never set up and the list stays empty, although it is
        // still attached below.
        mQuestion.detail.choice?.let {
            mQuestionAdapter.setAdapter(layoutQuestion.context, mDataManager, it, mAnswerList)
        }
        rvQuestionList.adapter = mQuestionAdapter

        btnSendChoice.visible()
        btnSendChoice.setBackgroundTintListExt(mDataManager.buttonDisableColor)
        // Clears any listener left from a previous question, so an already-answered poll cannot
        // reuse the old question's send action.
        btnSendChoice.setOnClickListener(null)
        if (mAnswerList.isNullOrEmpty()) {
            btnSendChoice.setOnClickListener {
                val poll = mQuestionAdapter.selectedItem
                // Per the check's own comment, a selectedItem of 99 means no choice has been
                // tapped, so the tap is ignored.
                if (poll == 99){/* Don't do nothing */} //Don't click on item choice
                else if (mQuestionAdapter.isAnswered) { /* Don't send duplicate Answer */ }
                else {
                    btnSendChoice.setBackgroundTintListExt(mDataManager.buttonDisableColor)

                    // poll is an index into the choice list. For example, selectedItem 2 sends the
                    // id of the third choice with a null answer string.
                    val answer_id = mQuestion.detail?.choice?.get(poll)?.id
                    sendAnswer(mQuestion, null, answer_id)

                    // Setting isAnswered after sending makes a second tap fall into the duplicate
                    // branch above. The adapter refresh lets rows redraw in the answered state.
                    mQuestionAdapter.isAnswered = true
                    mQuestionAdapter.notifyDataSetChanged()
                }
            }
        }

        showPopupQuestion()
    }

    /**
     * Reuses the poll section to show one row per choice with its percentage, and hides the choice
     * list and send button. Views are cleared first, so repeated calls replace rows instead of
     * stacking them.
     */
    fun setShowPollResult(mQuestion : Question, showPopupQuestion: () -> Unit)
    {
        layoutQuestion.visible()
        tvQuestionHeader.text = String.format("%s: ", mDataManager.getDict("result"))
        expandableLayoutPoll.visible()
        expandableLayoutQuestionnaire.gone()
        tvQuestionPoll.text = mQuestion.detail?.value?: ""
        layoutQuestionResult.removeAllViews()

        rvQuestionList.gone()

        layoutQuestionResult.visible()
        btnSendChoice.gone()
        // Percent is rounded to the nearest whole number, so 66.6 shows as 67, and a null percent
        // shows as 0. A null choice list adds no rows.
        mQuestion.detail?.choice?.forEach { obj ->
            /** Setup result */
            val binding = VhItemQuestionListResultBinding.inflate(LayoutInflater.from(
                layoutQuestion.context))

            // Setup title
            binding.tvItemQuestion.text = obj.value
            // Setup progressBar
            ProgressUtils.setLiveProgressBar(binding.progressBar, mDataManager, binding.tvPercent, obj.percent?.roundToInt()?: 0)

            /** Setup layout params */
            val mParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Gives each full-width row the margins 0, 0, 0, 8 through MarginUtils so stacked rows
            // are spaced apart.
            MarginUtils.setViewMargins(layoutQuestion.context, mParams, 0,  0, 0, 8,
                binding.root)

            /** Setup result */
            layoutQuestionResult.addView(binding.root)
        }

        showPopupQuestion()
    }

    /**
     * Free-text question. The send button starts with the disabled tint, and the extension call
     * below is given the disabled color, the primary color and the button to recolor it from the
     * edit text's content.
     */
    fun setShowQuestionnaire(
        mQuestion  : Question,
        sendAnswer : (final : Question, answerStr : String?, answerId : String?) -> Unit,
        showPopupQuestion : () -> Unit)
    {
        layoutQuestion.visible()
        tvQuestionHeader.text = String.format("%s: ", mDataManager.getDict("question"))
        expandableLayoutPoll.gone()
        expandableLayoutQuestionnaire.visible()
        tvQuestionQuestionnaire.text = mQuestion.detail?.value?: ""
        edtAnswer.hint = String.format("%s...", mDataManager.getDict("write_answer"))
        btnSendQuestionnaire.setBackgroundTintListExt(mDataManager.buttonDisableColor)
        layoutQuestionResult.removeAllViews()
        // Observer setTextViewColorWhenTextNotEmpty()
        edtAnswer.setTextViewColorWhenTextNotEmpty(mDataManager.buttonDisableColor,
            mDataManager.primaryColor, btnSendQuestionnaire)
        btnSendQuestionnaire.text = mDataManager.getDict("send_answer")

        // Unlike the poll, there is no answered flag here, so every tap with non-empty text sends
        // another answer. Empty text is ignored.
        btnSendQuestionnaire.setOnClickListener {
            val answerStr = edtAnswer.text.toString()
            if (answerStr.isNotEmpty()) {
                // The field is cleared before the callback, so the same text is not resent by a
                // quick second tap.
                edtAnswer.setText("")
                sendAnswer.invoke(
                    mQuestion,
                    answerStr,
                    null
                )
            }
        }

        showPopupQuestion()
    }

    /**
     * Shows a single submitted answer inside the poll section, reusing tvQuestionPoll for the
     * question text. A missing answer or account yields empty name and answer text and a null
     * image passed to setImageProfile.
     */
    fun setShowQuestionnaireResult(mQuestion : Question, showPopupQuestion: () -> Unit)
    {
        layoutQuestion.visible()
        tvQuestionHeader.text = String.format("%s: ", mDataManager.getDict("result"))
        expandableLayoutPoll.visible()
        expandableLayoutQuestionnaire.gone()
        tvQuestionPoll.text = mQuestion.detail?.value?: ""
        layoutQuestionResult.removeAllViews()

        rvQuestionList.gone()

        layoutQuestionResult.visible()
        btnSendChoice.gone()

        val answer = mQuestion.detail?.answer

        /** Setup result */
        val binding = VhItemQuestionnaireBinding.inflate(LayoutInflater.from(
            layoutQuestion.context))

        // Setup img profile
        binding.imgProfile.setImageProfile(answer?.account?.image)

        // Setup title
        binding.tvName.text = answer?.account?.name?: ""
        binding.tvAnswer.text = answer?.value?: ""

        /** Setup result */
        layoutQuestionResult.addView(binding.root)

        showPopupQuestion()
    }

    /**
     * Stores the shared views and looks up each child by id inside layoutQuestion. Call it once
     * per panel before any other method, and call it again if the panel view is replaced.
     */
    fun setSupportPopupQuestion(
        imvQuestionPopup                     : ImageView,
        layoutQuestion                       : View,
        mainLayout                           : ConstraintLayout,
        mDataManager                         : DataManager
    ) {
        this.imvQuestionPopup                      = imvQuestionPopup
        this.layoutQuestion                        = layoutQuestion
        this.mainLayout                            = mainLayout
        this.mDataManager                          = mDataManager
        exLayoutHeader                        = layoutQuestion.findViewById(R.id.exLayoutHeader)
        expandableLayoutQuestionnaire         = layoutQuestion.findViewById(R.id.expandableLayoutQuestionnaire)
        layoutQuestionHeader                  = layoutQuestion.findViewById(R.id.layoutQuestionHeader)
        btnExpandLayoutQuestion               = layoutQuestion.findViewById(R.id.btnExpand_layoutQuestion)
        expandableLayoutPoll                  = layoutQuestion.findViewById(R.id.expandableLayoutPoll)
        tvQuestionHeader                      = layoutQuestion.findViewById(R.id.tvQuestionHeader)
        tvQuestionPoll                        = layoutQuestion.findViewById(R.id.tvQuestionPoll)
        btnSendChoice                         = layoutQuestion.findViewById(R.id.btnSendChoice)
        layoutQuestionResult                  = layoutQuestion.findViewById(R.id.layoutQuestionResult)
        rvQuestionList                        = layoutQuestion.findViewById(R.id.rvQuestionList)
        tvQuestionQuestionnaire               = layoutQuestion.findViewById(R.id.tvQuestionQuestionnaire)
        edtAnswer                             = layoutQuestion.findViewById(R.id.edtAnswer)
        btnSendQuestionnaire                  = layoutQuestion.findViewById(R.id.btnSendQuestionnaire)
    }

    /**
     * Pins the panel as a floating box. The popup icon and the header row toggle the header
     * section with animation, and the section chosen by layoutType opens without animation.
     */
    fun showFullScreenQuestion(layoutType : Int) {
        imvQuestionPopup.visible()

        exLayoutHeader.expand(false)
        when (layoutType) {
            QUESTIONNAIRE -> {
                expandableLayoutPoll.collapse(false)
                expandableLayoutQuestionnaire.expand(false)
            }
            POLL          -> {
                expandableLayoutQuestionnaire.collapse(false)
                expandableLayoutPoll.expand(false)
            }
        }
        imvQuestionPopup.setOnClickListener {
            exLayoutHeader.toggle(true)
        }

        layoutQuestionHeader.setOnClickListener {
            exLayoutHeader.toggle(true)
        }

        val constraintSet = ConstraintSet()

        constraintSet.clone(mainLayout)

        // Detaches the panel from any horizontal chain so the END connection below alone decides
        // its horizontal position.
        constraintSet.removeFromHorizontalChain(R.id.layoutQuestion)

        // ConstraintSet margins are raw pixels, so 80, 48 and 16 here are not scaled by density,
        // unlike the width below.
        constraintSet.connect(R.id.layoutQuestion, ConstraintSet.TOP, R.id.layoutHeader, ConstraintSet.TOP,    80)
        constraintSet.connect(R.id.layoutQuestion, ConstraintSet.END, R.id.layoutHeader, ConstraintSet.END,       48)
        constraintSet.connect(R.id.layoutQuestion, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 16)

        constraintSet.applyTo(mainLayout)

        /** set question layout size */
        val density = layoutQuestion.context.resources.displayMetrics.density
        // The width is set after applyTo because applyTo writes the cloned width back onto the
        // params. For example, density 2.0 gives 900 px. A height of 0 means match constraints,
        // stretching the panel between the top and bottom anchors.
        layoutQuestion.layoutParams.width = (450 * density).toInt()
        layoutQuestion.layoutParams.height = 0
    }

    /**
     * Docks the panel between layoutInfo and layoutComment. Here the header row toggles the chosen
     * question section itself, not the header section, and the expand arrow follows that section's
     * animation.
     */
    fun showMiniScreenQuestion(layoutType : Int) {
        imvQuestionPopup.gone()

        exLayoutHeader.expand(false)
        // 180 matches the section being expanded just below. The listener keeps the arrow in step,
        // so a fraction of 0.5 gives 90 degrees and a collapsed section gives 0.
        btnExpandLayoutQuestion.rotation = 180f
        when (layoutType) {
            QUESTIONNAIRE -> {
                expandableLayoutPoll.collapse(false)
                expandableLayoutQuestionnaire.expand(false)

                // This replaces the header click listener set by showFullScreenQuestion, so header
                // taps no longer toggle exLayoutHeader in this mode.
                layoutQuestionHeader.setOnClickListener {
                    expandableLayoutQuestionnaire.toggle(true)
                }

                expandableLayoutQuestionnaire.setOnExpansionUpdateListener { expansionFraction, state ->
                    btnExpandLayoutQuestion.rotation = expansionFraction * 180
                }
            }
            POLL -> {
                expandableLayoutQuestionnaire.collapse(false)
                expandableLayoutPoll.expand(false)

                layoutQuestionHeader.setOnClickListener {
                    expandableLayoutPoll.toggle(true)
                }

                expandableLayoutPoll.setOnExpansionUpdateListener { expansionFraction, state ->
                    btnExpandLayoutQuestion.rotation = expansionFraction * 180
                }
            }
        }

        val constraintSet = ConstraintSet()

        constraintSet.clone(mainLayout)

        // connect replaces an existing connection on the same side, so these four calls overwrite
        // the TOP, END and BOTTOM anchors left by the full-screen layout.
        constraintSet.connect(R.id.layoutQuestion, ConstraintSet.START, R.id.layoutInfo, ConstraintSet.START,   0)
        constraintSet.connect(R.id.layoutQuestion, ConstraintSet.END, R.id.layoutInfo, ConstraintSet.END,       0)

        constraintSet.connect(R.id.layoutQuestion, ConstraintSet.TOP,   R.id.layoutInfo, ConstraintSet.BOTTOM,          16)
        constraintSet.connect(R.id.layoutQuestion, ConstraintSet.BOTTOM, R.id.layoutComment, ConstraintSet.TOP,        16)

        constraintSet.applyTo(mainLayout)

        /** set question layout size */
        layoutQuestion.layoutParams.width = 0
        // Width and height 0 both mean match constraints, so the panel fills the space between
        // layoutInfo and layoutComment, inset 16 pixels above and below.
        layoutQuestion.layoutParams.height = 0
    }
}
