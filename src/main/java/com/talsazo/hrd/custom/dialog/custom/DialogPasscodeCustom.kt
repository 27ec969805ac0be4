/*
 * Shows a full-screen dialog that asks for a passcode and passes the entered text to a
 * caller-supplied listener. `showDialog` fills the labels and listeners through `setView`, stores
 * the listener and then shows the dialog. Storing the listener after `setView` still works,
 * because the submit handler reads `clickListener` only when tapped. An empty entry keeps the
 * dialog open and shows a prompt. Any non-empty entry is forwarded and the dialog is dismissed.
 * Close and cancel dismiss the dialog without notifying the listener.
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
import com.talsazo.hrd.databinding.DialogPasscodeBinding

class DialogPasscodeCustom(
        val context: Context,
        val dataManager: DataManager
) {

    val dialog = Dialog(context, ResourceIds.style.DialogFullscreen)
    val view = DialogPasscodeBinding.inflate(LayoutInflater.from(context))

    /**
     * This is set by `showDialog`. If the submit button is tapped before it is assigned,
     * `UninitializedPropertyAccessException` is thrown.
     */
    private lateinit var clickListener: ClickListener

    init {
        setDialog()
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setDialog() {
        // `requestFeature` must precede `setContentView`, otherwise Android throws.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE) //hide title

        dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view.root)
    }

    fun setView(notSuccess: Boolean) {

        view.apply {
            // When false, the description keeps whatever text it already holds; it is not reset.
            if (notSuccess) {
                descTextView.text = dataManager.getDict("the_passcode_you_entered_is_incorrect")
            }

            cancelButton.text = dataManager.getDict("cancel")
            submitButton.text = dataManager.getDict("submit")

            passcodeTitleTextView.text = dataManager.getDict("enter_passcode_to_access_the_test")
            passcodeTextView.text = dataManager.getDict("passcode")

            submitButton.setOnClickListener {
                //validate check
                when (passcodeEditText.text.toString().length == 0) {
                    true -> descTextView.text = dataManager.getDict("enter_passcode_to_access_the_test")
                    false -> {
                        // The listener is called before `dismiss`, with the raw text and no
                        // trimming.
                        clickListener.onClickSubmitPasscode(passcodeEditText.text.toString())
                        dialog.dismiss() //close the dialog
                    }
                }
            }

            closeButton.setOnClickListener {
                dialog.dismiss()
            }

            // Cancel behaves exactly like close and never reaches the listener.
            cancelButton.setOnClickListener {
                dialog.dismiss()
            }

        }
    }

    fun showDialog(notSuccess: Boolean, clickListener: ClickListener) {
        setView(notSuccess)
        setClickListener(clickListener)
        dialog.show()
    }

    interface ClickListener {
        fun onClickSubmitPasscode(passcode: String)
    }

}
