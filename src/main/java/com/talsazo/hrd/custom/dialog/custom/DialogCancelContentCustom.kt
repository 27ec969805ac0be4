/*
 * Shows a confirmation dialog that cannot be dismissed by back press or outside touch, and asks
 * the user for a cancellation reason, taking every label from DataManager dictionary lookups.
 * initView runs setView before setListener. setView disables Confirm and installs a text watcher
 * that re-enables it once the note is non-empty, and setListener wires the three buttons. Confirm
 * passes the typed note to the ClickListener, which must be supplied through setClickListener
 * before the user taps it.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.talsazo.core.base.BaseBindingDialog
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogConfirmCancelContentBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextWatcherAfterTextChanged

class DialogCancelContentCustom(
    val mDataManager: DataManager,
    val textMassage:String = ""
) : BaseBindingDialog<DialogConfirmCancelContentBinding>() {
    /**
     * Reading this before setClickListener has run throws UninitializedPropertyAccessException, so
     * the host must set it before Confirm can be tapped.
     */
    private lateinit var clickListener: ClickListener

    companion object {
        const val ENROLL = 1
        const val CANCEL = 2
        const val SUBMIT = 3
        const val UPLOAD_CLEAR_ALL = 4
        const val CANCEL_REQUEST_FORM = 5
        const val SUBMIT_REQUEST_FORM = 6
        const val ENROLL_SESSION_CANCEL = 7
    }

    override fun getViewBinding(): DialogConfirmCancelContentBinding = DialogConfirmCancelContentBinding.inflate(layoutInflater)

    override fun initView()
    {
        super.initView()
        // Back presses and outside touches do not close the dialog, so it ends only through
        // Cancel, Confirm or the close icon.
        isCancelable = false

        setView()
        setListener()
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun  setListener()
    {
        getBinding().apply {
            tvCancel.setOnClickListener {
                this@DialogCancelContentCustom.dismiss()
            }

            tvConfirm.setOnClickListener {
                this@DialogCancelContentCustom.dismiss()
                // Passes the raw note text. Confirm is enabled only while the note is non-empty,
                // so the message normally holds at least one character.
                clickListener.onDialogCancelOkButtonClicked(edtNote.text.toString())
            }

            imgClose.setOnClickListener {
                this@DialogCancelContentCustom.dismiss()
            }
        }
    }

    fun setView()
    {
        getBinding().apply {
            tvAlert.text = mDataManager.getDict("cancel_enroll")
            tvTitle.text = String.format("%s!", mDataManager.getDict("warning"))
            // Html.fromHtml decodes the two entities into curly quotes around textMassage, and the
            // result fills the template's format slot. With the default empty textMassage, the
            // quotes surround just two spaces.
            tvDesc.text = String.format(mDataManager.getDict("confirm_cancel_xx"), Html.fromHtml("&ldquo; ${textMassage} &rdquo;"))
            tvCancel.text = mDataManager.getDict("cancel")
            tvConfirm.text = mDataManager.getDict("confirm")
            tvSpecify.text =  mDataManager.getDict("please_specify_reason_below")
            // Red asterisk marking the reason as required
            val mRequiredSpan =
                SpannableString("*").apply {
                    // Color.parseColor throws IllegalArgumentException if getRedColor returns a
                    // string it cannot parse.
                    setSpan(ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            // Appending after the text has been set keeps the dictionary wording and adds the red
            // asterisk at its end.
            tvSpecify.append(mRequiredSpan)
            tvBtmNote.text = String.format("%s", mDataManager.getDict("please_specify_reason_below"))
            // The counter starts at 0, and 200 is fixed text inside this string.
            tvNoteLimit.text = String.format("%d/%s %s", 0, "200", mDataManager.getDict("character_limit"))
            tvConfirm.apply {
                isEnabled = false
            }
            edtNote.apply {
                setColorStrokeGradientDrawableExt(2, ResourceIds.color.gray, ResourceIds.color.white, null)
                hint = String.format(mDataManager.getDict("input_xx"), mDataManager.getDict("reason_for_cancel_content").lowercase())
                setTextWatcherAfterTextChanged {
                    // This is recomputed on every edit. For example, typing "late" shows 4/200
                    // followed by the limit label.
                    tvNoteLimit.text =
                        String.format("%d/%s %s", it?.length, "200", mDataManager.getDict("character_limit"))
                    // Whitespace counts as content, so a single space enables Confirm. Clearing
                    // the field disables it and turns it gray again.
                    if (!it.isNullOrEmpty()) {
                        tvConfirm.isEnabled = true
                        tvConfirm.setBackgroundTintListExt(ResourceIds.color.red)
                    } else {
                        tvConfirm.isEnabled = false
                        tvConfirm.setBackgroundTintListExt(ResourceIds.color.gray)
                    }
                }
            }
        }
    }

    /**
     * Implemented by the host; onDialogCancelOkButtonClicked receives the note when Confirm is
     * tapped.
     */
    interface ClickListener {
        fun onDialogCancelOkButtonClicked(message:String)
        fun onDialogCancelButtonClicked()
    }
}
