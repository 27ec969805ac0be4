/*
 * Shows a cancelable review dialog with a star rating, a comment field with a live character
 * counter and a confirm button. The constructor builds the dialog and configures the window.
 * showDialog fills the counter and button text, attaches the counter watcher, binds confirm and
 * stores the listener, then shows the dialog. Confirm closes the dialog and reports the comment
 * and a whole-number rating only when a rating has been chosen.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogReviewCustomBinding

class DialogReviewCustom {

    val context: Context
    val mDataManager: DataManager
    val dialog: Dialog
    val view: DialogReviewCustomBinding
    private lateinit var clickListener: ClickListener

    constructor(context: Context, mDataManager: DataManager) {
        this.context = context
        this.mDataManager = mDataManager

        dialog = Dialog(context)
        view = DialogReviewCustomBinding.inflate(LayoutInflater.from(context))

        setDialog()
    }

    private fun setTextWatcherComment() {
        view.edtTextField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Rewrites the counter on every edit; for example, typing "Nice" gives "4/500 "
                // followed by the dictionary text. The 500 is a fixed number in the displayed
                // text.
                view.textLimitCharacter.text = String.format("%d/%d %s", charSequence.length, 500, mDataManager.getDict("character_limit"))
            }
            override fun afterTextChanged(editable: Editable) {}
        })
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
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.setContentView(view.root)
        dialog.setCancelable(true)
    }

    fun setListener() {
        view.apply {
            btnConfirm.setOnClickListener {
                // A rating is required before confirming
                if (ratingBar.rating == 0f) {
                    val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.shake)
                    ratingBar.startAnimation(animation)
                } else {
                    dialog.dismiss()
                    // toInt truncates the rating, so a 3.5-star rating is reported as 3.
                    clickListener.onDialogReviewConfirmButtonClicked(view.edtTextField.text.toString(), view.ratingBar.rating.toInt())
                }
            }
        }
    }

    fun setView(comment: String, ratings: Int) {

        // Sets the counter from the passed comment's length before the watcher is attached, so a
        // 20-character comment shows "20/500". The comment text itself is not written into the
        // field.
        view.textLimitCharacter.text = String.format("%d/%d %s", comment.length, 500, mDataManager.getDict("character_limit"))

        view.btnConfirm.text = mDataManager.getDict("confirm")
        // parseColor throws IllegalArgumentException if primaryColor is not a valid color string.
        view.btnConfirm.background.setColorFilter(Color.parseColor(mDataManager.primaryColor), PorterDuff.Mode.SRC_IN)
    }

    fun showDialog(comment: String, ratings: Int, clickListener: ClickListener) {
        setView(comment, ratings)
        // addTextChangedListener appends rather than replaces, so each showDialog call adds
        // another TextWatcher to the field.
        setTextWatcherComment()
        setListener()
        setClickListener(clickListener)
        dialog.show()
    }

    fun interface ClickListener {
        fun onDialogReviewConfirmButtonClicked(message: String, score: Int)
    }
}
