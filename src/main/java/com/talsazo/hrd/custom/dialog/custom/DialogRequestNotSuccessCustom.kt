/*
 * Shows a non-cancelable error dialog whose image, texts and button action depend on a
 * ServiceResult code. At construction, init configures the window. showDialog then calls setView
 * to fill the layout for the code and setListener to bind the button to the matching recovery
 * action, and shows the dialog with a bounce animation. Both steps switch on the same type value,
 * so a code gets its content and its action from two separate when blocks that must be kept in
 * step.
 */
package com.talsazo.hrd.custom.dialog.custom

import hari.bounceview.BounceView
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogRequestNotSuccessBinding
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.data.remote.ServiceResult

class DialogRequestNotSuccessCustom(
    val activity: Activity,
    val mDataManager: DataManager,
) {
    /**
     * Uses the DialogFullscreenWidth95 style, and setDialog later stretches the window to
     * MATCH_PARENT in both directions.
     */
    val dialog = Dialog(activity, R.style.DialogFullscreenWidth95)
    val view = DialogRequestNotSuccessBinding.inflate(LayoutInflater.from(activity))

    /**
     * Runs after the property initializers above, so dialog and view already exist when setDialog
     * uses them.
     */
    init {
        setDialog()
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
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setContentView(view.root)
        // Not cancelable, so back presses and outside taps leave it open and the submit button is
        // the only way out.
        dialog.setCancelable(false)
    }

    /**
     * Each call replaces the button's previous click listener, so only the latest type and flag
     * take effect.
     */
    fun setListener(type: Int, isHomeFragmentError: Boolean = false) {
        view.btnSubmit.setOnClickListener {
            activity.apply {
                when (type) {
                    ServiceResult.Error_404, ServiceResult.Error_404_UNPUBLISH -> {
                        dialog.dismiss()
                        // Not found or unpublished: go back to the main screen with no transition.
                        MainActivity.startActivity(activity, true)
                        overridePendingTransition(0, 0)
                    }
                    // No connection: restart the current screen
                    ServiceResult.NO_INTERNET -> {
                        dialog.dismiss()
                        finish()
                        // Calling finish and then startActivity(intent) relaunches this same
                        // screen with the intent it was opened with.
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                    }
                    else -> {
                        dialog.dismiss()
                        if (!isHomeFragmentError) {
                            if (isTaskRoot) {
                                onBackPressed()
                            } else {
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    fun setView(type: Int) {
        // A type not listed here leaves the previous or default image and texts of the layout in
        // place.
        when (type) {
            ServiceResult.Error_400 -> {
                view.imgAlert.setImageResource(R.drawable.new_error_400)
                view.tvTitle.text = mDataManager.getDict("error_400_title")
                view.tvDetail.text = mDataManager.getDict("error_400_desc")
                view.tvSubmit.text = mDataManager.getDict("ok")
            }
            ServiceResult.Error_403 -> {
                view.imgAlert.setImageResource(R.drawable.new_error_403)
                view.tvTitle.text = mDataManager.getDict("error_no_permission")
                // The 403 case has its own title but shares the 400 description text.
                view.tvDetail.text = mDataManager.getDict("error_400_desc")
                view.tvSubmit.text = mDataManager.getDict("ok")
            }
            ServiceResult.Error_404 -> {
                view.imgAlert.setImageResource(R.drawable.new_error_page_not_found)
                view.tvTitle.text = mDataManager.getDict("error_404_title")
                view.tvDetail.text = mDataManager.getDict("error_404_desc")
                view.tvSubmit.text = mDataManager.getDict("go_to_homepage")
            }
            ServiceResult.Error_500, ServiceResult.Error_502 -> {
                view.imgAlert.setImageResource(R.drawable.new_error_500)
                view.tvTitle.text = mDataManager.getDict("error_500_title")
                view.tvDetail.text = mDataManager.getDict("error_500_desc")
                view.tvSubmit.text = mDataManager.getDict("ok")
            }
            ServiceResult.Error_504 -> {
                view.imgAlert.setImageResource(R.drawable.new_error_504)
                view.tvTitle.text = mDataManager.getDict("error_504_title")
                view.tvDetail.text = mDataManager.getDict("error_504_desc")
                view.tvSubmit.text = mDataManager.getDict("ok")
            }
            ServiceResult.NO_INTERNET -> {
                view.imgAlert.setImageResource(R.drawable.new_error_no_internet)
                view.tvTitle.text = mDataManager.getDict("error_network_title")
                view.tvDetail.text = mDataManager.getDict("error_network_desc")
                view.tvSubmit.text = mDataManager.getDict("try_again")
            }
            ServiceResult.MAINTENANCE -> {
                // Loads the maintenance image URL supplied by DataManager and falls back to the
                // bundled maintenance drawable if loading fails.
                Glide.with(view.root.context)
                    .load(mDataManager.maintenanceImageMobile)
                    .fitCenter()
                    .error(R.drawable.new_error_maintenance)
                    .into(view.imgAlert)
                view.tvTitle.text = mDataManager.getDict("error_server_maintenance_title")
                view.tvDetail.text = mDataManager.getDict("error_server_maintenance_desc")
                view.tvSubmit.text = mDataManager.getDict("close_application")
            }
            ServiceResult.Error_404_UNPUBLISH -> {
                view.imgAlert.setImageResource(R.drawable.error_unpublish_content)
                view.tvTitle.text = mDataManager.getDict("error_unpublish_case_1")
                view.tvDetail.text = mDataManager.getDict("error_unpublish_case_1_1")
                view.tvSubmit.text = mDataManager.getDict("go_to_homepage")
            }
        }
    }

    fun showDialog(type: Int, isHomeFragmentError: Boolean = false) {
        setView(type)
        setListener(type, isHomeFragmentError)
        BounceView.addAnimTo(dialog)
        dialog.show()
    }
}
