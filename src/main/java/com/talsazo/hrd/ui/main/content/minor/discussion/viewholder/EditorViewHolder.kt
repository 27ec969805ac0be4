/*
 * Builds the rich-text editor row of a discussion, where the user formats a comment and posts it
 * as HTML. Flags mirror the editor's current styles. Toolbar clicks and the editor's decoration
 * callback both change them, and each change ends in setColorButton so the button colours match.
 * Text changes update the counter and the post-button colour through setButtonPost. The link
 * dialog reports back through onSubmitDialogWeblinkClicked, and the post button hands the HTML to
 * the PostListener and then empties the editor.
 */
package com.talsazo.hrd.ui.main.content.minor.discussion.viewholder

import android.app.Activity
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.dialog.custom.DialogDiscussionWeblinkCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.VhDiscussionEditorBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionAdapter
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.HtmlUtils
import timber.log.Timber

class EditorViewHolder(
    private val binding: VhDiscussionEditorBinding, val mDataManager: DataManager,
    val postListener: DiscussionAdapter.PostListener
):
    RecyclerView.ViewHolder(binding.root),
        DialogDiscussionWeblinkCustom.ClickListener,
        View.OnCreateContextMenuListener
{

    // Highlight state for the five style buttons, which setColorButton passes to ColorsUtils in a
    // fixed order.
    private var isBold: Boolean = false
    private var isBullet: Boolean = false
    private var isItalic: Boolean = false
    private var isNumber: Boolean = false
    private var isUnderline: Boolean = false
    private var isWeblink: Boolean = false

    val activity = itemView.context as Activity

    private var text: String

    init {
        text = ""
        setView()
    }

    private fun setColorButton() {
        ColorsUtils.setDiscussionColorStyleEditor(
            isBold, isItalic, isUnderline, isBullet, isNumber,
            binding.btnBold, binding.btnItalic, binding.btnUnderline, binding.btnBullet, binding.btnNumber)
    }

    private fun setView() {
        binding.apply {

            imgProfileEditor.setImageProfile(mDataManager.imageProfile)
            layoutEditor.setColorStrokeGradientDrawableExt(2, "#ECECED")
            edtComment.setEditorFontSize(14)
            edtComment.setEditorFontColor(ContextCompat.getColor(itemView.context, R.color.black))
            edtComment.setPadding(12, 8, 12, 8)
            edtComment.setPlaceholder(mDataManager.getDict("join_discussion"))
            btnPost.setBackgroundTintListExt(ColorsUtils.getFadeColor(mDataManager.primaryColor, 50))

            itemView.setOnCreateContextMenuListener(this@EditorViewHolder)

            // Focus is requested only after the editor reports that its initial load is ready.
            edtComment.setOnInitialLoadListener { isReady ->
                if (isReady) {
                    edtComment.focusEditor()
                }
            }
            edtComment.setOnTextChangeListener { text ->
                Timber.e("$text")
                setButtonPost(text)
            }

            edtComment.setOnDecorationChangeListener { text, types ->


                Timber.e("type text is : $text")
                Timber.e("type is : $types ")
                // The inline flags are reset and rebuilt from the reported styles. The list flags
                // are not reset here because the size check below decides them.
                isBold = false
                isItalic = false
                isUnderline = false
                types.forEach { item ->
                    when (item.name) {
                        "BOLD" -> isBold = true
                        "ITALIC" -> isItalic = true
                        "UNDERLINE" -> isUnderline = true
                        "UNORDEREDLIST" -> isBullet = true
                        "ORDEREDLIST" -> isNumber = true
                    }
                }
                val singleType = types.filter {  item -> item.name == "UNORDEREDLIST" || item.name == "ORDEREDLIST"  }
                // The count of list decorations, not their names, picks the list button: 0 clears
                // both, 1 lights number, 2 lights bullet, and any other count keeps what the loop
                // set.
                when (singleType.size) {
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


            // Stops the enclosing parent from taking the gesture while the finger is on the
            // editor, so the editor can scroll its own text. The lock is released on ACTION_UP.
            edtComment.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event?.action!! and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
                // Returning false lets the editor still handle the touch itself.
                false
            }

            // Text style
            btnBold.setOnClickListener {
                // Each style button applies the editor command and flips its flag without checking
                // the editor. The next decoration callback may overwrite the flag from the
                // reported styles.
                edtComment.setBold()
                isBold = !isBold
                setColorButton()
            }
            btnItalic.setOnClickListener {
                edtComment.setItalic()
                isItalic = !isItalic
                setColorButton()
            }
            btnUnderline.setOnClickListener {
                edtComment.setUnderline()
                isUnderline = !isUnderline
                setColorButton()
            }

            btnBullet.setOnClickListener {
                edtComment.setBullets()
                // Bullet and numbered lists exclude each other, so turning one on clears the
                // other's flag before this one flips.
                if (isNumber) {
                    isNumber = !isNumber
                }
                isBullet = !isBullet
                setColorButton()
            }
            btnNumber.setOnClickListener {
                edtComment.setNumbers()

                if (isBullet) {
                    isBullet = !isBullet
                }
                isNumber = !isNumber
                setColorButton()
            }

            btnWeblink.setOnClickListener {
                // This holder is the dialog's listener, so a submitted link arrives in
                // onSubmitDialogWeblinkClicked.
                DialogDiscussionWeblinkCustom(root.context, mDataManager, this@EditorViewHolder).showDialog()
            }

            btnPost.setOnClickListener {
                // Null HTML is posted as an empty string, and the editor is cleared only after the
                // listener has received the text.
                val html = edtComment.html ?: ""
                postListener.onPostButtonClicked(html)
                edtComment.html = ""
            }




        }
    }

    override fun onCreateContextMenu(
        menu: ContextMenu?,
        v: View?,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        // Only logs and adds no menu items.
        Timber.e("onCreateContextMenu")
    }

    override fun onSubmitDialogWeblinkClicked(url: String, textDisplay: String) {
        binding.edtComment.insertLink(url, textDisplay)
    }

    fun setButtonPost(htmlString: String) {
        binding.apply {
            // Length is measured on the text HtmlUtils returns without HTML, against the fixed
            // 4000 limit that also drives the post button colour.
            val length = HtmlUtils.getStringWithoutHtml(htmlString).length
            tvLimit.text = String.format("%d/4000", length)
            ColorsUtils.setDiscussionColorButtonPost(length, 4000, btnPost, mDataManager)
        }
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, postListener: DiscussionAdapter.PostListener): EditorViewHolder {
            val binding = VhDiscussionEditorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EditorViewHolder(binding, mDataManager, postListener)
        }
    }
}
