/*
 * Shows a reusable pop-up describing one section of a learning path: its name, its sort number
 * tinted with the theme's section colour, a dictionary heading, its description and, for non-zero
 * learning path types, a formatted date range. The constructor configures the window once through
 * setDialog. Each showDialog call refills the views from the given SchedulePath, rebinds the close
 * button and shows the same Dialog, so one object can be shown for many sections in turn.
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
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseThemeConfig
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.databinding.DialogSectionDescriptionBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils

@SuppressLint("StaticFieldLeak")
class DialogSectionDescriptionCustom(
    context: Context,
    mDataManager: DataManager,
    mConfig: BaseThemeConfig.Config,
    mLearningPath: LearningPath
) {

    val context = context
    val mDataManager = mDataManager
    val mConfig = mConfig
    val mLearningPath = mLearningPath
    val view: DialogSectionDescriptionBinding = DialogSectionDescriptionBinding.inflate(LayoutInflater.from(context))
    val dialog: Dialog = Dialog(context)

    init {
        setDialog()
    }

    fun setDialog() {
        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of setContentView below or the framework throws an
        // AndroidRuntimeException.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // A transparent window background lets the inflated layout's own shape and margins show
        // through in place of the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view.root)
        dialog.setCancelable(true)
    }

    private fun setView(schedulePath: SchedulePath) {
        view.apply {
            tvName.text = schedulePath.name
            tvSort.text = schedulePath.sort.toString()
            tvTitle.text = mDataManager.getDict("description")
            tvDescription.text = schedulePath.desc
            // Description
            if(schedulePath.desc.isEmpty()) {
                layoutDescription.visibility = View.GONE
            } else {
                layoutDescription.visibility = View.VISIBLE
            }
            tvSort.setTextColorExt(mConfig.section_background_color)
            // Date learning path
            if(mLearningPath.type_learning_path == 0) {
                layoutDate.visibility = View.GONE
            } else {
                val startDate = DateTimeUtils.isoDateTimeFormat(schedulePath.datetime_start)
                val endDate = DateTimeUtils.isoDateTimeFormat(schedulePath.datetime_end)
                // tvDate is set to GONE or back to VISIBLE on each call, since the dialog is
                // reused.
                if(startDate.isEmpty() && endDate.isEmpty()) {
                    tvDate.visibility = View.GONE
                } else {
                    tvDate.visibility = View.VISIBLE
                    tvDate.text = DateTimeUtils.setDateCard(startDate, endDate)
                }
            }
        }
    }

    fun setListener() {
        view.btnClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun showDialog(mSchedulePath: SchedulePath) {
        setView(mSchedulePath)
        setListener()
        dialog.show()
    }

}
