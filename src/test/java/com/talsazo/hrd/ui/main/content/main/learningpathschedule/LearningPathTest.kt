/*
 * Robolectric tests for the scheduled learning path flow against a stub backend: paging the list,
 * opening a path whose detail lacks its sections, and enrolling in and then cancelling a path.
 * Each test signs in, pushes the path tab onto the main activity, and checks text, request log
 * lines and the backend's `transactions` and `cancellations` arrays. A new backend and Koin
 * context are set up and torn down for each test.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.dialog.custom.DialogCancelContentCustom
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.LearningPathScheduleEnrollFragment
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListFragment
import com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabFragment
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.minor.pause
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Scheduled learning paths: from the list (as Explore opens it) to a path, its sections, enroll and cancel. */
@RunWith(RobolectricTestRunner::class)
class LearningPathTest {

    /**
     * A new backend is made in each `setUp`, and its `state` and `requests()` are what the tests
     * check.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        // The fake key store must be in place before the backend starts and before anything signs
        // in.
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        // Stopping Koin lets the next test start it again in the same process.
        stopKoin()
    }

    /**
     * True when any learning path transaction belongs to account 1, whichever path it is for.
     */
    private fun enrolledInPath(): Boolean = backend.state.getAsJsonArray("transactions")
        .any { it.asJsonObject.get("content_type").asString == "learning_path.learningpath" && it.asJsonObject.get("account").asInt == 1 }

    @Test
    fun aNextPageThatFailsLeavesNoLoadingRowAndIsAskedForAgainOnTheNextSwipe() {
        // Eight more scheduled paths: the list comes in two pages.
        val paths = backend.state.getAsJsonArray("learning_paths")
        // Each of the eight copies is a deep copy of the first path, with new ids from 101 to 108,
        // so the edits do not change the original path.
        val model = paths[0].asJsonObject
        for (n in 1..8) paths.add(model.deepCopy().apply { addProperty("id", 100 + n); addProperty("name", "Leadership cohort $n") })
        fun pagesAskedFor() = backend.requests().count { it == "POST /api/learning-path-schedule-list/" }
        val main = signIn()
        val tab = pushOnMain(main, LearningPathTabFragment.newInstance())
        lateinit var rows: RecyclerView
        // A full first page is 10 rows, and the list is found through the tab's child fragments
        // once its adapter holds that many.
        waitUntil { tab.childFragmentManager.fragments.filterIsInstance<LearningPathListFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.rvItem)?.also { rows = it }?.adapter?.itemCount == 10 }

        // The next page fails: the list drops its loading row and asks again only when swiped to its end again.
        backend.route("learning-path-schedule-list") { backend.error(500, "Server error.") }
        // Scrolling by the whole range reaches the end of the list, which asks for the second
        // page.
        rows.scrollBy(0, rows.computeVerticalScrollRange())
        waitUntil { pagesAskedFor() == 2 }
        // The alert's `imgAlert` dialog and a row count back at 10 show that the loading row was
        // dropped.
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.imgAlert) != null }
        waitUntil { rows.adapter!!.itemCount == 10 }
        pause()
        // After a pause there is still no third request: a failure is not retried on its own.
        assertEquals(2, pagesAskedFor())
        // Scrolling up and then back to the end is a new swipe to the end, which asks for the page
        // a third time.
        rows.scrollBy(0, -rows.height / 2)
        rows.scrollBy(0, rows.computeVerticalScrollRange())
        waitUntil { pagesAskedFor() == 3 }
    }

    @Test
    fun aPathSentWithoutAnEnrolConditionOpensWithItsSections() {
        // The detail reply is the stored path with its `sections` field removed. `r.id(0)` picks
        // the path by the first id in the request path.
        backend.route("learning-path-schedule-detail") { r -> backend.ok(backend.byId("learning_paths", r.id(0)).deepCopy().apply { remove("sections") }) }
        val main = signIn()
        val list = pushOnMain(main, LearningPathTabFragment.newInstance())
        waitForText(list.requireView(), "New manager program")
        tapText(list.requireView(), "New manager program")
        val detail = follow(main, LearningPathScheduleDetailActivity::class.java)
        waitForText(detail, "Week 2: Leading others")
    }

    @Test
    fun scheduledPathFromTheListShowsSectionsIsEnrolledAndCancelled() {
        val main = signIn()
        val list = pushOnMain(main, LearningPathTabFragment.newInstance())
        waitForText(list.requireView(), "New manager program")
        assert(backend.requests().contains("POST /api/learning-path-schedule-list/"))
        // The path's card spans its row, whatever its picture (a card sized by its picture is 0 wide until that loads).
        val card = generateSequence(findText(list.requireView(), "New manager program")) { it.parent as? View }.first { it.id == R.id.layoutCard }
        assertEquals((card.parent as View).width, card.width)
        tapText(list.requireView(), "New manager program")

        val detail = follow(main, LearningPathScheduleDetailActivity::class.java)
        waitUntil { backend.requests().contains("GET /api/learning-path-schedule-section/1/") }
        waitForText(detail, "Week 2: Leading others")
        waitForText(detail, "Enroll")
        val shown = visibleTexts(detail)
        assertEquals("Enrolled", shown[shown.indexOf("0 / ") + 1])   // no seat limit: "0 / (unlimited) Enrolled"
        tapText(detail, "Enroll")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        // Both an enrolment stored for account 1 and the enrolled fragment being present are
        // needed before the tabs are used.
        waitUntil { enrolledInPath() && detail.supportFragmentManager.fragments.any { it is LearningPathScheduleEnrollFragment } }
        assert(backend.requests().contains("GET /api/learning-path-schedule-conflict-validation/1/"))
        waitForText(detail, "Week 1: Leading yourself")

        // Cancelling (on the information tab) asks for a reason first.
        val tabs = detail.findViewById<TabLayout>(R.id.tabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Information" }.view.performClick()
        waitForText(detail, "Cancel enrolment")
        tapText(detail, "Cancel enrolment")
        // The cancel dialog sits in some fragment's child fragment manager. `singleOrNull` gives
        // null both when there is none and when there are several.
        fun cancelDialog() = detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DialogCancelContentCustom>().singleOrNull()
        waitUntil { cancelDialog()?.view != null }
        val dialog = cancelDialog()!!
        val confirm = dialog.requireView().findViewById<View>(R.id.tvConfirm)
        // Confirm stays disabled until a reason is typed.
        assertFalse(confirm.isEnabled)
        dialog.requireView().findViewById<EditText>(R.id.edtNote).setText("The dates clash with my leave")
        confirm.performClick()
        // Confirming opens the detail again as a new activity, which `follow` returns.
        val again = follow(detail, LearningPathScheduleDetailActivity::class.java)
        // One stored cancellation and no remaining path enrolment show that the cancel reached the
        // backend, with the typed reason as `cancel_remark`.
        waitUntil { backend.state.getAsJsonArray("cancellations").size() == 1 && !enrolledInPath() }
        assertEquals("The dates clash with my leave", backend.state.getAsJsonArray("cancellations")[0].asJsonObject.get("cancel_remark").asString)
        waitForText(again, "Enroll")
    }
}
