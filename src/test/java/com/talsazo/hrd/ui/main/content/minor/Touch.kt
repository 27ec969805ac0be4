package com.talsazo.hrd.ui.main.content.minor

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A finger's tap: a disabled or unclickable view ignores it, as on a device. */
fun tap(view: View) {
    val now = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Lets a second pass, so buttons that ignore double taps take the next one. */
fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/** Lays [recycler] out and gives its row [position]. */
fun row(recycler: RecyclerView, position: Int): View {
    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    recycler.layout(0, 0, 1080, 1920)
    return recycler.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Clicks the view [id] in the row [position] of [recycler] (the row itself when id is 0). */
fun clickRow(recycler: RecyclerView, position: Int, id: Int = 0) {
    val row = row(recycler, position)
    (if (id == 0) row else row.findViewById<View>(id)).performClick()
}
