/*
 * Exercises class programmes under Robolectric against a stub backend. The cases are opening a
 * programme from its Home card, a programme detail that fails to load, a class reached through a
 * learning path's programme, and filtering the programme list. homeProgrammes finds the programmes
 * row by its content type in the backend's home config, and row() binds list rows off-screen so
 * their click handlers can be fired. Each test starts with the fake keystore and a fresh backend
 * and ends by stopping the backend and Koin. Screens are followed one activity at a time, and
 * results are checked against the request log as well as the texts shown.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram

import android.view.View
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.enrollFromHeader
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.SyncProgressActivity
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.ClassesProgramDetailActivity
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.type.ClassesProgramTypeListFragment
import com.talsazo.hrd.ui.main.content.main.classprogram.tab.ClassesTabFragment
import com.talsazo.hrd.ui.main.content.main.layOut
import com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabFragment
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.fingerTap
import com.talsazo.hrd.ui.main.content.minor.inTouchMode
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionActivity
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.ui.main.findText
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.menu.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Class programmes: a programme's card on Home opens it with its upcoming classes; a class opens from there, and from a learning path's programme. */
@RunWith(RobolectricTestRunner::class)
class ClassProgramTest {

    /**
     * One stub per test; its state and routes are set before sign-in.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        // Robolectric has no AndroidKeyStore provider, so the fake goes in before sign-in.
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        // Koin's global context is stopped so the next test's application can start it again.
        stopKoin()
    }

    /** A row of a list built and bound by its own adapter. */
    private fun row(recycler: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val adapter = recycler.adapter!!
        // The holder is detached. Binding gives it its data and listeners, so clicks on it act as
        // the adapter wires them.
        return adapter.createViewHolder(recycler, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }

    /** The home tab and its programmes row, once the home list holds that row. */
    private fun homeProgrammes(main: MainActivity): Pair<HomeFragment, View> {
        lateinit var home: HomeFragment
        // Home is attached asynchronously after sign-in; the fragment is captured once it appears.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        // The row index comes from the backend's home config, found by
        // "event_program.eventprogram".
        val programRow = backend.state.getAsJsonArray("home").indexOfFirst { it.asJsonObject["content_type"].asString == "event_program.eventprogram" }
        // Home's list fills asynchronously, and the row is bound only once the adapter holds it.
        waitUntil { (home.binding.rvItem.adapter?.itemCount ?: 0) > programRow }
        // The returned view is the programmes row itself. It holds its own nested list of cards
        // and a "see more" button.
        return home to row(home.binding.rvItem, programRow).itemView
    }

    @Test
    fun programmeShowsItsUpcomingClasses() {
        val main = signIn()
        val (home, programmes) = homeProgrammes(main)
        // The programmes row's nested card list, whose position 0 is the first programme.
        val cards = programmes.findViewById<RecyclerView>(R.id.rvItem)
        val card = row(cards, 0).itemView
        assertEquals("2 classes", card.findViewById<TextView>(R.id.tvTotal).text.toString())   // the programme's classes, counted
        // The texts are read from the laid-out home list, where the count is the text right after
        // the "Upcoming : " label.
        val shown = visibleTexts(layOut(home.binding.rvItem))
        assertEquals("2 classes", shown[shown.indexOf("Upcoming : ") + 1])
        card.performClick()

        // Tapping the card starts the programme's detail activity.
        val program = follow(main, ClassesProgramDetailActivity::class.java)
        lateinit var upcoming: ClassesProgramTypeListFragment
        // Waits for the upcoming list to have a view and exactly three rows.
        waitUntil {
            program.supportFragmentManager.fragments.filterIsInstance<ClassesProgramTypeListFragment>().firstOrNull()?.also { upcoming = it }
                ?.let { it.view != null && (it.binding.rvItem.adapter?.itemCount ?: 0) == 3 } == true   // the total and two classes
        }
        assertEquals(1, program.binding.vpItem.adapter!!.count)   // no past classes, so no "past" page
        // The detail and its upcoming classes come from two separate GETs for programme 1.
        assertTrue(backend.requests().containsAll(listOf("GET /api/classes-program-detail/1/", "GET /api/classes-program-upcoming/1/")))
        assertTrue(visibleTexts(program).contains("New managers programme"))

        // Row 0 is the total, so row 1 is the first upcoming class.
        row(upcoming.binding.rvItem, 1).itemView.performClick()
        follow(program, ClassesDetailActivity::class.java)
    }

    /** The programme's detail answers with a server error: the error is shown and the screen's loading spinner stops. */
    @Test
    fun aProgrammeThatFailsToLoadStopsLoading() {
        // Requests on the programme-detail route answer with a 500.
        backend.route("classes-program-detail") { backend.error(500, "Server error.") }
        val main = signIn()
        // Opens the first programme card from Home.
        row(homeProgrammes(main).second.findViewById(R.id.rvItem), 0).itemView.performClick()

        val program = follow(main, ClassesProgramDetailActivity::class.java)
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.imgAlert) != null }   // the error told
        // The failing request was in fact made for programme 1.
        assertTrue(backend.requests().contains("GET /api/classes-program-detail/1/"))
        val loading = program.binding.loadingView
        // Checks each direct child of the loading view; any visible ProgressBar among them fails
        // the test.
        assertTrue((0 until loading.childCount).map { loading.getChildAt(it) }.none { it is ProgressBar && it.visibility == View.VISIBLE })
    }

    /** manee enrols in "Compliance refresher", taps its programme on the schedule, then a class of it, and enrols in the class. */
    @Test
    fun aClassPickedFromAPathsProgrammeOpensWithItsDetail() {
        // Signs in as a second account, used for the learning-path flow.
        val main = signIn("manee", "manee2024")
        // The learning-path tab is pushed straight onto main.
        val list = pushOnMain(main, LearningPathTabFragment.newInstance())
        waitForText(list.requireView(), "Compliance refresher")
        tapText(list.requireView(), "Compliance refresher")
        val path = follow(main, LearningPathScheduleDetailActivity::class.java)
        // The path's Enroll shows once its detail has loaded, and the dialog's OK confirms it.
        waitForText(path, "Enroll")
        tapText(path, "Enroll")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitForText(path, "New managers programme")
        // Tapping the programme opens a dialog. The second tap is on the dialog's own copy of the
        // name, searched in its decor view because a dialog sits outside the activity's view tree.
        tapText(path, "New managers programme")
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "New managers programme")

        // The classes to pick from open on the sync-progress screen.
        val pick = follow(path, SyncProgressActivity::class.java)
        waitForText(pick, "Spreadsheet skills lab")
        tapText(pick, "Spreadsheet skills lab")
        val picked = follow(pick, ClassesDetailActivity::class.java)
        // A session name on screen means the class detail's data has loaded.
        waitForText(picked, "Formulas and lookups")   // a session of the class
        assertTrue(visibleTexts(picked).contains("Spreadsheet skills lab"))
        // The class detail came through the path-scoped route, not the plain class-detail route.
        assertTrue(backend.requests().contains("GET /api/learning-path-schedule-section-event-program-event-detail/2/22/1/2/"))

        // Enrolled there, the class (it lets learners pick sessions) asks for its sessions.
        enrollFromHeader(picked)
        // Enrolling here leads to the session picker.
        val sessions = follow(picked, EnrollSessionActivity::class.java)
        waitForText(sessions, "Pivot tables")
        assertTrue(visibleTexts(sessions).containsAll(listOf("Spreadsheet skills lab", "Formulas and lookups")))
        // Enrolment also went through the path-scoped enroll route.
        assertTrue(backend.requests().contains("GET /api/learning-path-schedule-section-event-program-event-enroll/2/22/1/2/"))
    }

    /** On a phone, the programme list's filter icon opens the filter by finger; a category picked there narrows the list, Reset gives it back. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aCategoryPickedInTheFilterNarrowsTheProgrammeListAndResetRestoresIt() {
        // Touch mode is set before sign-in, so the finger taps below act as they would on a phone.
        inTouchMode()
        val main = signIn()
        // The programmes row's "see more" opens the classes tab, with the programme list as a
        // child fragment.
        homeProgrammes(main).second.findViewById<View>(R.id.btnSeeMore).performClick()
        lateinit var list: ClassesProgramListFragment
        // Waits until the tab's child programme list exists and has a view.
        waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<ClassesTabFragment>().firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<ClassesProgramListFragment>()?.firstOrNull()?.also { list = it }?.view != null
        }
        // Lets pending work settle before reading the list's texts, so each wait sees the latest
        // rows.
        fun shown(): List<String> { pause(); return visibleTexts(list.binding.rvItem) }
        waitUntil { shown().contains("New managers programme") }

        // The toolbar's filter icon, by finger: [choose] sets the filter once it shows its categories, Apply hands it to the list.
        fun filter(choose: (FilterActivity, Spinner) -> Unit) {
            // The filter icon is taken from main's toolbar and tapped by finger.
            fingerTap(main.findViewById(R.id.menu_filter))
            val filter = follow(main, FilterActivity::class.java)
            lateinit var category: Spinner
            // Finds the "Category" label in the filter list and takes the spinner from the label's
            // parent row. It waits until that row is bound.
            waitUntil { pause(); findText(filter.binding.rvItem, "Category")?.let { (it.parent as View).findViewById<Spinner>(R.id.spinnerItem1) }?.also { category = it } != null }
            choose(filter, category)
            pause()
            fingerTap(filter.binding.btnApply)
            // Apply must have finished the filter screen.
            assertTrue(filter.isFinishing)
            // The filter's result is handed to main by hand, with the filter's own intent as the
            // request, because Robolectric does not deliver it.
            shadowOf(main).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        }
        // Selects the adapter position whose item equals "Digital skills"; first throws if there
        // is no such item.
        filter { _, category -> category.setSelection((0 until category.adapter.count).first { category.adapter.getItem(it) == "Digital skills" }) }
        waitUntil { !shown().contains("New managers programme") }
        // Reset clears the choice before Apply, so the list should come back unfiltered.
        filter { screen, _ -> fingerTap(screen.binding.btnReset) }
        waitUntil { shown().contains("New managers programme") }
        // Three list POSTs were made: the first load, the filtered load and the load after reset.
        assertEquals(3, backend.requests().count { it == "POST /api/classes-program-list/" })
    }
}
