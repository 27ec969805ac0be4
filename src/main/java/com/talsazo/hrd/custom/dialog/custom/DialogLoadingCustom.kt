/*
 * Displays a non-cancelable progress popup whose bar and number follow the value passed in.
 * showDialog sets the progress and shows the dialog, later setView calls update it in place, and a
 * value of exactly 100 dismisses it.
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
import com.talsazo.hrd.databinding.DialogLoadingProgressBinding

class DialogLoadingCustom(
    val context: Context,
    val mDataManager: DataManager
) {

    val dialog : Dialog = Dialog(context)
    val view = DialogLoadingProgressBinding.inflate(LayoutInflater.from(context))

    init {
        setDialog()
    }

    fun setDialog(){
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setContentView(view.root)
        // Back presses and outside taps cannot close it. Within this class, only setView(100)
        // dismisses it.
        dialog.setCancelable(false)
    }

    fun setListener(){

    }

    // A progress of 100 closes the dialog instead of updating it
    fun setView(progress : Int){
        view.run {
            // The check is for equality, so the caller has to report exactly 100 for the popup to
            // close.
            if(progress != 100) {
                layoutProgress.visibility = View.VISIBLE
                progressBar.setProgress(progress)
                // Gives the bare number; for example, 42 becomes "42", with no percent sign added
                // here.
                tvPercent.text = String.format("%s", progress)
            }else{
                dialog.dismiss()
            }
        }
    }

    fun showDialog(progress: Int){
        setView(progress)
        setListener()
        dialog.show()
    }

    companion object

}
