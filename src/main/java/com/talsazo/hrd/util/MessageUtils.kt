/*
 * Reports whether a LinearLayoutManager list has scrolled to within two items of its end, and
 * false for an empty list.
 */
package com.talsazo.hrd.util

import androidx.recyclerview.widget.LinearLayoutManager

object MessageUtils {

    fun isLastItemVisible(layoutManager: LinearLayoutManager): Boolean {
        val totalItemCount = layoutManager.itemCount
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        val endHasBeenReached = lastVisible + 2 >= totalItemCount
        return (totalItemCount > 0 && endHasBeenReached)

    }

}
