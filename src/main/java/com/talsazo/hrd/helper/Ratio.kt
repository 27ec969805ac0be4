/*
 * Scales the shared SCREEN_WIDTH by a ratio to give a view height, truncating the result.
 */
package com.talsazo.hrd.helper

object Ratio {
    val WORKSHOP_IMAGE_RATIO: Double = 0.5092592835426331

    var SCREEN_WIDTH: Int = 0

    fun getViewHeight(ratio: Double): Int
        =(SCREEN_WIDTH * ratio).toInt()
}
