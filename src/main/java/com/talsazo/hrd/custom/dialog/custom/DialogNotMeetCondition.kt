/*
 * Shows a non-cancellable alert with a plain message, an HTML-rendered description and an optional
 * button tinted with colorButton. Tapping the button dismisses the dialog first and then runs
 * onPositive if one was given.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.text.Html
import android.view.View
import com.talsazo.core.base.BaseBindingDialog
import com.talsazo.core.utils.extension.setBackgroundTintListExt
import com.talsazo.hrd.databinding.DialogNotMeetConditionBinding

class DialogNotMeetCondition(
    private val message: String,
    private val description: String,
    private val positiveText: String = "",
    private val onPositive: (() -> Unit)? = null,
    private val colorButton: String
) : BaseBindingDialog<DialogNotMeetConditionBinding>() {
    override fun getViewBinding(): DialogNotMeetConditionBinding {
        return DialogNotMeetConditionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        isCancelable = false

        binding.tvAlert.text = message
        binding.tvDescription.text = Html.fromHtml(description)
        binding.btnOk.text = positiveText
        binding.btnOk.setBackgroundTintListExt(colorButton)

        // An empty positiveText hides the button; because cancelling is disabled, the dialog then
        // has no close action of its own.
        if(positiveText.isEmpty()){
            binding.btnOk.visibility = View.GONE
        }

        binding.btnOk.setOnClickListener {
            dismiss()
            onPositive?.invoke()
        }
    }
}
