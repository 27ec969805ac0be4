/*
 * Shows a non-cancelable confirmation dialog after a forgotten-password request or a completed
 * password reset, chosen by a type code. `showDialog` fills the views for the given type, wires
 * the return-to-login button and stores the listener before showing. The only way out is that
 * button, which dismisses the dialog and then calls the listener. Unlike a full-screen themed
 * dialog, this one is built with the default `Dialog` theme.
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
import com.talsazo.hrd.databinding.DialogPasswordCustomBinding

class DialogPasswordCustom(
    val context: Context,
    val mDataManager: DataManager
) {
    companion object {
        /**
         * These are the type codes `setView` accepts. Any other value leaves the views exactly as
         * the layout or a previous call left them.
         */
        val FORGOT = 0x01
        val RESET = 0x02
    }

    val dialog = Dialog(context)
    val view = DialogPasswordCustomBinding.inflate(LayoutInflater.from(context))

    private lateinit var clickListener: ClickListener

    init {
        setDialog()
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }


    fun setDialog() {
        // `requestFeature` has to run before `setContentView`, which is why this line comes first.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE) //hide title

        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view.root)
        // Back presses and outside taps are ignored, so the button below is the only dismissal
        // path.
        dialog.setCancelable(false)
    }

    fun setListener() {
        view.btnReturnToLogin.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed first, then the listener is notified.
            clickListener.onDialogSubmitButtonClicked()
        }
    }

    fun setView(type: Int, email: String?) {
        view.apply {
            if (type == FORGOT) {
                imgAlert.setImageResource(ResourceIds.drawable.ic_email)
                // `Color.parseColor` throws `IllegalArgumentException` if `primaryColor` is not a
                // parsable colour string.
                imgAlert.setColorFilter(Color.parseColor(mDataManager.primaryColor))
                tvAlert.text = mDataManager.getDict("check_your_email")
                // The email is passed as a format argument to the dictionary text. A null email
                // renders as the text "null" in a %s slot.
                tvAlertSuggest.text = String.format(mDataManager.getDict("check_your_email_suggest"), email)
                tvAlertSuggest.visibility = View.VISIBLE
                tvReturnToLogin.text = mDataManager.getDict("return_login")
            } else if (type == RESET) {
                // The RESET branch neither tints the icon nor changes the suggestion text's
                // visibility, so those keep their prior state.
                imgAlert.setImageResource(ResourceIds.drawable.ic_v2_check_in)
                tvAlert.text = mDataManager.getDict("complete_changed_password")
                tvReturnToLogin.text = mDataManager.getDict("return_login")
            }
        }
    }

    fun showDialog(type: Int, email: String?, clickListener: ClickListener) {
        setView(type, email)
        // The click lambda reads `clickListener` only when tapped, so setting it on the next line
        // is still in time.
        setListener()
        setClickListener(clickListener)
        dialog.show()
    }

    interface ClickListener {
        fun onDialogSubmitButtonClicked()
    }
}
