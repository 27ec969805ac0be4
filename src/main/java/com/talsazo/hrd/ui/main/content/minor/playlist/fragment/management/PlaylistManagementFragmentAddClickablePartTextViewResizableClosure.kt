/*
 * A clickable span that switches a text view between its collapsed and expanded forms. On click it
 * reassigns the view's layout params, which requests a layout, and restores the full text kept in
 * the view's tag. It then has the fragment resize the text again: with -1 and "read_less" when
 * viewMore is true, or with 3 and "read_more" otherwise.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management

import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class PlaylistManagementFragmentAddClickablePartTextViewResizableClosure internal constructor(
    private val tv: TextView,
    private val viewMore: Boolean,
    private val fragment: PlaylistManagementFragment
) : ClickableSpan() {

    override fun onClick(widget: View) {
        tv.layoutParams = tv.layoutParams
        tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
        tv.invalidate()
        if (viewMore) {
            fragment.makeTextViewResizable(
                tv,
                -1,
                fragment.dataManager.getDict("read_less"),
                false,
                true
            )
        } else {
            fragment.makeTextViewResizable(
                tv,
                3,
                fragment.dataManager.getDict("read_more"),
                true,
                true
            )
        }
    }
}
