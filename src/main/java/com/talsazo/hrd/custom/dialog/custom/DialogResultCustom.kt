/*
 * Shows a fullscreen, untitled dialog with a fixed result title and message looked up from
 * DataManager, plus a close button. init configures the window once. Each showDialog call refills
 * the texts and rebinds the close button before showing the dialog.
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
import com.talsazo.hrd.databinding.DialogResultBinding

class DialogResultCustom(val context: Context, val dataManager: DataManager) {

    val dialog = Dialog(context, R.style.DialogFullscreen)
    val view = DialogResultBinding.inflate(LayoutInflater.from(context))

    init {
        setDialog()
    }

    fun setDialog() {
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )

        // setCancelable is never called here, so the dialog keeps the Dialog default and can also
        // be dismissed with the back key.
        dialog.setContentView(view.root)
    }

    fun setView() {
        view.apply {
            resultTitleTextView.text = dataManager.getDict("result")
            resultTextView.text = dataManager.getDict("show_details_of_the_best_round_test_results")

            closeButton.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    fun showDialog() {
        setView()
        dialog.show()
    }

}
