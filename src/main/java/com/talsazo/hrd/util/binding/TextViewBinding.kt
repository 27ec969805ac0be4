/*
 * Top-level data-binding adapters for TextView. They control visibility, strike-through and
 * underline paint flags, HTML text, end ellipsizing, background and text color from resource IDs,
 * and dash placeholders for missing values.
 */
package com.talsazo.hrd.util.binding

import android.graphics.Paint
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("hidden")
fun bindTextVisibility(textView: TextView, value: String) {
    // An empty string hides the view with GONE, so it takes no layout space, and any other text
    // shows it.
    textView.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("strikeThrough")
fun bindMiddleline(textView: TextView, isMiddleLine: Boolean) {
    if (isMiddleLine)
        // OR sets only the strike-through bit, and AND with its inverse clears only that bit, so
        // the other paint flags are kept.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    else
        textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

@BindingAdapter("underlineText")
fun bindUnderline(textView: TextView, isUnderline: Boolean) {
    if (isUnderline) {
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    } else {
        textView.paintFlags = textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}

@BindingAdapter("htmlText")
fun bindHtmlText(textView: TextView, htmlText: String) {
    // FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks.
    textView.text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
}

@BindingAdapter("endEllipsize")
fun bindEndEllipsize(textView: TextView, isEllipsizeEnd: Boolean?) {
    // null or false leaves any ellipsize set earlier in place rather than resetting it.
    if (isEllipsizeEnd == true) {
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}

@BindingAdapter("textBackgroundResId")
fun bindTextBackgroundResId(textView: TextView, drawableResource: Int) {
    textView.setBackgroundResource(drawableResource)
}

@BindingAdapter("textColorResId")
fun bindTextColorResId(textView: TextView, colorResource: Int) {
    textView.setTextColor(ContextCompat.getColor(textView.context, colorResource))
}

@BindingAdapter("textFromStringRes")
fun bindTextFromStringRes(textView: TextView, @StringRes textRes: Int) {
    // 0 or a negative ID leaves the current text unchanged.
    if (textRes > 0) {
        textView.text = textView.context.getString(textRes)
    }
}

@BindingAdapter("textValueWithDash")
fun bindTextValueWithDash(textView: TextView, textValue: String?) {
    // A null or empty value shows "-".
    textView.text = if (textValue.isNullOrEmpty()) "-" else textValue
}

@BindingAdapter("textValueWithDashChart")
fun bindTextValueWithDashChart(textView: TextView, textValue: Float?) {
    // 0f shows "-%", and a value such as 12.5f shows "12.5%".
    textView.text = if (textValue == 0f) "-%" else "$textValue%"
}
