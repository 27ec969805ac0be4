/*
 * Shows a full-screen alert that can't be cancelled, with a warning icon and one OK button that
 * only closes it. The constructor sets up the window once. showDialog stores the message, fills
 * the views from DataManager's dictionary and wires the button before showing.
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
import com.talsazo.hrd.databinding.DialogWaitingCustomBinding

class DialogErrorMessageCustom(
    val context: Context,
    val mDataManager: DataManager,
) {
    val view = DialogWaitingCustomBinding.inflate(LayoutInflater.from(context))
    val dialog = Dialog(context)

    var message = ""

    init {
        setDialog()
    }

    fun setDialog() {
        // This must come before setContentView, because Android requires features to be requested
        // before content is added.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setContentView(view.root)
        dialog.setCancelable(false)
    }

    fun setListener() {
        view.btnOk.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun setView(type: Int, message: String) = with(view){
        // The message is used as a dictionary key and is shown only for type ERROR_SKILLANE (1).
        // Any other type leaves tvAlert with whatever text it already had.
        if(type == ERROR_SKILLANE) {
            tvAlert.text = mDataManager.getDict(message)
        }
        imgAlert.setImageResource(ResourceIds.drawable.ic_warning)
        tvOk.text = mDataManager.getDict("ok")
    }

    fun showDialog(type: Int, message: String) {
        this.message = message
        setView(type, message)
        setListener()
        dialog.show()
    }

    companion object {
        const val ERROR_SKILLANE = 1
    }
}
