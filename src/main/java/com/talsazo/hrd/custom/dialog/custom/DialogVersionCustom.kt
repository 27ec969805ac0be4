/*
 * Shows a new-version prompt whose buttons and labels depend on one of four type codes. The
 * constructor configures a non-cancelable, full-screen, transparent window. `showDialog` applies
 * the texts for the given type, wires both buttons to report that same type, stores the listener
 * and then shows the dialog. Because a back press cannot close it, the dialog closes only through
 * the two buttons, and each button notifies the caller.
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
import com.talsazo.hrd.databinding.DialogVersionCustomBinding
import com.talsazo.hrd.extension.setTextColorExt

class DialogVersionCustom(
    val context: Context,
    val mDataManager: DataManager
) {

    companion object{
        /**
         * The `NO_LINK` types relabel the update button "ok". Every type except `WARNING_LINK`
         * hides the "no thanks" button.
         */
        const val WARNING_NO_LINK = 1
        const val WARNING_LINK = 2
        const val FORCE_NO_LINK = 3
        const val FORCE_LINK = 4
    }

    interface ClickListener {
        fun onDialogOkButtonClicked(type: Int)
        fun onDialogCancelButtonClicked(type: Int)
    }

    val dialog: Dialog = Dialog(context)
    val view: DialogVersionCustomBinding = DialogVersionCustomBinding.inflate(LayoutInflater.from(context))

    private lateinit var clickListener: ClickListener

    init {
        setDialog()
    }

    fun setDialog(){
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view.root)
        // A back press does not close the dialog, so `btnNoThanks` and `btnUpdate` are the only
        // ways out.
        dialog.setCancelable(false)
    }

    fun setListener(type: Int){
        // Each click dismisses first and then passes the `type` from `showDialog` back, so one
        // listener can tell the four cases apart.
        view.btnNoThanks.setOnClickListener {
            dialog.dismiss()
            clickListener.onDialogCancelButtonClicked(type)
        }
        view.btnUpdate.setOnClickListener {
            dialog.dismiss()
            clickListener.onDialogOkButtonClicked(type)
        }
    }

    fun setView(type: Int){
        view.tvTitle.text = mDataManager.getDict("new_version_available")
        view.tvTitle.setTextColorExt(mDataManager.primaryColor)
        view.tvMessage.text = mDataManager.getDict("version_desc")
        view.tvNothanks.text = mDataManager.getDict("no_thanks")
        view.tvUpdate.text = mDataManager.getDict("updates")
        // `WARNING_LINK` has no branch, so it keeps both buttons and the "updates" label. For
        // example, `FORCE_NO_LINK` hides "no thanks" and shows "ok". The button is only ever set
        // to `GONE` here and never back to visible.
        when(type){
            FORCE_LINK -> {
                view.btnNoThanks.visibility = View.GONE
            }
            FORCE_NO_LINK -> {
                view.btnNoThanks.visibility = View.GONE
                view.tvUpdate.text = mDataManager.getDict("ok")
            }
            WARNING_NO_LINK -> {
                view.btnNoThanks.visibility = View.GONE
                view.tvUpdate.text = mDataManager.getDict("ok")

            }
        }
        // These colours are applied after the `when`, so they hold for every type.
        view.tvNothanks.setTextColorExt(ResourceIds.color.gray)
        view.tvUpdate.setTextColorExt(mDataManager.primaryColor)

    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * The listener is stored before `show`, which is what makes the `lateinit` field safe for the
     * button clicks.
     */
    fun showDialog(type: Int, clickListener: ClickListener) {
        setView(type)
        setListener(type)
        setClickListener(clickListener)
        dialog.show()
    }

}
