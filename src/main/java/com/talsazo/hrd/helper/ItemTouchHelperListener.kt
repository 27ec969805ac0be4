/*
 * Declares a callback for reporting that a list item moved between positions.
 */
package com.talsazo.hrd.helper

interface ItemTouchHelperListener {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
}
