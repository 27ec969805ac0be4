/*
 * Shows one learning-history entry in a cancelable fullscreen popup. The entry is fixed at
 * construction, so every showDialog call displays the same record: it fills the id, title and
 * provider, attaches the close action to btnExit and shows the dialog.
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
import com.talsazo.hrd.data.model.response.success.learninghistory.LearningHistory
import com.talsazo.hrd.databinding.DialogLearningHistoryDetailBinding

class DialogLearningHistoryDescriptionCustom(
    val context: Context,
    val mDataManager: DataManager,
    val mLearningHistory: LearningHistory
) {

    val dialog: Dialog = Dialog(context)
    val view = DialogLearningHistoryDetailBinding.inflate(LayoutInflater.from(context))

    init {
        setDialog()
    }

    private fun setView() {
        view.run {
            // Unlike the title and provider, the id keeps its label even when code is null, which
            // yields "<id label> : " with an empty value.
            tvId.text = String.format("%s : %s", mDataManager.getDict("id"), mLearningHistory.code ?: "")
            tvTitle.text = mLearningHistory.content_name ?: ""
            tvName.text = mLearningHistory.provider ?: ""
        }
    }

    fun setDialog() {
        // Window features must be requested before setContentView runs at the end of this method.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setContentView(view.root)
        dialog.setCancelable(true)
    }

    fun setListener() {
        view.btnExit.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun showDialog() {
        setView()
        setListener()
        dialog.show()
    }
}
