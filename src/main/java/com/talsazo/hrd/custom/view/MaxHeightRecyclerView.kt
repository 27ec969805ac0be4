/*
 * A RecyclerView whose measured height is capped at 170 dp, converted to pixels on every measure
 * pass, while the width spec passes through unchanged.
 */
package com.talsazo.hrd.custom.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.util.DisplayUtils

class MaxHeightRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val viewHeight = DisplayUtils(context).dpToPx(170)
        val newWidthSpec: Int = widthSpec
        // AT_MOST lets a short list shrink to its content and stops a long one at the cap so it
        // scrolls. The parent's own height spec is discarded.
        val newHeightSpec: Int = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.AT_MOST)
        super.onMeasure(newWidthSpec, newHeightSpec);
    }
}
