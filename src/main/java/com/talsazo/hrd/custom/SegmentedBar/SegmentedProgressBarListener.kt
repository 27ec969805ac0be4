/*
 * Callbacks for a move from one page index to another, and for completion.
 */
package com.talsazo.hrd.custom.SegmentedBar

interface SegmentedProgressBarListener {
    fun onPage(oldPageIndex: Int, newPageIndex: Int)
    fun onFinished()
}
