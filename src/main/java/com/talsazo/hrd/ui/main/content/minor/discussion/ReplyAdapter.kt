/*
 * Shows a list of discussion replies in a RecyclerView, each row holding the author's avatar and
 * name, like colour and count, a relative date and an HTML body in a WebView. setAdapter must run
 * before the list is laid out, and setCLickListener before any row is tapped, because the lateinit
 * fields throw when read unset. Every bind first resets colours and visibility, then swaps the
 * body for an inline editor when the Discussion's isEditClicked flag is set. Likes, long presses
 * and saved edits go to the DiscussionAdapter.PostListener with the parent id and reply id, and
 * the reply button goes to ClickListener.
 */
package com.talsazo.hrd.ui.main.content.minor.discussion

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.discussion.Discussion
import com.talsazo.hrd.databinding.VhDiscussionReplyBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.setWebviewOpenBrowser
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.HtmlUtils
import com.talsazo.hrd.util.InputMethodUtils

class ReplyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager

    private lateinit var discussionList: ArrayList<Discussion>
    private lateinit var clickListener: ClickListener
    private lateinit var postListener: DiscussionAdapter.PostListener
    private var text = ""

    /**
     * Reads the list set by setAdapter, so calling this before setAdapter throws
     * UninitializedPropertyAccessException.
     */
    override fun getItemCount(): Int {
        return discussionList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: VhDiscussionReplyBinding =
            VhDiscussionReplyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return LearnerFieldItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Indexes the list reference stored by setAdapter, so changes the caller makes to that
        // list show up here once the adapter is notified.
        val notedItem = discussionList[position]
        (holder as LearnerFieldItemViewHolder).bind(notedItem)
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        discussionList: ArrayList<Discussion>
    ) {
        this.context = context
        // Throws ClassCastException when the given context is not an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.discussionList = discussionList
    }

    fun setCLickListener(postListener: DiscussionAdapter.PostListener, clickListener: ClickListener) {
        this.postListener = postListener
        this.clickListener = clickListener
    }

    inner class LearnerFieldItemViewHolder(val binding: VhDiscussionReplyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private lateinit var mDiscussion: Discussion

        fun bind(discussion: Discussion) {
            this.mDiscussion = discussion
            // Throws NullPointerException for a reply with no author; the lines below read author
            // without a further check.
            binding.imgProfile.setImageProfile(discussion.author!!.image)
            // Any role other than "User" is shown after the name, so a role of "Admin" gives
            // "<name> [Admin]".
            if (discussion.author_role != "User")
                binding.tvName.text =
                    String.format("%s [%s]", discussion.author.name, discussion.author_role)
            else
                binding.tvName.text = discussion.author.name
            // Grey is set before the like check because holders are recycled; without this reset a
            // row that once showed a liked reply would keep the primary colour.
            binding.tvLike.setTextColorExt("#8F9295")
            binding.iconLike.setImageTintListExt("#8F9295")
            binding.tvDate.setTextColorExt("#8F9295")
            binding.tvBody.setBackgroundColorExt("#EFEFF0")
            binding.tvReply.setTextColorExt("#8F9295")
            binding.tvReply.text = mDataManager.getDict("reply")

            if (discussion.is_liked) {
                binding.tvLike.setTextColorExt(mDataManager.primaryColor)
                binding.iconLike.setImageTintListExt(mDataManager.primaryColor)
            }
            val dateTimeFormat =
                DateTimeUtils.isoDateTimeFormat(discussion.datetime_create)
            binding.tvDate.text = DateTimeUtils.getTimeAgo(mDataManager, dateTimeFormat)
            // The count picks the matching plural form from the "like_unit" dictionary pattern.
            binding.tvLike.text = MessageFormatHelper.messageChoice(
                mDataManager.getDict("like_unit"),
                Integer.valueOf(discussion.count_likes)
            )

            binding.tvBody.setWebviewOpenBrowser()
            val webSettings: WebSettings? = binding.tvBody.settings
            webSettings?.javaScriptEnabled = false
            binding.tvBody.isLongClickable = true

            // The style block is put before the body so the bundled font asset and the 12px size
            // apply to the reply's HTML; the base URL and history URL are empty.
            binding.tvBody.loadDataWithBaseURL(
                "",
                "<style type=\"text/css\">@font-face {font-family: ibmplexsansmedium;src: url(\"file:///android_asset/IBMPlexSans-Medium.ttf\")} body{font-size:12px !important;font-family:ibmplexsansmedium;}</style>" + discussion.body,
                "text/html", "UTF-8", ""
            )

            // A long press on the row reports the parent and reply id, while one on the body
            // reports only the reply id; both need the reply to be deletable and editable, and
            // both return true, so the press is consumed even when nothing is reported.
            binding.root.setOnLongClickListener {
                if (discussion.is_deletable && discussion.is_editable)
                    postListener.onLongClickedReply(discussion.parent!!, discussion.id)
                true
            }

            binding.tvBody.setOnLongClickListener {
                if (discussion.is_deletable && discussion.is_editable)
                    postListener.onLongClickedPost(discussion.id)
                true
            }

            // Reset for recycled holders, so a row that was editing before shows its body unless
            // this reply is in edit mode.
            binding.tvBody.visibility = View.VISIBLE
            binding.layoutEditReply.visibility = View.GONE

            if (discussion.isEditClicked) {
                binding.tvBody.visibility = View.GONE
                binding.layoutEditReply.visibility = View.VISIBLE
                setEditor()
            }

            binding.iconLike.setOnClickListener {
                postListener.onReactionReplyClicked(discussion.parent!!, discussion.id)
            }

            binding.tvReply.setOnClickListener {
                clickListener.onReplyButtonClicked()
            }

        }

        fun setButtonPost(htmlString: String) {
            // Counts characters after stripping tags, so markup does not count toward the 2000
            // limit; for example "<b>hi</b>" shows "2/2000".
            val isLengthText = HtmlUtils.getStringWithoutHtml(htmlString).length
            binding.tvLimit.text = String.format("%d/%d", isLengthText, 2000)

            ColorsUtils.setDiscussionColorButtonPost(
                isLengthText,
                2000, binding.btnPostEdit, mDataManager
            )
        }

        /**
         * Sets up the inline editor for mDiscussion, which bind assigns before calling this.
         */
        fun setEditor() {
            binding.btnCancelEdit.text = mDataManager.getDict("cancel")
            binding.btnPostEdit.text = mDataManager.getDict("save")
            binding.layoutEditReply.setColorStrokeGradientDrawableExt(2, "#ECECED")
            binding.edtReplyEdit.setEditorFontSize(14)
            binding.edtReplyEdit.setEditorFontColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
            binding.edtReplyEdit.setPadding(12, 8, 12, 8)
            binding.edtReplyEdit.setPlaceholder(mDataManager.getDict("reply_discussion"))
            // A null body opens an empty editor.
            binding.edtReplyEdit.setHtml(mDiscussion.body ?: "")
            // Focus is only requested once the editor reports a successful first load.
            binding.edtReplyEdit.setOnInitialLoadListener {
                if (it) {
                    binding.edtReplyEdit.focusEditor()
                    binding.edtReplyEdit.requestFocus()
                }
            }

            // Seeds the counter and button state from the current body, before any typing.
            setButtonPost(mDiscussion.body ?: "")
            // Each edit recomputes the counter and the post button state.
            binding.edtReplyEdit.setOnTextChangeListener {
                setButtonPost(it)
            }

            // Cancel hides the editor and the keyboard and shows the body again, without calling
            // any listener.
            binding.btnCancelEdit.setOnClickListener {
                binding.edtReplyEdit.clearFocusEditor()
                binding.edtReplyEdit.clearFocus()
                InputMethodUtils.hideSoftKeyboard(context, binding.edtReplyEdit)
                binding.layoutEditReply.visibility = View.GONE
                binding.tvBody.visibility = View.VISIBLE
            }

            binding.btnPostEdit.setOnClickListener {
                val text = binding.edtReplyEdit.html
                // An empty editor result is ignored, so no edit is sent; the check is on the raw
                // HTML, not on the stripped text.
                if (text.isNotEmpty()) {
                    binding.edtReplyEdit.clearFocusEditor()
                    binding.edtReplyEdit.clearFocus()
                    InputMethodUtils.hideSoftKeyboard(context, binding.edtReplyEdit)
                    // Throws NullPointerException when the reply has no parent id.
                    postListener.onReplyEditButtonClicked(
                        mDiscussion.parent!!, mDiscussion.id,
                        binding.edtReplyEdit.html
                    )
                }
            }

            // Keep the scrolling parent from stealing touches while the editor is in use
            binding.edtReplyEdit.setOnTouchListener { view, motionEvent ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                // Releases the parent on ACTION_UP so scrolling works again once the finger lifts.
                when (motionEvent.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(
                        false
                    )
                }
                // Returns false so the editor itself still handles the touch.
                false
            }
        }

    }

    /**
     * Lets the host react to a row's reply button.
     */
    interface ClickListener {
        fun onReplyButtonClicked()
    }


}
