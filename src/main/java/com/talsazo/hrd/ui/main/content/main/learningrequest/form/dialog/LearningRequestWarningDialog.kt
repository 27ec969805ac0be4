/*
 * Shows a warning dialog with a title, a centred description, a tinted icon and up to two buttons.
 * The views are filled in initView each time the base dialog is shown. Each button runs its own
 * action and then dismisses the dialog. A button whose title is null is hidden but still gets its
 * click handler.
 */
package com.talsazo.hrd.ui.main.content.main.learningrequest.form.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import com.talsazo.hrd.databinding.DialogLearningRequestWarningBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setOnClickWithDebounce

class LearningRequestWarningDialog(
    private val context: Context,
    private val binding: DialogLearningRequestWarningBinding,
    private val description: String,
    private val iconColor: ColorStateList? = null,
    private val leftButtonAction: () -> Unit = {},
    private val leftButtonTitle: String? = null,
    private val rightButtonAction: () -> Unit = {},
    private val rightButtonColor: ColorStateList? = null,
    private val rightButtonTitle: String? = null,
    private val title: String,
    width: Double = 0.90
) : LearningRequestBaseDialog(context, binding, width = width) {

    /***********
     * Override
     ***********/

    override fun initView() {
        binding.apply {
            tvTitle.text = title
            tvDescription.text = description
            tvDescription.textAlignment = View.TEXT_ALIGNMENT_CENTER
            // A null iconColor clears any tint on the warning icon.
            ivWarning.imageTintList = iconColor
            tvLeftButton.text = leftButtonTitle
            tvLeftButton.isVisible = leftButtonTitle != null
            // The action runs before dismiss, so it still sees the dialog showing.
            tvLeftButton.setOnClickWithDebounce {
                leftButtonAction()
                dismiss()
            }
            tvRightButton.text = rightButtonTitle
            tvRightButton.isVisible = rightButtonTitle != null
            // The right button is tinted red unless rightButtonColor is given.
            tvRightButton.setBackgroundTintListExt(rightButtonColor ?: Color.RED)
            tvRightButton.setOnClickWithDebounce {
                rightButtonAction()
                dismiss()
            }
        }
    }
}
