/*
 * Shows a non-cancelable single-button message dialog in one of two forms chosen by an integer
 * type. One is a survey-completed notice with dictionary texts; the other is a configuration error
 * with resource strings and no icon. The window is configured once in init. showDialog fills the
 * views for the type, binds the button, stores the listener and shows the dialog, and the button
 * dismisses before calling that listener.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogSuccessCustomBinding
import com.talsazo.hrd.util.MarginUtils

class DialogSuccessCustom(context: Context, mDataManager: DataManager?) {

    val context = context
    val mDataManager = mDataManager
    val view: DialogSuccessCustomBinding = DialogSuccessCustomBinding.inflate(LayoutInflater.from(context))
    val dialog: Dialog = Dialog(context)
    /**
     * The submit button reads this at click time, so it must be set through setClickListener or
     * showDialog before the user taps, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var clickListener: ClickListener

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
        dialog.setContentView(view.root)
        dialog.setCancelable(false)
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setListener() {
        view.btnSubmit.setOnClickListener {
            dialog.dismiss()
            clickListener.onDialogSuccessSubmitButtonClicked()
        }
    }

    fun setView(type: Int) {
        view.apply {
            // Any type other than SURVEY or ERROR_CONFIG changes nothing, leaving whatever the
            // layout or an earlier call set.
            when(type) {
                SURVEY -> {
                    imgAlert.setImageResource(ResourceIds.drawable.ic_v2_check_in)
                    // mDataManager may be null; in that case these safe calls yield null and the
                    // TextViews show empty text.
                    tvTitle.text = mDataManager?.getDict("survey_completed")
                    tvDetail.text = mDataManager?.getDict("survey_complete_detail")
                    tvSubmit.text = mDataManager?.getDict("ok")
                }
                ERROR_CONFIG -> {
                    // With the icon gone, the title's margins are set through
                    // MarginUtils.setViewMargins with the values 0, 16, 0 and 8, applied to its
                    // existing layout params.
                    imgAlert.visibility = View.GONE
                    // Margin
                    MarginUtils.setViewMargins(
                        context,
                        tvTitle.layoutParams as ViewGroup.LayoutParams,
                        0,
                        16,
                        0,
                        8,
                        tvTitle)
                    // Set Text
                    tvTitle.text = context.getString(ResourceIds.string.error_config_title)
                    tvDetail.text = context.getString(ResourceIds.string.error_config_des)
                    tvSubmit.text = context.getString(ResourceIds.string.try_again)
                }
            }
        }
    }

    fun showDialog(type: Int, clickListener: ClickListener) {
        setView(type)
        // Binding the button before storing the listener works because the lambda reads
        // clickListener only when tapped.
        setListener()
        setClickListener(clickListener)
        dialog.show()
    }

    interface ClickListener {
        fun onDialogSuccessSubmitButtonClicked()
    }

    companion object {
        const val SURVEY = 0
        const val ERROR_CONFIG = 1
    }

}
