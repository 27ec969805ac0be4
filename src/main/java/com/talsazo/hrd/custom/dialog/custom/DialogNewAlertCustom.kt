/*
 * Builds a one-button, non-cancelable fullscreen alert whose header, description, button label and
 * icon flag are fixed when the object is created. The init block sets up the window and content
 * view. showDialog calls setView to fill the layout and then shows the dialog. Pressing the button
 * dismisses the dialog and then notifies the ClickListener; back press cannot close it because
 * cancel is turned off.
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
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogAlertCustomBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageDrawableExt

class DialogNewAlertCustom(
    val context : Context,
    val mDataManager: DataManager,
    val clickListener : ClickListener,
    val header : String,
    val description : String,
    val btnText : String,
    val isShowIcon : Boolean = true
) {
    val dialog = Dialog(context, ResourceIds.style.DialogFullscreen)
    val view = DialogAlertCustomBinding.inflate(LayoutInflater.from(context))
    init {
        setDialog()
    }
    @Suppress("DEPRECATION")
    fun setDialog(){
        // Window features are requested before setContentView, since requestFeature has to come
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
        dialog.setCancelable(false)
    }

    fun setView() {
        view.run {
            // The icon is only ever hidden here and never made visible again, so when isShowIcon
            // is true it keeps the visibility it has in the layout.
            if (!isShowIcon) icon.visibility = View.GONE
            icon.setImageDrawableExt(ResourceIds.drawable.ic_v2_alert)
            tvHeader.text = header
            tvDescription.text= description
            // The plain text button is shown and its progress variant is hidden, so only one
            // confirm control appears.
            btnNormalText.visibility = View.VISIBLE
            btnConfirmProgress.visibility = View.GONE
            btnNormalText.setText(btnText)
            btnNormalText.setBackgroundTintListExt(mDataManager.primaryColor)
            btnNormalText.setOnClickListener {
                // The dialog is dismissed before the callback, so the listener already sees it
                // closed and can open another one.
                dialog.dismiss()
                clickListener.onDialogNewAlertBtnClicked()
            }
        }
    }

    fun showDialog(){
        setView()
        dialog.show()
    }

    interface ClickListener{
        fun onDialogNewAlertBtnClicked()
    }
}
