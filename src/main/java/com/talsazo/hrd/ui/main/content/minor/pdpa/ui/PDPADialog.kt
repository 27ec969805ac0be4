package com.talsazo.hrd.ui.main.content.minor.pdpa.ui

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogPdpaNewTermsConditionBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.PDPAResponse

/**
 * Consent dialog for the terms and conditions, the privacy notice or the data consent. The
 * buttons report ACTION_ACCEPT_<kind> or ACTION_DECLINE_<kind>, where kind is the type less its
 * "DIALOG_TYPE_" prefix, together with the subscription ids ticked in the dialog (data consent
 * only; empty otherwise).
 */
class PDPADialog(
    val activity: Context,
    val dataManager: DataManager,
    val type: String,
    val response: PDPAResponse?,
    val action: (String, ArrayList<Int>) -> Unit,
    val onDismiss: ((String) -> Unit)? = null
) {
    private val dialog = Dialog(activity, ResourceIds.style.DialogFullscreen)
    private val view = DialogPdpaNewTermsConditionBinding.inflate(LayoutInflater.from(activity))
    private val kind = type.removePrefix("DIALOG_TYPE_")

    init {
        dialog.setContentView(view.root)
        dialog.setCancelable(false)
        dialog.setOnDismissListener { onDismiss?.invoke(type) }
        view.tvHeaderDialog.text = dataManager.getDict(kind.lowercase())
        view.tvToppic.text = response?.topic.orEmpty()
        view.webViewPDPA.loadDataWithBaseURL("", response?.body.orEmpty(), "text/html", "UTF-8", "")
        response?.subscribeList?.forEach { subscribe ->
            view.checkBoxGroup.addView(CheckBox(activity).apply {
                text = subscribe.name
                tag = subscribe.id
            })
        }
        view.checkBoxGroup.visibility = if (view.checkBoxGroup.childCount > 0) View.VISIBLE else View.GONE
        view.btnAccept.text = dataManager.getDict("accept")
        view.btnDecline.text = dataManager.getDict("decline")
        view.btnAccept.setBackgroundTintListExt(dataManager.primaryColor)
        view.btnAccept.setOnClickListener {
            dialog.dismiss()
            action("ACTION_ACCEPT_$kind", selectedSubscribeIds())
        }
        view.btnDecline.setOnClickListener { decline() }
        view.closeButton.setOnClickListener { decline() }
    }

    /**
     * Declining the terms leaves the dialog up, since the caller asks for confirmation first.
     */
    private fun decline() {
        if (kind != "TERMS_CONDITION") dialog.dismiss()
        action("ACTION_DECLINE_$kind", arrayListOf())
    }

    private fun selectedSubscribeIds(): ArrayList<Int> {
        val ids = arrayListOf<Int>()
        for (i in 0 until view.checkBoxGroup.childCount) {
            val box = view.checkBoxGroup.getChildAt(i) as? CheckBox ?: continue
            if (box.isChecked) ids.add(box.tag as Int)
        }
        return ids
    }

    fun showDialog() {
        dialog.show()
    }

    fun dismissDialog() {
        dialog.dismiss()
    }
}
