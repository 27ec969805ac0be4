/*
 * Collects a note before a request is approved or rejected. showDialog sets the titles and detail
 * text for the type and content code, attaches a live character counter, and wires the buttons for
 * that type and request id. It then stores the listener and shows the dialog. Confirm passes the
 * type, request id and typed note to the listener and then dismisses. A reject with an empty note
 * is refused with a shake instead. Cancel or a back press closes the dialog without any callback.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogNoteCustomBinding
import constants.ContentCodeGroups

class DialogNoteCustom(
    val context: Context,
    val mDataManager: DataManager
) {
    companion object {
        /**
         * These codes reach the listener unchanged; setView and setListener branch on them.
         */
        const val APPROVE = 0
        const val REJECT = 1
    }

    val dialog: Dialog = Dialog(context)
    val view: DialogNoteCustomBinding
    private lateinit var clickListener: ClickListener

    init {
        // Inflated before setDialog because setContentView needs view.root.
        view = DialogNoteCustomBinding.inflate(LayoutInflater.from(context))
        setDialog()
    }

    /**
     * The counter is rebuilt on every edit as length/200 followed by the character_limit text. For
     * example, 15 typed characters show "15/200 " and then that text; this watcher only displays
     * the count.
     */
    private fun setTextWatcherNote() {
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                view.textLimitCharacter.text = String.format(
                    "%d/%d %s", s.length, 200,
                    mDataManager.getDict("character_limit")
                )
            }

            override fun afterTextChanged(s: Editable) {}
        }
        view.edtTextField.addTextChangedListener(textWatcher)
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setDialog() {
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view.root)
        // Cancellable, so a back press closes the dialog without calling the listener.
        dialog.setCancelable(true)
    }

    fun setListener(type: Int, requestId: Int) {
        view.apply {
            btnSubmit.setOnClickListener {
                // A reject needs a comment; shake the comment box when it is empty
                if (edtTextField.text.toString().isEmpty() && type == REJECT) {
                    // The check uses isEmpty, so a note made only of spaces passes, and APPROVE is
                    // never blocked.
                    val anim =
                        AnimationUtils.loadAnimation(context, R.anim.shake)
                    layoutComment.startAnimation(anim)
                } else {
                    // The listener runs before dismiss and gets the raw text, which may be empty
                    // for APPROVE.
                    clickListener.onDialogNoteConfirmButtonClicked(
                        type,
                        requestId,
                        edtTextField.text.toString()
                    )
                    dialog.dismiss()
                }
            }
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    fun setView(type: Int, contentCode: String) {
        view.apply {
            tvNoteTitle.text = mDataManager.getDict("note")
            when (type) {
                APPROVE -> {
                    tvTitle.text = mDataManager.getDict("approve")
                    // For approve, learning-material content codes name learning_request in the
                    // confirmation and all other codes name registrant.
                    if (ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL.contains(contentCode)) {
                        val text = String.format(
                            mDataManager.getDict("confirm_approve_xx"),
                            mDataManager.getDict("learning_request")
                        )
                        tvDetail.text = text
                    } else {
                        val text = String.format(
                            mDataManager.getDict("confirm_approve_xx"),
                            mDataManager.getDict("registrant")
                        )
                        tvDetail.text = text
                    }
                }
                REJECT -> {
                    tvTitle.text = mDataManager.getDict("reject")
                    iconOptional.visibility = View.VISIBLE
                    // For reject, only learning-material codes get a detail line; any other code
                    // hides tvDetail.
                    if (ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL.contains(contentCode)) {
                        val text = String.format(
                            mDataManager.getDict("confirm_reject_xx"),
                            mDataManager.getDict("learning_request")
                        )
                        tvDetail.text = text
                    } else {
                        tvDetail.visibility = View.GONE
                    }
                }
            }
            tvCancel.text = mDataManager.getDict("cancel")
            tvSubmit.text = mDataManager.getDict("confirm")
            // The counter starts at 0/200 each time the view is prepared, and the watcher updates
            // it from then on.
            textLimitCharacter.text = String.format(
                "%d/%d %s",
                0,
                200,
                mDataManager.getDict("character_limit")
            )
        }
    }

    /**
     * The texts are set before the watcher is attached, and the listener is stored before show so
     * confirm always has a target.
     */
    fun showDialog(type: Int, requestId: Int, contentCode: String, clickListener: ClickListener) {
        setView(type, contentCode)

        setTextWatcherNote()

        setListener(type, requestId)

        this.clickListener = clickListener

        dialog.show()
    }

    interface ClickListener {
        fun onDialogNoteConfirmButtonClicked(type: Int, requestId: Int, message: String?)
    }
}
