/*
 * Shows a download progress dialog that the caller updates through setProgress. Back cancels it,
 * but a touch outside does not. Both the back-cancel and the cancel image notify the listener.
 * setDismiss closes it silently. The listener is stored by showDialog before the dialog appears,
 * and the cancel paths read that stored value.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogDownloadingCustomBinding

class DialogDownloadingCustom(
    val context: Context,
    val mDataManager: DataManager
) {

    val dialog = Dialog(context)
    var binding = DialogDownloadingCustomBinding.inflate(LayoutInflater.from(context))

    /**
     * Read by the cancel listener and the cancel image, so it has to be set, as showDialog does,
     * before either can fire.
     */
    private lateinit var clickListener: ClickListener

    init {
        setDialog()
    }

    // Set Dialog
    fun setDialog() {
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        // This runs on a back-press cancel. It notifies the listener before dismissing.
        dialog.setOnCancelListener {
            clickListener.onDialogCancelDownloadButtonClicked()
            dialog.dismiss()
        }
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setDismiss() {
        // A plain dismiss does not invoke the OnCancelListener, so closing through here sends no
        // cancel callback.
        dialog.dismiss()
    }

    fun setListener() {
        // dismiss() does not trigger the cancel listener, so the callback is made explicitly here
        // and fires only once.
        binding.imgCancel.setOnClickListener {
            dialog.dismiss()
            clickListener.onDialogCancelDownloadButtonClicked()
        }
    }

    fun setProgress(progress: Int) {
        binding.progressBarDownload.progress = progress
    }

    fun setView() {
        binding.tvStatus.text = mDataManager.getDict("downloading")
    }

    fun showDialog(clickListener: ClickListener) {
        setView()
        setListener()
        setClickListener(clickListener)
        dialog.show()
    }

    interface ClickListener {
        fun onDialogCancelDownloadButtonClicked()
    }
}
