/*
 * Shows a full-screen confirmation dialog that lists attachments before they are submitted, and
 * the user cannot dismiss it with back or an outside tap. The window and content view are set up
 * once in the constructor. showDialog then fills the texts from the DataManager dictionary, builds
 * a ChecklistUploadAdapter over the attachments sorted by id, attaches it to the RecyclerView,
 * wires the two buttons, stores the caller's listener and shows the dialog. Cancel only dismisses
 * the dialog, while submit dismisses it and then notifies the listener.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.databinding.DialogExamConfirmBinding
import com.talsazo.hrd.databinding.ViewExamWarningItemBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.MaterialUtils

class DialogChecklistUploadCustom(val context: Context, val mDataManager: DataManager) {
    val dialog = Dialog(context)
    val binding = DialogExamConfirmBinding.inflate(LayoutInflater.from(context))

    /**
     * Runs as part of construction, so the window is already configured before any caller can add
     * content or show it.
     */
    init {
        setDialog()
    }

    /**
     * Both are assigned only inside showDialog, so a call to setRecyclerView or a button tap
     * before showDialog would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ChecklistUploadAdapter
    private lateinit var clickListener: ClickListener

    /**
     * Read-only adapter: setAdapter must run before the RecyclerView asks for items, since
     * getItemCount reads SIZE and binding reads the lateinit list.
     */
    class ChecklistUploadAdapter : RecyclerView.Adapter<ChecklistUploadAdapter.ChecklistUploadItemViewHolder>() {
        /**
         * Item count captured when setAdapter runs; it stays 0 until then, so an adapter that was
         * never set shows no rows.
         */
        private var SIZE: Int = 0
        private lateinit var mDataManager: DataManager

        private lateinit var uploadList: List<BaseAttachment>

        lateinit var context: Context
        lateinit var activity: Activity

        override fun onBindViewHolder(holder: ChecklistUploadItemViewHolder, position: Int) {
            holder.bind(uploadList[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChecklistUploadItemViewHolder {
            val binding = ViewExamWarningItemBinding.inflate(
                LayoutInflater.from(parent.context)
                , parent
                , false
            )
            return ChecklistUploadItemViewHolder(binding)
        }

        /**
         * The context must be an Activity, because the cast below throws ClassCastException
         * otherwise. SIZE is read from the list now, so later changes to that list's size are not
         * seen by getItemCount.
         */
        fun setAdapter(
            context: Context,
            mDataManager: DataManager,
            uploadList: List<BaseAttachment>
        ) {
            this.context = context
            this.activity = context as Activity

            this.mDataManager = mDataManager

            this.uploadList = uploadList
            SIZE = uploadList.size
        }

        override fun getItemCount(): Int {
            return SIZE
        }

        class ChecklistUploadItemViewHolder(val binding: ViewExamWarningItemBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Shows the attachment name and an icon chosen by MaterialUtils from the attachment
             * code, then tints it gray; SRC_IN keeps the icon's shape and replaces its colours.
             */
            fun bind(upload: BaseAttachment) {

                binding.apply {
                    tvTitleItem.text = upload.name
                    imgWarning.setImageResource(MaterialUtils.getMaterialImageIcon(upload.code))
                    imgWarning.setColorFilter(
                        ContextCompat.getColor(itemView.context, ResourceIds.color.gray),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }

            }

            companion object {
                fun from(parent: ViewGroup): ChecklistUploadItemViewHolder {
                    val binding = ViewExamWarningItemBinding.inflate(
                        LayoutInflater.from(parent.context)
                        , parent
                        , false
                    )
                    return ChecklistUploadItemViewHolder(binding)
                }

            }
        }
    }

    /**
     * sortedBy returns a new list ordered by id ascending, so ids 7, 2, 5 appear as rows 2, 5, 7;
     * each call creates a fresh adapter.
     */
    private fun setAdapter(examWarningList: ArrayList<BaseAttachment>) {
        adapter = ChecklistUploadAdapter()
        adapter.setAdapter(context, mDataManager, examWarningList.sortedBy { it.id })
    }

    private fun setRecyclerView() {
        binding.apply {
            rvItem.layoutManager = LinearLayoutManager(context)
            rvItem.adapter = adapter
        }
    }

    /**
     * Dismisses only while showing, so it can be called when the dialog is already closed.
     */
    fun dialogDismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    interface ClickListener {
        fun onDialogChecklistUploadOkButtonClicked()
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * requestFeature must come before setContentView, because Android rejects feature requests
     * once content is added. The transparent background lets the layout's own shape show, and
     * setCancelable(false) leaves the two buttons as the only way to close it.
     */
    fun setDialog() {
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
    }

    fun setListener() {
        binding.apply {
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            // Dismisses first and then calls back, so the listener runs with the dialog already
            // closing.
            btnSubmit.setOnClickListener {
                dialog.dismiss()
                clickListener.onDialogChecklistUploadOkButtonClicked()
            }
        }
    }

    /**
     * Reuses the exam confirm layout: the alert image and message are hidden, leaving title, list
     * and buttons. Texts come from DataManager dictionary keys, and submit is drawn in the primary
     * colour.
     */
    fun setView(uploadList: ArrayList<BaseAttachment>) {
        binding.apply {

            tvSubmit.text = mDataManager.getDict("submit")
            tvCancel.text = mDataManager.getDict("cancel")
            tvTitle.text = mDataManager.getDict("confirm_submit_file")

            tvCancel.setTextColorExt(ResourceIds.color.gray)
            tvSubmit.setTextColorExt(mDataManager.primaryColor)

            imgAlert.visibility = View.GONE
            tvMessage.visibility = View.GONE

            setAdapter(uploadList)
            setRecyclerView()
        }
    }


    /**
     * setListener runs before setClickListener, which works because the submit lambda reads
     * clickListener only when tapped; both run before show, so a tap never finds it unset.
     */
    fun showDialog(clickListener: ClickListener, uploadList: ArrayList<BaseAttachment>) {

        setView(uploadList)

        setListener()

        setClickListener(clickListener)

        dialog.show()

    }
}
