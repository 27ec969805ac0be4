/*
 * A line background span that draws a small filled circle just below each line it covers.
 * drawBackground puts its own colour into the shared paint, draws, then puts the old colour back,
 * so later text drawn with that paint is unaffected.
 */
package com.talsazo.hrd.custom.view

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

/**
 * 点样式的LineBackgroundSpan
 *
 */
class DotSpanCustom : LineBackgroundSpan{

    val DEFAULT_RADIUS = 3f

    private var radius = DEFAULT_RADIUS
    /**
     * Zero means no override, and the circle takes whatever colour the paint already has.
     */
    private var color = 0
    /**
     * One of the companion DOT_ constants; the default 0 is DOT_CENTER, and any other value draws
     * nothing.
     */
    private var dotPosition: Int =0

    constructor(){
    }

    constructor(color:Int){
        this.color = color
    }

    constructor(radius:Float){
        this.radius = radius
    }

    constructor(radius:Float, color: Int, dotPosition: Int){
        this.radius = radius
        this.color = color
        this.dotPosition = dotPosition
    }

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        charSequence: CharSequence,
        start: Int,
        end: Int,
        lineNum: Int
    ) {
        //保存之前的颜色，方便之后恢复画笔
        val oldColor = paint.color
        if (color != 0) {
            paint.color = color
        }


        if(dotPosition == DOT_CENTER) {

            // The centre sits one radius below bottom, so with radius 3 and bottom 40 the dot
            // spans y 40 to 46.
            canvas.drawCircle(
                ((right + left) / 2).toFloat(),
                (bottom + radius).toFloat(),
                radius,
                paint

            )

        } else if(dotPosition == DOT_RIGHT) {

            // Ten pixels right of the line's horizontal middle; DOT_LEFT mirrors this ten pixels
            // to the left.
            canvas.drawCircle(
                ((right + left) / 2).toFloat() +10,
                (bottom + radius).toFloat(),
                radius,
                paint

            )

        } else if(dotPosition == DOT_LEFT) {

            canvas.drawCircle(
                ((right + left) / 2).toFloat() -10,
                (bottom + radius).toFloat(),
                radius,
                paint

            )
        }

        //恢复画笔
        paint.color = oldColor
    }

    companion object {
        val DOT_CENTER = 0
        val DOT_LEFT = 1
        val DOT_RIGHT = 2
    }

}
