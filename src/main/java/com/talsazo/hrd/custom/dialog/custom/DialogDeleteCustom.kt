/*
 * Shows a non-cancelable confirmation dialog for a delete or remove action, with all texts taken
 * from the DataManager dictionary. The window is set up once when the object is built. Each
 * showDialog call then fills the texts for the requested type, wires both buttons, stores the
 * caller's listener and shows the dialog. Only the OK button reaches the listener, and it does so
 * after the dialog is dismissed; Cancel just closes the dialog.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogDeleteCustomBinding
import java.util.Locale

class DialogDeleteCustom(
    val context: Context,
    val mDataManager: DataManager
) {

    val dialog = Dialog(context)
    val binding = DialogDeleteCustomBinding.inflate(LayoutInflater.from(context))
    /**
     * Must be assigned before OK is tapped. showDialog assigns it before the dialog becomes
     * visible, so taps through showDialog always find it set.
     */
    private lateinit var clickListener: ClickListener

    init {
        setDialog()
    }

    fun setDialog() {
        // Android requires requestFeature to run before setContentView, so this call has to stay
        // ahead of the content line below.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setListener() {
        // The click handlers are replaced on every call, so reusing an instance never stacks
        // duplicate handlers.
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            clickListener.onDialogDeleteConfirmButtonClicked()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun setView(type: Int) {
        // For any other type, the title and detail keep whatever they held before, and only the
        // button texts below are refreshed.
        when (type) {
            COMMENT_LIVE -> {
                binding.tvTitle.text = mDataManager.getDict("delete_comment")
                binding.tvDetail.text = mDataManager.getDict("are_you_sure_to_delete_this_comment")
                binding.tvDetail.visibility = View.VISIBLE
            }
            REQUEST_FORM_LEARNER -> {
                // The "confirm_remove_xx" template gets the dictionary word for "learner",
                // lowercased in the device locale, as its format argument.
                binding.tvTitle.text = String.format(mDataManager.getDict("confirm_remove_xx"), mDataManager.getDict("learner").lowercase(Locale.getDefault()))
                // COMMENT_LIVE makes the detail visible again if this instance is reused after
                // this.
                binding.tvDetail.visibility = View.GONE
            }
        }
        binding.tvOk.text = mDataManager.getDict("confirm")
        binding.tvCancel.text = mDataManager.getDict("cancel")
    }

    fun showDialog(type: Int, clickListener: ClickListener) {
        setView(type)
        setListener()
        setClickListener(clickListener)
        dialog.show()
    }

    interface ClickListener {
        fun onDialogDeleteConfirmButtonClicked()
    }

    companion object {
        const val COMMENT_LIVE = 0
        const val REQUEST_FORM_LEARNER = 1
    }
}
