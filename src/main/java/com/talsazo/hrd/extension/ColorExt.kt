/*
 * Applies colours to views, their GradientDrawable backgrounds, compound buttons, tabs and
 * switches. Most functions come in pairs: one takes a colour resource id and resolves it with
 * ContextCompat.getColor and the view's context, the other parses a colour string with
 * Color.parseColor. The GradientDrawable helpers cast the view's current background, so that
 * background must already be a GradientDrawable, and they change it in place. Several string
 * overloads replace empty input with opaque white.
 */
package com.talsazo.hrd.extension

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.talsazo.hrd.ResourceIds
import com.google.android.material.tabs.TabLayout

fun View.setBackgroundColorExt(@ColorRes colorId: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorId))
}

fun View.setBackgroundColorExt(color: String) {
    // Color.parseColor throws IllegalArgumentException on an empty string, so this branch
    // substitutes "#FFFFFF" instead.
    if (color.isNotEmpty()){
        setBackgroundColor(Color.parseColor(color))
    }else{
        setBackgroundColor(Color.parseColor("#FFFFFF"))

    }
}

fun View.setBackgroundColorGradientDrawableExt(@ColorRes colorId: Int) {
    (background as GradientDrawable).setColor(
        ContextCompat.getColor(context, colorId)
    )
}

fun View.setBackgroundColorGradientDrawableExt(color: String) {
    (background as GradientDrawable).setColor(
        Color.parseColor(color)
    )
}

fun View.setBackgroundColorWithAlphaGradientDrawableExt(@ColorRes colorId: Int, alpha: Float) {
    val backgroundCorner = (background as GradientDrawable)
    backgroundCorner.setColor(
        ContextCompat.getColor(context, colorId)
    )
    // alpha is a fraction of full opacity, for example 0.5 gives 127.5, truncated by toInt to 127,
    // and 1.0 gives 255.
    backgroundCorner.alpha = (255 * alpha).toInt()
}

fun View.setBackgroundColorWithAlphaGradientDrawableExt(color: String, alpha: Float) {
    val backgroundCorner = (background as GradientDrawable)
    backgroundCorner.setColor(
        Color.parseColor(color)
    )
    backgroundCorner.alpha = (255 * alpha).toInt()
}

/**
 * The stroke colour is always set. colorBgInt fills first, and a non-empty colorBGString is
 * applied after it, so when both are given the string wins.
 */
fun View.setColorStrokeGradientDrawableExt(width: Int, @ColorRes colorId: Int, colorBgInt: Int? = null, colorBGString: String? = null) {
    val gradientDrawable = (background as GradientDrawable)
    gradientDrawable.setStroke(width, ContextCompat.getColor(context, colorId))
    colorBgInt?.let { gradientDrawable.setColor(ContextCompat.getColor(context, it)) }
    // takeIf drops an empty string, so parseColor is not called and any earlier fill stays.
    colorBGString?.takeIf { it.isNotEmpty() }?.let { gradientDrawable.setColor(Color.parseColor(it)) }
}

fun View.setColorStrokeDotAndBackgroundColorExt(width: Int, @ColorRes colorId: Int, colorBgInt: Int? = null, colorBGString: String? = null) {
    val gradientDrawable = (background as GradientDrawable)
    // The two extra arguments make the stroke dashed, with 10-pixel dashes and 10-pixel gaps.
    gradientDrawable.setStroke(width, ContextCompat.getColor(context, colorId), 10f, 10f)
    colorBgInt?.let { gradientDrawable.setColor(ContextCompat.getColor(context, it)) }
    // Here a non-null colorBGString is parsed as given, with no empty check, and overrides any
    // colorBgInt fill.
    colorBGString?.let { gradientDrawable.setColor(Color.parseColor(it)) }
}

fun View.setColorStrokeDotAndBackgroundColorExt(width: Int, color: String, colorBgInt: Int? = null, colorBGString: String? = null) {
    val gradientDrawable = (background as GradientDrawable)
    if (color.isNotEmpty()){
        gradientDrawable.setStroke(width, Color.parseColor(color), 10f, 10f)
    }else{
        gradientDrawable.setStroke(width, Color.parseColor("#FFFFFF"), 10f, 10f)
    }
    colorBgInt?.let { gradientDrawable.setColor(ContextCompat.getColor(context, it)) }
    colorBGString?.let { gradientDrawable.setColor(Color.parseColor(it)) }
}

fun View.setColorStrokeGradientDrawableExt(width: Int, color: String, colorBgInt: Int? = null, colorBGString: String? = null) {
    val gradientDrawable = (background as GradientDrawable)
    if (color.isNotEmpty()){
        gradientDrawable.setStroke(width, Color.parseColor(color))
    }else{
        gradientDrawable.setStroke(width, Color.parseColor("#FFFFFF"))
    }
    colorBgInt?.let { gradientDrawable.setColor(ContextCompat.getColor(context, it)) }
    colorBGString?.takeIf { it.isNotEmpty() }?.let { gradientDrawable.setColor(Color.parseColor(it)) }
}

fun View.setColorStrokeDotGradientDrawableExt(width: Int,  color: String) {
    val gradientDrawable = (background as GradientDrawable)
    // Only the dashed stroke changes, and the fill colour is left as it was.
    gradientDrawable.setStroke(width, Color.parseColor(color),  10f, 10f)
}

fun View.setBackgroundTintListExt(@ColorRes colorId: Int) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorId))
}

fun View.setBackgroundTintListExt(color: String) {
    if (color.isNotEmpty()){
        backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
    }else{
        backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))

    }
}

/**
 * Kotlin picks this overload only when the argument's static type is Any, since String and Int
 * arguments bind to the more specific overloads. An Int is treated as a resource id. Any other
 * type, an unparseable string or a failed resource lookup gives red.
 */
fun View.setBackgroundTintListExt(color: Any) {
    val colorState = try {
        when (color) {
            is String -> ColorStateList.valueOf(Color.parseColor(color))
            is Int -> ColorStateList.valueOf(ContextCompat.getColor(context, color))
            else -> ColorStateList.valueOf(Color.RED)
        }
    } catch (ex: Throwable) {
        ColorStateList.valueOf(Color.RED)
    }
    backgroundTintList = colorState
}

fun ImageView.setImageTintListExt(@ColorRes colorId: Int) {
    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorId))
}

fun ImageView.setImageTintListExt(color: String) {
    if (color.isNotEmpty()){
        imageTintList = ColorStateList.valueOf(Color.parseColor(color))
    }else{
        imageTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))

    }
}

fun TextView.setTextColorExt(@ColorRes colorId: Int) {
    setTextColor(ContextCompat.getColor(context, colorId))
}

/**
 * A non-empty string without '#' gets one prepended, so "FF0000" becomes "#FF0000" and returns
 * early.
 */
fun TextView.setTextColorExt(color: String) {
    if (color.isNotEmpty()){
        if (!color.contains("#")){
            setTextColor(Color.parseColor("#$color"))
            return
        }
    }
    // Only empty strings or strings already containing '#' reach this point.
    if (color.isNotEmpty()){
        setTextColor(Color.parseColor(color))
    }else{
        setTextColor(Color.parseColor("#FFFFFF"))

    }
}

fun CheckBox.setButtonTintListExt(@ColorRes colorId: Int) {
    buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorId))
}

fun CheckBox.setButtonTintListExt(color: String) {
    // The string is parsed as given, without the empty-string fallback.
    buttonTintList = ColorStateList.valueOf(Color.parseColor(color))
}

fun RadioButton.setButtonTintListExt(@ColorRes colorId: Int) {
    buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorId))
}

fun RadioButton.setButtonTintListExt(color: String) {
    buttonTintList = ColorStateList.valueOf(Color.parseColor(color))
}

fun TabLayout.setSelectedTabIndicatorColorExt(color: String?) {
    // Null counts as empty here, so both null and "" give a white indicator.
    if (color.isNullOrEmpty()){
        setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"))
    }else{
        setSelectedTabIndicatorColor(Color.parseColor(color))
    }
}

fun SwitchCompat.setTintColorExt(@ColorRes colorId: Int) {
    // A negative attribute matches when that state is absent, so the first row covers unchecked
    // and the second covers checked. ColorStateList uses the first row that matches.
    val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked));

    DrawableCompat.setTintList(
        getTrackDrawable(), ColorStateList(
            states,
            intArrayOf(ContextCompat.getColor(context, ResourceIds.color.gray_medium), colorId)
        )
    );
    // The thumb stays white whether the switch is checked or not.
    DrawableCompat.setTintList(
        getThumbDrawable(), ColorStateList(
            states,
            intArrayOf(Color.WHITE, Color.WHITE)
        )
    );
}

fun TabLayout.setTabTextColorExt(color: String?, selectColor: String?) {
    // Each argument falls back to white on its own, for example (null, "#FF0000") gives white
    // normal text and red selected text.
    if (color.isNullOrEmpty() && selectColor.isNullOrEmpty()){
        setTabTextColors(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"))
    }else if (color.isNullOrEmpty() && !selectColor.isNullOrEmpty()){
        setTabTextColors(Color.parseColor("#FFFFFF"), Color.parseColor(selectColor))
    }else if (!color.isNullOrEmpty() && selectColor.isNullOrEmpty()){
        setTabTextColors(Color.parseColor(color), Color.parseColor("#FFFFFF"))
    }else{
        setTabTextColors(Color.parseColor(color), Color.parseColor(selectColor))
    }
}
