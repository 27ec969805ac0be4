/*
 * Sends taps on URLSpan links in a TextView to onLinkClick instead of the default link handling.
 * On finger-up it maps the touch point to a character offset and passes the url of the first
 * URLSpan found there. All other touch actions go to LinkMovementMethod.
 */
package com.talsazo.hrd.helper

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

abstract class SpannableClickable : LinkMovementMethod() {

    abstract fun onLinkClick(url: String)

    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        return if (event?.action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Subtracting padding and adding scroll turns view coordinates into layout
            // coordinates, which getLineForVertical and getOffsetForHorizontal expect.
            x -= widget!!.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val links = buffer!!.getSpans(off, off, URLSpan::class.java)

            if (links.isNotEmpty()) {
                val url = links[0].url
                onLinkClick(url)
            }
            // Every ACTION_UP is consumed, even when no link was hit.
            true
        } else {
            super.onTouchEvent(widget, buffer, event)
        }
    }
}
