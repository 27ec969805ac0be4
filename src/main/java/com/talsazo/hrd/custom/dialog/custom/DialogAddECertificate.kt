/*
 * A two-choice dialog offers either uploading a file or entering a URL link for an e-certificate,
 * with its texts taken from DataManager's dictionary. The window is configured once at
 * construction. showDialog then fills in the texts, wires the buttons to the caller's optional
 * callbacks and shows the dialog.
 */
package com.talsazo.hrd.custom.dialog.custom

import hari.bounceview.BounceView
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogAddECertificateBinding
import com.talsazo.hrd.extension.setOnClickWithDebounce

class DialogAddECertificate(
    val context: Context,
    val mDataManager: DataManager
) {
    val dialog = Dialog(context)
    private val binding = DialogAddECertificateBinding.inflate(LayoutInflater.from(context))

    init {
        setDialog()
    }

    /**
     * requestFeature must run before setContentView, which is why it is the first window call here
     * and runs from init; calling this method again after construction would fail.
     */
    fun setDialog() {
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
    }

    fun showDialog(onClickUploadFile: (() -> Unit)? = null, onClickUrlLink: (() -> Unit)? = null) {
        val title = mDataManager.getDict("add_xx")
        val subTitle = mDataManager.getDict("e_certification")
        // The add_xx entry serves as a format pattern that receives the e_certification text.
        binding.titleTextView.text = String.format(title, subTitle)
        binding.orTextView.text = mDataManager.getDict("or")
        binding.urlLinkTextView.text = mDataManager.getDict("url")+" "+mDataManager.getDict("link")
        binding.uploadFileTextView.text = mDataManager.getDict("upload_file")
        binding.closeButton.setOnClickWithDebounce {
            dialog.dismiss()
        }

        // The callback runs before dismissal; a null callback makes the button only close the
        // dialog.
        binding.uploadFile.setOnClickWithDebounce {
            onClickUploadFile?.invoke()
            dialog.dismiss()
        }

        binding.urlLink.setOnClickWithDebounce {
            onClickUrlLink?.invoke()
            dialog.dismiss()
        }

        BounceView.addAnimTo(dialog)
        dialog.show()
    }
}
