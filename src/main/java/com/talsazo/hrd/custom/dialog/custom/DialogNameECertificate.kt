/*
 * Shows a cancelable, title-less, fullscreen dialog with a transparent window background, inflated
 * once per instance from its view binding. The constructor sets up the window and content right
 * away. showDialog then fills the header, detail and close-button text, makes the close button
 * dismiss, attaches BounceView's animation and shows the dialog, so the same instance can be shown
 * again with new text.
 */
package com.talsazo.hrd.custom.dialog.custom

import hari.bounceview.BounceView
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.talsazo.hrd.databinding.DialogNameECertificateBinding

class DialogNameECertificate(val context: Context) {
    val dialog = Dialog(context)
    val view = DialogNameECertificateBinding.inflate(LayoutInflater.from(context))

    init {
        setDialog()
    }
    @Suppress("DEPRECATION")
    fun setDialog(){
        // The window is set up before setContentView because requestFeature has to be called
        // before content is added.
        dialog.window!!.run {
            requestFeature(Window.FEATURE_NO_TITLE)

            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(view.root)
        dialog.setCancelable(true)
    }

    fun showDialog(headerText : String,
                   closeText : String,
                   infoSpannableString : SpannableStringBuilder? = null,
                   infoString : String = ""){
        view.run {

            tvTitleHeader.text = headerText
            // The spannable text wins when it is given; otherwise the plain string is used, and it
            // defaults to empty so the detail can be left blank.
            tvDetail.text = infoSpannableString ?: infoString
            btnClose.text = closeText
            btnClose.setOnClickListener {
                dialog.dismiss()
            }
        }
        BounceView.addAnimTo(dialog)
        dialog.show()
    }
}
