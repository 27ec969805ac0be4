/*
 * Shows a full-screen warning that can't be cancelled, asking whether to leave the page, with
 * cancel and OK buttons. The constructor sets up the window once. showDialog fills in the
 * localized texts and primary-colour styling, wires both buttons, then stores the listener and
 * shows the dialog. Cancel only closes the dialog, while OK closes it and then tells the listener.
 * dialogDismiss lets a caller close it from outside.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogExamLeaveBinding
import com.talsazo.hrd.extension.setTextColorExt

class DialogExamLeaveCustom(
    val context: Context,
    val mDataManager: DataManager,
) {

    val view = DialogExamLeaveBinding.inflate(LayoutInflater.from(context))
    val dialog = Dialog(context)
    /**
     * This is read only when OK is tapped, so it must be set by then or the lateinit access
     * throws.
     */
    private lateinit var clickListener: ClickListener

    init {
        setDialog()
    }

    /**
     * Checking isShowing first means a call does nothing when the dialog is already closed or was
     * never shown.
     */
    fun dialogDismiss() {
        if(dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setDialog() {
        // This is requested before setContentView, as Android requires.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setContentView(view.root)
        dialog.setCancelable(false)
    }

    fun setListener() {
        view.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        view.btnSubmit.setOnClickListener {
            dialog.dismiss()
            clickListener.onDialogExamLeaveOkButtonClicked()
        }
    }

    fun setView() = with(view){
        tvTitle.text = mDataManager.getDict("warning")
        tvTitle.setTextColorExt(mDataManager.primaryColor)
        tvMessage.text = mDataManager.getDict("leave_page_warning")
        tvCancel.text = mDataManager.getDict("cancel")
        tvSubmit.text = mDataManager.getDict("ok")
        tvCancel.setTextColorExt(ResourceIds.color.gray)
        tvSubmit.setTextColorExt(mDataManager.primaryColor)
    }

    fun showDialog(clickListener: ClickListener) {
        setView()
        setListener()
        setClickListener(clickListener)
        dialog.show()
    }

    interface ClickListener {
        fun onDialogExamLeaveOkButtonClicked()
    }
}
