/*
 * Shows a full-screen, title-less confirmation dialog that Back and outside touches cannot close,
 * with its alert, OK and Cancel texts taken from DataManager's dictionary for an integer type
 * code. The window is set up once at construction. Each showDialog call then rewrites the texts
 * for the given type, rebinds both buttons and stores the ClickListener before showing. Both
 * buttons dismiss the dialog and then report to the listener, and the OK button passes back the
 * type it was shown with.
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
import com.talsazo.hrd.databinding.DialogConfirmCustomBinding
import com.talsazo.hrd.extension.setTextColorExt

class DialogConfirmCustom (
    val context: Context,
    val mDataManager: DataManager,
    val textMassage: String ="",
){

    /**
     * Read only inside the button click lambdas, so it only has to be assigned before the dialog
     * is shown; showDialog does this.
     */
    private lateinit var clickListener: ClickListener
    val dialog = Dialog(context)
    val binding = DialogConfirmCustomBinding.inflate(LayoutInflater.from(context))

    /**
     * Type codes that callers pass to showDialog; the same value comes back through
     * onDialogOkButtonClicked.
     */
    companion object {
        const val  ENROLL = 1
        const val  CANCEL = 2
        const val  SUBMIT = 3
        const val  UPLOAD_CLEAR_ALL = 4
        const val  CANCEL_REQUEST_FORM = 5
        const val SUBMIT_REQUEST_FORM = 6
        const val ENROLL_SESSION_CANCEL = 7
    }

    /**
     * Property initializers and init blocks run in declaration order, so dialog and binding
     * already exist when setDialog uses them here.
     */
    init {
        this.setDialog()
    }

    fun dialogDismiss(){
        if (dialog.isShowing){
            dialog.dismiss()
        }
    }

    fun setDialog(){
        // requestFeature has to come before setContentView, which is why the window is configured
        // before the content is attached.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        // The dialog can end only through one of its buttons or dialogDismiss.
        this.dialog.setCancelable(false)
    }

    fun setListener(type:Int){
        binding.apply {
            // Dismissing first means the callback runs with this dialog already closed.
            btnCancel.setOnClickListener {
                dialog.dismiss()
                clickListener.onDialogCancelButtonClicked()
            }
            btnOk.setOnClickListener {
                dialog.dismiss()
                clickListener.onDialogOkButtonClicked(type)
            }
        }
    }

    fun setView(type:Int){
        binding.apply {
            // Defaults are applied first and each branch overrides only what it needs. A type with
            // no branch leaves tvAlert unchanged, possibly holding text from an earlier
            // showDialog, because binding is reused.
            tvOk.text =  mDataManager.getDict("ok")
            tvCancel.text =  mDataManager.getDict("cancel")
            when(type){
                ENROLL ->{
                    tvOk.text =  mDataManager.getDict("confirm")
                    // textMassage fills the format placeholder of the dictionary template.
                    tvAlert.text = String.format( mDataManager.getDict("confirm_enroll_xx"), this@DialogConfirmCustom.textMassage)

                }
                CANCEL ->{
                    tvAlert.text = String.format(mDataManager.getDict("confirm_cancel_xx"), this@DialogConfirmCustom.textMassage)
                }
                SUBMIT ->{
                    tvAlert.text = mDataManager.getDict("you_will_not_edit_after_confirm")
                    tvOk.text = mDataManager.getDict("confirm")
                }
                UPLOAD_CLEAR_ALL ->{
                    tvAlert.text = mDataManager.getDict("confirm_clear_all")
                    tvOk.text = mDataManager.getDict("clear_all")
                }
                CANCEL_REQUEST_FORM ->{
                    tvAlert.text = mDataManager.getDict("confirm_cancel_request")
                    tvOk.text = mDataManager.getDict("confirm")
                }
                SUBMIT_REQUEST_FORM ->{
                    tvAlert.text =mDataManager.getDict("confirm_submit_request_form")
                }
                ENROLL_SESSION_CANCEL ->{
                    tvAlert.text =mDataManager.getDict("leave_form_warning")
                    tvOk.text =mDataManager.getDict("ok")
                }
            }
            tvCancel.setTextColorExt(ResourceIds.color.gray)
            tvOk.setTextColorExt(mDataManager.primaryColor)
        }
    }

    /**
     * Texts and button handlers are rebuilt on every call, so one instance can be shown again with
     * another type and listener.
     */
    fun showDialog(type:Int, clickListener: ClickListener) {
        this.setView(type)
        this.setListener(type)
        this.clickListener = clickListener
        dialog.show()
    }

    interface ClickListener {
        fun onDialogOkButtonClicked(type:Int)
        fun onDialogCancelButtonClicked()
    }

}
