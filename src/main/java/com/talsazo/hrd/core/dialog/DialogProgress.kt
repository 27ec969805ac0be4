/*
 * Wraps a titleless, fullscreen, transparent, non-cancelable Dialog that shows the
 * dialog_progressbar layout. The init block sets the dialog up once at construction, so showDialog
 * and dismissDialog only toggle its visibility.
 */
package com.talsazo.hrd.core.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.talsazo.hrd.R

class DialogProgress(val context: Context) {
    val dialog: Dialog = Dialog(context)
    /**
     * Created on first access, which is the setContentView call made during init.
     */
    val view: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_progressbar, null, false)
    }

    init {
        setDialog()
    }

    fun dismissDialog() {
        // The isShowing check means a call while the dialog is hidden does nothing.
        if (dialog.isShowing)
            dialog.dismiss()
    }

    fun setDialog() {
        // requestFeature must come before setContentView, or the framework throws.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view)
        // Back presses and outside taps cannot close it; only dismissDialog does.
        dialog.setCancelable(false)
    }

    fun showDialog() {
        dialog.show()
    }
}
