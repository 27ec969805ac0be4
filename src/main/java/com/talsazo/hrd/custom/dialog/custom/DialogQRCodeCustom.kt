/*
 * Shows a cancelable, untitled dialog with a QR code image taken from the given BaseQrCode and a
 * save button that passes the displayed bitmap to the caller. The constructor builds the dialog,
 * inflates the binding and configures the window once. showDialog then fills the views, stores the
 * listener, wires the buttons and shows the dialog. The listener is held in a lateinit field and
 * read only when save is clicked, so showDialog must run before that click.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.databinding.DialogQrcodeBinding
import com.talsazo.hrd.extension.setImageFitCenterBitmap

class DialogQRCodeCustom {
    val context: Context
    val mDataManager: DataManager
    val mQrcode: BaseQrCode
    val dialog: Dialog
    val view: DialogQrcodeBinding
    /**
     * Assigned by showDialog through setClickListener; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickListener: ClickListener

    constructor(
        context: Context,
        mDataManager: DataManager,
        mQrcode: BaseQrCode,
    ) {
        this.context = context
        this.mDataManager = mDataManager
        this.mQrcode = mQrcode
        dialog = Dialog(context)
        view = DialogQrcodeBinding.inflate(LayoutInflater.from(context))
        setDialog()
    }

    private fun setView() {
        view.imgQrcode.setImageFitCenterBitmap(mQrcode.qr_code)
        view.tvSaveQrCode.text = mDataManager.getDict("save_qr")
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setDialog() {
        // requestFeature must come before setContentView below, because Android rejects feature
        // requests once content has been added.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.setContentView(view.root)
        dialog.setCancelable(true)
    }

    fun setListener() {
        view.apply {
            btnExit.setOnClickListener { dialog.dismiss() }
            btnSaveQrCode.setOnClickListener {
                // The cast needs the image view to hold a BitmapDrawable at click time; any other
                // drawable type throws ClassCastException.
                clickListener.onDialogSaveQRcodeButtonClicked((imgQrcode.drawable as BitmapDrawable).bitmap)
            }
        }
    }

    fun showDialog(clickListener: ClickListener) {
        setView()
        setClickListener(clickListener)
        setListener()
        dialog.show()
    }

    fun interface ClickListener {
        fun onDialogSaveQRcodeButtonClicked(bitmap: Bitmap)
    }
}
