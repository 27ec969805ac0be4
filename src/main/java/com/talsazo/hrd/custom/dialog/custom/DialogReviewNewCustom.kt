/*
 * Shows a full-screen, title-less dialog with a transparent window where the user picks a 1–5 star
 * rating and writes a comment of up to 2000 characters, then hands the result to a caller-supplied
 * listener. The constructor only sets up the window; showDialog fills the texts and any existing
 * review, attaches the character counter and click handlers, stores the listener and finally shows
 * the dialog. The score field is shared state: each star click writes it, and the review button
 * reads it. When user_review is non-null the stars are locked to its score, the comment is
 * prefilled and the callback reports an edit.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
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
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.databinding.DialogReviewNewCustomBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageTintListExt

class DialogReviewNewCustom(val context: Context, val mDataManager: DataManager, val user_review: ReviewMessage?) {
    val dialog = Dialog(context)
    /**
     * lateinit, so the review button would throw UninitializedPropertyAccessException if pressed
     * before a listener is set; showDialog sets it before calling show.
     */
    private lateinit var clickListener: ClickListener
    val view = DialogReviewNewCustomBinding.inflate(LayoutInflater.from(context))
    /**
     * Current star count, 0 to 5; 0 means nothing is chosen and blocks submission.
     */
    private var score = 0

    init {
        setDialog()
    }

    private fun setTextWatcherComment() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Shows the live length against a fixed limit of 2000, e.g. 15 typed characters give
            // "15/2000 " followed by the dictionary text for "character_limit"; the counter
            // changes only on edits.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                view.textLimitCharacter.text = "%d/%d %s".format(
                    charSequence.length,
                    2000,
                    mDataManager.getDict("character_limit")
                )

            }

            override fun afterTextChanged(editable: Editable) {
            }

        }
        view.edtComment.addTextChangedListener(textWatcher)
    }

    fun setDialog() {
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // A transparent window background lets only the layout's own background show around the
        // content.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view.root)
        dialog.setCancelable(true)
    }

    fun setListener() {
        view.apply {
            // With no star chosen the rating row shakes instead of submitting. Otherwise the
            // dialog stays open, and the callback receives it so it can dismiss it itself.
            btnReview.setOnClickListener {
                if (score == 0) {
                    val animShake: Animation = AnimationUtils.loadAnimation(context, R.anim.shake)
                    layoutScore.startAnimation(animShake)
                } else {
                    clickListener.onDialogReviewConfirmButtonClicked(
                        dialog,
                        view.edtComment.text.toString(),
                        score,
                        user_review != null
                    )
                }
            }
            // Cancel and exit both just dismiss, without calling the listener.
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            btnExit.setOnClickListener {
                dialog.dismiss()
            }
            // Star n sets the score to n and retints the row.
            iconStar1.setOnClickListener {
                setScoreColor(1)
            }
            iconStar2.setOnClickListener {
                setScoreColor(2)
            }
            iconStar3.setOnClickListener {
                setScoreColor(3)
            }
            iconStar4.setOnClickListener {
                setScoreColor(4)
            }
            iconStar5.setOnClickListener {
                setScoreColor(5)
            }


        }
    }

    /**
     * Stars are clickable only for a new review; an existing review's score cannot be changed
     * here.
     */
    fun setScore() {
        view.apply {
            if (user_review != null) {
                iconStar1.setEnabled(false)
                iconStar2.setEnabled(false)
                iconStar3.setEnabled(false)
                iconStar4.setEnabled(false)
                iconStar5.setEnabled(false)

            } else {
                iconStar1.setEnabled(true)
                iconStar2.setEnabled(true)
                iconStar3.setEnabled(true)
                iconStar4.setEnabled(true)
                iconStar5.setEnabled(true)
            }
        }

    }

    /**
     * Stores the score, then tints stars 1..score #FFC700 and the rest #ECECED; tvScore shows it
     * as a float, e.g. 3 gives "3.0". A value outside 0..5 still updates the field and text but
     * leaves the tints as they were.
     */
    fun setScoreColor(score: Int) {
        this.score = score
        view.apply {
            tvScore.text = score.toFloat().toString()
            when (score) {
                1 -> {
                    iconStar1.setImageTintListExt("#FFC700")
                    iconStar2.setImageTintListExt("#ECECED")
                    iconStar3.setImageTintListExt("#ECECED")
                    iconStar4.setImageTintListExt("#ECECED")
                    iconStar5.setImageTintListExt("#ECECED")
                }
                2 -> {
                    iconStar1.setImageTintListExt("#FFC700")
                    iconStar2.setImageTintListExt("#FFC700")
                    iconStar3.setImageTintListExt("#ECECED")
                    iconStar4.setImageTintListExt("#ECECED")
                    iconStar5.setImageTintListExt("#ECECED")
                }
                3 -> {
                    iconStar1.setImageTintListExt("#FFC700")
                    iconStar2.setImageTintListExt("#FFC700")
                    iconStar3.setImageTintListExt("#FFC700")
                    iconStar4.setImageTintListExt("#ECECED")
                    iconStar5.setImageTintListExt("#ECECED")

                }
                4 -> {
                    iconStar1.setImageTintListExt("#FFC700")
                    iconStar2.setImageTintListExt("#FFC700")
                    iconStar3.setImageTintListExt("#FFC700")
                    iconStar4.setImageTintListExt("#FFC700")
                    iconStar5.setImageTintListExt("#ECECED")
                }
                5 -> {
                    iconStar1.setImageTintListExt("#FFC700")
                    iconStar2.setImageTintListExt("#FFC700")
                    iconStar3.setImageTintListExt("#FFC700")
                    iconStar4.setImageTintListExt("#FFC700")
                    iconStar5.setImageTintListExt("#FFC700")
                }
                0 -> {
                    iconStar1.setImageTintListExt("#ECECED")
                    iconStar2.setImageTintListExt("#ECECED")
                    iconStar3.setImageTintListExt("#ECECED")
                    iconStar4.setImageTintListExt("#ECECED")
                    iconStar5.setImageTintListExt("#ECECED")

                }
            }
        }
    }

    /**
     * Fills every label from the DataManager dictionary. For an existing review the counter is set
     * by hand, because the text watcher is attached only after this runs, so the setText below
     * does not update it.
     */
    fun setView() {
        view.apply {
            edtComment.hint = mDataManager.getDict("Write a comment")
            tvAlert.text = mDataManager.getDict("write_a_review")
            tvCommentTitle.text = mDataManager.getDict("comment")
            tvRatingTitle.text = mDataManager.getDict("rating")
            btnCancel.text = mDataManager.getDict("cancel")
            tvReview.text = mDataManager.getDict("review")

            if (user_review != null) {
                textLimitCharacter.text = "%d/%d %s".format(
                    user_review.message!!.length,
                    2000,
                    mDataManager.getDict("character_limit")
                )

                edtComment.setText(user_review.message)
                setScore()
                // The !! on message and score assume an existing review always carries both; a
                // null in either throws here.
                setScoreColor(user_review.score!!)

            } else {
                setScore()
                setScoreColor(0)

            }
            // The submit button is tinted with the app's primary color.
            btnReview.setBackgroundTintListExt(mDataManager.primaryColor)
        }
    }

    /**
     * setView runs first, so the prefilled comment is in place before the watcher is added, and
     * the listener is stored before the dialog becomes visible.
     */
    fun showDialog(clickListener: ClickListener) {
        setView()
        setTextWatcherComment()
        setListener()
        setClickListener(clickListener)
        dialog.show()
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    interface ClickListener {
        fun onDialogReviewConfirmButtonClicked(
            dialog: Dialog,
            message: String,
            score: Int,
            isEditPost: Boolean
        )
    }
}
