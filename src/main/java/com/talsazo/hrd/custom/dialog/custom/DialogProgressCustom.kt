/*
 * Wraps the progressbar layout in an untitled, transparent, non-cancelable dialog that is
 * configured once at construction. showDialog and dismissDialog toggle it, and dismissal is
 * skipped when the dialog is not showing.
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

class DialogProgressCustom(val context: Context) {

    val dialog: Dialog by lazy {
        Dialog(context)
    }
    val view: View by lazy {
        LayoutInflater.from(context).inflate(ResourceIds.layout.dialog_progressbar, null, false)
    }

    init {
        setDialog()
    }

    fun dismissDialog() {
        if (dialog.isShowing)
            dialog.dismiss()
    }

    fun setDialog() {
        // The lazy dialog and view are first created here, and requestFeature must precede
        // setContentView.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view)
        // Back presses and outside taps cannot close it, so callers must call dismissDialog.
        dialog.setCancelable(false)
    }

    fun showDialog() {
        dialog.show()
    }
}
