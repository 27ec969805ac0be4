/*
 * Tests of the Explore tab's tiles. Each tile is tapped by its text or its adapter position, and
 * the test waits for the fragment or activity it opens and for texts or requests served by the
 * backend. Expected counts are worked out from the backend's own JSON ("courses",
 * "content_requests") at run time rather than fixed, so they follow the seeded data. setUp and
 * tearDown follow the same pattern as the other test classes, installing the fake key store before
 * starting the backend and stopping Koin afterwards.
 */
package com.talsazo.hrd.ui.main.menu.explore

import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.content.main.coniclex.TalsazoXTabFragment
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListActivity
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.exploreTiles
import com.talsazo.hrd.ui.main.menu.explore.viewholder.calendar.CalendarViewHolder
import com.talsazo.hrd.ui.main.openExplore
import com.talsazo.hrd.ui.main.tapIcon
import com.talsazo.hrd.ui.main.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Explore tab: a content type's tile opens the list of that type. */
@RunWith(RobolectricTestRunner::class)
class ExploreTest {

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

    @Test
    fun aContentTypeTileOpensItsList() {
        val main = signIn()
        // tapText searches for the "Course" label within the Explore list's rows and taps it.
        tapText(main, "Course", openExplore(main).binding.rvItem)

        lateinit var list: CourseListFragment
        // The list fragment is added asynchronously, so the wait lasts until it exists and has a
        // view. Only then is its binding read.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<CourseListFragment>().firstOrNull()?.also { list = it }?.view != null }
        // The list's first row is its total, then one row per course of the stand-in (Talsazo X's aside).
        val courses = backend.array("courses").count { !(it.asJsonObject["is_coniclex"]?.asBoolean ?: false) }
        // A null adapter counts as 0 items, so the wait keeps polling instead of throwing.
        waitUntil { (list.binding.rvItem.adapter?.itemCount ?: 0) > courses }
        // Polled, since the list request can reach the backend after the rows are counted.
        waitUntil { backend.requests().contains("POST /api/course-list/") }
    }

    @Test
    fun eachContentTypeTileOpensItsListWithItsItems() {
        val main = signIn()
        // The tiles after course, class and material, each with an item its list shows.
        val shows = listOf("Learning path" to "New manager program", "Live" to "Security questions answered",
            "Survey" to "Workplace wellbeing check", "Public learning" to "Project management essentials (external)")
        // Tile positions 3 to 6 are passed for the four pairs, in order. Each tap is followed by a
        // wait for an item that the opened list shows.
        for ((index, show) in shows.withIndex()) {
            tapText(main, show.first, exploreTiles(main, 3 + index))
            waitForText(main, show.second)
        }
        // The playlist tile goes by the dictionary's playlist label.
        exploreTiles(main, 7).findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        waitForText(main, "Leadership reading list")
    }

    @Test
    fun theTalsazoXTileListsOnlyItsOwnCoursesAndMaterials() {
        val main = signIn()
        // The tile at position 8 opens a tab fragment with a pager.
        tapText(main, "Talsazo X", exploreTiles(main, 8))
        lateinit var tab: TalsazoXTabFragment
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<TalsazoXTabFragment>().firstOrNull()?.also { tab = it }?.view != null }
        waitForText(tab.requireView(), "Design sprint masterclass")
        // Besides showing its own course, the tab must not show this other course.
        assertFalse(visibleTexts(tab.requireView()).contains("Leading remote teams"))
        // Page 1 of the tab's pager holds materials, checked the same way: one expected text shows
        // and one other is absent.
        tab.binding.vpItem.currentItem = 1
        waitForText(tab.requireView(), "Sketching your first prototype")
        assertFalse(visibleTexts(tab.requireView()).contains("Giving feedback that lands"))
    }

    @Test
    fun theLearningRequestEntryCountsTheRequestsAwaitingTheUserAndOpensTheRequests() {
        val main = signIn()
        val explore = openExplore(main)
        // Adapter position 0 of the Explore list holds a CalendarViewHolder, whose binding carries
        // the request count. The cast fails if a different holder sits there.
        val entry = (explore.binding.rvItem.findViewHolderForAdapterPosition(0) as CalendarViewHolder).binding
        // Counts requests assigned to user 1 with status "inquiry". For example, two such requests
        // give the text "2".
        val awaiting = backend.array("content_requests").count {
            it.asJsonObject["assignee"].asInt == 1 && it.asJsonObject["status"].asString == "inquiry"
        }
        assertEquals(awaiting.toString(), entry.ivTabRed.text.toString())

        // The icon is found by its drawable resource within the entry's root and tapped.
        tapIcon(entry.root, R.drawable.ic_public_request)
        val requests = follow(main, PublicRequestListActivity::class.java)
        waitForText(requests, "Request: Negotiation skills")
    }
}
