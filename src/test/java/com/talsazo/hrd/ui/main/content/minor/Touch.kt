package com.talsazo.hrd.ui.main.content.minor

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.talsazo.hrd.testing.waitUntil
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A finger's tap: a disabled or unclickable view ignores it, as on a device. */
fun tap(view: View) {
    val now = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Opens the windows made from now on in touch mode, as on a phone used by finger. */
fun inTouchMode() = InstrumentationRegistry.getInstrumentation().setInTouchMode(true)

/** The centre of [view] in its window's coordinates, or null when the view is not shown there. */
fun centreInWindow(view: View): Pair<Float, Float>? {
    if (!view.isShown || view.width == 0 || view.height == 0) return null
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    return if (x >= 0 && y >= 0 && x < view.rootView.width && y < view.rootView.height) x to y else null
}

/**
 * A finger's tap at the centre of [view], sent to its window's root: whatever lies over the view there
 * takes it, as on a device. A frame passes first, so the screen is laid out as it shows; the pause
 * after lets a list or grid click its cell once the press has shown.
 */
fun fingerTap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    val (x, y) = checkNotNull(centreInWindow(view)) { "$view is not shown inside its window" }
    // A finger's touch puts the window in touch mode, as the device's input does (ViewRootImpl.ensureTouchMode).
    view.rootView.parent.let { root -> root.javaClass.getDeclaredMethod("ensureTouchMode", Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(root, true) }
    val now = SystemClock.uptimeMillis()
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    pause()
}

/** Whether [view] shows, with a size, wholly inside its window (where a finger reaches it). */
fun inWindow(view: View): Boolean {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return view.isShown && view.width > 0 && view.height > 0 && at[0] >= 0 && at[1] >= 0 &&
        at[0] + view.width <= view.rootView.width && at[1] + view.height <= view.rootView.height
}

/** A finger's slow swipe up by [distance] px from three quarters down [root] (a window's root): what scrolls there scrolls, without a fling. */
fun fingerSwipeUp(root: View, distance: Int) {
    val x = root.width / 2f
    val from = root.height * 3 / 4f
    val down = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0))
    for (step in 1..10) root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 100L, MotionEvent.ACTION_MOVE, x, from - distance * step / 10f, 0))
    root.dispatchTouchEvent(MotionEvent.obtain(down, down + 1100L, MotionEvent.ACTION_UP, x, from - distance, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Offline, swipes [activity]'s list to its end until the no-connection alert shows and closes it ([whileOffline] then
 * checks what was asked for); back online, swipes on until [arrived].
 */
fun scrollToTheEndOfflineThenOnline(activity: Activity, whileOffline: () -> Unit = {}, arrived: () -> Boolean) {
    val window = activity.window.decorView
    val network = activity.getSystemService(ConnectivityManager::class.java)
    val online = network.activeNetworkInfo
    val shown = ShadowDialog.getLatestDialog()
    shadowOf(network).setActiveNetworkInfo(null)
    waitUntil { fingerSwipeUp(window, window.height / 2); ShadowDialog.getLatestDialog()?.takeIf { it !== shown }?.isShowing == true }
    ShadowDialog.getLatestDialog().dismiss()
    whileOffline()
    shadowOf(network).setActiveNetworkInfo(online)
    waitUntil { fingerSwipeUp(window, -window.height / 4); fingerSwipeUp(window, window.height / 2); arrived() }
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
