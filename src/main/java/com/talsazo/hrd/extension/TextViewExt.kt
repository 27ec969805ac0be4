package com.talsazo.hrd.extension

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Makes each given phrase of the text clickable, e.g. the "register here" part of a sentence.
 * Only the first occurrence of a phrase is linked; a phrase not in the text is skipped. The link
 * colour is the view's link text colour.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    for (link in links) {
        val startIndex = this.text.toString().indexOf(link.first)
        if (startIndex < 0 || link.first.isEmpty()) continue
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                link.second.onClick(view)
            }
        }
        spannableString.setSpan(clickableSpan, startIndex, startIndex + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
