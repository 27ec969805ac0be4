/*
 * Shows a cancelable full-screen text size panel whose add and reduce controls report a change of
 * +2 or -2 to a listener. The window uses the DialogFullscreen style and is configured once in
 * init. showDialog binds the controls, stores the listener and shows the panel, and dialogDismiss
 * closes it only when it is open.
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
import com.talsazo.hrd.databinding.DialogTextSizeBinding

class DialogTextSizeCustom(context: Context, mDataManager: DataManager) {

    val context = context
    val mDataManager = mDataManager
    val view: DialogTextSizeBinding = DialogTextSizeBinding.inflate(LayoutInflater.from(context))
    val dialog: Dialog = Dialog(context,ResourceIds.style.DialogFullscreen)
    private lateinit var clickListener: ClickListener

    companion object {}

    init {
        setDialog()
    }

    fun setDialog() {
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view.root)
        dialog.setCancelable(true)
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setListener(textSize: Int) {

        view.apply {
            layoutAdd.setOnClickListener {
                // The listener receives a step, not an absolute size: 2 for layoutAdd and -2 for
                // layoutReduce, so two add taps report 2 twice.
                clickListener.onTextSizeChange(2)
            }
            layoutReduce.setOnClickListener {
                clickListener.onTextSizeChange(-2)
            }
        }
    }

    fun setView(type: Int) {
    }

    fun dialogDismiss() {
        // The isShowing check makes this a no-op when the panel is already closed or was never
        // shown.
        if(dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun showDialog(textSize: Int, clickListener: ClickListener) {
        setView(textSize)
        setListener(textSize)
        setClickListener(clickListener)
        dialog.show()
    }

    interface ClickListener {
        fun onTextSizeChange(type: Int)
    }

}
