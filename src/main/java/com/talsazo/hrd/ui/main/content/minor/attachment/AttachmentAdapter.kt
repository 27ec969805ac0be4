/*
 * Lists file attachments in a RecyclerView, where the user can open any row and delete the rows
 * the current mode allows. setAdapter supplies the context, list and mode, and setClickListener
 * supplies both callbacks. bind reads the context and the click callback, so both setters must run
 * before rows are bound or tapped. Row taps go to ClickListener, and after setLayout and each list
 * change the adapter reports through AttachmentListener whether any attachment remains. The
 * visible count comes from SIZE, which every list change resets by hand.
 */
package com.talsazo.hrd.ui.main.content.minor.attachment

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.custom.view.ButtonCustom
import com.talsazo.hrd.custom.view.EditTextCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.databinding.ViewUploadFileItemBinding
import com.talsazo.hrd.util.MaterialUtils

class AttachmentAdapter : RecyclerView.Adapter<AttachmentAdapter.FileViewHolder>(){
    /**
     * Row count returned by getItemCount. It is not derived from the list, so any code that
     * changes mFileUploadList must also reset it, as setAdapter, clearAll and delete do.
     */
    private var SIZE = 0
    private var mDataManager: DataManager? = null

    private var mFileUploadList : ArrayList<BaseAttachment> = ArrayList()

    companion object{
        const val UPLOAD = 1
        const val SUBMIT = 0
    }

    lateinit var context : Context
    lateinit var activity : Activity
    /**
     * Defaults to 0, which equals SUBMIT, so every delete button stays hidden until setAdapter
     * sets another mode.
     */
    private var type = 0

    private lateinit var clickListener: ClickListener
    private lateinit var attachmentListener: AttachmentListener

    interface ClickListener{
        fun onUploadDeleteClicked(uploadId: Int)
        fun onDownloadClicked(uploadId: Int, fileName: String)
    }


    interface AttachmentListener{
        fun onSetEnableLayoutButton(enable: Boolean)
    }

    private lateinit var edtNote: EditTextCustom

    private lateinit var btnSubmit: ButtonCustom
    private lateinit var btnClear: ButtonCustom
    private lateinit var layoutNote: LinearLayout


    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        holder.bind(mFileUploadList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val binding = ViewUploadFileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FileViewHolder(binding)
    }


    inner class FileViewHolder(
        private val binding: ViewUploadFileItemBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(fileUploaded: BaseAttachment) {

            when(type){
                UPLOAD -> {
                    // Attachments with source 1 cannot be deleted
                    when(fileUploaded.source){
                        1 -> binding.btnDelete.visibility = View.GONE
                        else -> binding.btnDelete.visibility = View.VISIBLE
                    }

                }
                SUBMIT -> binding.btnDelete.visibility = View.GONE
            }

            binding.tvName.text = fileUploaded.name
            binding.iconImage.setImageResource(MaterialUtils.getMaterialImageIcon(fileUploaded.code))
            // SRC_IN keeps only the icon's shape and fills it with the gray colour, so every icon
            // is drawn in the same tint.
            binding.iconImage.setColorFilter(ContextCompat.getColor(context, ResourceIds.color.gray), PorterDuff.Mode.SRC_IN)


            // The lambda captures this row's attachment, so a recycled holder reports the id of
            // the item it was last bound to.
            binding.btnDelete.setOnClickListener {
                clickListener.onUploadDeleteClicked(fileUploaded.id)
            }

            binding.layoutUpload.setOnClickListener {
                clickListener.onDownloadClicked(fileUploaded.id, fileUploaded.name)
            }
        }

    }

    /**
     * Only UPLOAD mode reports, so in SUBMIT mode attachmentListener is never read. For example,
     * deleting the last removable file leaves size 0 and sends false.
     */
    private fun setEnableLayoutButton(){
        when(type){
            UPLOAD -> {
                val size = mFileUploadList.size
                when {
                    size > 0 -> attachmentListener.onSetEnableLayoutButton(true)
                    else -> attachmentListener.onSetEnableLayoutButton(false)
                }
            }
        }
    }


    fun clearAll(){
        // Only attachments with source 1 are kept
        val selectedRemoveList: MutableList<BaseAttachment> = ArrayList()
        for (item in mFileUploadList){
            if(item.source == 1){
                selectedRemoveList.add(item)
            }
        }

        // When the list came from setAdapter, this also empties the caller's list object before a
        // new copy replaces the field.
        mFileUploadList.clear()

        mFileUploadList = ArrayList(selectedRemoveList)
        SIZE = mFileUploadList.size

        setEnableLayoutButton()
        notifyDataSetChanged()
    }

    fun delete(uploadId: Int) {
        // Only the first item with a matching id is removed. An unknown id leaves the list
        // unchanged, but the adapter still recounts and refreshes.
        mFileUploadList.firstOrNull{
            uploadId == it.id
        }?.let { mFileUploadList.remove(it) }

        SIZE = mFileUploadList.size

        setEnableLayoutButton()
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return SIZE
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mFileUploadList: ArrayList<BaseAttachment>?, type: Int) {
        this.context = context
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        // A null list keeps the current list and SIZE. A non-null list is held by reference, so
        // later deletes also remove from the caller's list.
        if(mFileUploadList != null) {
            this.mFileUploadList = mFileUploadList
            SIZE = mFileUploadList.size
        }
        this.type = type
    }


    fun setClickListener(clickListener: ClickListener, attachmentListener: AttachmentListener){
        this.clickListener = clickListener
        this.attachmentListener = attachmentListener
    }

    fun setLayout(layoutNote: LinearLayout,
                  btnSubmit: ButtonCustom,
                  btnClear: ButtonCustom,
                  edtNote: EditTextCustom){

        this.layoutNote = layoutNote
        this.btnClear = btnClear
        this.btnSubmit = btnSubmit
        this.edtNote = edtNote

        // In UPLOAD mode this reads attachmentListener, so setClickListener must already have been
        // called.
        setEnableLayoutButton()
        notifyDataSetChanged()

    }

}
