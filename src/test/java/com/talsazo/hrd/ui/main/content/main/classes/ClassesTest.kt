/*
 * Drives the classes flow end to end under Robolectric against a stub backend whose JSON state the
 * tests read and edit directly. setUp installs the fake keystore and starts the backend before any
 * sign-in, and tearDown stops both the backend and Koin so the next test starts clean.
 * openSecondClassAndEnroll goes from Home's class row to the list, opens the class at list row 2
 * and taps Enroll. Each test then follows whichever activity the app starts next: the session
 * picker, or the schedule-conflict screen when the class times were moved to clash. Assertions
 * check the screens as well as the backend's request log and transactions.
 */
package com.talsazo.hrd.ui.main.content.main.classes

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ClassesEnrollFragment
import com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.ClassesUnEnrollFragment
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListFragment
import com.talsazo.hrd.ui.main.content.main.classprogram.tab.ClassesTabFragment
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictActivity
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictCancelContentFragment
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionActivity
import com.talsazo.hrd.ui.main.menu.home.HomeFragment
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.ui.main.content.main.nextPageThatFailsIsAskedForAgain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Classes: from Home's class row "see more" to the list, a class's detail, enrol, cancel, a clash resolved. */
@RunWith(RobolectricTestRunner::class)
class ClassesTest {

    /**
     * Set in setUp and used by every helper. Its state is the JSON the stub serves, so edits made
     * before signIn change what the app loads.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        // Robolectric has no AndroidKeyStore provider, so the fake is installed before anything
        // signs in.
        FakeAndroidKeyStore.install()
        // Started once per test, so each test begins from the state startBackend builds.
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        // Koin's context is global. If it were left started, the next test's application would
        // find it already running.
        stopKoin()
    }

    /** A row of a list built and bound by its own adapter. */
    private fun row(recycler: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // The adapter is asserted present, so calling this before the list has an adapter throws.
        val adapter = recycler.adapter!!
        // Builds and binds a fresh holder off-screen instead of finding an attached one, so it
        // works for positions not yet laid out. Clicks on it run whatever listeners the adapter's
        // bind set.
        return adapter.createViewHolder(recycler, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }

    /**
     * True when any transaction links account 1 to class [classId] as "event.event". It reads the
     * backend state, so it reflects the server's enrolment whatever the screen shows.
     */
    private fun enrolledIn(classId: Int) = backend.state.getAsJsonArray("transactions").map { it.asJsonObject }
        .any { it["account"].asInt == 1 && it["content_type"].asString == "event.event" && it["content_id"].asInt == classId }

    /** Home, the class row's "see more", the list, the second class; gives its detail after tapping enrol. */
    private fun openSecondClassAndEnroll(): Pair<MainActivity, ClassesDetailActivity> {
        val main = signIn()
        lateinit var home: HomeFragment
        // Home is attached asynchronously after sign-in; the fragment is captured once it appears.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        // The row index comes from the backend's home config, so the test follows wherever the
        // class row is placed.
        val classRow = backend.state.getAsJsonArray("home").indexOfFirst { it.asJsonObject["content_type"].asString == "event.event" }
        // Home's list fills asynchronously, and the row cannot be bound until the adapter holds
        // it.
        waitUntil { (home.binding.rvItem.adapter?.itemCount ?: 0) > classRow }
        // The class row's "see more" opens the classes tab with its list.
        row(home.binding.rvItem, classRow).itemView.findViewById<View>(R.id.btnSeeMore).performClick()
        lateinit var list: ClassesListFragment
        // Waits until the tab's child list fragment exists and holds more than two rows, so that
        // position 2 exists.
        waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<ClassesTabFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<ClassesListFragment>()?.firstOrNull()?.also { list = it }
                ?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > 2 } == true
        }
        // The classes list is loaded by a POST, checked here in the request log.
        assertTrue(backend.requests().contains("POST /api/classes-list/"))
        // Because row 0 is the total, position 2 is the second class.
        row(list.binding.rvItem, 2).itemView.performClick()   // row 0 is the total
        // The detail opens as its own activity started from main.
        val detail = follow(main, ClassesDetailActivity::class.java)
        // Both conditions together mean the detail's data has arrived. They are the unenrolled
        // fragment with a view and the class name on screen. Only then is the header's Enroll
        // there to tap.
        waitUntil { detail.supportFragmentManager.fragments.any { it is ClassesUnEnrollFragment && it.view != null }
            && visibleTexts(detail).contains("Spreadsheet skills lab") }
        // What opens after confirming depends on the class: the session picker, or the conflict
        // screen when the times clash.
        enrollFromHeader(detail)
        return main to detail
    }

    @Test
    fun enrollThenCancel() {
        // The class lets learners pick its sessions: enrolled, the user reserves two and sees the class.
        val (_, enrolling) = openSecondClassAndEnroll()
        // After the enrolment is confirmed, the detail starts the session picker.
        val picker = follow(enrolling, EnrollSessionActivity::class.java)
        // Sessions load asynchronously, so the first name must show before anything is tapped.
        waitForText(picker, "Formulas and lookups")
        tapText(picker, "Formulas and lookups")
        tapText(picker, "Pivot tables")
        tapText(picker, "Reserve")
        // Reserve opens a confirm dialog, and its submit button must be shown before the click
        // means anything.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnSubmit)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        // After submitting, the picker starts a fresh detail activity.
        val detail = follow(picker, ClassesDetailActivity::class.java)
        lateinit var enrolledScreen: ClassesEnrollFragment
        // Waits for the enrolled fragment with a view and at least one row, because row 0 holds
        // the cancel button used below.
        waitUntil { detail.supportFragmentManager.fragments.filterIsInstance<ClassesEnrollFragment>().firstOrNull()
            ?.takeIf { it.view != null }?.also { enrolledScreen = it }?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > 0 } == true }
        assertTrue(enrolledIn(2))
        // Enrolling ran the clash check and then the enrol call, both for class 2.
        assertTrue(backend.requests().containsAll(listOf("GET /api/classes-schedule-conflict-validation/2/", "GET /api/classes-enroll/2/")))
        // Exactly the two picked sessions of class 2 list account 1 in reserved_by, in the order
        // of the backend state.
        assertEquals(listOf("Formulas and lookups", "Pivot tables"), backend.state.getAsJsonArray("class_sessions").map { it.asJsonObject }
            .filter { it["event"].asInt == 2 && it.getAsJsonArray("reserved_by").any { by -> by.asInt == 1 } }.map { it["name"].asString })

        // Row 0 of the enrolled list is the header that carries the cancel button. It is built
        // through row(), so it need not be laid out.
        val cancel = row(enrolledScreen.binding.rvItem, 0).itemView.findViewById<View>(R.id.btnCancelClass)
        assertEquals(View.VISIBLE, cancel.visibility)
        cancel.performClick()
        // The class shows again, to enrol in.
        waitUntil { detail.supportFragmentManager.fragments.any { it is ClassesUnEnrollFragment && (it.binding.rvItem.adapter?.itemCount ?: 0) > 0 } }
        assertTrue(visibleTexts(detail).containsAll(listOf("Spreadsheet skills lab", "Enroll")))
        // The bottom bar stays hidden until the list scrolls past the header: no check-in count, no second name.
        assertFalse(visibleTexts(detail).any { it.startsWith("You have checked in") })
        assertEquals(1, visibleTexts(detail).count { it == "Spreadsheet skills lab" })
        // The enrolled screen's cancel text is gone too.
        assertFalse(visibleTexts(detail).contains("Cancel enrolment"))
        // Cancelling removed the transaction from the backend state.
        assertTrue(!enrolledIn(2))
        // Enroll there works again: the confirm dialog, then the enrolment and the session picker.
        enrollFromHeader(detail)
        // The picker opening again shows the second enrolment went through; the assertion below
        // confirms it in state.
        follow(detail, EnrollSessionActivity::class.java)
        assertTrue(enrolledIn(2))
    }

    @Test
    fun aClassAtTheSameTimeAsAnEnrolledOneShowsTheClash() {
        // The second class moved onto the time of the first, in which somchai is enrolled.
        val second = backend.state.getAsJsonArray("classes")[1].asJsonObject
        second.addProperty("datetime_start", "2026-12-21T10:00:00")
        second.addProperty("datetime_end", "2026-12-21T11:00:00")
        val (_, detail) = openSecondClassAndEnroll()

        // The conflict screen is started for a result. Robolectric does not pass results between
        // activities by itself, so the started intent is kept to hand the result back by hand
        // below.
        waitUntil { shadowOf(detail).peekNextStartedActivity() != null }
        val request = shadowOf(detail).peekNextStartedActivity()
        val conflict = follow(detail, ScheduleConflictActivity::class.java)
        // Before the clash is resolved there is no enrolment and no enrol call, so the clash check
        // stops the flow.
        assertTrue(!enrolledIn(2))
        assertEquals(false, backend.requests().contains("GET /api/classes-enroll/2/"))

        // Resolved: the clashing class is cancelled with the reason given, then this one enrols.
        waitForText(conflict, "Coaching conversations workshop")
        assertEquals(emptyList<String>(), visibleTexts(conflict).filter { "null" in it })   // each content shown with its code
        // "Confirm to enroll" swaps the conflict screen's frame to the cancel-content fragment,
        // which asks for a reason.
        tapText(conflict, "Confirm to enroll")
        waitUntil { conflict.supportFragmentManager.findFragmentById(R.id.frameLayout) is ScheduleConflictCancelContentFragment }
        val cancel = conflict.supportFragmentManager.findFragmentById(R.id.frameLayout)!!.requireView()
        // The reason text must have loaded before the bottom button submits it.
        waitForText(cancel, "The times overlap")
        cancel.findViewById<View>(R.id.btnBottom).performClick()
        // The conflict activity finishes after sending the validation-log POST and the
        // multi-cancel POST checked below.
        waitUntil { conflict.isFinishing }
        assertTrue(backend.requests().containsAll(listOf("POST /api/classes-schedule-conflict-validation-log/2/", "POST /api/cancel-multiple-content/")))
        // Class 1, the clashing one, lost its enrolment.
        assertTrue(!enrolledIn(1))
        // Delivers the conflict screen's result code to the detail with the saved intent. Only
        // after this does the detail enrol in class 2, hence the wait.
        shadowOf(detail).receiveResult(request, shadowOf(conflict).resultCode, null)
        waitUntil { enrolledIn(2) }
    }

    @Test
    fun backFromTheCancelScreenOfAClashGivesTheClashItsButtonsAgain() {
        // Same clash setup as the previous test: the second class takes the first one's time.
        val second = backend.state.getAsJsonArray("classes")[1].asJsonObject
        second.addProperty("datetime_start", "2026-12-21T10:00:00")
        second.addProperty("datetime_end", "2026-12-21T11:00:00")
        val (_, detail) = openSecondClassAndEnroll()
        // The conflict screen must have been started before it can be followed.
        waitUntil { shadowOf(detail).peekNextStartedActivity() != null }
        val conflict = follow(detail, ScheduleConflictActivity::class.java)
        waitForText(conflict, "Coaching conversations workshop")
        tapText(conflict, "Confirm to enroll")
        waitUntil { conflict.supportFragmentManager.findFragmentById(R.id.frameLayout) is ScheduleConflictCancelContentFragment }

        // Back on the clash, its bar offers the choice again; its Cancel then closes the screen at once.
        conflict.onBackPressedDispatcher.onBackPressed()
        waitUntil { conflict.supportFragmentManager.findFragmentById(R.id.frameLayout) !is ScheduleConflictCancelContentFragment }
        waitForText(conflict, "Confirm to enroll")
        // This Cancel finishes the conflict screen without touching enrolments, so class 2 stays
        // unenrolled and class 1 enrolled.
        tapText(conflict, "Cancel")
        waitUntil { conflict.isFinishing }
        assertTrue(!enrolledIn(2) && enrolledIn(1))
    }

    @Test
    fun aClashCheckThatFailsLeavesNoSpinnerOverTheClass() {
        // The server cannot check the class for clashes: the progress spinner does not stay over the screen.
        backend.route("classes-schedule-conflict-validation") { backend.error(500, "Server error.") }
        val (_, detail) = openSecondClassAndEnroll()
        // The failed check must have been made before the absence of a spinner means anything.
        waitUntil { backend.requests().contains("GET /api/classes-schedule-conflict-validation/2/") }
        // Passes only when no showing dialog contains a progress bar, so a spinner dialog left
        // open keeps it from passing.
        waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.progressBar) != null } }
        // No enrolment was made, and the detail stays open.
        assertTrue(!enrolledIn(2) && !detail.isFinishing)
    }

    /** The next page of classes fails: its loading row goes, and the next scroll asks for the page again. */
    @Test
    fun aClassPageThatFailsLeavesNoLoadingRowAndIsAskedForAgainOnTheNextScroll() {
        // deepCopy keeps each added class separate from class 1, so setting its id (101 to 109)
        // and name does not touch the original.
        for (n in 1..9) backend.array("classes").add(backend.byId("classes", "1").deepCopy().apply { addProperty("id", 100 + n); addProperty("name", "Workshop $n") })
        // The tab is pushed straight onto main with the "event" type, skipping Home.
        val tab = pushOnMain(signIn(), ClassesTabFragment.newInstance("event"))
        lateinit var rows: RecyclerView
        // The first page is in once the list holds 11 rows: the total plus ten classes. The shared
        // helper then drives the failing next page.
        waitUntil { tab.childFragmentManager.fragments.filterIsInstance<ClassesListFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.rvItem)?.also { rows = it }?.adapter?.itemCount == 11 }   // row 0 is the total
        nextPageThatFailsIsAskedForAgain(backend, rows, "classes-list")
    }
}
