/*
 * Shows a full-screen camera permission prompt that cannot be cancelled, with texts from
 * DataManager dictionary keys and buttons tinted in the primary color. The constructor sets up the
 * window once. Each showDialog call rebuilds texts, visibility and click handlers in setView
 * before showing. countAllowClick picks which button appears: the allow button, or the settings
 * button with settings wording. Either button closes the dialog, then reports the choice through
 * ClickListener.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogPhotoIdentificationCamera1Binding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setTextColorExt

class DialogPhotoIdentificationCamera(
    val context: Context,
    val mDataManager: DataManager,
    val countAllowClick: Int,
    val clickListener: ClickListener
) {
    val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val view = DialogPhotoIdentificationCamera1Binding.inflate(LayoutInflater.from(context))

    interface ClickListener {
        fun onAllowClicked()
        fun onSettingClicked()
    }

    init {
        setDialog()
    }

    /**
     * Runs from init, before any show. requestFeature must come before setContentView, or Android
     * throws. Because setCancelable is false, back press cannot close the dialog; only the buttons
     * do.
     */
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

    fun setListener() {

    }


    /**
     * Runs on every showDialog, so texts and listeners are reassigned each time. The base texts
     * are written first and overwritten below when the settings branch applies.
     */
    @SuppressLint("SetTextI18n")
    fun setView() {
        with(view) {
            tvTitle.text = mDataManager.getDict("camera_allow_popup1")
            tvDesc.text = mDataManager.getDict("camera_allow_popup2_1")
            tvDesc.append("\n" + mDataManager.getDict("camera_allow_popup2_2"))
            tvConfirmBtn.text = mDataManager.getDict("allow")
            tvSetting.text = mDataManager.getDict("mobile_setting_button")

            with(tvConfirmBtn) {
                setTextColorExt(R.color.white)
                setBackgroundResource(R.drawable.bg_black_rad_4)
                setBackgroundTintListExt(mDataManager.primaryColor)
            }
            with(tvSetting) {
                setTextColorExt(R.color.white)
                setBackgroundResource(R.drawable.bg_black_rad_4)
                setBackgroundTintListExt(mDataManager.primaryColor)
            }
            // Example: countAllowClick 2 hides the allow button, shows the settings button and
            // replaces the title and description. A value of 0 or 1 keeps the allow wording and
            // button.
            if (countAllowClick > 1) {
                btnConfirmProgress.visibility = View.GONE
                btnSetting.visibility = View.VISIBLE
                tvTitle.text = mDataManager.getDict("mobile_setting_popup1")
                tvDesc.text = mDataManager.getDict("mobile_setting_popup2_1")
                tvDesc.append("\n" + mDataManager.getDict("mobile_setting_popup2_2"))
            } else {
                btnConfirmProgress.visibility = View.VISIBLE
                btnSetting.visibility = View.GONE
            }

            // Dismiss runs before the callback, so the listener is called once the dialog is
            // already closed.
            btnConfirmProgress.setOnClickListener {
                dialog.dismiss()
                clickListener.onAllowClicked()
            }
            btnSetting.setOnClickListener {
                dialog.dismiss()
                clickListener.onSettingClicked()
            }


        }
    }

    fun showDialog() {
        setView()

        dialog.show()
    }

}
