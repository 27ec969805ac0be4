/*
 * Tests My library's dashboard, the learning history with its PDF export, and a course's progress
 * log and point criteria, under Robolectric against a StubBackend that setUp starts before each
 * test. The helpers chain together. openLibraryTab selects the bottom menu item and then a tab by
 * its title. find searches every fragment manager recursively for a fragment of the given type
 * that has a view. dashboard and myCourse build on both. Several tests change the backend's seeded
 * arrays before signing in, removing or copying rows, and the screens must reflect those edits.
 * Assertions pair what is visible with paths in the request log or with the file the export
 * writes.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.google.gson.JsonObject
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollFragment
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.ui.main.content.main.layOut
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.learninghistory.LearningHistoryExportActivity
import com.talsazo.hrd.ui.main.content.minor.fingerSwipeUp
import com.talsazo.hrd.ui.main.content.minor.scrollToTheEndOfflineThenOnline
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.content.minor.tap
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.dashboard.MyLibraryDashboardFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.history.MyLibraryHistoryFragment
import com.talsazo.hrd.ui.main.progresslog.ProgressLogDetailActivity
import com.talsazo.hrd.ui.main.tapIcon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** My library's dashboard (with a creator's own material), learning history and its export, and a course's progress log and point criteria. */
@RunWith(RobolectricTestRunner::class)
class LibraryDashboardTest {

    /**
     * Assigned in setUp for each test and stopped in tearDown.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    /**
     * Depth first: each fragment comes before the fragments in its child manager, so fragments
     * nested inside pagers are found too.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> find(main: MainActivity): T {
        var found: T? = null
        // T is reified, so the is T check works at run time. Only a fragment whose view exists is
        // taken.
        waitUntil { found = all(main.supportFragmentManager).firstOrNull { it is T && it.view != null } as T?; found != null }
        return found!!
    }

    /** Opens the my library tab with the bottom menu, then its tab named [title]. */
    private fun openLibraryTab(main: MainActivity, title: String) {
        waitUntil {
            // The selected item is set again on every evaluation, until a visible
            // MyLibraryFragment is in the activity's manager.
            main.binding.bottomNavigation.selectedItemId = R.id.action_my_library
            main.supportFragmentManager.fragments.any { it is MyLibraryFragment && it.isVisible }
        }
        val library = find<MyLibraryFragment>(main)
        // The tab titles are read only once the pager has an adapter.
        waitUntil { library.binding.vpItem.adapter != null }
        val tabs = library.binding.tabLayout
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        // The title match ignores case. A title that is missing fails check with the titles that
        // were found, rather than asking for tab -1.
        tabs.getTabAt(titles.indexOfFirst { it.equals(title, ignoreCase = true) }.also { check(it >= 0) { "tabs: $titles" } })!!.select()
    }

    private fun dashboard(main: MainActivity): View {
        openLibraryTab(main, "Dashboard")
        val dashboard = find<MyLibraryDashboardFragment>(main)
        // The dashboard's view is returned only once its list has an adapter.
        waitUntil { dashboard.binding.rvItemDashBoard.adapter != null }
        return dashboard.requireView()
    }

    @Test
    fun theDashboardShowsMyPointsLearningTimeProgressAndCompetencies() {
        val view = dashboard(signIn())
        waitForText(view, "Remote leadership")
        val texts = visibleTexts(view)
        // texts.toString() is the failure message, so a missing value shows everything that was
        // visible.
        assertTrue(texts.toString(), texts.containsAll(listOf("Somchai Jaidee", "35", "1hr 30min", "Completed (1)", "Security awareness", "L3")))
        assertTrue(backend.requests().containsAll(listOf("GET /api/competency/", "GET /api/account-progress/", "GET /api/gamification-point/")))
    }

    @Test
    fun withoutCompetenciesTheDashboardLeavesThatSectionOut() {
        // Every competency score with account 1 is removed before sign-in.
        backend.array("competency_scores").removeAll { it.asJsonObject["account"].asInt == 1 }
        val view = dashboard(signIn())
        waitForText(view, "Completed (1)")
        // With no scores, the section title must not be present at all.
        assertNull(findText(view, "Competency"))
    }

    @Test
    fun aCreatorsDashboardListsTheMaterialTheyMade() {
        // The second account's dashboard must show the material it created, and the my-content
        // request must be logged.
        val view = dashboard(signIn("manee", "manee2024"))
        waitForText(view, "My material")
        assertTrue(visibleTexts(view).contains("One-on-one basics"))
        assertTrue(backend.requests().contains("GET /api/my-content/"))
    }

    @Test
    fun theHistoryTabListsMyFinishedItems() {
        val main = signIn()
        openLibraryTab(main, "Learning history")
        val history = find<MyLibraryHistoryFragment>(main)
        waitForText(history.requireView(), "Spotting phishing emails")
        // The count in the header must read 1, matching the single finished item, and the list
        // request must be logged.
        assertTrue(visibleTexts(history.requireView()).contains("My history (1)"))
        assertTrue(backend.requests().contains("GET /api/learning-history-list/"))
    }

    @Test
    fun theHistoryTabListsEachItemOnceWhenTheLearnerComesBackToIt() {
        val main = signIn()
        openLibraryTab(main, "Learning history")
        val history = find<MyLibraryHistoryFragment>(main)
        waitForText(history.requireView(), "Spotting phishing emails")

        // A tab far enough away lets the pager drop the history's view; coming back builds it again.
        openLibraryTab(main, "Dashboard")
        waitUntil { history.view == null }
        openLibraryTab(main, "Learning history")
        // The test needs both a rebuilt view and a second history request, so that a reload on
        // return really happens before the rows are counted.
        waitUntil { history.view != null && backend.requests().count { it == "GET /api/learning-history-list/" } >= 2 }
        waitForText(history.requireView(), "Spotting phishing emails")
        layOut(history.binding.rvItem)
        // After the whole list is laid out, exactly one copy of the title may be visible.
        assertEquals(1, visibleTexts(history.requireView()).count { it == "Spotting phishing emails" })
    }

    /** Picks the export's dates, 1 November to 30 December 2026, each in its date picker. */
    private fun pickExportDates(export: LearningHistoryExportActivity) {
        // DatePickerDialog months are zero based, so 10 picks the eleventh month and 11 the
        // twelfth.
        for ((field, month, day) in listOf(Triple(export.binding.layoutDateStart, 10, 1), Triple(export.binding.layoutDateEnd, 11, 30))) {
            field.performClick()
            // Each click on a date field opens its own picker, which is read as the latest dialog.
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(2026, month, day)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    @Test
    fun theHistoryExportNeedsBothDatesThenSavesTheTranscript() {
        val main = signIn()
        val view = dashboard(main)
        waitForText(view, "Completed (1)")
        tapIcon(view, R.drawable.ic_download_history)
        val export = follow(main, LearningHistoryExportActivity::class.java)

        pause()
        export.binding.btnExport.performClick()
        // Exporting with no dates only shows the toast; no report request is sent.
        assertEquals("Please select the dates", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.requests().none { it.contains("learning-history-report") })

        pickExportDates(export)
        pause()
        export.binding.btnExport.performClick()
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Learning History.pdf")
        // The wait lasts until the file exists and contains the PDF end marker %%EOF, so its text
        // is read only after the end has been written.
        waitUntil { saved.exists() && saved.readText().contains("%%EOF") }
        assertTrue(saved.readText().contains("Spotting phishing emails: Completed"))
        assertTrue(saved.readText().contains("Excel tips live: Not started"))   // its status as the history prints it
        // The first stored report must hold the picked start date in year-month-day form, and the
        // status of report 1 must have been polled.
        val report = backend.array("history_reports")[0].asJsonObject
        assertEquals("2026-11-01", report["date_start"].asString)
        assertTrue(backend.requests().contains("GET /api/learning-history-report-status/1/"))
    }

    @Test
    fun aReportTheServerFailsToMakeEndsTheExportWithFail() {
        // The status answers in JSON while a report is not ready; this one failed (-1).
        backend.route("learning-history-report-status") {
            backend.ok(JsonObject().apply { addProperty("id", 1); addProperty("status", -1); addProperty("status_label", "fail"); addProperty("count_row", 0); addProperty("count_row_complete", 0) })
        }
        val main = signIn()
        val view = dashboard(main)
        waitForText(view, "Completed (1)")
        tapIcon(view, R.drawable.ic_download_history)
        val export = follow(main, LearningHistoryExportActivity::class.java)
        pickExportDates(export)
        pause()
        tap(export.binding.btnExport)

        // The Fail toast must appear, and the latest dialog must not be left showing.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Fail" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /** My course from the library's Course tab, on its enrolled screen. */
    private fun myCourse(main: MainActivity): Pair<CourseDetailActivity, CourseEnrollFragment> {
        openLibraryTab(main, "Course")
        val courses = find<MyLibraryContentFragment>(main)
        waitForText(courses.requireView(), "Leading remote teams")
        tapText(courses.requireView(), "Leading remote teams")
        val detail = follow(main, CourseDetailActivity::class.java)
        var enrolled: CourseEnrollFragment? = null
        // The wait lasts until the enrolled fragment's list has at least one item; the list is
        // then laid out so its rows can be found by text.
        waitUntil {
            enrolled = detail.supportFragmentManager.fragments.filterIsInstance<CourseEnrollFragment>().firstOrNull { it.view != null }
            (enrolled?.binding?.rvItem?.adapter?.itemCount ?: 0) > 0
        }
        layOut(enrolled!!.binding.rvItem)
        return detail to enrolled!!
    }

    @Test
    fun aCourseProgressOpensItsLogAndItsPointsOpenTheCriteria() {
        val (detail, course) = myCourse(signIn())
        waitForText(course.requireView(), "Learning progress")
        tapText(course.requireView(), "Learning progress")
        val log = follow(detail, ProgressLogDetailActivity::class.java)
        waitForText(log, "In progress 50%")
        // The log must show the progress line and the request for log 1 must be logged.
        assertTrue(backend.requests().contains("GET /api/course-progress-log/1/"))

        tapIcon(course.requireView(), R.drawable.ic_info)
        val criteria = follow(detail, CriteriaDetailActivity::class.java)
        waitForText(criteria, "Finish the course")
        assertTrue(visibleTexts(criteria).containsAll(listOf("Start the course", "First steps", "20")))
        // The criteria screen must list its rules and points, and the request for the criteria of
        // course 1 must be logged.
        assertTrue(backend.requests().contains("GET /api/course-criteria/1/"))
    }

    @Test
    fun aCriterionListedAfterARemovedOneIsNotGreyedOut() {
        // The course's first point rule was removed; nine more follow it, more than a screen holds.
        val rules = backend.state.getAsJsonArray("gamification_criteria")
        rules[0].asJsonObject.addProperty("is_display", false)
        // deepCopy keeps each appended rule independent of rule 1 and of the others.
        repeat(8) { rules.add(rules[1].deepCopy()) }
        val (detail, course) = myCourse(signIn())
        waitForText(course.requireView(), "Learning progress")
        tapIcon(course.requireView(), R.drawable.ic_info)
        val criteria = follow(detail, CriteriaDetailActivity::class.java)
        val rows = criteria.findViewById<RecyclerView>(R.id.rvItem)
        waitUntil { rows.childCount > 0 }
        // Collects the text of every numbered criterion that is drawn grey.
        val greyed = mutableSetOf<String>()
        // Swiped down to the last criterion, as a user does, noting every numbered one shown grey.
        waitUntil {
            (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.tvCriteria) }
                .filter { it.text.startsWith("Criteria") && it.currentTextColor == criteria.getColor(R.color.gray) }.forEach { greyed += it.text.toString() }
            // Each evaluation that returns false scrolls by half the list's height, bringing
            // unbound rows into view. The condition turns true once the list cannot scroll further
            // down. Only texts starting with Criteria in the grey colour are collected, and an
            // empty set means none was greyed.
            !rows.canScrollVertically(1) || run { rows.scrollBy(0, rows.height / 2); false }
        }
        assertEquals(emptySet<String>(), greyed)
    }

    @Test
    fun aProgressWithoutChangesOffersNoLog() {
        // Every log row for transaction 1 is removed before sign-in.
        backend.array("progress_logs").removeAll { it.asJsonObject["transaction"].asInt == 1 }
        val (detail, course) = myCourse(signIn())
        waitForText(course.requireView(), "Learning progress")
        val progress = findText(course.requireView(), "Learning progress")!!.parent as View
        // The detail icon must be gone. Clicking the progress row must start no activity and send
        // no log request.
        assertEquals(View.GONE, progress.findViewById<View>(R.id.ic_progress_detail).visibility)
        progress.performClick()
        assertNull(org.robolectric.Shadows.shadowOf(detail).nextStartedActivity)
        assertFalse(backend.requests().any { it.contains("progress-log") })
    }

    /** A log two pages long: its end scrolled to offline brings the no-connection alert; back online, the next scroll brings the second page. */
    @Test
    fun aLogPageNotLoadedOfflineIsAskedForOnTheNextScroll() {
        val logs = backend.array("progress_logs")
        // Ten copies of row 1, numbered 3 to 12 with percent_new set to 50 plus n, give values
        // from 53 to 62. So 62% is in the last row, which is the one the second page must bring.
        for (n in 3..12) logs.add(logs[1].asJsonObject.deepCopy().apply { addProperty("no", n); addProperty("percent_new", 50 + n) })
        val (detail, course) = myCourse(signIn())
        waitForText(course.requireView(), "Learning progress")
        tapText(course.requireView(), "Learning progress")
        val log = follow(detail, ProgressLogDetailActivity::class.java)
        waitUntil { visibleTexts(log).contains("In progress 50%") }
        scrollToTheEndOfflineThenOnline(log) { visibleTexts(log).contains("In progress 62%") }
    }

    /** Rows without a content name, scrolled into the place of rows that had one, show no description. */
    @Test
    fun aLogRowWithoutAContentNameShowsNoneOnceScrolled() {
        val logs = backend.array("progress_logs")
        // Eight copies of row 0, numbered 3 to 10, each with both percents set to n and no
        // content_name. The last copy, with 10, is the row the swipes stop at.
        for (n in 3..10) logs.add(logs[0].asJsonObject.deepCopy().apply { addProperty("no", n); addProperty("percent_old", n); addProperty("percent_new", n); remove("content_name") })
        val (detail, course) = myCourse(signIn())
        waitForText(course.requireView(), "Learning progress")
        tapText(course.requireView(), "Learning progress")
        val log = follow(detail, ProgressLogDetailActivity::class.java)
        waitUntil { visibleTexts(log).contains("In progress 50%") }
        val window = log.window.decorView
        val named = mutableListOf<String>()
        waitUntil {
            // Each evaluation swipes up a quarter of the window's height.
            fingerSwipeUp(window, window.height / 4)
            val texts = visibleTexts(log)
            // Texts ending with the course name in parentheses are noted only once the 0% and 50%
            // rows are off screen. Any such text seen then must come from a reused row.
            if ("Not started 0%" !in texts && "In progress 50%" !in texts) named += texts.filter { it.endsWith("Leading remote teams)") }
            "Not started 10%" in texts
        }
        // An empty list means no nameless row showed a description.
        assertEquals(emptyList<String>(), named)
    }
}
