package com.talsazo.hrd.ui.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import org.robolectric.Shadows.shadowOf

/** The shown view of [root] whose text is [text], or null. */
fun findText(root: View, text: String): TextView? {
    if (!root.isShown) return null
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
    return null
}

/** Taps [text] on [activity] as a finger would: the nearest clickable view around it takes the tap. */
fun tapText(activity: Activity, text: String) = tapText(activity, text, activity.window.decorView)

/** Taps [text] shown within [root], a part of [activity]'s screen. */
fun tapText(activity: Activity, text: String, root: View) {
    var view: View = findText(root, text) ?: error("no \"$text\" in ${visibleTexts(activity)}")
    while (!view.isClickable) view = view.parent as? View ?: error("nothing clickable around \"$text\"")
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The shown icon under [root] drawn from [drawable], or null. */
fun findIcon(root: View, drawable: Int): ImageView? = findIcons(root, drawable).firstOrNull()

/** The shown icons under [root] drawn from [drawable], in layout order. */
fun findIcons(root: View, drawable: Int): List<ImageView> {
    if (!root.isShown) return emptyList()
    if (root is ImageView && root.drawable?.let { shadowOf(it).createdFromResId } == drawable) return listOf(root)
    return if (root is ViewGroup) (0 until root.childCount).flatMap { findIcons(root.getChildAt(it), drawable) } else emptyList()
}

/** Taps the [nth] icon drawn from [drawable] shown within [root]: the nearest clickable view around it takes the tap. */
fun tapIcon(root: View, drawable: Int, nth: Int = 0) {
    var view: View = findIcons(root, drawable).getOrNull(nth) ?: error("no icon $drawable shown")
    while (!view.isClickable) view = view.parent as? View ?: error("nothing clickable around icon $drawable")
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Switches the main screen's bottom menu to [itemId] and waits for [text] to show. */
fun openTab(main: MainActivity, itemId: Int, text: String) {
    // The first tab showing drops what was switched before it, so the switch is repeated.
    waitUntil {
        main.binding.bottomNavigation.selectedItemId = itemId
        visibleTexts(main).contains(text)
    }
}

