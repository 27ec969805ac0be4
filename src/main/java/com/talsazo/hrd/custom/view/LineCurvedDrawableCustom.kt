/*
 * A drawable that strokes either a horizontal line through its vertical middle or a quadratic
 * curve, chosen by type, with an optional narrower second stroke drawn over the same shape to give
 * an outlined look. setIsShowLineInner must come before setColor and setStroke, since both read
 * the flag and skip the inner paint when it is off. draw sizes the shape from the canvas.
 */
package com.talsazo.hrd.custom.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable

/**
 * Any type other than 1 or 2 draws the straight line, as TYPE_LINE_BASE does.
 */
class LineCurvedDrawableCustom
/**
 * @param type 0 line
 * 1 curved top
 * 2 curved bottom
 */
(val type: Int) : Drawable() {
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var paintInner = Paint(Paint.ANTI_ALIAS_FLAG)
    private var isShowInner: Boolean = false
    private var pathSize: Float = 0F

    // Ends at the right edge halfway down, with the control point at x = pathSize on that same
    // height, so a top curve leaves the top-left heading straight down and turns flat, while a
    // bottom curve rises from the bottom-left and turns flat.
    private fun drawCurve(mPointa: PointF, mPointb: PointF, w: Int): Path {
        val path = Path()
        path.moveTo(mPointa.x, mPointa.y)
        path.quadTo(pathSize.toFloat(), mPointb.y / 2, mPointb.x, mPointb.y / 2)

        return path
    }

    private fun drawCurveInner(mPointa: PointF, mPointb: PointF, w: Int): Path {
        val path = Path()
        path.moveTo(mPointa.x, mPointa.y)
        path.quadTo(pathSize.toFloat(), mPointb.y / 2, mPointb.x, mPointb.y / 2)

        return path
    }

    override fun draw(canvas: Canvas) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        if (isShowInner) {
            paintInner.isAntiAlias = true
            paintInner.style = Paint.Style.STROKE
        }

        val w = canvas.width
        val h = canvas.height

        val xCenter = w / 2
        val yCenter = h / 2

        if (type == TYPE_LINE_CURVED_TOP) {
            val mPointa = PointF(pathSize, 0f)
            val mPointb = PointF(w.toFloat(), h.toFloat())
            var path = drawCurve(mPointa, mPointb, xCenter)
            canvas.drawPath(path!!, paint)
            if (isShowInner) {

                path = drawCurveInner(mPointa, mPointb, xCenter)
                canvas.drawPath(path!!, paintInner)
            }
        } else if (type == TYPE_LINE_CURVED_BOTTOM) {
            val mPointa = PointF(pathSize, h.toFloat())
            val mPointb = PointF(w.toFloat(), h.toFloat())

            var path = drawCurve(mPointa, mPointb, xCenter)
            canvas.drawPath(path!!, paint)
            if (isShowInner) {
                path = drawCurveInner(mPointa, mPointb, xCenter)
                canvas.drawPath(path!!, paintInner)
            }
        } else {
            // Runs from x 0 to 2000 along the vertical middle; anything past the canvas edge is
            // clipped.
            canvas.drawLine(0f, yCenter.toFloat(), 2000f, yCenter.toFloat(), paint)
            if (isShowInner) {
                canvas.drawLine(0f, yCenter.toFloat(), 2000f, yCenter.toFloat(), paintInner)
            }
        }

    }


    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    fun setColor(colorBase: String, colorStroke: String? = null) {
        paint.color = Color.parseColor(colorBase)
        if (isShowInner && colorStroke != null) {
            paintInner.color = Color.parseColor(colorStroke)
        }
    }

    fun setIsShowLineInner(isShowInner: Boolean) {
        this.isShowInner = isShowInner

    }

    fun setStroke(strokeBase: Int, storkStroke: Int = 0) {
        if (isShowInner) {
            // Example with the inner stroke shown, strokeBase 4 and storkStroke 2: outer (4 + 2) ×
            // 2.3 = 13.8, inner 2 × 2.8 = 5.6; without it, 4 × 2.8 = 11.2.
            paint.strokeWidth = (strokeBase.toFloat() + (strokeBase - storkStroke)) * 2.3f
            paintInner.strokeWidth = (storkStroke.toFloat() * 2.8f)
        } else {
            paint.strokeWidth = (strokeBase.toFloat() * 2.8f)
        }


        // Half the outer width is the curve's start x, so the thick stroke's left side begins at
        // the edge: 6.9 for a 13.8 stroke.
        pathSize = paint.strokeWidth / 2
    }

    companion object {
        const val TYPE_LINE_BASE = 0
        const val TYPE_LINE_CURVED_TOP = 1
        const val TYPE_LINE_CURVED_BOTTOM = 2
    }

}
