/*
 * Shows a list of attachment items and, in upload mode, keeps a note field and the Clear and
 * Submit buttons in step with whether any attachments remain. Callers call setAdapter first, then
 * setLayout, which applies the button state and refreshes the list. Taps on an item are passed to
 * the ClickListener, which must be set before any tap. Deleting an item goes through the listener,
 * and the caller then calls delete or clearAll. Those methods shrink the list, update SIZE,
 * re-apply the button state and redraw the list.
 */
package com.talsazo.hrd.ui.main.content.main.activity.checklist.attachment

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.view.ButtonCustom
import com.talsazo.hrd.custom.view.EditTextCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.databinding.ViewUploadFileItemBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.MaterialUtils

class AttachmentAdapter : RecyclerView.Adapter<AttachmentAdapter.FileViewHolder>() {
    lateinit var activity: Activity
    lateinit var context: Context
    private lateinit var mDataManager: DataManager
    /**
     * Holds the very list passed to setAdapter, so clearAll and delete also change the caller's
     * list.
     */
    private var mFileUploadList: ArrayList<BaseAttachment> = arrayListOf()
    private lateinit var layoutNote: LinearLayout
    private lateinit var btnClear: ButtonCustom
    private lateinit var btnSubmit: ButtonCustom
    private lateinit var edtNote: EditTextCustom
    /**
     * Selects the mode: SUBMIT hides per-item delete buttons and leaves the layout buttons alone,
     * while UPLOAD shows them and drives the layout buttons.
     */
    private var type: Int = SUBMIT

    private lateinit var clickListener: ClickListener
    /**
     * Item count reported to RecyclerView; every change to mFileUploadList must be followed by
     * updating it, or binding can index past the list.
     */
    private var SIZE = 0
    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        holder.bind(mFileUploadList[position])
    }
    companion object {
        const val SUBMIT = 0
        const val UPLOAD = 1
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FileViewHolder {
        val binding = ViewUploadFileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return FileViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * A null list keeps the previous list and SIZE. This method does not notify the adapter;
     * setLayout, clearAll or delete do that.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, mFileUploadList: ArrayList<BaseAttachment>?, type:Int){
        this.context = context
        activity = context as Activity
        this.mDataManager = mDataManager
        mFileUploadList?.let {
            this.mFileUploadList = it
            SIZE = it.size
        }

        this.type = type

    }

    /**
     * Needs setAdapter to have run first, because in UPLOAD mode setEnableLayoutButton reads
     * context, mDataManager and the list, and lateinit fields throw if unset.
     */
    fun setLayout(layoutNote: LinearLayout, btnSubmit: ButtonCustom, btnClear: ButtonCustom, edtNote: EditTextCustom) {
        this.layoutNote = layoutNote
        this.btnClear = btnClear
        this.btnSubmit = btnSubmit
        this.edtNote = edtNote
        setEnableLayoutButton()
        notifyDataSetChanged()
    }


    inner class FileViewHolder(val binding: ViewUploadFileItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(fileUploaded: BaseAttachment) {
            // A type other than SUBMIT or UPLOAD leaves the delete button as the recycled view had
            // it.
            when(type) {
                SUBMIT-> {
                    binding.btnDelete.visibility = GONE
                }
                UPLOAD -> {
                    binding.btnDelete.visibility = VISIBLE
                }
            }
            binding.tvName.text = fileUploaded.name
            binding.iconImage.setImageResource(MaterialUtils.getMaterialImageIcon(fileUploaded.code))
            binding.iconImage.setColorFilter(ContextCompat.getColor(context, R.color.gray), PorterDuff.Mode.SRC_IN)
            binding.layoutUpload.setColorStrokeGradientDrawableExt(2, R.color.gray)
            binding.layoutUpload.setBackgroundColorGradientDrawableExt(R.color.white)
            // Reports only the id; the item is not removed until the caller calls delete.
            binding.btnDelete.setOnClickListener {
                clickListener.onUploadDeleteClicked(uploadId = fileUploaded.id)
            }
            binding.layoutUpload.setOnClickListener {
                clickListener.onDownloadClicked(uploadId = fileUploaded.id, fileName = fileUploaded.name)
            }
        }
    }

    /**
     * Works only in UPLOAD mode and touches the views given to setLayout, so in that mode
     * setLayout must come before delete or clearAll.
     */
    private fun setEnableLayoutButton() {
        when(type) {
            SUBMIT-> {

            }
            UPLOAD-> {
                val size = mFileUploadList.count()
                // With 2 files, the note field shows and both buttons are enabled. Deleting down
                // to 0 hides the note field, greys out and disables both buttons, and clears the
                // note text.
                if (size > 0) {
                    layoutNote.visibility = VISIBLE
                    btnClear.background = context.getDrawable(R.drawable.bg_white_stroke_gray_rad_3)
                    btnClear.setTextColorExt(R.color.gray)
                    btnSubmit.setBackgroundColorExt(mDataManager.primaryColor)
                    btnSubmit.setTextColorExt(R.color.white)
                    btnClear.isEnabled = true
                    btnSubmit.isEnabled = true
                } else {
                    layoutNote.visibility = GONE
                    btnClear.setBackgroundColorExt(R.color.gray_opacity_30)
                    btnSubmit.setBackgroundColorExt(R.color.gray_opacity_30)
                    btnClear.setTextColorExt(R.color.gray)
                    btnSubmit.setTextColorExt(R.color.gray)
                    btnClear.isEnabled = false
                    btnSubmit.isEnabled = false
                    //Reset
                    edtNote.text = null
                }
            }
        }

    }

    fun clearAll() {
        mFileUploadList.clear()
        SIZE = mFileUploadList.size
        setEnableLayoutButton()
        notifyDataSetChanged()
    }

    fun delete(uploadId: Int) {
        // Removes only the first item with a matching id. An id that is not found leaves the list
        // unchanged, but the buttons and list are still refreshed.
        val item= mFileUploadList.firstOrNull{attachment-> uploadId == attachment.id }
        item?.let { mFileUploadList.remove(it) }
        SIZE = mFileUploadList.size
        setEnableLayoutButton()
        notifyDataSetChanged()
    }

    interface ClickListener {
        fun onUploadDeleteClicked(uploadId: Int)
        fun onDownloadClicked(uploadId: Int, fileName: String)
    }
}
