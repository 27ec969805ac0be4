/*
 * Clips the canvas to a rounded rectangle the size of the view before the normal image drawing
 * runs, so the drawable's corners are cut off.
 */
package com.talsazo.hrd.custom.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundRectCornerImageView : AppCompatImageView {
    /**
     * Corner radius in pixels, not dp, so the corners look smaller on denser screens.
     */
    private val radius = 8f
    private var path: Path? = null
    private var rect: RectF? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }


    private fun init() {
        path = Path()
    }

    override fun onDraw(canvas: Canvas) {
        // The rectangle is rebuilt from the current width and height on each draw, so size changes
        // are picked up.
        rect = RectF(0f, 0f, this.width.toFloat(), this.height.toFloat())
        // Rebuild the clip path for the current size instead of accumulating shapes.
        path!!.reset()
        path!!.addRoundRect(rect!!, radius, radius, Path.Direction.CW)
        // The clip has to be set before super.onDraw, because only drawing done after it is
        // clipped.
        canvas.clipPath(path!!)
        super.onDraw(canvas)
    }
}
