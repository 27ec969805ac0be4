/*
 * View color setters in two overload families: String versions parse hex text with
 * Color.parseColor and fall back to white "#FFFFFF" when empty, while @ColorRes versions resolve a
 * resource through ContextCompat.getColor. Unparseable text makes parseColor throw
 * IllegalArgumentException, so callers must pass values like "#RRGGBB" or "#AARRGGBB". Tint
 * setters replace the whole ColorStateList with a single color for every state.
 */
package com.talsazo.core.utils.extension

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat.getColor

fun View.setBackgroundColorExt(color: String) {
    if (color.isNotEmpty()) {
        setBackgroundColor(Color.parseColor(color))
    } else {
        setBackgroundColor(Color.parseColor("#FFFFFF"))
    }
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun View.setBackgroundColorExt(@ColorRes colorRes: Int) {
    setBackgroundColor(getColor(context, colorRes))
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun ImageView.setImageTintListExt(color: String) {
    if (color.isNotEmpty()) {
        imageTintList = ColorStateList.valueOf(Color.parseColor(color))
    } else {
        imageTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
    }
}

fun ImageView.setImageTintListExt(@ColorRes colorRes: Int) {
    imageTintList = ColorStateList.valueOf(getColor(context, colorRes))
}

/**
 * Text such as "FF0000" becomes "#FF0000"; text already containing '#' is passed through
 * unchanged.
 */
fun TextView.setTextColorExt(color: String) {
    // A hex value given without its leading '#' gets one added
    if (color.isNotEmpty() && !color.contains("#")) {
        setTextColor(Color.parseColor("#${color}"))
    } else if (color.isNotEmpty()) {
        setTextColor(Color.parseColor(color))
    } else {
        setTextColor(Color.parseColor("#FFFFFF"))
    }
}

fun TextView.setTextColorExt(@ColorRes colorRes: Int) {
    setTextColor(getColor(context, colorRes))
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun View.setBackgroundTintListExt(color: String) {
    if (color.isNotEmpty()) {
        backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
    } else {
        backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
    }
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun View.setBackgroundTintListExt(@ColorRes colorRes: Int) {
    backgroundTintList = ColorStateList.valueOf(getColor(context, colorRes))
}

/**
 * The cast throws ClassCastException unless the background is a GradientDrawable; width is in
 * pixels.
 */
fun View.setColorStrokeGradientDrawableExt(width: Int, color: String, @ColorRes fillColorRes: Int? = null, fillColor: String? = null) {
    val background = background as GradientDrawable
    if (color.isNotEmpty()) {
        background.setStroke(width, Color.parseColor(color))
    } else {
        background.setStroke(width, Color.parseColor("#FFFFFF"))
    }

    if (fillColorRes != null) {
        background.setColor(getColor(context, fillColorRes))
    }

    // Applied after the resource fill, so when both are given the string color wins.
    if (fillColor != null) {
        background.setColor(Color.parseColor(fillColor))
    }
}

fun View.setColorStrokeGradientDrawableExt(width: Int, @ColorRes colorStrokeRes: Int, @ColorRes fillColorRes: Int? = null, fillColor: String? = null) {
    // The drawable is changed in place, so any view sharing this background drawable also changes
    // unless it was mutated.
    val background = background as GradientDrawable
    val strokeColor = getColor(context, colorStrokeRes)

    background.setStroke(width, strokeColor)
    if (fillColorRes != null) {
        background.setColor(getColor(context, fillColorRes))
    }

    if (fillColor != null) {
        background.setColor(Color.parseColor(fillColor))
    }
}
