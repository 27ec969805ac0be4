/*
 * Draws a horizontal bar of equal segments and tracks which one is current. Setting segmentCount
 * rebuilds the segment list, and setting position notifies the listener. fill() marks the segments
 * full or idle, redraws, and may report completion. onDraw draws each segment from the rectangles
 * and paints that getDrawingComponents returns for it.
 */
package com.talsazo.hrd.custom.SegmentedBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * A bar split into segmentCount equal parts separated by margin; the parts up to position are
 * drawn in the selected colours once fill() is called.
 */
class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var segments = listOf(Segment())

    var listener: SegmentedProgressBarListener? = null

    var segmentCount: Int = 1
        set(value) {
            field = value
            // A negative count gives an empty list instead of throwing. The old segments' states
            // are discarded, so fill() must run again before progress shows.
            segments = List(value.coerceAtLeast(0)) { Segment() }
            invalidate()
        }

    var position: Int = 0
        set(value) {
            val old = field
            field = value
            // The listener gets the old and new values only when the value actually changes, so
            // setting the same position twice notifies once. The bar is not redrawn here; the new
            // position shows after fill().
            if (old != value) listener?.onPage(old, value)
        }

    var margin: Int = dpToPx(4f).toInt()
    var segmentStrokeWidth: Float = dpToPx(1f)
    var segmentBackgroundColor: Int = Color.WHITE
    var segmentSelectedBackgroundColor: Int = Color.BLACK
    var segmentStrokeColor: Int = Color.BLACK
    var segmentSelectedStrokeColor: Int = Color.BLACK

    val strokeApplicable: Boolean
        get() = segmentStrokeWidth > 0f

    /**
     * The measured width, minus one margin between each pair of segments, is split evenly. For
     * example, 300 px wide, 4 segments and a margin of 12 give (300 - 36) / 4 = 66 px each. With
     * no segments the width is 0.
     */
    val segmentWidth: Float
        get() = if (segments.isEmpty()) 0f
        else (measuredWidth - margin * (segments.size - 1)).toFloat() / segments.size

    /**
     * Visible to Java as updatePosition. It goes through the position setter, so the listener
     * fires exactly as for a property assignment.
     */
    @JvmName("updatePosition")
    fun setPosition(position: Int) {
        this.position = position
    }

    @JvmName("updateSegmentSelectedStrokeColor")
    fun setSegmentSelectedStrokeColor(color: Int) {
        segmentSelectedStrokeColor = color
        invalidate()
    }

    @JvmName("updateSegmentSelectedBackgroundColor")
    fun setSegmentSelectedBackgroundColor(color: Int) {
        segmentSelectedBackgroundColor = color
        invalidate()
    }

    /**
     * Marks every segment up to and including position as full and the rest as idle.
     */
    fun fill() {
        segments.forEachIndexed { index, segment ->
            segment.animationState =
                if (index <= position) Segment.AnimationState.ANIMATED else Segment.AnimationState.IDLE
            segment.progressPercentage = if (index <= position) 1f else 0f
        }
        invalidate()
        // onFinished fires when position reaches the last index or beyond; with 5 segments that
        // means position 4 or more. It fires again on every such fill() call and never for an
        // empty bar.
        if (segments.isNotEmpty() && position >= segments.size - 1) listener?.onFinished()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A wrap_content height gives a 4 dp tall bar; resolveSize fits exact or bounded heights
        // against that default.
        val defaultHeight = dpToPx(4f).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(defaultHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        segments.forEachIndexed { index, segment ->
            val (rects, paints) = getDrawingComponents(segment, index)
            // Rectangles and paints are paired by index, so getDrawingComponents must return two
            // lists of the same length.
            rects.forEachIndexed { i, rect -> canvas.drawRect(rect, paints[i]) }
        }
    }

    private fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
}
