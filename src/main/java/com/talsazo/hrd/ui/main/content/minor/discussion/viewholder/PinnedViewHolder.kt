/*
 * Binds one pinned discussion post into a RecyclerView row: author, HTML body in a WebView,
 * relative date, like count and a nested reply list driven by ReplyAdapter. bind() is the entry
 * point. It stores the Discussion, restyles the row, then wires the reply editor, the "see
 * previous replies" strip, the reply list and the click listeners. It also opens the inline post
 * editor when the post is flagged for editing. User actions are not acted on here; they are
 * forwarded to DiscussionAdapter.PostListener with the post id. Per-row state such as the
 * formatting toggles and whether the reply editor is shown lives in the holder, and the reply
 * editor's visibility is kept across rebinds only while the same post id is bound.
 */
package com.talsazo.hrd.ui.main.content.minor.discussion.viewholder

import timber.log.Timber
import android.app.Activity
import android.graphics.Color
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
import com.talsazo.hrd.databinding.VhDiscussionPostPinnedBinding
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
import jp.wasabeef.richeditor.RichEditor

/**
 * Implements both listener interfaces so that the weblink dialog inserts into this row's post
 * editor and a reply row can open this post's reply editor.
 */
class PinnedViewHolder(private val binding: VhDiscussionPostPinnedBinding, val mDataManager: DataManager,val postListener: DiscussionAdapter.PostListener): RecyclerView.ViewHolder(binding.root),
    DialogDiscussionWeblinkCustom.ClickListener, ReplyAdapter.ClickListener {

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches item views itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager,postListener: DiscussionAdapter.PostListener): PinnedViewHolder {
            val inflate = LayoutInflater.from(parent.context)
            val binding = VhDiscussionPostPinnedBinding.inflate(inflate,parent,false)
            return PinnedViewHolder(binding,mDataManager,postListener)
        }
    }

    /**
     * Set by bind(); every listener and setter below reads it, so none of them may run before the
     * first bind or this lateinit access throws.
     */
    private lateinit var mDiscussion: Discussion
    /**
     * The parent's context must be an Activity instance, otherwise this cast throws as soon as the
     * holder is constructed.
     */
    val activity = binding.root.context as Activity
    private var text =""
    private var textReply =""
    private var isWeblink              = false
    /**
     * The formatting flags mirror the post editor's style at the caret and are only turned into
     * toolbar colours by setColorButton().
     */
    private var isBold                 = false
    private var isItalic               = false
    private var isUnderline            = false
    private var isBullet                = false
    private var isNumber                = false
    private var isPostReply            = false
    /**
     * Survives a rebind of the same post but is reset by bind() when the holder shows a different
     * post id.
     */
    private var isShowReplyEditor      = false
    private lateinit var adapter: ReplyAdapter

    /**
     * Passes all five flags with their matching buttons so ColorsUtils can colour each button by
     * its own flag.
     */
    private fun setColorButton() {
        ColorsUtils.setDiscussionColorStyleEditor(isBold, isItalic, isUnderline, isBullet, isNumber, binding.btnBold, binding.btnItalic, binding.btnUnderline, binding.btnBullet, binding.btnNumber)
    }

    /**
     * Runs on every bind; each setter keeps a single listener, so re-registering replaces the
     * previous one rather than stacking.
     */
    private fun setListener() {
        binding.tvReply.setOnClickListener {
            isShowReplyEditor = !isShowReplyEditor
            setReplyButton()
        }

        // Forwards only when the post is both deletable and editable; returning true consumes the
        // long press either way, so no ordinary click follows it.
        itemView.setOnLongClickListener {
            with(mDiscussion) {
                if (is_deletable)
                if (is_editable) {
                    postListener.onLongClickedPost(this.id)
                }
            }
            true
        }

        // The body is a WebView that handles its own touches, so it needs its own long-press
        // handler that applies the same rule as the row.
        binding.tvBody.setOnLongClickListener {
            with(mDiscussion) {
                if (is_deletable)
                    if (is_editable) {
                        postListener.onLongClickedPost(this.id)
                    }
            }
            true
        }

        // Only reports the post id; the liked colour and like count change on the next bind with
        // updated data.
        binding.iconLike.setOnClickListener {
            postListener.onReactionPostClicked(mDiscussion.id)
        }

    }


    /**
     * Applies isShowReplyEditor: showing focuses both the editor content and the view, while
     * hiding also drops focus and closes the soft keyboard.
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
     * The strip appears only while replies are not expanded and count_replies is above 2; the
     * label shows count_replies minus 2, so 5 replies give "(3)".
     */
    private fun setShowSeeReply() {
        if (!mDiscussion.isSeeReply) {
            if (mDiscussion.count_replies >2) {
                binding.layoutSeeReply.visibility = View.VISIBLE
                binding.tvSeeReply.text = String.format("%s (%d)", mDataManager.getDict("see_previous_replies"), mDiscussion.count_replies -2)
                binding.layoutSeeReply.setOnClickListener {
                    postListener.onSeeReplyClicked(mDiscussion.id)
                }
            } else {
                binding.layoutSeeReply.visibility = View.GONE
            }

        } else {
            binding.layoutSeeReply.visibility = View.GONE
        }
    }


    /**
     * A first bind, or a recycled holder receiving another post id, closes the reply editor;
     * rebinding the same id, for example after a like, keeps it open.
     */
    fun bind(mDiscussion: Discussion) {
        if (!this::mDiscussion.isInitialized || this.mDiscussion.id != mDiscussion.id) isShowReplyEditor = false
        this.mDiscussion = mDiscussion

        binding.layoutCommentPinned.setColorStrokeGradientDrawableExt(1,mDataManager.primaryColor, colorBGString = ColorsUtils.getFadeColor(mDataManager.primaryColor,10))
        binding.btnPin.setImageTintListExt(mDataManager.primaryColor)
        // author!! throws when author is null, so bind() requires an author; the later accesses
        // rely on this smart cast.
        binding.imgProfile.setImageProfile(mDiscussion.author!!.image)
        binding.layoutReplyEditor.imgProfileReply.setImageProfile(mDataManager.imageProfile)
        binding.layoutSeeReply.setColorStrokeGradientDrawableExt(1,"#AFB1B4",colorBgInt = R.color.white)
        // All colours are reset on every bind because holders are recycled.
        binding.tvBody.setBackgroundColor(Color.TRANSPARENT)
        binding.tvSeeReply.setTextColorExt("#8F9295")
        binding.iconDown.setImageTintListExt("#8F9295")
        binding.tvLike.setTextColorExt("#8F9295")
        binding.tvReply.setTextColorExt("#8F9295")
        binding.iconLike.setImageTintListExt("#8F9295")
        binding.tvDate.setTextColorExt("#8F9295")

        // Grey is applied first so a holder that last showed a liked post does not keep the
        // primary colour.
        if (mDiscussion.is_liked) {
            binding.tvLike.setTextColorExt(mDataManager.primaryColor)
            binding.iconLike.setImageTintListExt(mDataManager.primaryColor)
        }


        binding.tvReply.text = mDataManager.getDict("reply")
        // Only the exact role "User" shows the bare name; any other role is appended in brackets
        // after the name.
        if (mDiscussion.author_role == "User"){
            binding.tvName.text = mDiscussion.author.name
        } else {
            binding.tvName.text = String.format("%s [%s]",mDiscussion.author.name, mDiscussion.author_role)
        }

        binding.tvBody.setWebviewOpenBrowser()
        // JavaScript is off and the body is loaded with an empty base URL, behind an inline style
        // that sets the asset font and a 13px size.
        binding.tvBody.settings.javaScriptEnabled = false
        binding.tvBody.isLongClickable = true
        binding.tvBody.loadDataWithBaseURL("","<style type=\"text/css\">@font-face {font-family: ibmplexsansmedium;src: url(\"file:///android_asset/IBMPlexSans-Medium.ttf\")} body{font-size:13px !important;font-family:ibmplexsansmedium;}</style>${mDiscussion.body}", "text/html", "UTF-8", "")
        // The stored ISO timestamp is parsed first, then turned into a relative label using
        // dictionary strings from DataManager.
        binding.tvDate.text = DateTimeUtils.getTimeAgo(mDataManager, DateTimeUtils.isoDateTimeFormat(mDiscussion.datetime_create))
        // The dictionary pattern is resolved against count_likes so the unit word can follow the
        // count.
        binding.tvLike.text = MessageFormatHelper.messageChoice(mDataManager.getDict("like_unit"), mDiscussion.count_likes)

        // Cleared so text typed for a previous post does not carry over when the holder is
        // recycled.
        binding.layoutReplyEditor.edtReply.html = ""
        setEditorReply()
        setShowSeeReply()
        setReplyButton()
        // setAdapter() must run before setRecyclerView(), which reads the lateinit adapter.
        setAdapter()
        setRecyclerView()
        setListener()

        // When the flag is off, the read-only body is restored in place of the editor.
        if (mDiscussion.isEditClicked) {
            // The post editor opens only when no reply is being edited
            val replyIsEdit = mDiscussion.reply_list.findLast { d ->
                d.isEditClicked
            }
            if (replyIsEdit == null) {
                setEditPost()
            }
        } else {
            binding.layoutEdit.visibility = View.GONE
            binding.tvBody.visibility = View.VISIBLE

        }

    }

    /**
     * Called by ReplyAdapter; opens this post's reply editor as if the reply label had been
     * tapped.
     */
    override fun onReplyButtonClicked() {
        isShowReplyEditor = true
        setReplyButton()
    }

    /**
     * The link goes into the post editor edtComment, not the reply editor.
     */
    override fun onSubmitDialogWeblinkClicked(url: String, textDisplay: String) {
        binding.edtComment.insertLink(url, textDisplay)
    }


    /**
     * A fresh adapter is built on each bind over the current reply_list.
     */
    fun setAdapter() {
        adapter = ReplyAdapter()
        adapter.setAdapter(itemView.context, mDataManager, mDiscussion.reply_list)
        adapter.setCLickListener(postListener, this)
    }

    /**
     * Counts plain text after stripping HTML, against 4000 for a post and 2000 for a reply;
     * "<b>hi</b>" as a post reads "2/4000". Any other type changes nothing.
     */
    fun setButtonPost(htmlString: String, type: String) {
        val length = HtmlUtils.getStringWithoutHtml(htmlString).length
        if (type == "post") {
            binding.tvLimit.text = String.format("%d/%d", length, 4000)
            ColorsUtils.setDiscussionColorButtonPost(length, 4000, binding.btnPost, mDataManager)
        } else if (type == "reply") {
            binding.layoutReplyEditor.tvLimitReply.text = String.format("%d/%d", length, 2000)
            ColorsUtils.setDiscussionColorButtonPost(length, 2000, binding.layoutReplyEditor.btnReplyPost, mDataManager)
        }
    }

    /**
     * Swaps the read-only body for the editor and then configures it.
     */
    fun setEditPost() {
        binding.layoutEdit.visibility = View.VISIBLE
        binding.tvBody.visibility = View.GONE
        setEditor()
    }

    fun setEditor() {
        binding.btnCancel.text  = mDataManager.getDict("cancel")
        binding.btnPost.text    = mDataManager.getDict("save")

        binding.edtComment.setEditorFontSize(14)
        binding.edtComment.setEditorFontColor(ContextCompat.getColor(itemView.context, R.color.black))
        binding.edtComment.setPadding(12, 8, 12, 8)
        binding.edtComment.setPlaceholder(mDataManager.getDict("reply_discussion"))
        // A null body opens the editor empty, and the counter starts from the same value.
        binding.edtComment.html = mDiscussion.body ?: ""
        binding.edtComment.focusEditor()
        setButtonPost(mDiscussion.body ?: "", "post")

        // While a finger is down the parent list may not intercept, so the editor can scroll its
        // own content; ACTION_UP releases it, and returning false leaves the touch to the editor.
        binding.edtComment.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        binding.edtComment.setOnTextChangeListener { text ->
            setButtonPost(text, "post")
        }

        // Called by the editor when the style at the caret changes.
        binding.edtComment.setOnDecorationChangeListener { sText, type ->
            Timber.e("type text is : $sText")
            Timber.e("type is : $type ")

            // Cleared first so a style missing at the new caret position switches its button off.
            isBold      = false
            isItalic    = false
            isUnderline = false

            for (t in type) {
                when (t.name){
                    "ITALIC"        -> isItalic = true
                    "UNORDEREDLIST" -> isBullet = true
                    "ORDEREDLIST"   -> isNumber = true
                    "BOLD"          -> isBold = true
                    "UNDERLINE"     -> isUnderline = true
                }
            }

            // Only list types are collected; their count, not which type is present, selects the
            // bullet and number flags below. Counts above 2 keep the values set by the loop above.
            val list = ArrayList<RichEditor.Type>()
            for (t in type) {
                if (t.name == "UNORDEREDLIST" || t.name == "ORDEREDLIST") {
                    list.add(t)
                }
            }

            when (list.size) {
                0->{isBullet = false;isNumber = false }
                1->{isBullet = false;isNumber = true  }
                2->{isBullet = true ;isNumber = false }
            }

            setColorButton()
        }

        // Each button flips its flag immediately; the decoration callback overwrites the flags
        // later from the editor's own state.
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

        // Bullet and number lists exclude each other: turning one on clears the other's flag
        // first.
        binding.btnBullet.setOnClickListener {
            binding.edtComment.setBullets()
            if (isNumber) {isNumber=false}
            isBullet = !isBullet
            setColorButton()
        }

        binding.btnNumber.setOnClickListener {
            binding.edtComment.setNumbers()
            if (isBullet) {isBullet=false}
            isNumber = !isNumber
            setColorButton()
        }

        binding.btnWeblink.setOnClickListener {
            DialogDiscussionWeblinkCustom(itemView.context, mDataManager, this).showDialog()
        }

        // Only hides the editor; mDiscussion.isEditClicked is left as is, so a rebind with the
        // flag still set opens the editor again.
        binding.btnCancel.setOnClickListener {
            binding.layoutEdit.visibility = View.GONE
            binding.tvBody.visibility = View.VISIBLE
            InputMethodUtils.hideSoftKeyboard(itemView.context, binding.edtComment)
        }

        // The check is on the raw HTML, not on the stripped text used by the counter.
        binding.btnPost.setOnClickListener {
            if(binding.edtComment.html.count() > 0){
                postListener.onEditButtonClicked(mDiscussion.id, binding.edtComment.html)
            }
        }

    }

    /**
     * Configured on every bind, even while the reply editor is hidden.
     */
    fun setEditorReply() {
        binding.layoutReplyEditor.apply {
            edtReply.setEditorFontSize(12)
            edtReply.setEditorFontColor(ContextCompat.getColor(itemView.context, R.color.black))
            edtReply.setPadding(12, 8, 12, 8)
            edtReply.setPlaceholder(mDataManager.getDict("reply_discussion"))
            btnReplyPost.text = mDataManager.getDict("reply")
            edtReply.focusEditor()
            edtReply.requestFocus()
        }
        // Resets the counter to "0/2000", matching the editor cleared in bind().
        setButtonPost("", "reply")

        binding.layoutReplyEditor.edtReply.setOnTextChangeListener { text ->
            setButtonPost(text, "reply")
        }

        // Sends the current HTML with the post id, then clears the editor; the list update is left
        // to the listener.
        binding.layoutReplyEditor.btnReplyPost.setOnClickListener {
            InputMethodUtils.hideSoftKeyboard(itemView.context, binding.layoutReplyEditor.btnReplyPost)
            val reply = binding.layoutReplyEditor.edtReply.html
            postListener.onReplyButtonClicked(mDiscussion.id, reply)
            binding.layoutReplyEditor.edtReply.html = ""
            isPostReply = true
        }

        // Same scroll handling as the post editor, applied only when the touched view has the
        // edtReply id.
        binding.layoutReplyEditor.edtReply.setOnTouchListener { v, event ->
            when (v.id) {
                R.id.edtReply -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }
    }

    /**
     * A new LinearLayoutManager is set along with the adapter built by setAdapter() in the same
     * bind.
     */
    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvItem.adapter = adapter
    }

}
