/*
 * Builds a full-screen image viewer dialog using the DialogFullscreen style, with its window
 * configured once at construction. Each showDialog call loads the given URL into the zoom image
 * and then shows the dialog, so one instance can be reused for different images.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.talsazo.hrd.R
import com.talsazo.hrd.databinding.DialogZoomBinding
import com.talsazo.hrd.extension.setImageUrl

class DialogZoomCustom(val context: Context) {
    val dialog = Dialog(context, R.style.DialogFullscreen)
    val view = DialogZoomBinding.inflate(LayoutInflater.from(context))

    init {
        setDialog()
    }

    fun setDialog() {
        // The feature must be requested before setContentView adds content, or the window rejects
        // the request.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view.root)
        // Unlike the warning dialog, this one can be cancelled. No close button is wired here, so
        // it is closed with Back or a tap outside.
        dialog.setCancelable(true)
    }

    fun setView(imageUrl: String) {
        view.apply {
            imgZoom.setImageUrl(imageUrl)
        }
    }

    fun showDialog(imageUrl: String) {
        setView(imageUrl)
        dialog.show()
    }
}
