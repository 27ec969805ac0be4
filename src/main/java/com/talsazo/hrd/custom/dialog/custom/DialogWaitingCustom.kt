/*
 * Shows a status alert for one of five waiting or rejection codes, with a single OK button. The
 * constructor configures a non-cancelable, full-screen, transparent window. `showDialog` sets the
 * icon and message for the type, makes OK dismiss the dialog, and then shows it. No callback
 * reaches the caller, so closing with OK is the whole interaction. An optional queue number can be
 * added to the waiting-list message.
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
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogWaitingCustomBinding
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setTextColorExt

class DialogWaitingCustom(
    val context: Context,
    val mDataManager: DataManager
) {

    companion object{
        const val WAITING_LIST = 1
        const val WAITING_APPROVE = 2
        const val REJECTED_BY_ADMIN = 3
        const val REJECTED = 4
        const val REQUEST_REJECTED = 5
    }

    val dialog: Dialog = Dialog(context)
    val view: DialogWaitingCustomBinding = DialogWaitingCustomBinding.inflate(LayoutInflater.from(context))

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
        // With cancel disabled, the OK button is the only way to close the dialog.
        dialog.setCancelable(false)

    }

    fun setListener(){
        view.btnOk.setOnClickListener {
            dialog.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setView(type: Int, waitingNo: Int){
        when(type){
            WAITING_LIST -> {
                // `Color.parseColor` throws `IllegalArgumentException` if `buttonWaitingColor` is
                // not a colour string it can parse.
                view.imgAlert.setColorFilter(Color.parseColor(mDataManager.buttonWaitingColor))
                view.tvAlert.text = mDataManager.getDict("dialog_waiting_list")
                view.tvOk.setTextColorExt(mDataManager.getRedColor())
                // A value of -1 means there is no position, so the generic text set above stays.
                // Otherwise the number is formatted in as a string. For example, `waitingNo` 3
                // becomes "3" in the `dialog_waiting_list_xx` template.
                if (waitingNo != -1){
                    view.tvAlert.text =
                        String.format(mDataManager.getDict("dialog_waiting_list_xx"),waitingNo.toString())
                }
            }
            WAITING_APPROVE -> {
                view.imgAlert.setColorFilter(Color.parseColor(mDataManager.buttonWaitingColor))
                view.tvAlert.text = mDataManager.getDict("dialog_waiting_approve")
                view.tvOk.setTextColorExt(mDataManager.getRedColor())
            }
            // The three rejection types swap the icon drawable instead of tinting it, and they
            // leave the OK text colour unchanged.
            REJECTED_BY_ADMIN -> {
                view.imgAlert.setImageDrawableExt(ResourceIds.drawable.ic_cancel)
                view.tvAlert.text = mDataManager.getDict("dialog_reject_by_admin")
            }
            REJECTED -> {
                view.imgAlert.setImageDrawableExt(ResourceIds.drawable.ic_cancel)
                view.tvAlert.text = mDataManager.getDict("dialog_request_reject")
            }
            REQUEST_REJECTED -> {
                view.imgAlert.setImageDrawableExt(ResourceIds.drawable.ic_remove)
                view.tvAlert.text = mDataManager.getDict("dialog_request_expire")
            }
        }
        // This runs after the `when`, so it applies to every type. A code that matches no branch
        // gets only this OK label.
        view.tvOk.text = mDataManager.getDict("ok")
    }

    /**
     * The default of -1 lets callers skip the queue number. It only has an effect for
     * `WAITING_LIST`.
     */
    fun showDialog(type: Int, waitingNo: Int = -1) {
        setView(type, waitingNo)
        setListener()
        dialog.show()
    }
}
