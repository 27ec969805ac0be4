/*
 * Shows a full-screen, title-less confirmation dialog that Back and outside touches cannot close,
 * filling its heading, optional detail line and button labels from DataManager's dictionary for an
 * integer type code. The window and content are set up once in init. showDialog then applies the
 * texts for a type, binds both buttons and keeps the listener. Types 8 to 10 use the generic
 * warning text as the heading and show a detail line, while types 1 to 7 show a single message
 * with the detail hidden. Either button closes the dialog before notifying the listener, and OK
 * reports the type that was shown.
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
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogConfirmCustomWithIconBinding
import com.talsazo.hrd.extension.setTextColorExt

class DialogConfirmIconCustom (
    val context: Context,
    val mDataManager: DataManager,
    val textMassage: String ="",
) {
    /**
     * Inflated without a parent view; setDialog makes its root the dialog content.
     */
    val binding = DialogConfirmCustomWithIconBinding.inflate(LayoutInflater.from(context))

    /**
     * Does nothing when the dialog is not showing, so it can be called at any time.
     */
    fun dialogDismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Assigned in showDialog and read only when a button is clicked. A click before any assignment
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var clickListener: ClickListener

    val dialog = Dialog(context)

    companion object {
        const val ENROLL = 1
        const val CANCEL = 2
        const val SUBMIT = 3
        const val UPLOAD_CLEAR_ALL = 4
        const val CANCEL_REQUEST_FORM = 5
        const val SUBMIT_REQUEST_FORM = 6
        const val ENROLL_SESSION_CANCEL = 7
        const val CANCEL_REQUEST = 8
        const val SUBMIT_TO_APPROVE = 9
        const val RE_UPLOAD = 10
    }

    /**
     * This block sits below binding and dialog, so both are constructed before setDialog reads
     * them. Moved above them, it would fail during construction.
     */
    init {
        this.setDialog()
    }

    fun setDialog() {
        // requestFeature must come before setContentView, so the window flags are set first.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        // Only the buttons or dialogDismiss can close the dialog.
        this.dialog.setCancelable(false)
    }

    fun setListener(type: Int) {
        binding.apply {
            // The dialog is closed before the listener runs, so the callback sees it dismissed.
            btnCancel.setOnClickListener {
                dialog.dismiss()
                clickListener.onDialogCancelButtonClicked()
            }
            btnOk.setOnClickListener {
                dialog.dismiss()
                // type is captured from this setListener call, letting one listener tell which
                // confirmation was accepted.
                clickListener.onDialogOkButtonClicked(type)
            }
        }
    }

    fun setView(type: Int) {
        binding.apply {
            tvOk.text = mDataManager.getDict("ok")
            tvCancel.text = mDataManager.getDict("cancel")
            // Reset on every call because binding is reused. For example, after a CANCEL_REQUEST
            // showing, a later ENROLL call would otherwise still show the old detail line.
            tvAlertDetail.visibility = View.GONE
            // A type with no branch keeps the default button labels and leaves tvAlert with
            // whatever text it already had.
            when (type) {
                ENROLL -> {
                    tvOk.text = mDataManager.getDict("confirm")
                    // textMassage fills the format placeholder of the dictionary template.
                    tvAlert.text = String.format(
                        mDataManager.getDict("confirm_enroll_xx"),
                        this@DialogConfirmIconCustom.textMassage
                    )

                }
                CANCEL -> {
                    tvAlert.text = String.format(
                        mDataManager.getDict("confirm_cancel_xx"),
                        this@DialogConfirmIconCustom.textMassage
                    )
                }
                SUBMIT -> {
                    tvAlert.text = mDataManager.getDict("you_will_not_edit_after_confirm")
                    tvOk.text = mDataManager.getDict("confirm")
                }
                UPLOAD_CLEAR_ALL -> {
                    tvAlert.text = mDataManager.getDict("confirm_clear_all")
                    tvOk.text = mDataManager.getDict("clear_all")
                }
                CANCEL_REQUEST_FORM -> {
                    tvAlert.text = mDataManager.getDict("confirm_cancel_request")
                    tvOk.text = mDataManager.getDict("confirm")
                }
                SUBMIT_REQUEST_FORM -> {
                    tvAlert.text = mDataManager.getDict("confirm_submit_request_form")
                }
                ENROLL_SESSION_CANCEL -> {
                    tvAlert.text = mDataManager.getDict("leave_form_warning")
                    tvOk.text = mDataManager.getDict("ok")
                }
                CANCEL_REQUEST -> {
                    // The heading becomes the generic warning text, and the specific question
                    // moves into the detail line, which is made visible again.
                    tvAlert.text = mDataManager.getDict("warning")
                    tvAlertDetail.visibility = View.VISIBLE
                    tvAlertDetail.text = mDataManager.getDict("confirm_cancel_request")
                    tvOk.text = mDataManager.getDict("confirm")
                }
                SUBMIT_TO_APPROVE -> {
                    tvAlert.text = mDataManager.getDict("warning")
                    tvAlertDetail.visibility = View.VISIBLE
                    tvAlertDetail.text = mDataManager.getDict("confirm_submit_material")
                    tvOk.text = mDataManager.getDict("confirm")
                }
                RE_UPLOAD ->{
                    tvAlert.text = mDataManager.getDict("warning")
                    tvOk.text = mDataManager.getDict("confirm")
                    tvAlertDetail.visibility = View.VISIBLE
                    tvAlertDetail.text = mDataManager.getDict("warning_confirm_reupload")
                }
            }
            // Applied after the branches, so every type gets the same colors: Cancel in gray and
            // OK in the DataManager primary color.
            tvCancel.setTextColorExt(ResourceIds.color.gray)
            tvOk.setTextColorExt(mDataManager.primaryColor)
        }
    }

    /**
     * Texts, handlers and listener are replaced on each call, so the same instance can be reshown
     * for a different type.
     */
    fun showDialog(type: Int, clickListener: ClickListener) {
        this.setView(type)
        this.setListener(type)
        this.clickListener = clickListener
        dialog.show()
    }

    interface ClickListener {
        fun onDialogOkButtonClicked(type: Int)
        fun onDialogCancelButtonClicked()
    }

}
