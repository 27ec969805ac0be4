/*
 * Presents a learner's profile in a cancelable fullscreen popup. The window and layout are set up
 * once at construction; showDialog then fills the fields from the given Learner through setView,
 * wires the close button and shows the dialog. Labels come from DataManager.getDict, so most rows
 * read "label : value".
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.Learner
import com.talsazo.hrd.databinding.DialogLearnerDescriptionCustomBinding
import com.talsazo.hrd.extension.setImageProfile

class DialogLearnerDescriptionCustom(
    val context: Context,
    val mDataManager: DataManager
) {

    val dialog: Dialog = Dialog(context)
    val view = DialogLearnerDescriptionCustomBinding.inflate(LayoutInflater.from(context))

    init {
        setDialog()
    }

    private fun setView(mLearner: Learner){
        view.run {
            // Missing values print as "-". For example, a null evp gives "<evp label> : -", so
            // each row keeps its label even when the value is empty.
            tvOrganization.text = String.format("%s : %s", mDataManager.getDict("organization_unit"), mLearner.organization ?: "-")
            tvEvp.text = String.format("%s : %s", mDataManager.getDict("evp"), mLearner.evp ?: "-")
            tvJobBand.text = String.format("%s : %s", mDataManager.getDict("job_band"), mLearner.job_band ?: "-")
            tvDepartment.text = String.format("%s : %s", mDataManager.getDict("department"), mLearner.department ?: "-")
            tvBu.text = String.format("%s : %s", mDataManager.getDict("bu"), mLearner.business ?: "-")
            tvCostCenter.text = String.format("%s : %s", mDataManager.getDict("cost_center"), mLearner.cost_center ?: "-")
            // first_name and last_name have no fallback here; String.format renders a null
            // argument as the text "null".
            tvName.text = String.format("%s %s", mLearner.first_name, mLearner.last_name)
            imgProfile.setImageProfile(mLearner.image)
            // The id row is hidden rather than given a placeholder when code is null. The else
            // branch makes it visible again because the same views are reused across showDialog
            // calls.
            if(mLearner.code == null) {
                tvId.visibility = View.GONE
            }else{
                tvId.visibility = View.VISIBLE
                tvId.text = String.format("%s : %s", mDataManager.getDict("id"), mLearner.code)
            }
            // Email has no label and falls back to an empty string.
            tvEmail.text = mLearner.email ?: ""
        }
    }

    fun setDialog(){
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setContentView(view.root)
        dialog.setCancelable(true)
    }

    fun setListener(){
        view.btnClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun showDialog(mLearner: Learner){
        setView(mLearner)
        // setOnClickListener replaces any earlier listener, so calling this on every show does not
        // stack handlers.
        setListener()
        dialog.show()
    }
}
