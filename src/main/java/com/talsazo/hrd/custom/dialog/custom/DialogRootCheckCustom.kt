/*
 * Shows a full-screen dialog that cannot be cancelled, reusing the request-not-success layout to
 * tell the user the device is rooted. The constructor configures the window; showDialog hides the
 * alert image, sets the dictionary texts, resets the title margins, wires the only button and
 * shows it. Pressing that button finishes every activity in the task and ends the process.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogRequestNotSuccessBinding
import kotlin.system.exitProcess

class DialogRootCheckCustom(val context: Context, val mDataManager: DataManager) {

    companion object

    val dialog = Dialog(context)
    val view = DialogRequestNotSuccessBinding.inflate(LayoutInflater.from(context))

    init {
        setDialog()
    }

    fun setDialog() {
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view.root)
        // Back press and outside touches cannot close it, so the submit button is the only way
        // out.
        dialog.setCancelable(false)
    }


    fun setListener() {
        view.btnSubmit.setOnClickListener {
            // The context must be an Activity or this cast throws ClassCastException.
            // finishAffinity closes the task's activities, then exitProcess(0) ends the process.
            ActivityCompat.finishAffinity((context as Activity))
            exitProcess(0)
        }
    }

    fun setView() {
        view.apply {
            imgAlert.visibility = View.GONE
            tvTitle.text = mDataManager.getDict("root_device_title")
            // The cast assumes tvTitle sits in a LinearLayout; the margins are raw pixels, not dp.
            val lp = tvTitle.layoutParams as LinearLayout.LayoutParams
            lp.setMarginStart(0)
            lp.topMargin = 64
            lp.marginEnd = 0
            lp.bottomMargin = 0
            tvDetail.text = mDataManager.getDict("root_device_desc")
            tvSubmit.text = mDataManager.getDict("close_application")
        }
    }

    fun showDialog() {
        setView()
        setListener()
        dialog.show()
    }


}
