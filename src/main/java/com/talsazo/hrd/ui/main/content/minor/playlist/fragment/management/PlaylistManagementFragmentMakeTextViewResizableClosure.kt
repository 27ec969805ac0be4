/*
 * Runs once after a text view's next layout. It cuts the text at a line limit, appends the expand
 * or collapse label, and has the fragment make that label clickable.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.ViewTreeObserver
import android.widget.TextView

class PlaylistManagementFragmentMakeTextViewResizableClosure internal constructor(
    private val tv: TextView,
    private val maxLine: Int,
    private val num: Int,
    private val expandText: String,
    private val fragment: PlaylistManagementFragment,
    private val viewMore: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {

    @Suppress("DEPRECATION")
    override fun onGlobalLayout() {
        var text: String? = ""
        var lineEndIndex: Int

        val obs: ViewTreeObserver = tv.viewTreeObserver
        // Removed first, because the text changes below trigger another layout that would
        // otherwise run this again.
        obs.removeGlobalOnLayoutListener(this)
        // Example: maxLine 3 on five lines, with the third line ending at index 120 and num 10,
        // keeps characters 0 to 109, then a space and expandText. A negative maxLine, or fewer
        // lines than maxLine, keeps the whole text.
        if (maxLine == 0) {
            lineEndIndex = tv.layout.getLineEnd(0)
            text =
                tv.text.subSequence(0, lineEndIndex - num).toString() + " " + expandText
        } else if (maxLine > 0 && tv.lineCount >= maxLine) {
            lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
            text =
                tv.text.subSequence(0, (lineEndIndex - num).coerceAtLeast(0)).toString() + " " + expandText
        } else {
            lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
            text = tv.text.subSequence(0, lineEndIndex).toString() + " " + expandText
        }
        tv.text = text
        tv.movementMethod = LinkMovementMethod.getInstance()
        // The cut text is parsed as HTML and passed to the fragment together with the chosen
        // branch's lineEndIndex.
        val html = Html.fromHtml(tv.text.toString())
        tv.setText(
            fragment.addClickablePartTextViewResizable(
                html, tv, lineEndIndex, expandText, viewMore
            ), TextView.BufferType.SPANNABLE
        )
    }
}
