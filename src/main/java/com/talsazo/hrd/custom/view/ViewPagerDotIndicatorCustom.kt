/*
 * Draws one dot per ViewPager page into a bitmap and shows it in an ImageView inside this
 * LinearLayout, with the selected page's dot in colorPrimary and the others gray. setViewPager
 * reads the page count from the adapter once, draws page 0 as selected, and then redraws the whole
 * bitmap every time the pager reports a newly selected page. Radius and shadow set through the
 * setters are read when drawIndicator runs.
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
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talsazo.hrd.R

class ViewPagerDotIndicatorCustom : LinearLayout {
    private var viewPager: ViewPager? = null
    private var imageView: ImageView? = null
    private var pagerAdapter: PagerAdapter? = null
    private var pageCount: Int = 0
    /**
     * Dot radius in dp. The cell for each dot is 2 dp wider on every side.
     */
    private var size: Int = 4
    private var color: Int = Color.WHITE
    private var drawShadow = true
    private var alpha = 127

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Truncating conversion, so 4 dp at density 1.5 becomes 6 px.
     */
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
    }

    private fun drawIndicator(radius: Int, position: Int) {
        try {
            // Removing the old image first keeps a single indicator image in the layout instead of
            // adding a new one with each redraw.
            if (imageView != null) {
                removeView(imageView)
            }
            val dpRadius = dpToPx(radius)
            // Half the side of each dot's cell. At density 3.0 with radius 4, dpRadius is 12 px
            // and dpColor is 18 px, so five pages give a 180 x 36 px bitmap.
            val dpColor = dpToPx(radius + 2)
            val dpStrokeSize = dpToPx(radius - 2)
            val width = pageCount * 2 * dpColor
            val height = dpColor * 2
            // A zero page count makes the width 0, and createBitmap throws, which sends control to
            // the catch block.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            for (i in 0 until pageCount) {
                val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                mPaint.alpha = alpha

                if (drawShadow) {
                    mPaint.setShadowLayer(dpToPx(1).toFloat(), 0f, dpToPx(1).toFloat(), ContextCompat.getColor(context, R.color.gray))
                }
                if (i == position) {
                    mPaint.color = ContextCompat.getColor(context, R.color.colorPrimary)
                    // Dot centers fall at x = i * 2 * dpColor + dpColor, so with dpColor 18 they
                    // are at 18, 54, 90, 126 and 162, all at y 18.
                    canvas.drawCircle((i * 2 * dpColor + dpColor).toFloat(), dpColor.toFloat(), dpRadius.toFloat(), mPaint)
                } else {
                    mPaint.color = ContextCompat.getColor(context, R.color.gray)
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
        // viewPager is assigned in setViewPager just before this runs.
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Called when the pager selects a different page, including through setCurrentItem. A
            // drag that settles back on the same page causes no redraw.
            override fun onPageSelected(position: Int) {
                drawIndicator(size, position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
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

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        // The adapter must be attached before this call. Its count is read once here, so later
        // changes to the count do not change the number of dots.
        this.pagerAdapter = viewPager.adapter
        this.pageCount = pagerAdapter!!.count
        // Page 0 is marked as selected at first, whatever page the pager is showing at the time.
        drawIndicator(size, 0)
        setViewPagerPageChangeListener()
    }
}
