/*
 * Tints a Button's existing background drawable with one colour, given as a resource id or a
 * colour string.
 */
package com.talsazo.hrd.extension

import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.Button
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Button.setBackgroundColorExt(@ColorRes colorId: Int) {
    // SRC_IN keeps the drawable's shape and transparency but replaces its colour.
    background.setColorFilter(
        ContextCompat.getColor(context, colorId),
        PorterDuff.Mode.SRC_IN
    )
}

fun Button.setBackgroundColorExt(color: String) {
    // No empty-string check here, so the string goes straight to Color.parseColor.
    background.setColorFilter(
        Color.parseColor(color),
        PorterDuff.Mode.SRC_IN
    )
}
