/*
 * Activity helpers for hiding the soft keyboard, requesting permissions through Dexter, opening
 * the app's settings page, showing snackbars and building single-colour ColorStateLists. Each
 * helper acts only on the receiving activity and shares no state with the others.
 */
package com.talsazo.core.utils.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.talsazo.hrd.R
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

fun Activity.ensureHiddenSoftKeyboard() {
    val focusedView = currentFocus
    // With nothing focused there is no window token to use, so the call is skipped.
    if (focusedView != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            focusedView.windowToken, 0
        )
    }
}

// This and the next two are file-private copies of the public ones in ActivityExtensionsKt.kt
// (same package), renamed so the package does not declare them twice.
private fun Activity.requestPermissionsWithDexter(
    permissions: List<String>, allow: () -> Unit, deny: () -> Unit
) {
    // An empty list counts as allowed at once. Otherwise any denied permission calls deny, and a
    // rationale request simply continues.
    if (permissions.isEmpty()) {
        allow()
        return
    } else {
        Dexter.withActivity(this).withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionRationaleShouldBeShown(
                        requests: MutableList<PermissionRequest>?, token: PermissionToken?
                    ) {
                        token?.continuePermissionRequest()
                    }

                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            allow()
                        } else {
                            deny()
                        }
                    }
                }).check()
    }
}

private fun Activity.openAppDetailsSetting() {
    val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
    // The package URI opens this app's own details page rather than a list.
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivity(intent)
}

private fun Activity.showContentSnackBar(
    message: String,
    duration: Int = Snackbar.LENGTH_LONG,
    actionText: String? = null,
    action: (() -> Unit)? = null
) {
    // The bar is anchored to the content frame, and the action button appears only when actionText
    // is set.
    Snackbar.make(findViewById(android.R.id.content), message, duration).apply {
        actionText?.let { setAction(it) { action?.invoke() } }
    }.show()
}

fun Activity.colorStateList(colorIntRes: Int?): ColorStateList {
    // A null resource id falls back to cool_gray_200.
    return ColorStateList.valueOf(
        ContextCompat.getColor(
            this, colorIntRes ?: R.color.cool_gray_200
        )
    )
}

fun Activity.colorStateList(colorString: String?): ColorStateList {
    // The string goes straight to Color.parseColor, so it must be a colour that method accepts,
    // such as #RRGGBB.
    return ColorStateList.valueOf(Color.parseColor(colorString))
}
