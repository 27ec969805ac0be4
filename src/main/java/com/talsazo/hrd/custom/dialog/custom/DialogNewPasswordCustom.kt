/*
 * Shows a full-screen, non-cancellable result screen after a password flow: either an email-check
 * notice or a change-complete notice, optionally with an automatic return. showDialog fills the
 * views for the chosen type through setView, wires the return button in setListener, stores the
 * listener and then shows the dialog. The only way out is that button, which stops a running
 * countdown, dismisses the dialog and then notifies the listener. The countdown variant ends by
 * clicking that same button, so an automatic return takes the same path as a tap.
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
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogNewPasswordCustomBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils

class DialogNewPasswordCustom(
    val context: Context,
    val mDataManager: DataManager
) {
    /**
     * Type codes for setView; a value that matches none of them leaves the views as they were
     * inflated.
     */
    companion object {
        val FORGOT = 1
        val RESET = 2
        val RESET_WITH_COUNTDOWN_TIME = 3
    }

    /**
     * Built once per instance and set up from init, so every showDialog call reuses this same
     * dialog and window.
     */
    val dialog: Dialog = Dialog(context, R.style.DialogFullscreen)
    /**
     * Declared before the init block because property initializers run in order, and setDialog in
     * init reads view.root.
     */
    val view: DialogNewPasswordCustomBinding = DialogNewPasswordCustomBinding.inflate(LayoutInflater.from(context))
    /**
     * The return button reads this on click, so it must be assigned first; showDialog assigns it
     * before showing, and setClickListener can replace it.
     */
    private lateinit var clickListener: ClickListener
    /**
     * Set only when the RESET_WITH_COUNTDOWN_TIME branch starts a timer, so the button stops the
     * timer only when one was started.
     */
    private var isCountingDown = false

    init {
        setDialog()
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setDialog() {
        // requestFeature has to be called before any content is added, so the window setup
        // precedes setContentView.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // A transparent window background leaves the layout's own root to draw everything that is
        // visible.
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog.setContentView(view.root)
        // Back presses are ignored, which leaves the return button as the only way to close the
        // dialog.
        dialog.setCancelable(false)
    }
    fun setListener() {
        view.btnReturnToLogin.setOnClickListener {
            if (isCountingDown) {
                isCountingDown = false
                DateTimeUtils.stopTimeCountDown()
            }
            // The dialog is dismissed before the listener runs, so the listener always sees it
            // already closed.
            dialog.dismiss()
            clickListener.onDialogSubmitButtonClicked()
        }
    }

    fun setView(type: Int, email: String?) {
        view.apply {
            when (type) {
                // Uses the same texts as RESET_WITH_COUNTDOWN_TIME, but also tints tvStatus and
                // tvAlert with loginTextColor and starts no timer.
                RESET -> {
                    view.tvAlert.visibility = View.VISIBLE
                    // 完了
                    tvStatus.text = mDataManager.getDict("complete")
                    tvStatus.setTextColorExt(mDataManager.loginTextColor)
                    // src="@drawable/ic_newcheck"
                    imgAlert.setImageResource(R.drawable.ic_newcheck)
                    // A fixed tint for the check icon in both reset variants; FORGOT tints its
                    // icon with primaryColor instead.
                    imgAlert.setColorFilter(Color.parseColor("#009688"))
                    // パスワードを変更しました
                    tvAlert.text = mDataManager.getDict("complete_changed_password")
                    tvAlert.setTextColorExt(mDataManager.loginTextColor)

                    btnReturnToLogin.setBackgroundTintListExt(mDataManager.loginButtonColor)
                    tvSubmit.setTextColorExt(mDataManager.loginButtonTextColor)
                    // ログイン画面へ戻る
                    tvSubmit.text = mDataManager.getDict("return_login")
                }

                RESET_WITH_COUNTDOWN_TIME -> {
                    view.tvAlert.visibility = View.VISIBLE
                    // 完了
                    tvStatus.text = mDataManager.getDict("complete")
                    // src="@drawable/ic_newcheck"
                    imgAlert.setImageResource(R.drawable.ic_newcheck)
                    imgAlert.setColorFilter(Color.parseColor("#009688"))
                    // パスワードを変更しました
                    tvAlert.text = mDataManager.getDict("complete_changed_password")

                    btnReturnToLogin.setBackgroundTintListExt(mDataManager.loginButtonColor)
                    tvSubmit.setTextColorExt(mDataManager.loginButtonTextColor)
                    // ログイン画面へ戻る
                    tvSubmit.text = mDataManager.getDict("return_login")

                    // Counts down on the submit button, then returns to login automatically
                    isCountingDown = true
                    // The timer writes its countdown into tvSubmit in TYPE_COUNTDOWN_2 format next
                    // to the return_login text. When it finishes it stops the timer and clicks the
                    // return button, so the listener is notified exactly as on a tap.
                    DateTimeUtils.startTimeCountDown(
                        mDataManager,
                        duration = 3,
                        tvTimeCountDown = tvSubmit,
                        typeFormat = DateTimeUtils.TYPE_COUNTDOWN_2,
                        textShow = mDataManager.getDict("return_login")
                    ) {
                        DateTimeUtils.stopTimeCountDown()
                        btnReturnToLogin.performClick()
                    }
                }

                // Hides tvAlert and shows tvAlertSuggest instead, with email inserted into the
                // check_your_email_suggest template.
                FORGOT -> {
                    imgAlert.setImageResource(R.drawable.ic_email)
                    imgAlert.setColorFilter(Color.parseColor(mDataManager.primaryColor))
                    // メールをチェックしてください
                    tvStatus.text = mDataManager.getDict("check_your_email")

                    tvAlert.visibility = View.GONE

                    tvAlertSuggest.text =
                        String.format(mDataManager.getDict("check_your_email_suggest"), email)
                    tvAlertSuggest.visibility = View.VISIBLE

                    btnReturnToLogin.setBackgroundTintListExt(mDataManager.loginButtonColor)
                    tvSubmit.setTextColorExt(mDataManager.loginButtonTextColor)

                    // ログイン画面へ戻る
                    tvSubmit.text = mDataManager.getDict("return_login")
                }
            }
        }
    }

    /**
     * setView may start the countdown and setListener attaches the button handler, and the
     * listener is stored before the dialog is shown.
     */
    fun showDialog(type: Int, email: String?, clickListener: ClickListener) {
        setView(type, email)

        setListener()

        this.clickListener = clickListener

        dialog.show()
    }

    interface ClickListener {
        fun onDialogSubmitButtonClicked()
    }
}
