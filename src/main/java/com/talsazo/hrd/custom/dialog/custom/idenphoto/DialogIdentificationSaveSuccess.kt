/*
 * Shows a full-screen dialog with a transparent background after an identification photo is saved.
 * init builds the window and content from an inflated binding. showDialog then stores the type and
 * fills the view for that type. Success shows an image and starts a countdown that closes the
 * dialog by itself, while ContactAdmin shows titles and a button tinted with the primary color.
 * Both the button and the countdown end in dismissDialog, which reports the stored type to the
 * listener.
 */
package com.talsazo.hrd.custom.dialog.custom.idenphoto

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.DrawableRes
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.LayoutDialogiden2Binding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import java.util.concurrent.TimeUnit

class DialogIdentificationSaveSuccess(
    context: Context,
    private val dataManager: DataManager,
    @DrawableRes private val img: Int,
    private val mainTitle: String?,
    private val subTitle: String?,
    private val okButtonText: String,
    private val timeToDisplay: Long,
    private val clickListener: ClickListener
) {

    /**
     * This is set only while a Success countdown is running, and stopTime clears it.
     */
    private var countDownTimer: CountDownTimer? = null
    val dialog = Dialog(context, R.style.DialogFullscreen)
    /**
     * showDialog overwrites this before any path can reach dismissDialog, so the listener gets the
     * type that was actually shown.
     */
    private var type = DialogIdentificationSaveSuccessType.Success
    val view = LayoutDialogiden2Binding.inflate(LayoutInflater.from(context))

    private fun dismissDialog() {
        dialog.dismiss()
        clickListener.didSubmitButton(type)
    }

    /**
     * The parameter it is this same instance, passed in by showDialog. The button gets a rounded
     * white background first, and that background is then tinted with the primary color.
     */
    private fun setUpViewContactAdmin(
        binding: LayoutDialogiden2Binding,
        it: DialogIdentificationSaveSuccess
    ) {
        binding.tvMain.visibility = View.VISIBLE
        binding.imvTop.visibility = View.GONE
        binding.tvMain.text = it.mainTitle
        binding.tvSecond.text = it.subTitle
        binding.btnIdenSubmit.text = it.okButtonText
        binding.btnIdenSubmit.setBackgroundResource( R.drawable.bg_white_rad_8)
        binding.btnIdenSubmit.setBackgroundTintListExt(it.dataManager.primaryColor)
        binding.btnIdenSubmit.setTextColorExt(R.color.white)
    }

    /**
     * In this layout mainTitle goes into the secondary text view and subTitle is not used. The
     * timer starts before dialog.show() runs.
     */
    private fun setUpViewSuccess(
        binding: LayoutDialogiden2Binding,
        it: DialogIdentificationSaveSuccess
    ) {
        binding.tvMain.visibility = View.GONE
        binding.imvTop.visibility = View.VISIBLE
        binding.tvSecond.text = it.mainTitle
        binding.imvTop.setImageDrawableExt(it.img)
        binding.btnIdenSubmit.text = it.okButtonText
        it.startTimer()
    }

    private fun startTimer() {
        // Counts down on the submit button and dismisses the dialog when time is up
        countDownTimer = object : CountDownTimer(timeToDisplay, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                view.btnIdenSubmit.text = String.format("%s (%s" + dataManager.getDict("minute_alias") + ")",
                    okButtonText,
                    DateTimeUtils.setTimeLessThan60SecondsOnlyDuration(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt()))
            }

            // This calls dismissDialog but not stopTime, so countDownTimer keeps its reference
            // after the countdown ends.
            override fun onFinish() {
                dismissDialog()
            }
        }.start()
    }

    private fun stopTime() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Properties are initialized in the order they are written. This block must stay below dialog
     * and view, or both would still be null when setDialog runs.
     */
    init {
        setDialog()
    }

    fun setDialog() {
        val window = dialog.window
        if (window != null) {
            // requestFeature has to run before setContentView. Android throws an exception if this
            // order is reversed.
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(view.root)
        dialog.setCancelable(true)
    }

    fun showDialog(type: DialogIdentificationSaveSuccessType) {
        this.type = type
        // Cancelling the timer first stops onFinish from calling dismissDialog a second time and
        // reporting twice.
        view.btnIdenSubmit.setOnClickListener {
            stopTime()
            dismissDialog()
        }

        when(type) {
            DialogIdentificationSaveSuccessType.Success -> {
                setUpViewSuccess(view, this)
            }
            DialogIdentificationSaveSuccessType.ContactAdmin -> {
                setUpViewContactAdmin(view, this)
            }
        }

        dialog.show()
    }
}
