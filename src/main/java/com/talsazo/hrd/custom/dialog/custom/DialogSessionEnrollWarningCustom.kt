/*
 * Shows a non-cancelable warning that lists the sessions an enroll request reported as fully
 * reserved, then reports the OK tap to an optional listener. setDialog runs once from init.
 * showDialog fills the list, stores the listener, binds the button and shows the window. Each
 * showDialog call replaces the stored listener, including with null.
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
import com.talsazo.hrd.data.model.response.error.EnrollSessionErrorResponse
import com.talsazo.hrd.databinding.DialogSessionWarningCustomBinding

@SuppressLint("StaticFieldLeak")
class DialogSessionEnrollWarningCustom(context: Context, mDataManager: DataManager) {

    val context = context
    private var clickListener: ClickListener? = null
    val mDataManager = mDataManager
    val view: DialogSessionWarningCustomBinding = DialogSessionWarningCustomBinding.inflate(LayoutInflater.from(context))
    val dialog: Dialog = Dialog(context)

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
        // Back presses and outside taps do not close it, which leaves btnOk as the user's exit and
        // the place where the callback fires.
        dialog.setCancelable(false)
    }

    private fun setView(mSessionError: EnrollSessionErrorResponse) {
        view.apply {
            tvOk.text = mDataManager.getDict("ok")
            var mSessionList = ""
            // map is used only for its side effect of appending one bullet line per session. For
            // example, names A and B give "• A\n• B\n", and an empty list leaves the text empty.
            mSessionError.session_fully_reserved_list.map {
                val mSessionName = String.format("• %s\n", it.name)
                mSessionList += mSessionName
            }
            tvAlertSessionList.text = mSessionList
        }
    }

    fun setClickListener(clickListener: ClickListener?) {
        this.clickListener = clickListener
    }

    fun setListener() {
        view.btnOk.setOnClickListener {
            // Dismisses first, then notifies; with a null listener the tap only closes the dialog.
            dialog.dismiss()
            clickListener?.onDialogEnrollWarningButtonClicked()
        }
    }

    fun showDialog(
        mSessionError: EnrollSessionErrorResponse,
        clickListener: ClickListener?) {
        setView(mSessionError)
        setClickListener(clickListener)
        setListener()
        dialog.show()
    }

    interface ClickListener {
        fun onDialogEnrollWarningButtonClicked()
    }

}
