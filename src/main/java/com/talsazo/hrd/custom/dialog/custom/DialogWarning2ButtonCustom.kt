/*
 * Shows a reusable confirmation popup whose text, colours and submit behaviour are chosen by an
 * integer type code. Creating the class builds the window at once: the binding is inflated, and
 * init styles the dialog and attaches the binding's root. Each call to showDialog then fills the
 * views for the given type, wires the dismiss buttons and displays the dialog. Submit clicks go
 * back to the caller through ClickListener. The DISCUSSION types dismiss before the callback and
 * pass their own code; the other types pass a null type.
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
import com.talsazo.hrd.databinding.DialogWarning2ButtonCustomBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import java.util.Locale

@SuppressLint("WrongConstant")
class DialogWarning2ButtonCustom(val context: Context,
                                 val mDataManager: DataManager,
                                 val clickListener: DialogWarning2ButtonCustom.ClickListener) {
    /**
     * Type codes for showDialog. Only DISCUSSION_DELETE and DISCUSSION_EDIT are passed back
     * through onSubmitButtonClicked; every other type leaves the type argument at its null
     * default.
     */
    companion object {
        const val WARNING_MY_PROFILE_EDIT = 0
        const val DISCUSSION_DELETE = 1
        const val DISCUSSION_EDIT = 2
        const val WARNING_RE_UPLOAD = 3
        const val WARNING_IDEN_PHOTO = 4
        const val WARNING_IDEN_PHOTO_LOGOUT = 5
        const val WARNING_DELETE_ACCOUNT = 6
    }

    val dialog: Dialog = Dialog(context)
    val view: DialogWarning2ButtonCustomBinding = DialogWarning2ButtonCustomBinding.inflate(LayoutInflater.from(context))

    /**
     * Runs setDialog once per instance, so showDialog can be called later without setting up the
     * window again.
     */
    init {
        setDialog()
    }

    fun setDialog(){
        // requestFeature has to run before setContentView, which is why setDialog calls it first;
        // Android throws if a feature is requested after content is added.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // The transparent background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view.root)
        // With cancelable false, Back and touches outside do not close the dialog, so it closes
        // only through dismiss calls in the listeners or in the caller's callback.
        dialog.setCancelable(false)
    }

    /**
     * showDialog calls this after setView, so these listeners replace any cancel or exit listeners
     * a branch set earlier.
     */
    fun setListener(){
        view.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        view.btnExit.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * Views hidden with GONE by one branch are never made visible again, so reusing an instance
     * for a different type keeps them hidden. A type outside the constants matches no branch: the
     * layout's defaults stay and submit gets no new listener.
     */
    fun setView(type : Int){
        when(type){
            WARNING_MY_PROFILE_EDIT -> {
                view.imgAlert.setImageResource(R.drawable.ic_new_warning)
                view.tvAlert.text = mDataManager.getDict("warning")
                view.tvSubmit.text = mDataManager.getDict("confirm")
                view.tvCancel.text = mDataManager.getDict("cancel")
                view.tvAlertDes.text =   mDataManager.getDict("leave_form_warning")
                view.tvSubmit.setBackgroundTintListExt(mDataManager.primaryColor)
                view.imgAlert.setImageTintListExt(R.color.status_warning)
                view.tvAlertDes.setTextColorExt(mDataManager.getSecondaryColor())
                view.btnExit.setImageTintListExt("#AFB1B4")

                // The dialog is not dismissed here, so the listener must dismiss the Dialog it
                // receives to close it.
                view.tvSubmit.setOnClickListener {
                    clickListener.onSubmitButtonClicked(dialog)
                }
            }
            DISCUSSION_DELETE -> {
                view.imgAlert.visibility = View.GONE
                // The title joins two dictionary entries with a space, for example "Delete" and
                // "Discussion" give "Delete Discussion".
                view.tvAlert.text = "${mDataManager.getDict("delete")} ${mDataManager.getDict("discussion")}"
                view.tvSubmit.text = mDataManager.getDict("delete")
                view.tvCancel.text = mDataManager.getDict("cancel")
                // confirm_delete_xx is used as a format string whose placeholder takes the
                // lowercased discussion word. For example, "Delete this %s?" with "Discussion"
                // gives "Delete this discussion?".
                view.tvAlertDes.text = String.format(mDataManager.getDict("confirm_delete_xx"), mDataManager.getDict("discussion").lowercase(Locale.getDefault()))
                view.tvSubmit.setBackgroundTintListExt(mDataManager.primaryColor)
                view.imgAlert.setImageTintListExt(R.color.status_warning)
                view.tvAlertDes.setTextColorExt(mDataManager.getSecondaryColor())
                view.btnExit.setImageTintListExt(ColorsUtils.getFadeColor(mDataManager.getSecondaryColor(), 25))

                view.tvSubmit.setOnClickListener {
                    // Dismisses before the callback, so the caller gets a dialog that is already
                    // closed, along with the type code that tells it which action was confirmed.
                    dialog.dismiss()
                    clickListener.onSubmitButtonClicked(dialog, DISCUSSION_DELETE)
                }
            }
            DISCUSSION_EDIT -> {
                view.imgAlert.visibility = View.GONE
                view.tvAlert.text = String.format("%s %s", mDataManager.getDict("edit"), mDataManager.getDict("discussion"))
                view.tvSubmit.text = mDataManager.getDict("edit")
                view.tvCancel.text = mDataManager.getDict("cancel")
                view.tvAlertDes.text = String.format(mDataManager.getDict("confirm_edit_xx"), mDataManager.getDict("discussion").lowercase(Locale.getDefault()))
                view.tvSubmit.setBackgroundTintListExt(mDataManager.primaryColor)
                view.imgAlert.setImageTintListExt(R.color.status_warning)
                view.tvAlertDes.setTextColorExt(mDataManager.getSecondaryColor())
                view.btnExit.setImageTintListExt(ColorsUtils.getFadeColor(mDataManager.getSecondaryColor(), 25))

                view.tvSubmit.setOnClickListener {
                    dialog.dismiss()
                    clickListener.onSubmitButtonClicked(dialog, DISCUSSION_EDIT)
                }
            }
            WARNING_RE_UPLOAD -> {
                view.imgAlert.setImageResource(R.drawable.ic_warning)
                view.tvAlert.text = mDataManager.getDict("warning")
                view.tvSubmit.text = mDataManager.getDict("confirm")
                view.tvCancel.text = mDataManager.getDict("cancel")
                view.tvAlertDes.text = mDataManager.getDict("warning_confirm_reupload")
                view.tvSubmit.setBackgroundTintListExt(mDataManager.primaryColor)
                view.imgAlert.setImageTintListExt(R.color.status_warning)
                view.tvAlertDes.setTextColorExt(mDataManager.getSecondaryColor())
                view.btnExit.setImageTintListExt("#AFB1B4")

                // Unlike the DISCUSSION branches, this calls the listener first and dismisses
                // afterwards.
                view.tvSubmit.setOnClickListener {
                    clickListener.onSubmitButtonClicked(dialog)
                    dialog.dismiss()
                }
            }
            // Only the title, description and submit button stay visible, so the user's only
            // choice is to confirm.
            WARNING_IDEN_PHOTO -> {
                view.tvAlert.text = mDataManager.getDict("auto_logout")
                view.tvAlertDes.text = mDataManager.getDict("auto_logout_change_revision_description")
                view.tvSubmit.text = mDataManager.getDict("ok")
                view.btnExit.visibility = View.GONE
                view.imgAlert.visibility = View.GONE
                view.tvCancel.visibility = View.GONE

                view.tvSubmit.setBackgroundTintListExt(mDataManager.primaryColor)

                view.tvSubmit.setOnClickListener {
                    clickListener.onSubmitButtonClicked(dialog)
                    dialog.dismiss()
                }
            }

            // This branch sets the same text, visibility and tint as WARNING_IDEN_PHOTO; the two
            // codes differ only in which constant the caller passes.
            WARNING_IDEN_PHOTO_LOGOUT -> {
                view.tvAlert.text = mDataManager.getDict("auto_logout")
                view.tvAlertDes.text = mDataManager.getDict("auto_logout_change_revision_description")
                view.tvSubmit.text = mDataManager.getDict("ok")
                view.btnExit.visibility = View.GONE
                view.imgAlert.visibility = View.GONE
                view.tvCancel.visibility = View.GONE

                view.tvSubmit.setBackgroundTintListExt(mDataManager.primaryColor)

                view.tvSubmit.setOnClickListener {
                    clickListener.onSubmitButtonClicked(dialog)
                    dialog.dismiss()
                }
            }

            WARNING_DELETE_ACCOUNT -> {
                view.imgAlert.setImageResource(R.drawable.ic_new_warning)
                view.tvAlert.text = mDataManager.getDict("warning")
                view.tvSubmit.text = mDataManager.getDict("confirm")
                view.tvCancel.text = mDataManager.getDict("cancel")
                view.tvAlertDes.text =   mDataManager.getDict("do_you_confirm_to_delete_account")
                view.tvSubmit.setBackgroundTintListExt(mDataManager.primaryColor)
                view.imgAlert.setImageTintListExt(R.color.status_warning)
                view.tvAlertDes.setTextColorExt(mDataManager.getSecondaryColor())
                view.btnExit.setImageTintListExt("#AFB1B4")

                // Submit does not dismiss here, so the callback decides whether the dialog closes.
                view.tvSubmit.setOnClickListener {
                    clickListener.onSubmitButtonClicked(dialog)
                }

                // setListener runs right after setView and replaces this listener with one that
                // also dismisses, so this assignment has no lasting effect.
                view.btnExit.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * setView and setListener run on every call, which reassigns the click listeners each time the
     * same instance is shown again.
     */
    fun showDialog(type: Int){
        setView(type)
        setListener()
        dialog.show()
    }

    interface ClickListener{
        /**
         * type defaults to null, so a caller that omits it is the same as one passing no type
         * code.
         */
        fun onSubmitButtonClicked(dialog: Dialog, type: Int? = null)
    }
}
