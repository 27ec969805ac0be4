/*
 * Shows a small dismissible pop-up with a session count and a date, both fixed at construction.
 * The window is configured once in init, and showDialog fills the title and date, binds the exit
 * button and shows the dialog.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogSessionBinding
import com.talsazo.hrd.helper.MessageFormatHelper

@SuppressLint("StaticFieldLeak")
class DialogSessionCustom(
    context: Context,
    mDataManager: DataManager,
    session: Int,
    date: String
) {

    val context = context
    val mDataManager = mDataManager
    val session = session
    val date = date
    val view: DialogSessionBinding = DialogSessionBinding.inflate(LayoutInflater.from(context))
    val dialog: Dialog = Dialog(context)

    init {
        setDialog()
    }

    fun setDialog() {
        // Must run before setContentView, because requesting a window feature after content has
        // been added throws.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view.root)
        dialog.setCancelable(true)
    }

    private fun setView() {
        view.apply {
            // The title comes from MessageFormatHelper.messageChoice, applied to the localized
            // session_unit pattern and the session number. The wording therefore depends on that
            // pattern, not on code here.
            tvTitle.text = MessageFormatHelper.messageChoice(
                mDataManager.getDict("session_unit"),
                session
            )
            tvDate.text = date
        }
    }

    fun setListener() {
        view.btnExit.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun showDialog() {
        setView()
        setListener()
        dialog.show()
    }

}
