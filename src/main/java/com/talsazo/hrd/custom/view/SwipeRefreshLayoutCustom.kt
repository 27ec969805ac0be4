/*
 * A pull-to-refresh layout that colors its spinner with colorPrimaryDark, exposes helpers to show
 * and hide the spinner, and does not intercept drags that are mostly sideways and longer than the
 * touch slop.
 */
package com.talsazo.hrd.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talsazo.hrd.R

class SwipeRefreshLayoutCustom : SwipeRefreshLayout {

    private var mPrevx = 0f
    private var mPrevy = 0f
    /**
     * Touch slop in pixels. It is set only in the attribute constructor and stays 0 when the view
     * is built from code, in which case any horizontal lead passes the check.
     */
    private var mTouchSlop: Int = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        init()
    }

    private fun init() {
        setColorSchemeResources(R.color.colorPrimaryDark)
    }

    fun startRefresh() {
        // Shows the spinner by setting isRefreshing directly, which does not fire the refresh
        // listener.
        isRefreshing = true
    }

    fun stopRefresh() {
        isRefreshing = false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mPrevx = MotionEvent.obtain(ev).x
                mPrevy = MotionEvent.obtain(ev).y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y
                // Measured from the touch-down point, not added up. With a slop of 16, a move from
                // (100, 100) to (130, 110) gives dx 30 and dy 10, so the event is not intercepted.
                val dx = Math.abs(curX - mPrevx)
                val dy = Math.abs(curY - mPrevy)
                if (dx > mTouchSlop && dx > dy) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
