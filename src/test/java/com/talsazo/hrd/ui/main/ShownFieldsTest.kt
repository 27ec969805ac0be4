package com.talsazo.hrd.ui.main

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailActivity
import com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListFragment
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.layOut
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.live.LiveActivity
import com.talsazo.hrd.ui.main.content.minor.tap
import com.talsazo.hrd.ui.main.menu.home.HomeFragment
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/** The fields the lists and details read (counts, makers, progress) show values, never "null". */
@RunWith(RobolectricTestRunner::class)
class ShownFieldsTest {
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

    private fun nulls(root: View) = visibleTexts(root).filter { Regex("\\bnull\\b").containsMatchIn(it) }

    @Test
    fun homeListsAndDetailsShowNoNull() {
        val main = signIn()
        // Home's cards: a class with how many have enrolled.
        lateinit var home: HomeFragment
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        waitForText(home.requireView(), "Coaching conversations workshop")
        assertEquals(emptyList<String>(), nulls(home.requireView()))

        // The material list: each material with its maker.
        tapText(main, "Learning material", exploreTiles(main, 2))
        waitForText(main, "Five habits of remote managers")
        assertEquals(emptyList<String>(), nulls(main.window.decorView))

        // A live: its views and materials.
        tapText(main, "Live", exploreTiles(main, 4))
        waitForText(main, "Quarterly town hall")
        com.talsazo.hrd.ui.main.content.main.tapText(main, "Quarterly town hall")
        val live = follow(main, LiveDetailActivity::class.java)
        waitUntil { visibleTexts(live).any { "view" in it } }
        assertEquals(emptyList<String>(), nulls(live.window.decorView))

        // A course learnt: its materials done of all, and its surveys.
        openTab(main, com.talsazo.hrd.R.id.action_home, "Leading remote teams")
        com.talsazo.hrd.ui.main.content.main.tapText(home.requireView(), "Leading remote teams")
        val course = follow(main, CourseDetailActivity::class.java)
        waitForText(course, "(2 ")
        assertEquals(emptyList<String>(), nulls(course.window.decorView))
    }

    @Test
    fun classActivityAndSearchShowNoNull() {
        val main = signIn()
        lateinit var home: HomeFragment
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        // A class learnt: how many materials it holds; its live session, numbered.
        waitForText(home.requireView(), "Coaching conversations workshop")
        com.talsazo.hrd.ui.main.content.main.tapText(home.requireView(), "Coaching conversations workshop")
        val detail = follow(main, ClassesDetailActivity::class.java)
        waitForText(detail, "1 item")
        assertEquals(emptyList<String>(), nulls(detail.window.decorView))
        com.talsazo.hrd.ui.main.content.main.tapText(detail, "Live Q&A with the coach")
        val session = follow(detail, SessionDetailActivity::class.java)
        val rows = session.findViewById<RecyclerView>(R.id.rvItem)
        waitUntil { (rows.adapter?.itemCount ?: 0) > 2 }
        tap(layOut(rows).findViewHolderForAdapterPosition(2)!!.itemView.findViewById(R.id.btnJoin))
        val live = follow(session, LiveActivity::class.java)
        waitForText(live, "Can we cover feedback for remote teams?")
        assertEquals(emptyList<String>(), nulls(live.window.decorView))

        // An activity and its checklist: the room and place it is checked at.
        val activityRow = backend.state.getAsJsonArray("home").indexOfFirst { it.asJsonObject["content_type"].asString == "activity.activity" }
        waitUntil { (home.binding.rvItem.adapter?.itemCount ?: 0) > activityRow }
        layOut(home.binding.rvItem).findViewHolderForAdapterPosition(activityRow)!!.itemView.findViewById<View>(R.id.btnSeeMore).performClick()
        lateinit var list: ActivityListFragment
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<ActivityListFragment>().firstOrNull()?.also { list = it }
            ?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > 2 } == true }
        layOut(list.binding.rvItem).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val activity = follow(main, ActivityDetailActivity::class.java)
        waitForText(activity, "Photograph the gauges")
        assertEquals(emptyList<String>(), nulls(activity.window.decorView))
        waitUntil { activity.findViewById<View>(R.id.btnStartLearning)?.isShown == true }
        activity.findViewById<View>(R.id.btnStartLearning).performClick()
        val checklist = follow(activity, CheckListDetailActivity::class.java)
        waitForText(checklist, "Photograph the gauges")
        assertEquals(emptyList<String>(), nulls(checklist.window.decorView))

        // Search: a material found, with its maker.
        openExplore(main).onOptionsItemSelected(RoboMenuItem(R.id.menu_search))
        val search = follow(main, SearchSuggestionActivity::class.java)
        search.binding.edtSearch.setText("for")
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitForText(search, "Negotiating your team's budget")
        assertEquals(emptyList<String>(), nulls(search.window.decorView))
    }
}
