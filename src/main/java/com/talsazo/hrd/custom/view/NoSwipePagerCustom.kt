/*
 * A ViewPager whose swipe paging can be toggled at runtime. When switched off, it neither
 * intercepts nor consumes touch events.
 */
package com.talsazo.hrd.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager which can disable paging gestures.
 */
class NoSwipePagerCustom(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    private var enabledSwipe = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false lets touches reach child views and keeps the pager from starting a drag.
        // Programmatic page changes are not affected by these overrides.
        return if (enabledSwipe) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (enabledSwipe) {
            super.onTouchEvent(event)
        } else false
    }

    fun setPagingEnabled(enabled: Boolean) {
        enabledSwipe = enabled
    }

}
