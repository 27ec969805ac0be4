/*
 * Shows a full-screen time-up alert that can't be cancelled, whose only visible action is a submit
 * button, and reports that tap to a caller. The constructor sets up the window once. showDialog
 * sets the icon, texts and visibility, wires the buttons and stores the listener before showing.
 * The layout has three submit views, and setView hides the first two and styles the third with the
 * primary colour and white text.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isVisible
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogWarningCustomBinding
import com.talsazo.hrd.extension.setBackgroundColorExt

class DialogExamTimeUpCustom(
    val context: Context,
    val mDataManager: DataManager,
) {

    val view = DialogWarningCustomBinding.inflate(LayoutInflater.from(context))
    val dialog = Dialog(context)
    private lateinit var clickListener: ClickListener

    init {
        setDialog()
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setDialog() {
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
        // All three submit views do the same thing: dismiss the dialog, then call the listener.
        // The listener is looked up at tap time, so it must be set before any tap.
        view.tvSubmit.setOnClickListener {
            dialog.dismiss()
            clickListener.onDialogTestTimeUpButtonClicked()
        }

        view.tvSubmit2.setOnClickListener {
            dialog.dismiss()
            clickListener.onDialogTestTimeUpButtonClicked()
        }

        view.tvSubmit3.setOnClickListener {
            dialog.dismiss()
            clickListener.onDialogTestTimeUpButtonClicked()
        }
    }

    fun setView() = with(view){
        // Only tvSubmit3 stays visible, so it is the one the user can reach. tvAlertDes is hidden
        // as well, which leaves just the icon, the time-up text and one button.
        tvSubmit.isVisible = false
        tvSubmit2.isVisible = false
        tvSubmit3.isVisible = true
        imgAlert.setImageResource(ResourceIds.drawable.ic_v2_alert)
        tvAlert.text = mDataManager.getDict("time_up")
        tvSubmit3.setBackgroundColorExt(mDataManager.primaryColor)
        tvSubmit3.text = mDataManager.getDict("submit")
        tvSubmit3.setTextColor(Color.WHITE)
        tvAlertDes.isVisible = false
    }

    fun showDialog(clickListener: ClickListener) {
        setView()
        setListener()
        setClickListener(clickListener)
        dialog.show()
    }

    interface ClickListener {
        fun onDialogTestTimeUpButtonClicked()
    }
}
