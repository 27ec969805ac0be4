/*
 * Shows stock AlertDialogs styled with CustomDialogFont on behalf of an activity, each able to
 * close that activity from a button.
 */
package com.talsazo.hrd.custom.dialog.alert

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings
import com.talsazo.hrd.R

class DialogAlertCustom(
    val activity: Activity
) {
    /**
     * The dialog is cancelable, so back or an outside tap dismisses it without finishing; the
     * close button finishes the activity only when finish is true.
     */
    fun alertMessage(title: String?, error: String, finish: Boolean) {
        AlertDialog.Builder(activity, R.style.CustomDialogFont)
            .setCancelable(true)
            .setTitle(title)
            .setMessage(error)
            .setPositiveButton(activity.getString(R.string.close)) { dialog, which ->
                when (finish) {
                    true -> {
                        activity.finish()
                    }
                    false -> {

                    }
                }
            }
            .create()
            .show()
    }

    /**
     * The dialog is not cancelable, so the user must pick a button; both buttons finish the
     * activity, and Settings first opens the system settings screen.
     */
    fun alertNetWorkNotAvailable() {
        AlertDialog.Builder(activity, R.style.CustomDialogFont)
            .setCancelable(false)
            .setMessage(activity.getString(R.string.dialog_no_internet))
            .setPositiveButton(
                activity.getString(R.string.settings)
            ) { dialog, which ->
                activity.startActivity(Intent(Settings.ACTION_SETTINGS))
                activity.finish()
            }
            .setNegativeButton(
                activity.getString(R.string.cancel)
            ) { dialog, which ->
                activity.finish()
            }
            .create()
            .show()
    }
}
