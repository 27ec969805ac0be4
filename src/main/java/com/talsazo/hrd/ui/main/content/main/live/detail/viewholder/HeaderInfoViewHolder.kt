/*
 * Binds the header of a live-session detail list: a code badge, the name, a collapsible
 * description and optional enroll and add-to-playlist buttons. Construction runs setView, which
 * fills the texts and hooks the description's first pre-draw to call makeTextViewResizable. That
 * call waits for layout, cuts the text to three lines and appends a read-more label.
 * addClickablePartTextViewResizable turns the label into a link that restores the full text saved
 * in the view's tag and reruns the cut in the opposite mode. Enroll styling and click routing come
 * from the live's enroll_condition and DataManager flags.
 */
package com.talsazo.hrd.ui.main.content.main.live.detail.viewholder

import android.app.Activity
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.databinding.VhDetailHeaderInfoBinding
import com.talsazo.hrd.extension.gone
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.EnrollCase
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils

class HeaderInfoViewHolder(
    private val binding: VhDetailHeaderInfoBinding,
    val mDataManager: DataManager,
    val mLive: Live,
    private val isShowBtnEnrollInHeader: Boolean,
    private val isLiveInClass: Boolean,
    private val startLearningListener: ListenerUtils.StartLearning,
    private val enrollClickedListener: ListenerUtils.Enroll,
    private val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The cast throws ClassCastException during construction if the inflating context is not an
     * Activity.
     */
    val activity: Activity = itemView.context as Activity
    /**
     * Cleared on the first pre-draw that has a layout, so truncation is set up once even though
     * pre-draw fires before every frame.
     */
    private var isSetSeeMore = true

    /**
     * Returns a copy of the spanned text whose first occurrence of the label is a ClickableSpan;
     * without the label the copy has no link.
     */
    fun addClickablePartTextViewResizable(
        strSpanned: Spanned,
        tv: TextView,
        maxLine: Int,
        spanableText: String,
        viewMore: Boolean
    ): SpannableStringBuilder {
        val str: String = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)
        if (str.contains(spanableText)) {
            // Tapping the expand/collapse label restores the full text and toggles the mode
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    tv.layoutParams = tv.layoutParams
                    // Restores the untruncated text saved in the tag by makeTextViewResizable
                    // before relaying out in the new mode.
                    tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                    tv.invalidate()
                    if (viewMore) {
                        // A maxLine of -1 takes the last branch, keeping every line plus the
                        // read-less label; viewMore false makes the next tap collapse again.
                        makeTextViewResizable(tv, -1, mDataManager.getDict("read_less"), false, true)
                    } else {
                        makeTextViewResizable(tv, 3, mDataManager.getDict("read_more"), true, true)
                    }
                }

            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0)

        }
        return ssb
    }

    private fun setEnrollInHeader() {
        binding.layoutBtnEnroll.visibility = View.VISIBLE
        val btnEnroll = binding.btnEnroll
        btnEnroll.text = mDataManager.getDict(mLive.enroll_condition.code)
        // With explore enabled, only the free unenrolled case keeps its own colour; every other
        // case is tinted with the disabled colour.
        if (mDataManager.configExploreisEnable && mLive.enroll_condition.case != EnrollCase.UNENROLLED_FREE.case) {
            btnEnroll.setBackgroundTintListExt(mDataManager.buttonDisableColor)
        } else {
            btnEnroll.setBackgroundTintListExt(mLive.enroll_condition.color)
        }

        // Case -2 always gets the disabled tint, overriding the colour chosen above.
        if (mLive.enroll_condition.case == -2) {
            btnEnroll.setBackgroundTintListExt(mDataManager.buttonDisableColor)
        }

        // The click listener is attached only when clickable; with explore enabled only the
        // start-learning and free-unenrolled cases react, and other cases do nothing.
        if (mLive.enroll_condition.is_clickable) {
            btnEnroll.setTextColorExt(R.color.white)
            btnEnroll.setOnClickListener {
                if (mDataManager.configExploreisEnable) {
                    when (mLive.enroll_condition.case) {
                        EnrollCase.ENROLLED_START_LEARNING.case -> {
                            startLearningListener.onStartLearning()
                        }
                        EnrollCase.UNENROLLED_FREE.case -> {
                            enrollClickedListener.onEnrollButtonClicked()
                        }
                    }
                } else {
                    enrollClickedListener.onEnrollButtonClicked()
                }
            }
        }

        if (isLiveInClass || !mDataManager.learningPlaylistIsEnable) {
            binding.btnAddToPlaylist.visibility = View.GONE
        } else {
            binding.btnAddToPlaylist.visibility = View.VISIBLE
            binding.btnAddToPlaylist.setOnClickListener {
                // A missing content type is sent as 0.
                addToPlaylistListener.onAddToPlaylistClicked(mLive.content_type?.id ?: 0, mLive.id)
            }
        }
    }

    /**
     * Does nothing unless isMoreThanMaxLine is true; the work is deferred to a global-layout
     * callback because tv.layout and lineCount are only valid after measuring.
     */
    fun makeTextViewResizable(
        tv: TextView,
        maxLine: Int,
        expandText: String,
        viewMore: Boolean,
        isMoreThanMaxLine: Boolean
    ) {
        if (isMoreThanMaxLine) {
            // Keep the original full text so it can be restored on expand
            if (tv.tag == null) {
                tv.tag = tv.text
            }
            val vto = tv.viewTreeObserver
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val obs = tv.viewTreeObserver
                    // Removed immediately so each call truncates exactly once.
                    obs.removeGlobalOnLayoutListener(this)
                    val text: String
                    val lineEndIndex: Int
                    if (maxLine == 0) {
                        lineEndIndex = tv.layout.getLineEnd(0)
                        text = tv.text.subSequence(0, lineEndIndex - expandText.length - 5)
                            .toString() + " " + expandText
                    } else if (maxLine > 0 && tv.lineCount >= maxLine) {
                        // For example, if the third line ends at offset 150 and the label is "read
                        // more" (9 chars), characters 0 to 136 are kept, then a space and the
                        // label, leaving room on that line.
                        lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
                        text =
                            tv.text.subSequence(0, (lineEndIndex - expandText.length - 5).coerceAtLeast(0))
                                .toString() + " " + expandText
                    } else {
                        // Reached for -1 or when the text has fewer lines than maxLine: the whole
                        // laid-out text is kept and the label is appended.
                        lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                        text =
                            tv.text.subSequence(0, lineEndIndex).toString() + " " + expandText
                    }
                    tv.text = text
                    // Without LinkMovementMethod the ClickableSpan would not receive taps.
                    tv.movementMethod = LinkMovementMethod.getInstance()
                    // The plain string is parsed with Html.fromHtml before the label is made
                    // clickable.
                    tv.setText(
                        addClickablePartTextViewResizable(
                            Html.fromHtml(tv.text.toString()),
                            tv,
                            lineEndIndex,
                            expandText,
                            viewMore
                        ), TextView.BufferType.SPANNABLE
                    )
                }
            })
        }
    }

    fun setView() {
        val binding = binding
        binding.tvId.text = String.format("%s : %s", mDataManager.getDict("id"), mLive.code)
        binding.tvId.setTextColorExt(mDataManager.contentLiveColor)
        binding.layoutId.setColorStrokeGradientDrawableExt(
            3,
            mDataManager.contentLiveColor
        )
        binding.tvName.text = mLive.name
        // A null or empty description hides the view; the pre-draw hook below is still added.
        if (mLive.desc == null || mLive.desc!!.isEmpty()) {
            binding.tvDescription.gone()
        } else {
            binding.tvDescription.text = mLive.desc
        }

        // Returning true lets every draw proceed; the hook only acts once a layout exists.
        binding.tvDescription.viewTreeObserver.addOnPreDrawListener {
            val textView = binding.tvDescription
            val textViewLayout = textView.layout
            if (textViewLayout != null) {
                val lineCount = textViewLayout.lineCount
                // Only text longer than three lines is truncated; otherwise the flag is still
                // cleared and makeTextViewResizable does nothing.
                val isMoreThanMaxLine: Boolean = lineCount > 0 && lineCount > 3
                if (isSetSeeMore) {
                    isSetSeeMore = false
                    makeTextViewResizable(
                        binding.tvDescription,
                        3,
                        mDataManager.getDict("read_more"),
                        true,
                        isMoreThanMaxLine
                    )
                }
            }
            true
        }

        // The enroll and playlist row is configured only when the caller asks for it.
        if (isShowBtnEnrollInHeader) setEnrollInHeader()
    }

    companion object {
        /**
         * Inflates without attaching to the parent, as RecyclerView needs, and passes everything
         * to the constructor, which binds immediately.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mLive: Live,
            isShowBtnEnrollInHeader: Boolean,
            isLiveInClass: Boolean,
            startLearningListener: ListenerUtils.StartLearning,
            enrollClickedListener: ListenerUtils.Enroll,
            addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist,
        ): HeaderInfoViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhDetailHeaderInfoBinding.inflate(layoutInflater, parent, false)
            return HeaderInfoViewHolder(
                binding,
                mDataManager,
                mLive,
                isShowBtnEnrollInHeader,
                isLiveInClass,
                startLearningListener,
                enrollClickedListener,
                addToPlaylistListener
            )
        }
    }

    /**
     * Runs after the field initializers above, so setView sees isSetSeeMore as true; binding
     * happens once, at construction.
     */
    init {
        setView()
    }
}
