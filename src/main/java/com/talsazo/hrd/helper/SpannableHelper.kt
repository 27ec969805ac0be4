package com.talsazo.hrd.helper

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

/**
 * Small builder for styled text: spannable { bold("a") + normal(" b") }. Each style wraps the
 * whole of its text; styles nest by passing one span's result to another.
 */
fun spannable(func: () -> SpannableString) = func()

private fun span(s: CharSequence, what: Any): SpannableString =
    (if (s is SpannableString) s else SpannableString(s)).apply {
        setSpan(what, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

operator fun SpannableString.plus(s: SpannableString) = SpannableString(TextUtils.concat(this, s))

operator fun SpannableString.plus(s: String) = SpannableString(TextUtils.concat(this, s))

fun bold(s: CharSequence) = span(s, StyleSpan(Typeface.BOLD))

fun underline(s: CharSequence) = span(s, UnderlineSpan())

fun color(color: Int, s: CharSequence) = span(s, ForegroundColorSpan(color))

fun normal(s: CharSequence) = SpannableString(s)
