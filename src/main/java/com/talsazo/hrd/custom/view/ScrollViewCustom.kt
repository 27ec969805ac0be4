/*
 * Scrolls vertically but stops intercepting a gesture once it has travelled more horizontally than
 * vertically, which leaves such drags to child views.
 */
package com.talsazo.hrd.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class ScrollViewCustom(context: Context, attrs: AttributeSet) : ScrollView(context, attrs) {

    private var xDistance: Float = 0.toFloat()
    private var yDistance: Float = 0.toFloat()
    private var lastX: Float = 0.toFloat()
    private var lastY: Float = 0.toFloat()


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Both totals restart at zero on each new touch-down.
                xDistance = 0f
                yDistance = xDistance
                lastX = ev.x
                lastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y


                // Movement adds up across move events. For example, moves of (+10, +3) and then
                // (-8, +4) give x 18 and y 7, so the gesture is not intercepted.
                xDistance += Math.abs(curX - lastX)
                yDistance += Math.abs(curY - lastY)
                lastX = curX
                lastY = curY

                // A tie, or more vertical travel, falls through to ScrollView's normal handling.
                if (xDistance > yDistance) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
