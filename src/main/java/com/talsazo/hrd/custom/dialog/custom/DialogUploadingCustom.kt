/*
 * Shows a progress dialog with a status text looked up in `DataManager` and a cancel image. The
 * constructor sets up the window once through `setDialog`. `showDialog` fills the text, wires the
 * cancel image, stores the listener and then shows the dialog. The caller sends progress through
 * `setProgress` and closes the dialog with `setDismiss`. Both a back press and a tap on the cancel
 * image report to the same `ClickListener` method.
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

class DialogUploadingCustom(
    val context: Context,
    val mDataManager: DataManager
) {

    interface ClickListener {
        fun onDialogCancelDownloadButtonClicked()
    }

    val dialog: Dialog = Dialog(context)
    val view: DialogDownloadingCustomBinding = DialogDownloadingCustomBinding.inflate(LayoutInflater.from(context))

    private lateinit var clickListener: ClickListener

    init {
        setDialog()
    }

    fun setDialog(){
        // `requestFeature` has to run before `setContentView` below, because Android throws if a
        // window feature is requested after content is added.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view.root)
        // Together with the next line, a back press cancels the dialog, but a touch outside it
        // does not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)

        // This runs only when the dialog is cancelled, for example by a back press. The `dismiss`
        // calls elsewhere do not trigger it. It reads the `lateinit` listener, which `showDialog`
        // sets before the dialog can be shown.
        dialog.setOnCancelListener {
            clickListener.onDialogCancelDownloadButtonClicked()
            dialog.dismiss()
        }
    }

    fun setDismiss(){
        dialog.dismiss()
    }

    fun setListener(){
        // The dialog is dismissed before the listener is called. A plain dismiss does not fire the
        // cancel listener, so each tap notifies the caller once.
        view.imgCancel.setOnClickListener {
            dialog.dismiss()
            clickListener.onDialogCancelDownloadButtonClicked()
        }
    }

    fun setProgress(progress: Int){
        // The value goes to the bar unchanged, so its meaning depends on the bar's max.
        view.progressBarDownload.progress = progress
    }

    fun setView(){
        view.tvStatus.text = mDataManager.getDict("uploading")
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * All three setup calls run before `show`, so the listener is set before any cancel path can
     * reach it.
     */
    fun showDialog(clickListener: ClickListener) {
        setView()
        setListener()
        setClickListener(clickListener)
        dialog.show()
    }
}
