package com.talsazo.hrd.ui.main.content.main

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R

/** Lays a list out tall enough that every row exists. */
fun layOut(recycler: RecyclerView): RecyclerView {
    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    recycler.layout(0, 0, 1080, 20000)
    return recycler
}

/** The screen's main list (id rvItem), laid out. */
fun rowsOf(activity: Activity): RecyclerView = layOut(activity.findViewById(R.id.rvItem))

/** Swipes [activity]'s main list up past its header, as a user does to bring up a detail's bottom bar; gives the texts then shown. */
fun scrollPastHeader(activity: Activity): List<String> {
    val rows = activity.findViewById<RecyclerView>(R.id.rvItem)
    com.talsazo.hrd.testing.waitUntil { (rows.adapter?.itemCount ?: 0) > 1 }
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    rows.scrollBy(0, rows.computeVerticalScrollRange())
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    return com.talsazo.hrd.testing.visibleTexts(activity)
}

/** The first shown view under [root] whose text is (or, unless [exact], starts with) [text], after laying out every list under it. */
fun findText(root: View, text: String, exact: Boolean = false): View? {
    if (!root.isShown) return null
    if (root is RecyclerView) layOut(root)
    if (root is android.widget.TextView && root.text.toString().let { if (exact) it == text else it.startsWith(text) }) return root
    if (root is android.view.ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text, exact)?.let { return it }
    return null
}

/** Taps the text [text] on [activity]: the click goes to the nearest view under it that listens. */
fun tapText(activity: Activity, text: String) = tapText(activity.window.decorView, text)

/** Taps the text [text] under [root] (a screen or a fragment's view): the text itself, else the first text starting with it. */
fun tapText(root: View, text: String) {
    var view: View = checkNotNull(findText(root, text, exact = true) ?: findText(root, text)) { "no \"$text\" on screen" }
    while (!view.hasOnClickListeners() && !view.isClickable) view = view.parent as View
    view.performClick()
}

/** Waits until [text] shows under [root]; on time-out says what did show. */
fun waitForText(root: View, text: String) {
    try {
        com.talsazo.hrd.testing.waitUntil { findText(root, text) != null }
    } catch (timedOut: IllegalStateException) {
        throw AssertionError("\"$text\" never showed; shown: " + com.talsazo.hrd.testing.visibleTexts(root))
    }
}

fun waitForText(activity: Activity, text: String) = waitForText(activity.window.decorView, text)

/**
 * Opens [fragment] over the main screen as Explore does, once the main screen shows its first
 * tab (showing a tab drops screens pushed before it).
 */
fun <F : androidx.fragment.app.Fragment> pushOnMain(main: com.talsazo.hrd.ui.main.MainActivity, fragment: F): F {
    com.talsazo.hrd.testing.waitUntil { main.supportFragmentManager.fragments.any { it.view != null } }
    main.pushFragment(fragment)
    com.talsazo.hrd.testing.waitUntil { fragment.view != null }
    return fragment
}

/** Opens the material list over the main screen, as Explore's row does, and taps [name] in it. */
fun tapMaterial(main: com.talsazo.hrd.ui.main.MainActivity, name: String) {
    val list = pushOnMain(main, com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment.newInstance("learning_content", isShowTotal = true))
    waitForText(list.requireView(), name)
    tapText(list.requireView(), name)
}

/** Taps the article [name] in the material list and enrols in it, confirming; gives its screen opened again enrolled. */
fun enrolInArticle(main: com.talsazo.hrd.ui.main.MainActivity, name: String): com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity {
    tapMaterial(main, name)
    val detail = com.talsazo.hrd.testing.follow(main, com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity::class.java)
    com.talsazo.hrd.testing.waitUntil { rowsOf(detail).findViewById<View>(R.id.layoutEnrolled) != null }
    rowsOf(detail).findViewById<View>(R.id.layoutEnrolled).performClick()
    org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
    return com.talsazo.hrd.testing.follow(detail, com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity::class.java)
}

/** Manee (account 2) has reviewed the material with [message]; somchai (account 1) is enrolled in it. */
fun reviewedByManeeWithSomchaiEnrolled(backend: backendstub.StubBackend, contentType: String, contentId: Int, message: String) {
    backend.state.getAsJsonArray("material_reviews").add(com.google.gson.JsonParser.parseString(
        """{"account": 2, "content_type": "$contentType", "content_id": $contentId, "score": 5, "message": "$message", "datetime_update": "2026-12-10T09:00:00"}"""))
    backend.state.getAsJsonArray("transactions").add(com.google.gson.JsonParser.parseString(
        """{"id": 900, "account": 1, "content_type": "$contentType", "content_id": $contentId, "status": 1, "status_label": "in_progress", "percent": 50.0, "duration_resume": 0, "datetime_create": "2026-12-09T09:00:00"}"""))
}

/** The next page of [rows], asked of [route], fails: its loading row goes, and the next scroll asks for the page again. */
fun nextPageThatFailsIsAskedForAgain(backend: backendstub.StubBackend, rows: RecyclerView, route: String) {
    fun asked() = backend.requests().count { it == "POST /api/$route/" }
    val shown = rows.adapter!!.itemCount
    val first = asked()
    backend.route(route) { backend.error(500, "Server error.") }
    com.talsazo.hrd.testing.waitUntil { rows.scrollBy(0, rows.computeVerticalScrollRange()); asked() > first }
    com.talsazo.hrd.testing.waitUntil { rows.adapter!!.itemCount == shown }
    val failed = asked()
    com.talsazo.hrd.testing.waitUntil { rows.scrollBy(0, -rows.height / 2); rows.scrollBy(0, rows.computeVerticalScrollRange()); asked() > failed }
}
