/*
 * Builds and shows a full-screen, non-cancelable dialog with a transparent background that reports
 * the result of a check-in or check-out. The constructor inflates the layout and configures the
 * window once. After that, showDialog fills the views for one of the type codes through setView,
 * stores the listener and shows the dialog. All texts come from DataManager.getDict lookups. The
 * single visible button dismisses the dialog and then calls the success callback for the complete
 * and already-done types, or the fail callback for the failure and survey-expired types.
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
import com.talsazo.hrd.databinding.DialogWarningCustomBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils

class DialogCheckInCustom(val context: Context, val mDataManager: DataManager) {
    val dialog: Dialog = Dialog(context)
    /**
     * The layout is inflated without a parent. setDialog later installs its root as the dialog
     * content, and every later call to setView reuses this one binding.
     */
    val binding: DialogWarningCustomBinding = DialogWarningCustomBinding.inflate(LayoutInflater.from(context))

    /**
     * These are the codes accepted as the type argument. Any other value changes only the button
     * visibility and colour, so the image, texts and click listener from an earlier call stay on
     * screen.
     */
    companion object {
        val CHECK_IN_FAIL: Int = 0
        val CHECK_IN_SUCCESS: Int = 1
        val CHECK_OUT_SUCCESS: Int = 2
        val CHECK_IN_ALREADY: Int = 3
        val CHECK_OUT_ALREADY: Int = 4
        val SURVEY_EXPIRED: Int = 5
        val CHECK_OUT_FAIL: Int = 6
    }

    /**
     * This runs after the dialog and binding initializers above, so both already exist when
     * setDialog touches them.
     */
    init {
        setDialog()
    }

    fun setDialog() {
        // Android only allows requestFeature before content is added, so this call has to come
        // before setContentView below.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        // Back presses and taps outside the dialog do not close it, so the button handler in
        // setView is the only way to dismiss it.
        dialog.setCancelable(false)
    }

    /**
     * This is assigned through setClickListener. The button lambdas read it only when tapped, so a
     * tap before any listener is set throws UninitializedPropertyAccessException.
     */
    private lateinit var clickListener: ClickListener
    interface ClickListener {
        fun onDialogSuccessSubmitButtonClicked()
        fun onDialogFailSubmitBottonClicked()
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    @SuppressLint("SetTextI18n")
    fun setView(type: Int, message: String) {
        // Only tvSubmit2 is ever used as the button. tvSubmit is hidden on every call so that a
        // single grey button shows.
        binding.tvSubmit2.visibility = View.VISIBLE
        binding.tvSubmit.visibility = View.GONE
        binding.tvSubmit2.setTextColorExt("#A9A9A9")

        if(type == CHECK_IN_SUCCESS){
            binding.imgAlert.setImageResource(R.drawable.ic_v2_check_in)
            binding.tvAlert.text = mDataManager.getDict("check_in_complete")
            // For success types, message is read as a date-time string. It is parsed by
            // isoDateTimeFormat, reformatted and shown in parentheses under the title. An empty
            // message hides that line.
            if(message.isNotEmpty()) {
                val dateTimeForResult = DateTimeUtils.isoDateTimeFormat(message)
                binding.tvAlertDes.visibility = View.VISIBLE
                binding.tvAlertDes.text =
                    String.format("(%s)", DateTimeUtils.convertDateFormateToDateTimeFormat(dateTimeForResult))
            }else{
                binding.tvAlertDes.visibility = View.GONE
            }

            binding.lineBtnSubmit.visibility = View.VISIBLE
            binding.tvSubmit2.text = mDataManager.getDict("close")
            binding.tvSubmit2.setOnClickListener {
                dialog.dismiss()
                // The dialog is dismissed before the callback runs, so the callback can show
                // another dialog without stacking the two.
                clickListener.onDialogSuccessSubmitButtonClicked()
            }
        }else if(type == CHECK_OUT_SUCCESS){
            binding.imgAlert.setImageResource(R.drawable.ic_v2_check_in)
            binding.tvAlert.text = mDataManager.getDict("check_out_complete")
            if(message.isNotEmpty()) {
                val dateTimeForResult = DateTimeUtils.isoDateTimeFormat(message)
                binding.tvAlertDes.visibility = View.VISIBLE
                binding.tvAlertDes.text =
                    String.format("(%s)", DateTimeUtils.convertDateFormateToDateTimeFormat(dateTimeForResult))
            }else{
                binding.tvAlertDes.visibility = View.GONE
            }

            binding.lineBtnSubmit.visibility = View.VISIBLE
            binding.tvSubmit2.text = mDataManager.getDict("close")
            binding.tvSubmit2.setOnClickListener {
                dialog.dismiss()
                clickListener.onDialogSuccessSubmitButtonClicked()
            }
        }else if(type == CHECK_IN_ALREADY){
            binding.imgAlert.setImageResource(R.drawable.ic_v2_check_in)
            binding.tvAlert.text = mDataManager.getDict("already_check_in")
            binding.tvAlertDes.visibility = View.GONE
            binding.lineBtnSubmit.visibility = View.VISIBLE
            binding.tvSubmit2.text = mDataManager.getDict("close")
            binding.tvSubmit2.setOnClickListener {
                dialog.dismiss()
                clickListener.onDialogSuccessSubmitButtonClicked()
            }
        }else if(type == CHECK_OUT_ALREADY){
            binding.imgAlert.setImageResource(R.drawable.ic_v2_check_in)
            binding.tvAlert.text = mDataManager.getDict("already_check_out")
            binding.tvAlertDes.visibility = View.GONE
            binding.lineBtnSubmit.visibility = View.VISIBLE
            binding.tvSubmit2.text = mDataManager.getDict("close")
            binding.tvSubmit2.setOnClickListener {
                dialog.dismiss()
                clickListener.onDialogSuccessSubmitButtonClicked()
            }
        }else if(type == CHECK_IN_FAIL){
            binding.imgAlert.setImageResource(R.drawable.ic_cancel)
            binding.tvAlert.text = mDataManager.getDict("check_in_failed")
            // For failure types, message is used as a dictionary key rather than as display text,
            // and the looked-up text becomes the description.
            binding.tvAlertDes.text = mDataManager.getDict(message)
            binding.tvAlertDes.visibility = View.VISIBLE
            binding.lineBtnSubmit.visibility = View.VISIBLE
            binding.tvSubmit2.text = mDataManager.getDict("close")
            binding.tvSubmit2.setOnClickListener {
                dialog.dismiss()
                clickListener.onDialogFailSubmitBottonClicked()
            }
        }else if(type == SURVEY_EXPIRED){
            binding.imgAlert.setImageResource(R.drawable.ic_cancel)
            // For an expired survey, the message key supplies the headline itself and no
            // description is shown.
            binding.tvAlert.text = mDataManager.getDict(message)
            binding.tvAlertDes.visibility = View.GONE
            binding.lineBtnSubmit.visibility = View.VISIBLE
            binding.tvSubmit2.text = mDataManager.getDict("close")
            binding.tvSubmit2.setOnClickListener {
                dialog.dismiss()
                clickListener.onDialogFailSubmitBottonClicked()
            }
        }else if(type == CHECK_OUT_FAIL){
            binding.imgAlert.setImageResource(R.drawable.ic_cancel)
            binding.tvAlert.text = mDataManager.getDict("check_out_failed")
            binding.tvAlertDes.text = mDataManager.getDict(message)
            binding.tvAlertDes.visibility = View.VISIBLE
            binding.lineBtnSubmit.visibility = View.VISIBLE
            binding.tvSubmit2.text = mDataManager.getDict("close")
            binding.tvSubmit2.setOnClickListener {
                dialog.dismiss()
                clickListener.onDialogFailSubmitBottonClicked()
            }
        }
    }

    /**
     * setView runs before setClickListener, which is fine because the handlers look up
     * clickListener only when clicked. When message is left at its empty default, a success type
     * shows no time line.
     */
    fun showDialog(type: Int, message: String = "", clickListener: ClickListener) {
        setView(type, message)
        setClickListener(clickListener)
        dialog.show()
    }
}
