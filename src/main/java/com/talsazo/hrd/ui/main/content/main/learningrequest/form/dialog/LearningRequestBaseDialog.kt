/*
 * Shows a view-binding layout in a dialog with a transparent window, sized as fractions of the
 * screen. Subclasses fill their views in initView, which runs just before each show.
 */
package com.talsazo.hrd.ui.main.content.main.learningrequest.form.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.WindowManager
import androidx.core.graphics.drawable.toDrawable
import androidx.viewbinding.ViewBinding

open class LearningRequestBaseDialog(
    context: Context,
    binding: ViewBinding,
    isCancelable: Boolean = true,
    height: Double? = null,
    width: Double? = null
) : Dialog(context) {

    init {
        setCancelable(isCancelable)
        setContentView(binding.root)
        window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        // Each side is a fraction of the display size. For example, width 0.9 on a 1080-pixel-wide
        // screen gives 972 pixels. A null side wraps its content.
        window?.setLayout(
            if (width != null) (width * context.resources.displayMetrics.widthPixels).toInt()
            else WindowManager.LayoutParams.WRAP_CONTENT,
            if (height != null) (height * context.resources.displayMetrics.heightPixels).toInt()
            else WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    open fun initView() {

    }

    /**
     * Showing an already visible dialog does nothing, so initView runs once per appearance.
     */
    override fun show() {
        if (!isShowing) {
            initView()
            super.show()
        }
    }

    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }
}
