/*
 * Binds one discussion post into a RecyclerView row: author, HTML body in a WebView, like count,
 * relative date and nested replies, plus two rich-text editors, one for replying and one for
 * editing the post in place. bind() is the entry point. It resets reply-editor state when the row
 * now shows a different post id, rebuilds the reply list, rewires every listener and opens the
 * edit editor only when the post itself is flagged for editing. User actions go out to
 * DiscussionAdapter.PostListener. ReplyAdapter and the weblink dialog call back in through the two
 * interfaces this class implements.
 */
package com.talsazo.hrd.ui.main.content.minor.discussion.viewholder

import timber.log.Timber

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.custom.dialog.custom.DialogDiscussionWeblinkCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.discussion.Discussion
import com.talsazo.hrd.databinding.VhDiscussionPostBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.setWebviewOpenBrowser
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionAdapter
import com.talsazo.hrd.ui.main.content.minor.discussion.ReplyAdapter
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.HtmlUtils
import com.talsazo.hrd.util.InputMethodUtils

class PostViewHolder(
    private val binding: VhDiscussionPostBinding,
    val mDataManager: DataManager,
    val postListener: DiscussionAdapter.PostListener,
) : ReplyAdapter.ClickListener, RecyclerView.ViewHolder(binding.root),
    DialogDiscussionWeblinkCustom.ClickListener {

    /**
     * Rendered by setReplyButton. tvReply toggles it, onReplyButtonClicked forces it true, and
     * bind clears it only when the bound post id changes.
     */
    private var isShowReplyEditor = false
    /**
     * Replaced on every bind. Listeners read it when clicked, so they act on the post currently
     * shown, and bind must run before any listener can fire.
     */
    private lateinit var mDiscussion: Discussion
    /**
     * These flags mirror the post editor's formatting so setColorButton can highlight the toolbar.
     * The list button handlers keep isBullet and isNumber from both being true.
     */
    private var isBold = false
    private var isItalic = false
    private var isUnderline = false
    private var isBullet = false
    private var isNumber = false
    private var isWeblink = false
    private lateinit var adapter: ReplyAdapter
    /**
     * The item view's context must be an Activity, or this cast throws while the holder is being
     * constructed.
     */
    val activity = itemView.context as Activity
    private var isPostReply = false
    private var text = ""
    private var textReply = ""

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, postListener: DiscussionAdapter.PostListener): PostViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches item views itself.
            val binding = VhDiscussionPostBinding.inflate(layoutInflater, parent, false)
            return PostViewHolder(binding, mDataManager, postListener)
        }
    }

    /**
     * Passes the five toggle flags to ColorsUtils. The weblink button has no on/off state, so it
     * is not included.
     */
    private fun setColorButton() {
        val btnBold = binding.btnBold
        val btnItalic = binding.btnItalic
        val btnUnderline = binding.btnUnderline
        val btnBullet = binding.btnBullet
        val btnNumber = binding.btnNumber

        ColorsUtils.setDiscussionColorStyleEditor(
            isBold = isBold,
            isItalic = isItalic,
            isUnderline = isUnderline,
            isBullet = isBullet,
            isNumber = isNumber,
            btnBold = btnBold,
            btnItalic = btnItalic,
            btnUnderline = btnUnderline,
            btnBullet = btnBullet,
            btnNumber = btnNumber,
        )
    }

    /**
     * Runs on every bind. Each setOn...Listener call replaces the earlier listener, so handlers do
     * not pile up on a recycled row.
     */
    private fun setListener() {
        binding.tvReply.setOnClickListener {
            isShowReplyEditor = !isShowReplyEditor
            setReplyButton()
        }
        binding.root.setOnLongClickListener {
            // The edit/delete menu is requested only for posts that are both deletable and
            // editable. The handler returns true in every case, so the long press is consumed.
            if (mDiscussion.is_deletable()) {
                if (mDiscussion.is_editable()) {
                    postListener.onLongClickedPost(mDiscussion.getId())
                }
            }
            return@setOnLongClickListener true
        }
        // The body WebView gets the same long-press rule as the row.
        binding.tvBody.setOnLongClickListener {
            if (mDiscussion.is_deletable()) {
                if (mDiscussion.is_editable()) {
                    postListener.onLongClickedPost(mDiscussion.getId())
                }
            }
            return@setOnLongClickListener true
        }
        binding.iconLike.setOnClickListener {
            postListener.onReactionPostClicked(mDiscussion.getId())
        }
    }

    /**
     * Hiding the reply editor also clears its focus and dismisses the soft keyboard, so no
     * keyboard is left open over a collapsed editor.
     */
    private fun setReplyButton() {
        if (isShowReplyEditor) {
            binding.layoutReplyEditor.root.visibility = View.VISIBLE
            binding.layoutReplyEditor.edtReply.focusEditor()
            binding.layoutReplyEditor.edtReply.requestFocus()
        } else {
            binding.layoutReplyEditor.root.visibility = View.GONE
            binding.layoutReplyEditor.edtReply.clearFocusEditor()
            binding.layoutReplyEditor.edtReply.clearFocus()
            InputMethodUtils.hideSoftKeyboard(itemView.context, binding.layoutReplyEditor.edtReply)
        }
    }

    /**
     * If replies are already expanded, the bar stays hidden. Otherwise the bar appears only when
     * there are more than two replies, and its count leaves out two of them: 5 replies gives
     * "(3)".
     */
    private fun setShowSeeReply() {
        if (mDiscussion.isSeeReply()) {
            binding.layoutSeeReply.visibility = View.GONE
        } else {
            if (mDiscussion.getCount_replies() > 2) {
                binding.layoutSeeReply.visibility = View.VISIBLE
                binding.tvSeeReply.text = String.format("%s (%d)", mDataManager.getDict("see_previous_replies"), mDiscussion.getCount_replies() - 2)
                binding.layoutSeeReply.setOnClickListener {
                    postListener.onSeeReplyClicked(mDiscussion.getId())
                }
            } else {
                binding.layoutSeeReply.visibility = View.GONE
            }
        }
    }

    fun bind(mDiscussion: Discussion) {
        // A fresh holder, or one recycled for another post, starts with the reply editor closed.
        // Rebinding the same id, for example after a like, keeps it open.
        if (!this::mDiscussion.isInitialized || this.mDiscussion.getId() != mDiscussion.getId()) {
            isShowReplyEditor = false
        }
        this.mDiscussion = mDiscussion

        // getAuthor() must not be null here, or the !! throws.
        binding.imgProfile.setImageProfile(mDiscussion.getAuthor()!!.getImage())

        binding.layoutReplyEditor.imgProfileReply.setImageProfile(mDataManager.imageProfile)

        // Every color is reset to grey first because a recycled row may still carry the primary
        // color from a liked post. The liked state then overrides tvLike and iconLike.
        binding.layoutSeeReply.setColorStrokeGradientDrawableExt(1, "#AFB1B4", R.color.white)
        binding.tvSeeReply.setTextColorExt("#8F9295")
        binding.iconDown.setImageTintListExt("#8F9295")

        // Like, Reply, Date
        binding.tvLike.setTextColorExt("#8F9295")
        binding.tvReply.setTextColorExt("#8F9295")
        binding.iconLike.setImageTintListExt("#8F9295")
        binding.tvDate.setTextColorExt("#8F9295")

        if (mDiscussion.is_liked()) {
            binding.tvLike.setTextColorExt(mDataManager.primaryColor)
            binding.iconLike.setImageTintListExt(mDataManager.primaryColor)
        }

        binding.tvReply.text = mDataManager.getDict("reply")

        // Any role other than "User" is appended, giving "Name [role]".
        if (mDiscussion.getAuthor_role() != "User") {
            binding.tvName.text = String.format("%s [%s]", mDiscussion.getAuthor()!!.getName(), mDiscussion.getAuthor_role())
        } else {
            binding.tvName.text = mDiscussion.getAuthor()!!.getName()
        }

        binding.tvBody.setWebviewOpenBrowser()
        // JavaScript is off for the post HTML. A style block using the bundled asset font is
        // placed in front of the body before loading it.
        binding.tvBody.settings?.setJavaScriptEnabled(false)
        binding.tvBody.isLongClickable = true
        binding.tvBody.loadDataWithBaseURL("",
            "<style type=\"text/css\">@font-face {font-family: ibmplexsansmedium;src: url(\"file:///android_asset/IBMPlexSans-Medium.ttf\")} body{font-size:13px !important;font-family:ibmplexsansmedium;}</style>" + mDiscussion.getBody(),
            "text/html",
            "UTF-8",
            "")

        // The ISO creation time is parsed, then shown as a relative "time ago" string.
        val time = DateTimeUtils.isoDateTimeFormat(mDiscussion.getDatetime_create())
        binding.tvDate.text = DateTimeUtils.getTimeAgo(mDataManager, time)
        // like_unit is a choice pattern, and the like count selects its wording.
        binding.tvLike.text = MessageFormatHelper.messageChoice(choice = mDataManager.getDict("like_unit"), mDiscussion.getCount_likes())

        // setAdapter must run before setRecyclerView, because the adapter field is lateinit.
        // setEditorReply resets the reply counter before setReplyButton applies the visibility.
        setEditorReply()
        setShowSeeReply()
        setReplyButton()
        setAdapter()
        setRecyclerView()
        setListener()

        // Edit mode opens only if no reply in the list is also flagged for editing. When a reply
        // is flagged, neither branch changes the post editor's visibility.
        if (mDiscussion.isEditClicked()) {
            val mReplyLast = mDiscussion.getReply_list().findLast { it.isEditClicked() }
            if (mReplyLast == null) {
                setEditPost()
            }
        } else {
            binding.layoutEdit.visibility = View.GONE
            binding.tvBody.visibility = View.VISIBLE
        }
    }

    /**
     * A new ReplyAdapter is built on every bind. Reply events go to postListener, and the reply
     * button comes back here through onReplyButtonClicked.
     */
    fun setAdapter() {
        adapter = ReplyAdapter()
        adapter.setAdapter(itemView.context, mDataManager, mDiscussion.getReply_list())
        adapter.setCLickListener(postListener, this@PostViewHolder)
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvItem.adapter = adapter
    }

    /**
     * Loads the current body into the post editor and counts it against the 4000-character limit.
     */
    fun setEditor() {
        binding.btnCancel.text = mDataManager.getDict("cancel")
        binding.btnPost.text = mDataManager.getDict("save")

        binding.layoutEditor.setColorStrokeGradientDrawableExt(2, "#ECECED")

        binding.edtComment.setEditorFontSize(14)
        binding.edtComment.setEditorFontColor(ContextCompat.getColor(itemView.context, R.color.black))
        binding.edtComment.setPadding(12, 8, 12, 8)
        binding.edtComment.setPlaceholder(mDataManager.getDict("reply_discussion"))

        binding.edtComment.html = mDiscussion.getBody() ?: ""
        binding.edtComment.focusEditor()

        setButtonPost(mDiscussion.getBody() ?: "", "post")

        // While a finger is on the editor, the parent is kept from stealing the gesture so the
        // editor can scroll. ACTION_UP releases that hold. Returning false lets the editor still
        // handle the event.
        @SuppressLint("ClickableViewAccessibility")
        binding.edtComment.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
            }
            return@setOnTouchListener false
        }
        binding.edtComment.setOnTextChangeListener {
            setButtonPost(it, "post")
        }
        binding.edtComment.setOnDecorationChangeListener { text, types ->
            Timber.e("type text is : $text")
            Timber.e("type is : $types ")

            // Bold, italic and underline are rebuilt from the reported types. The list flags are
            // then overridden by the count of list entries.
            isBold = false
            isItalic = false
            isUnderline = false

            types.forEach {
                when (it.name) {
                    "ITALIC" -> isItalic = true
                    "BOLD" -> isBold = true
                    "UNDERLINE" -> isUnderline = true
                    "UNORDEREDLIST" -> isBullet = true
                    "ORDEREDLIST" -> isNumber = true
                }
            }

            var typeList = types.toMutableList()
            typeList = typeList.filter { x -> x.name == "UNORDEREDLIST" || x.name == "ORDEREDLIST" }.toMutableList()

            // List button state follows the number of list decorations reported
            when (typeList.size) {
                0 -> {
                    isBullet = false
                    isNumber = false
                }
                1 -> {
                    isBullet = false
                    isNumber = true
                }
                2 -> {
                    isBullet = true
                    isNumber = false
                }
            }
            setColorButton()
        }
        binding.btnBold.setOnClickListener {
            binding.edtComment.setBold()
            isBold = !isBold
            setColorButton()
        }
        binding.btnItalic.setOnClickListener {
            binding.edtComment.setItalic()
            isItalic = !isItalic
            setColorButton()
        }
        binding.btnUnderline.setOnClickListener {
            binding.edtComment.setUnderline()
            isUnderline = !isUnderline
            setColorButton()
        }
        binding.btnBullet.setOnClickListener {
            binding.edtComment.setBullets()
            // Number is cleared before bullet is toggled, so at most one list button is lit.
            // btnNumber below mirrors this.
            if (isNumber) isNumber = !isNumber
            isBullet = !isBullet
            setColorButton()
        }
        binding.btnNumber.setOnClickListener {
            binding.edtComment.setNumbers()
            if (isBullet) isBullet = !isBullet
            isNumber = !isNumber
            setColorButton()
        }
        // The dialog answers through onSubmitDialogWeblinkClicked, which inserts into the post
        // editor, not the reply editor.
        binding.btnWeblink.setOnClickListener {
            DialogDiscussionWeblinkCustom(itemView.context, mDataManager, this@PostViewHolder).showDialog()
        }
        // Hides the editor and shows the body again. The editor text is not cleared.
        binding.btnCancel.setOnClickListener {
            InputMethodUtils.hideSoftKeyboard(itemView.context, binding.edtComment)
            binding.layoutEdit.visibility = View.GONE
            binding.tvBody.visibility = View.VISIBLE
        }

        binding.btnPost.setOnClickListener {
            // The save is forwarded only when the editor HTML is non-empty. The length limit is
            // not checked here.
            if (binding.edtComment.html.isNotEmpty()) postListener.onEditButtonClicked(mDiscussion.getId(), binding.edtComment.html)
        }

    }

    /**
     * Runs on every bind, so the reply counter restarts at 0/2000.
     */
    fun setEditorReply() {
        binding.layoutReplyEditor.edtReply.setEditorFontSize(12)
        binding.layoutReplyEditor.edtReply.setEditorFontColor(ContextCompat.getColor(itemView.context, R.color.black))
        binding.layoutReplyEditor.edtReply.setPadding(12, 8, 12, 8)
        binding.layoutReplyEditor.edtReply.setPlaceholder(mDataManager.getDict("reply_discussion"))

        binding.layoutReplyEditor.btnReplyPost.text = mDataManager.getDict("reply")

        setButtonPost("", "reply")

        binding.layoutReplyEditor.edtReply.setOnTextChangeListener { html ->
            setButtonPost(html, "reply")
        }
        binding.layoutReplyEditor.btnReplyPost.setOnClickListener {
            InputMethodUtils.hideSoftKeyboard(itemView.context, binding.layoutReplyEditor.btnReplyPost)
            // The reply HTML is sent first and the editor is cleared afterwards, so the text is
            // read before setHtml("") empties it.
            postListener.onReplyButtonClicked(mDiscussion.getId(), binding.layoutReplyEditor.edtReply.html)
            binding.layoutReplyEditor.edtReply.setHtml("")
            isPostReply = true
        }

        @SuppressLint("ClickableViewAccessibility")
        binding.layoutReplyEditor.edtReply.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Counts plain-text characters after HTML is stripped, so "<b>hi</b>" counts 2 and shows
     * "2/4000". type selects which counter and button to update, and any other value changes
     * nothing.
     */
    fun setButtonPost(htmlString: String, type: String) {
        val limit = 4000
        val limitReply = 2000

        val countWord = HtmlUtils.getStringWithoutHtml(htmlString).length
        if (type == "post") {
            binding.tvLimit.text = String.format("%d/%d", countWord, limit)
            ColorsUtils.setDiscussionColorButtonPost(countWord, limit, binding.btnPost, mDataManager)
        } else if (type == "reply") {
            binding.layoutReplyEditor.tvLimitReply.text = String.format("%d/%d", countWord, limitReply)
            ColorsUtils.setDiscussionColorButtonPost(countWord, limitReply, binding.layoutReplyEditor.btnReplyPost, mDataManager)
        }
    }

    /**
     * The edit layout is shown before setEditor loads the body and wires the toolbar.
     */
    fun setEditPost() {
        binding.layoutEdit.visibility = View.VISIBLE
        binding.tvBody.visibility = View.GONE
        setEditor()
    }

    /**
     * Called from ReplyAdapter and opens this post's reply editor.
     */
    override fun onReplyButtonClicked() {
        isShowReplyEditor = true
        setReplyButton()
    }

    override fun onSubmitDialogWeblinkClicked(url: String, textDisplay: String) {
        Timber.e("http :: $url $textDisplay")
        // Inserts the link at the post editor, with textDisplay as the visible text.
        binding.edtComment.insertLink(url, textDisplay)
    }
}
