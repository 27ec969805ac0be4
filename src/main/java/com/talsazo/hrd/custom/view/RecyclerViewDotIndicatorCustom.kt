/*
 * Draws one dot per page into a bitmap and shows it in an ImageView inside this LinearLayout, with
 * the dot for the current position in a different color. setRecyclerView stores the list, its
 * layout manager and the page count, draws dot 0 as the current one, then registers a scroll
 * listener. On every scroll-state change, the layout manager's first completely visible item picks
 * the highlighted dot and the whole bitmap is rebuilt. The radius and shadow setters only change
 * fields read by drawIndicator, so they show up on the next redraw and should be called before
 * setRecyclerView.
 */
package com.talsazo.hrd.custom.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R

class RecyclerViewDotIndicatorCustom : LinearLayout {
    private var recyclerView: RecyclerView? = null
    private var imageView: ImageView? = null
    private var pageCount: Int = 0
    /**
     * Dot radius in dp that is handed to drawIndicator; each dot's cell adds 2 dp around it.
     */
    private var size: Int = 4
    private var color: Int = Color.WHITE
    private var drawShadow = true
    private var alpha = 127
    private var layoutManager: LinearLayoutManager? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Converts with the screen density and truncates toward zero, so 6 dp becomes 12 px at density
     * 2.0 and 9 px at density 1.5.
     */
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
    }

    private fun drawIndicator(radius: Int, position: Int) {
        try {
            // The previous indicator image is dropped first so that repeated redraws replace the
            // dots instead of stacking new ImageViews in the layout.
            if (imageView != null) {
                removeView(imageView)
            }
            val dpRadius = dpToPx(radius)
            // Each dot sits in a square cell of side 2 * dpColor. For example, radius 4 at density
            // 2.0 gives dpRadius 8 px and dpColor 12 px, so five pages make a 120 x 24 px bitmap.
            val dpColor = dpToPx(radius + 2)
            val dpStrokeSize = dpToPx(radius - 2)
            val width = pageCount * 2 * dpColor
            val height = dpColor * 2
            // Bitmap.createBitmap throws when the width or height is 0, so a page count of 0 ends
            // up in the catch block and no dots are shown.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            for (i in 0 until pageCount) {
                val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                mPaint.alpha = alpha

                if (drawShadow) {
                    // Gray shadow with a 1 dp blur and a 1 dp downward offset; the 2 dp margin in
                    // dpColor leaves room for it.
                    mPaint.setShadowLayer(dpToPx(1).toFloat(), 0f, dpToPx(1).toFloat(), ContextCompat.getColor(context!!, R.color.gray))
                }
                if (i == position) {
                    mPaint.color = ContextCompat.getColor(context!!, R.color.white)
                    // Centers are spaced 2 * dpColor apart. With dpColor 12, the dots sit at x =
                    // 12, 36, 60, and all of them at y = 12.
                    canvas.drawCircle((i * 2 * dpColor + dpColor).toFloat(), dpColor.toFloat(), dpRadius.toFloat(), mPaint)
                } else {
                    mPaint.color = ContextCompat.getColor(context!!, R.color.gray)
                    canvas.drawCircle((i * 2 * dpColor + dpColor).toFloat(), dpColor.toFloat(), dpRadius.toFloat(), mPaint)
                }
            }

            imageView = ImageView(context)
            imageView!!.setImageBitmap(bitmap)
            addView(imageView)
        } catch (e: Exception) {
            if (e.message != null)
                Log.e("drawIndicator", e.message.toString())
        }

    }

    private fun setViewPagerPageChangeListener() {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on scroll-state transitions such as drag start, settling and idle, not on every
            // scrolled pixel.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This returns NO_POSITION when no item is fully on screen, such as two
                // half-visible items mid-swipe, and then nothing is redrawn. A missing layout
                // manager counts as position 0.
                val firstVisibleItemPosition = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    drawIndicator(size, firstVisibleItemPosition)
                }
            }
        })
    }

    fun setSize(size: Int) {
        this.size = size
    }

    fun setColor(@ColorInt color: Int) {
        this.color = color
    }

    fun setAlpha(alpha: Int) {
        this.alpha = alpha
    }

    fun setDrawShadow(drawShadow: Boolean) {
        this.drawShadow = drawShadow
    }

    /**
     * size is the page count; the dot radius in dp stays the one given to setSize, 4 by default.
     */
    fun setRecyclerView(recyclerView: RecyclerView, layoutManager: LinearLayoutManager, size: Int) {
        this.recyclerView = recyclerView
        this.layoutManager = layoutManager
        // The dot count comes from the argument, not the adapter, so it has to match the item
        // count for the positions to line up.
        this.pageCount = size
        // Dot 0 is drawn as the current one right away, before any scrolling.
        drawIndicator(this.size, 0)
        setViewPagerPageChangeListener()
    }
}
