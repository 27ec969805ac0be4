package com.talsazo.hrd.ui.main.content.main.classes

import android.view.View
import com.talsazo.hrd.R
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.tapText
import org.robolectric.shadows.ShadowDialog

/** Taps the Enroll shown in a class detail's header and confirms the dialog. */
fun enrollFromHeader(detail: ClassesDetailActivity) {
    tapText(detail, "Enroll")
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
}
