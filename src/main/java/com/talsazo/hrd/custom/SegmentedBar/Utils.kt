/*
 * Builds the rectangles and paints for drawing one segment of a SegmentedProgressBar, and resolves
 * colour values from the current theme. getDrawingComponents returns two parallel lists: the rect
 * at each index pairs with the paint at the same index, and they are added in the order fill,
 * progress, outline.
 */
package com.talsazo.hrd.custom.SegmentedBar

import android.content.Context
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import androidx.annotation.ColorInt

fun SegmentedProgressBar.getDrawingComponents(
    segment: Segment,
    segmentIndex: Int
): Pair<List<RectF>, List<Paint>> {
    val rectList = ArrayList<RectF>()
    val paints = ArrayList<Paint>()
    val segmentWidth = segmentWidth
    // Segments sit side by side with margin gaps, e.g. width 100, margin 10 and index 2 give a
    // start of 220 and an end of 320.
    val segmentStartPosition = segmentIndex * segmentWidth + segmentIndex * margin
    val segmentEndPosition = segmentStartPosition + segmentWidth
    // A zero stroke width removes the inset and skips the outline entry below.
    val strokeWidth = if (strokeApplicable) segmentStrokeWidth else 0f
    val segmentIdleSelectedPaint = Paint().apply {
        style = Paint.Style.FILL
        color = segmentBackgroundColor
    }
    val selectedPaint = Paint().apply {
        style = Paint.Style.FILL
        color = segmentSelectedBackgroundColor
    }
    val segmentStrokePaint = Paint().apply {
        color =
            if (segment.animationState == Segment.AnimationState.IDLE) segmentStrokeColor else segmentSelectedStrokeColor
        style = Paint.Style.STROKE
        this.strokeWidth = strokeWidth
    }
    // ANIMATED segments get the selected fill across the full width, while IDLE and ANIMATING ones
    // get the background fill over the same rectangle.
    if (segment.animationState == Segment.AnimationState.ANIMATED) {
        rectList.add(
            RectF(
                segmentStartPosition + strokeWidth,
                height - strokeWidth,
                segmentEndPosition - strokeWidth,
                strokeWidth
            )
        )
        paints.add(selectedPaint)
    } else {
        rectList.add(
            RectF(
                segmentStartPosition + strokeWidth,
                height - strokeWidth,
                segmentEndPosition - strokeWidth,
                strokeWidth
            )
        )
        paints.add(segmentIdleSelectedPaint)
    }
    // The partial fill ends at the progress fraction of the width, e.g. start 220, width 100 and
    // progress 0.5 give a right edge of 270.
    if (segment.animationState == Segment.AnimationState.ANIMATING) {
        rectList.add(
            RectF(
                segmentStartPosition + strokeWidth,
                height - strokeWidth,
                segmentStartPosition + segment.progressPercentage * segmentWidth,
                strokeWidth
            )
        )
        paints.add(selectedPaint)
    }
    if (strokeWidth > 0) {
        rectList.add(
            RectF(
                segmentStartPosition + strokeWidth,
                height - strokeWidth,
                segmentEndPosition - strokeWidth,
                strokeWidth
            )
        )
        paints.add(segmentStrokePaint)
    }

    return Pair(rectList, paints)
}

@ColorInt
fun Context.getThemeColor(attributeColor: Int): Int {
    val typedValue = TypedValue()
    // Passing true for resolveRefs follows attribute references, so data holds the final colour
    // value.
    theme.resolveAttribute(attributeColor, typedValue, true)
    return typedValue.data
}
