/*
 * Shows a cancelable, title-less, fullscreen popup with a header, body text, an optional icon and
 * a close button. The window is configured once at construction; each showDialog call refills the
 * same views and shows the same Dialog again, so one instance can be reused.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import hari.bounceview.BounceView
import com.talsazo.hrd.databinding.DialogInfoPlaylistRoleBinding
import com.talsazo.hrd.extension.setImageFitCenter

class DialogInformation(val context: Context){
    val dialog: Dialog = Dialog(context)
    val view = DialogInfoPlaylistRoleBinding.inflate(LayoutInflater.from(context))

    init {
        setDialog()
    }

    fun setDialog(){
        // requestFeature has to run before setContentView below, because Android rejects window
        // features requested after content is added.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setContentView(view.root)
        dialog.setCancelable(true)
    }

    fun showDialog(headerText: String, closeText: String, infoSpannableString: SpannableStringBuilder? = null, infoString: String = "", iconCustom: Int? = null){
        view.run {
            // Without an icon id the icon keeps the image it already had, since the views are
            // reused between calls.
            iconCustom?.let { this.icon.setImageFitCenter(it) }
            tvTitleHeader.text = headerText
            // A non-null spannable wins over the plain string, so styled text can be passed
            // without also passing infoString.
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
