/*
 * Draws a pie chart: a full circle in colorBG, then a wedge in color whose sweep is proportional
 * to percent. Changing either colour or the level calls invalidateSelf, so the host view redraws.
 * The drawable level from Drawable.setLevel reaches onLevelChange and is used as a percent
 * unchanged.
 */
package com.talsazo.hrd.custom.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A pie chart of a progress percent: the whole circle in colorBG, the done part in color, drawn
 * clockwise from twelve o'clock.
 */
class PieProgressDrawableCustom : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val oval = RectF()
    /**
     * Always kept in 0..100 by setLevel.
     */
    private var percent: Float = 0F

    var color: Int = 0
        set(value) {
            field = value
            invalidateSelf()
        }

    var colorBG: Int = 0
        set(value) {
            field = value
            invalidateSelf()
        }

    /**
     * percent from 0 to 100; values outside are clamped, null draws no progress.
     */
    fun setLevel(percent: Float?) {
        // 150 becomes 100 (a full circle) and -5 becomes 0; null becomes 0.
        this.percent = (percent ?: 0F).coerceIn(0F, 100F)
        invalidateSelf()
    }

    /**
     * The level is not scaled, so any level of 100 or more draws a full circle.
     */
    override fun onLevelChange(level: Int): Boolean {
        setLevel(level.toFloat())
        return true
    }

    override fun draw(canvas: Canvas) {
        // The smaller side keeps the circle round: 200x100 bounds give a 100-wide circle centred
        // in them.
        val size = minOf(bounds.width(), bounds.height()).toFloat()
        oval.set(
            bounds.exactCenterX() - size / 2, bounds.exactCenterY() - size / 2,
            bounds.exactCenterX() + size / 2, bounds.exactCenterY() + size / 2
        )
        paint.color = colorBG
        canvas.drawOval(oval, paint)
        paint.color = color
        // A start of -90 degrees is twelve o'clock; 25 percent sweeps 90 degrees. useCenter true
        // closes the arc into a wedge.
        canvas.drawArc(oval, -90F, 360F * percent / 100F, true, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
