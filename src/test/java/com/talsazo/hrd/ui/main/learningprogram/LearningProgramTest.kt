/*
 * Robolectric tests that open a learning program's detail screen through the UI and check its
 * tabbed pager. Each test can first edit the backend's "content_programs" JSON, then openProgram
 * signs in, searches "manager", switches to the program results and taps a row. The assertions
 * expect one page per content type the program holds, plus About: three for course and material,
 * four once a class is added, one when it is empty. The class-tab tests hold on to one
 * ClassesListFragment instance and follow its view being dropped and rebuilt, or raced by a filter
 * reload. setUp must run before any sign-in, and tearDown stops both the backend and Koin.
 */
package com.talsazo.hrd.ui.main.learningprogram

import android.graphics.Canvas
import backendstub.StubBackend
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListFragment
import com.talsazo.hrd.ui.main.content.minor.fingerSwipeUp
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.ui.main.layOut
import com.talsazo.hrd.ui.main.learningprogram.detail.LearningProgramDetailActivity
import com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListFragment
import com.talsazo.hrd.ui.main.openExplore
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity
import com.talsazo.hrd.ui.main.tapRow
import android.view.inputmethod.EditorInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** A learning program found on the search's program tab: its content tabs and About. */
@RunWith(RobolectricTestRunner::class)
class LearningProgramTest {

    /**
     * Created again in setUp for each test. Because it is lateinit, touching it before setUp has
     * run throws.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        // Installed before the backend starts and before any sign-in, so the app finds the fake
        // key store already in place.
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        // Stopping Koin ends this test's dependency context, so the next test's app starts with a
        // fresh one instead of finding one still running.
        stopKoin()
    }

    /**
     * Each step waits on the screen the previous step opened, and the method returns the detail
     * activity that the final tap starts.
     */
    private fun openProgram(): LearningProgramDetailActivity {
        val main = signIn()
        openExplore(main).onOptionsItemSelected(RoboMenuItem(R.id.menu_search))
        val search = follow(main, SearchSuggestionActivity::class.java)
        search.binding.edtSearch.setText("manager")
        // Setting the text does not search by itself; the IME search action is what submits the
        // query.
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Index 4 is the fifth tab, which the class comment calls the program tab.
        search.binding.tabLayout.getTabAt(4)!!.select()
        var programs: LearningProgramListFragment? = null
        // The list fragment and its adapter arrive asynchronously, so each poll forces a layout
        // first. Only a fragment with a view has a binding that can be read.
        waitUntil {
            layOut(search.window.decorView)
            programs = search.supportFragmentManager.fragments.firstOrNull { it is LearningProgramListFragment && it.view != null } as LearningProgramListFragment?
            programs?.binding?.rvItem?.adapter != null
        }
        // Tapping adapter position 1 opens the program the tests expect, "New manager program"
        // with id 1.
        tapRow(programs!!.binding.rvItem, 1)
        return follow(search, LearningProgramDetailActivity::class.java)
    }

    @Test
    fun aProgramShowsATabPerContentTypeItHoldsAndItsAbout() {
        val program = openProgram()
        waitUntil { program.binding.vpItem.adapter != null }
        // containsAll ignores order and duplicates, so it only requires that both the search POST
        // and the detail GET for id 1 happened.
        assertTrue(backend.requests().containsAll(listOf("POST /api/new-search-learning-program/", "GET /api/content-program-detail/1/")))
        assertEquals("New manager program", program.binding.tvContentProgram.text.toString())
        // endsWith is used because tvId shows a label before ": NMP".
        assertTrue(program.binding.tvId.text.toString().endsWith(": NMP"))
        // Course, learning material, About.
        assertEquals(3, program.binding.vpItem.adapter!!.count)
    }

    @Test
    fun aProgramWithNothingInItHasOnlyItsAbout() {
        // Replaces the first program's items with an empty array before sign-in, so the detail
        // screen is built from a program with no content.
        backend.array("content_programs")[0].asJsonObject.add("items", JsonArray())
        val program = openProgram()
        waitUntil { program.binding.vpItem.adapter != null }
        assertEquals(1, program.binding.vpItem.adapter!!.count)
    }

    /** A program's class tab, let go while its About two tabs away shows, shows its classes again when its tab is picked. */
    @Test
    fun theClassTabShowsItsClassesAgainAfterAFarTab() {
        // Appends an event item with content_id 1, which adds a class page at index 1 of the
        // pager.
        backend.array("content_programs")[0].asJsonObject.getAsJsonArray("items")
            .add(JsonObject().apply { addProperty("content_type", "event.event"); addProperty("content_id", 1) })
        val program = openProgram()
        waitUntil { program.binding.vpItem.adapter != null }
        // Course, class, learning material, About.
        assertEquals(4, program.binding.vpItem.adapter!!.count)
        program.binding.tabLayout.getTabAt(1)!!.select()
        // The fragment found here is kept so the later waits check this same instance's view going
        // away and coming back.
        lateinit var classes: ClassesListFragment
        waitUntil {
            layOut(program.window.decorView)
            // also assigns the fragment before the text check, so classes is set even on a poll
            // where the workshop has not appeared yet.
            program.supportFragmentManager.fragments.filterIsInstance<ClassesListFragment>().firstOrNull { it.view != null }?.also { classes = it }
                ?.let { visibleTexts(it.binding.rvItem).contains("Coaching conversations workshop") } == true
        }
        // Tab 3 is About, two pages away from the class tab at 1. The wait below passes once the
        // held fragment's view is null.
        program.binding.tabLayout.getTabAt(3)!!.select()
        // Drawn frames let the pager slide there, and let go of the pages two or more away.
        waitUntil { pause(); program.window.decorView.draw(Canvas()); classes.view == null }

        // On return, the check is on the held fragment getting its view back, not on a new
        // fragment.
        program.binding.tabLayout.getTabAt(1)!!.select()
        waitUntil { pause(); program.window.decorView.draw(Canvas()); classes.view != null }
        // Forces a layout so visibleTexts reads rows bound in the rebuilt view.
        layOut(classes.binding.rvItem)
        assertTrue(visibleTexts(classes.binding.rvItem).contains("Coaching conversations workshop"))
    }

    /** A filter applied on a program's class tab, and the list swiped before its classes come: they show, with no crash. */
    @Test
    fun theClassTabSwipedWhileItsFilterIsAnsweredShowsItsClasses() {
        // Adds ten classes, ids 101 to 110, named "Workshop 1" to "Workshop 10", each with a
        // matching program item. deepCopy keeps addProperty from rewriting class 1 itself.
        val items = backend.array("content_programs")[0].asJsonObject.getAsJsonArray("items")
        for (n in 1..10) {
            backend.array("classes").add(backend.byId("classes", "1").deepCopy().apply { addProperty("id", 100 + n); addProperty("name", "Workshop $n") })
            items.add(JsonObject().apply { addProperty("content_type", "event.event"); addProperty("content_id", 100 + n) })
        }
        val program = openProgram()
        waitUntil { program.binding.vpItem.adapter != null }
        program.binding.tabLayout.getTabAt(1)!!.select()
        lateinit var classes: ClassesListFragment
        waitUntil {
            layOut(program.window.decorView)
            program.supportFragmentManager.fragments.filterIsInstance<ClassesListFragment>().firstOrNull { it.view != null }?.also { classes = it }
                ?.let { visibleTexts(it.binding.rvItem).contains("Workshop 1") } == true
        }
        // performIdentifierAction fires the toolbar's filter item as a tap would.
        program.binding.viewToolbar.toolBar.menu.performIdentifierAction(R.id.menu_filter, 0)
        val filter = follow(program, FilterActivity::class.java)
        filter.binding.btnApply.performClick()
        // Robolectric does not deliver the activity result on its own, so the filter screen's
        // result code and intent are fed back to the program screen here.
        shadowOf(program).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // Before the filtered classes come, a swipe by a row's length, which brings the next row in.
        val rows = classes.binding.rvItem
        // The swipe moves by the first visible row's height.
        fingerSwipeUp(rows, rows.getChildAt(0).height)
        // The test passes once "Workshop 1" shows after the swipe. A crash during the reload would
        // end the test before this point.
        waitUntil { layOut(rows); visibleTexts(rows).contains("Workshop 1") }
    }
}
