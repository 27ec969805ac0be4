/*
 * Renders the attachment-upload section of one checklist item as a RecyclerView row: a title, a
 * dotted upload button, a note editor with a character counter, clear and submit buttons, and a
 * nested list of attachments. Construction runs bind(), which wires listeners, styles and labels
 * the views, configures the shared AttachmentAdapter and attaches it to the inner RecyclerView.
 * One submission check on the checklist's progress decides both which controls stay visible and
 * which mode the adapter is given. Button presses go to UploadFileListener, and each one first
 * hides the file-too-large warning.
 */
package com.talsazo.hrd.ui.main.content.main.activity.checklist.viewholder

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.databinding.VhActivityUploadFileBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setColorStrokeDotGradientDrawableExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.ui.main.content.main.activity.checklist.attachment.AttachmentAdapter

class UploadFileViewHolder(
    val binding: VhActivityUploadFileBinding,
    val mDataManager: DataManager,
    val mChecklist: CheckList,
    val adapter: AttachmentAdapter,
    val uploadFileListener: UploadFileListener,
    val clickListener: AttachmentAdapter.ClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Binding happens once, at construction, so the row shows the CheckList passed to from()
        // rather than being re-bound per position.
        bind()
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mCheckList: CheckList,
            adapterAttachment: AttachmentAdapter,
            uploadFileListener: UploadFileListener,
            attachmentListener: AttachmentAdapter.ClickListener,
        ): UploadFileViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhActivityUploadFileBinding.inflate(layoutInflater, parent, false)
            return UploadFileViewHolder(
                binding,
                mDataManager,
                mCheckList,
                adapterAttachment,
                uploadFileListener,
                attachmentListener,
            )
        }
    }

    // Treated as submitted unless the status is 0 or 21
    private fun isSubmited(): Boolean {
        // The attachment's own status wins when it is non-null; otherwise the progress status is
        // used. A null progress makes both comparisons true (null is neither 0 nor 21), so it
        // counts as submitted.
        return if (mChecklist.progress?.attach_file?.status == null) {
            mChecklist.progress?.status != 0 && mChecklist.progress?.status != 21
        } else {
            mChecklist.progress!!.attach_file!!.status != 0 && mChecklist.progress!!.attach_file!!.status != 21
        }
    }

    private fun setAdapter() {
        if (isSubmited())
            // Mode 0 is passed for submitted items and 1 otherwise; what each mode means is up to
            // AttachmentAdapter.
            adapter.setAdapter(itemView.context, mDataManager, mChecklist.upload_list, 0)
        else
            adapter.setAdapter(itemView.context, mDataManager, mChecklist.upload_list, 1)
        // The adapter gets the note layout, both buttons and the note field, so it can change them
        // from inside the attachment list.
        adapter.setLayout(binding.layoutNote, binding.btnSubmit, binding.btnClear, binding.edtNote)
        adapter.setClickListener(clickListener)
    }

    private fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvItem.adapter = adapter
        // Turning off nested scrolling lets the inner list move with the outer scroll instead of
        // scrolling on its own.
        binding.rvItem.isNestedScrollingEnabled = false
    }

    fun bind() {
        setListener()
        setView()
        setAdapter()
        setRecyclerView()
    }

    fun setListener() {
        binding.btnUpload.setOnClickListener {
            // The warning is hidden before the callback runs, and the listener receives the same
            // TextView so it can show it again if a file is too large.
            binding.tvLimited.visibility = View.GONE
            uploadFileListener.onUploadClicked(binding.tvLimited)
        }
        // Asking the parent not to intercept lets the note field scroll inside a scrolling parent.
        // Returning false leaves normal EditText touch handling in place.
        binding.edtNote.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        binding.btnClear.setOnClickListener {
            binding.tvLimited.visibility = View.GONE
            uploadFileListener.onUploadClearAllClicked()
        }
        binding.btnSubmit.setOnClickListener {
            binding.tvLimited.visibility = View.GONE
            // The note text is read when the button is pressed, so the listener gets whatever is
            // typed at that moment.
            uploadFileListener.onUploadSubmitClicked(binding.edtNote.text.toString())
        }
    }

    fun setView() {
        binding.tvTitle.text = mDataManager.getDict("attachment").uppercase()
        binding.btnUpload.setColorStrokeDotGradientDrawableExt(
            2,
            mDataManager.primaryColor
        )
        binding.tvUpload.setTextColor(Color.parseColor(mDataManager.primaryColor))
        binding.imgUpload.setImageTintListExt(mDataManager.primaryColor)
        // The size limit shown here is fixed label text and is not read from the DataManager.
        binding.tvSubTitle.text = String.format(
            "%s : %s",
            mDataManager.getDict("maximum_upload_file_size"),
            "10 MB"
        )
        binding.tvNoteHeader.text = mDataManager.getDict("note")
        binding.btnClear.text = mDataManager.getDict("clear_all")
        binding.btnSubmit.text = mDataManager.getDict("submit")
        // The counter starts at 0 and is kept current by the TextWatcher added below.
        binding.tvNoteLimit.text =
            String.format("%d/%s %s", 0, "2000", mDataManager.getDict("character_limit"))
        binding.tvLimited.text = mDataManager.getDict("upload_file_is_too_large")

        binding.edtNote.setColorStrokeGradientDrawableExt(2, ResourceIds.color.gray)
        binding.edtNote.setBackgroundColorGradientDrawableExt(ResourceIds.color.white)

        binding.btnClear.setColorStrokeGradientDrawableExt(2, ResourceIds.color.gray)
        binding.btnClear.setBackgroundColorGradientDrawableExt(ResourceIds.color.white)
        // A submitted item loses the upload button and the clear/submit row, so nothing more can
        // be added from this row.
        if (isSubmited()) {
            binding.btnUpload.visibility = View.GONE
            binding.layoutBtn.visibility = View.GONE
            // isSubmited() can also be true with a null progress, which is treated as an empty
            // note.
            if (!mChecklist.progress?.note.isNullOrEmpty()) {
                binding.layoutNote.visibility = View.VISIBLE
                binding.edtNote.visibility = View.GONE
                binding.tvNoteLimit.visibility = View.GONE
                binding.tvNote.visibility = View.VISIBLE
                binding.tvNote.text = mChecklist.progress!!.note
            } else {
                binding.layoutNote.visibility = View.GONE
            }
        }
        binding.edtNote.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The count comes from the whole text length after each edit; typing "hello" shows
                // "5/2000" followed by the character_limit text.
                binding.tvNoteLimit.text =
                    String.format(
                        "%d/%s %s",
                        s.length,
                        "2000",
                        mDataManager.getDict("character_limit"),
                    )
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Callbacks the hosting screen implements to upload files, clear them, and submit the note.
     */
    interface UploadFileListener {
        fun onUploadClicked(tvLimited: TextView)
        fun onUploadProgress(filePath: String)
        fun onUploadSubmitClicked(note: String)
        fun onUploadClearAllClicked()
    }
}
