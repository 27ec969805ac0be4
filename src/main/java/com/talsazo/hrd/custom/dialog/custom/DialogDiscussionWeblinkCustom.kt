/*
 * Shows a dialog that asks for a web link and hands the entered address back through the listener
 * passed at construction. showDialog sets the texts, the input filter and the submit handler,
 * wires the close controls, and then shows the dialog. Submit trims the input and, if nothing is
 * left, ignores the tap. Otherwise it adds an http scheme when neither http nor https is present,
 * reports the result and closes. Cancel and exit only dismiss.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogDiscussionWeblinkCustomBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt

class DialogDiscussionWeblinkCustom(val context: Context, val mDataManager: DataManager, val clickListener: ClickListener) {

    val dialog = Dialog(context)

    val binding = DialogDiscussionWeblinkCustomBinding.inflate(LayoutInflater.from(context))

    init {
        setDialog()
    }

    fun setDialog() {
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
    }

    fun setListener() {
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnExit.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun setView() {
        // The dictionary key here contains a space, unlike the other keys, and "URL" below is a
        // fixed literal rather than a dictionary entry.
        binding.tvAlert.text = mDataManager.getDict("Insert Link")
        binding.tvSubmit.text = mDataManager.getDict("confirm")
        binding.tvCancel.text = mDataManager.getDict("cancel")
        binding.tvUrl.text = "URL"
        binding.tvSubmit.setBackgroundTintListExt(mDataManager.primaryColor)

        // Rejects a single typed whitespace character
        binding.edtUrl.filters = arrayOf(InputFilter { source, start,
                                                       end, dest,
                                                       dstart, dend ->
            if (end == 1 && source!![0].isWhitespace()) ""
            else null
        })

        // This handler is replaced on each showDialog call, so reopening the dialog does not stack
        // submit actions.
        binding.tvSubmit.setOnClickListener {
            // Input that is empty or only whitespace does nothing, and the dialog stays open.
            if(binding.edtUrl.text.toString().trim().isNotEmpty()){
                var res = binding.edtUrl.text.toString().trim()
                if(!res.startsWith("http://") && !res.startsWith("https://"))
                    res = "http://$res"
                // The same normalized string is passed both as the URL and as its display text.
                clickListener.onSubmitDialogWeblinkClicked(res, res)
                dialog.dismiss()
            }
        }
    }

    fun showDialog() {
        setView()
        setListener()
        dialog.show()
    }

    interface ClickListener {
        fun onSubmitDialogWeblinkClicked(url: String, textDisplay: String)
    }

}
