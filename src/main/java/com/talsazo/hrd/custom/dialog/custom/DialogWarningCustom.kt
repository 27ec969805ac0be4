/*
 * Builds a warning dialog that is full-screen, cannot be cancelled and has a transparent
 * background, and sets it up once when the object is created. Each showDialog call then runs three
 * steps in order: setView fills the icon tint, title, button and message for the given type,
 * setListener wires both submit views, and the dialog is shown. Tapping either submit view runs
 * the optional callback and then dismisses the dialog. Colours and all displayed text come from
 * DataManager, and the message argument is used as a dictionary key.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogWarningCustomBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setTextColorExt

class DialogWarningCustom(
    val context: Context,
    val mDataManager: DataManager,
    val onClickListener: ((Unit) -> Unit)? = null
) {
    companion object {
        /**
         * WARNING_OTHER and WARNING_IMAGE_SIZE share the value 1, so passing either one selects
         * the red-icon branch in setView. WARNING_IMAGE_UPLOAD (2), like any other unmatched
         * value, falls through to the primary-colour branch.
         */
        const val WARNING_REGISTER = 0
        const val WARNING_OTHER = 1

        const val WARNING_IMAGE_SIZE = 1
        const val WARNING_IMAGE_UPLOAD = 2
    }

    val dialog = Dialog(context)
    val view = DialogWarningCustomBinding.inflate(LayoutInflater.from(context))

    init {
        setDialog()
    }

    fun setDialog() {
        // requestFeature has to run before setContentView, because Android rejects feature
        // requests once content has been added to the window.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view.root)
        // Back presses and taps outside the dialog do nothing, so only the two submit views can
        // close it.
        dialog.setCancelable(false)
    }

    /**
     * This runs on every showDialog and replaces the previous listeners. The callback runs before
     * dismiss, so it still sees the dialog as showing.
     */
    fun setListener() {
        view.btnSubmit.setOnClickListener {
            onClickListener?.invoke(Unit)
            dialog.dismiss()
        }

        view.tvSubmit.setOnClickListener {
            onClickListener?.invoke(Unit)
            dialog.dismiss()
        }
    }

    fun setView(type: Int, message: String) {
        view.apply {
            when (type) {
                WARNING_REGISTER -> {
                    imgAlert.setImageResource(R.drawable.ic_new_warning)
                    // Color.parseColor throws IllegalArgumentException when the configured string
                    // is not a valid colour, such as "#RRGGBB" or a named colour.
                    imgAlert.setColorFilter(Color.parseColor(mDataManager.loginButtonColor))
                    tvAlert.text = mDataManager.getDict("warning")
                    tvSubmit.text = mDataManager.getDict("ok")
                    tvSubmit.setBackgroundColorExt(mDataManager.loginButtonColor)
                    tvAlertDes.text = mDataManager.getDict(message)
                }

                WARNING_IMAGE_SIZE -> {
                    imgAlert.setImageResource(R.drawable.ic_new_warning)
                    imgAlert.setColorFilter(Color.parseColor(mDataManager.getRedColor()))
                    tvAlert.text = mDataManager.getDict("warning")
                    tvSubmit.text = mDataManager.getDict("ok")
                    tvSubmit.setTextColorExt(R.color.black)
                    tvSubmit.setBackgroundTintListExt(R.color.white)
                    tvAlertDes.text = mDataManager.getDict(message)
                }

                else -> {
                    imgAlert.setImageResource(R.drawable.ic_new_warning)
                    imgAlert.setColorFilter(Color.parseColor(mDataManager.primaryColor))
                    tvAlert.text = mDataManager.getDict("warning")
                    tvSubmit.text = mDataManager.getDict("ok")
                    tvSubmit.setBackgroundColorExt(mDataManager.primaryColor)
                    tvAlertDes.text = mDataManager.getDict(message)
                }
            }
        }
    }

    fun showDialog(type: Int, message: String) {
        setView(type, message)
        setListener()
        dialog.show()
    }
}
