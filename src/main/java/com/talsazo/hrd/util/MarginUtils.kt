/*
 * Converts between dp and pixels and reads action bar and status bar heights from the theme and
 * system resources. The margin setters scale dp by display density, then assign the edited params
 * back to the view so the new margins are applied.
 */
package com.talsazo.hrd.util

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

object MarginUtils {

    fun setViewMargins(context: Context, params: ViewGroup.LayoutParams, left: Int, top: Int, right: Int, bottom: Int, view: View) {

        val scale = context.resources.displayMetrics.density
        val margin = params as ViewGroup.MarginLayoutParams
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 5 dp at density 1.5 gives
        // 7.5 + 0.5 = 8 px; the cast throws unless params is a MarginLayoutParams.
        margin.setMargins((left * scale + 0.5f).toInt(), (top * scale + 0.5f).toInt(), (right * scale + 0.5f).toInt(), (bottom * scale + 0.5f).toInt())
        view.layoutParams = margin
    }

    fun setViewMarginsRecyclerView(context: Context, params: ViewGroup.LayoutParams, view: View, position: Int) {

        val scale = context.resources.displayMetrics.density

        val left: Int
        // Position 0 gets 8 dp on the left and every later item 4 dp; the right margin is 4 dp,
        // top and bottom 0.
        if (position == 0) {
            left = (8 * scale + 0.5f).toInt()
        } else {
            left = (4 * scale + 0.5f).toInt()
        }
        val top = (0 * scale + 0.5f).toInt()
        val right = (4 * scale + 0.5f).toInt()
        val bottom = (0 * scale + 0.5f).toInt()
        val margin = params as ViewGroup.MarginLayoutParams
        margin.setMargins(left, top, right, bottom)
        view.layoutParams = margin
    }

    fun getStatusBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) {
            context.resources.getDimensionPixelSize(resId)
        } else 0
    }



    fun getPxToDp(context: Context, px: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        // Scales by the horizontal physical dpi over 160 rather than by density: with xdpi 320, 10
        // px becomes 5.
        return (px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

    fun getDpToPx(context: Context, dp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        return (dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

    fun getActionBarSize(context: Context): Int {
        // Calculate ActionBar height
        var actionBarHeight = 0
        val tv = TypedValue()
        if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // Returns half the theme's action bar height, e.g. 112 px becomes 56, or 0 when the
            // attribute does not resolve.
            actionBarHeight =
                TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics) / 2
        }

        return actionBarHeight
    }

}
