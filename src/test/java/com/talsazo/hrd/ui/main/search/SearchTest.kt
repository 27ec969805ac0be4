/*
 * Robolectric tests of search, each of which starts in SearchSuggestionActivity, reached by
 * signing in and selecting the explore tab's search menu item. A search is set off in one of two
 * ways: typing, which brings suggestions to tap, or the keyboard's search action. contentResults
 * then waits for the content tab's fragment to have its list ready. The tests check the results
 * shown, the pages kept or dropped by the tab pager, and a filtered page refused once by the stub
 * backend. A wrapping route counts that refusal and passes other requests on to the saved handler.
 */
package com.talsazo.hrd.ui.main.search

import android.graphics.Canvas
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.content.minor.fingerSwipeUp
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.ui.main.layOut
import com.talsazo.hrd.ui.main.openExplore
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity
import com.talsazo.hrd.ui.main.search.viewpager.NewMultiContentItemFragment
import com.talsazo.hrd.ui.main.tapText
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
import java.util.concurrent.atomic.AtomicInteger

/** Search from the explore tab's toolbar: suggestions while typing, then results per tab. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * Assigned afresh in setUp for every test.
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

    private fun openSearch(): SearchSuggestionActivity {
        val main = signIn()
        // A RoboMenuItem carrying menu_search is handed to the explore tab's options handler, as a
        // tap on the toolbar's search item would be.
        openExplore(main).onOptionsItemSelected(RoboMenuItem(R.id.menu_search))
        return follow(main, SearchSuggestionActivity::class.java)
    }

    private fun contentResults(search: SearchSuggestionActivity): NewMultiContentItemFragment {
        lateinit var page: NewMultiContentItemFragment
        waitUntil {
            layOut(search.window.decorView)
            val found = search.supportFragmentManager.fragments.firstOrNull { it is NewMultiContentItemFragment }
            // The `&&` chain stops at the first false part, so page is set only once the fragment,
            // its view and its list adapter all exist.
            found is NewMultiContentItemFragment && found.view != null && found.binding.rvItem.adapter != null && true.also { page = found }
        }
        return page
    }

    @Test
    fun typingSuggestsTitlesAndPickingOneShowsItsResults() {
        val search = openSearch()
        search.binding.edtSearch.setText("lead")
        // Typing alone brings suggestions; the wait ends once the suggestion layout has a child.
        waitUntil { search.binding.layoutSuggestionItem.childCount > 0 }
        assertTrue(backend.requests().contains("GET /api/new-search-suggestions/"))
        assertEquals(listOf("Leading remote teams"), visibleTexts(search.binding.layoutSuggestionItem))

        // Tapping the first suggestion runs the search and opens the results pages.
        search.binding.layoutSuggestionItem.getChildAt(0).performClick()
        val results = contentResults(search)
        assertTrue(backend.requests().contains("POST /api/new-search-content/"))
        val list = results.binding.rvItem
        layOut(list)
        // The content list's adapter holds exactly two items for "lead".
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(visibleTexts(list).contains("Leading remote teams"))
        // The category tab holds the categories whose name has the keyword.
        search.binding.tabLayout.getTabAt(1)!!.select()
        // Picking tab 1 must make the category search request.
        waitUntil { layOut(search.window.decorView); backend.requests().contains("POST /api/new-search-category/") }
    }

    @Test
    fun aSearchWithNoHitsSaysSo() {
        val search = openSearch()
        search.binding.edtSearch.setText("zzz")
        // The keyboard's search action searches straight away, without picking a suggestion.
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = contentResults(search)

        assertEquals(View.VISIBLE, results.binding.layoutNoContent.visibility)
        // The empty-state text quotes the keyword.
        assertTrue(visibleTexts(results.binding.layoutNoContent).contains("\"zzz\""))
        // No suggestion request is made for "zzz".
        assertTrue(backend.requests().none { it.startsWith("GET /api/new-search-suggestions/") })
    }

    /** The content tab, let go while a far tab shows, shows its results again when its tab is picked. */
    @Test
    fun theContentTabShowsItsResultsAgainAfterAFarTab() {
        val search = openSearch()
        search.binding.edtSearch.setText("lead")
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        contentResults(search)
        // Tab 3 is far enough from tab 0 for the pager to let the content page go.
        search.binding.tabLayout.getTabAt(3)!!.select()
        // Drawn frames let the pager slide there, and let go of the pages two or more away.
        waitUntil { pause(); search.window.decorView.draw(Canvas()); search.supportFragmentManager.fragments.none { it is NewMultiContentItemFragment } }

        search.binding.tabLayout.getTabAt(0)!!.select()
        // A new content fragment is waited for, not the one let go.
        val list = contentResults(search).binding.rvItem
        layOut(list)
        assertTrue(visibleTexts(list).contains("Leading remote teams"))
    }

    /** A search filtered by course, two pages long, whose second page is refused once: scrolled to its end, it asks for that page again, still filtered. */
    @Test
    fun aRefusedPageOfAFilteredSearchIsAskedForAgain() {
        val search = openSearch()
        search.binding.edtSearch.setText("lead")
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = contentResults(search)
        // Ten more courses make the filtered search two pages long.
        val courses = backend.state.getAsJsonArray("courses")
        // The ten courses are copies of the first course, with ids 901 to 910 and names containing
        // "lead".
        for (n in 1..10) courses.add(courses[0].asJsonObject.deepCopy().apply { addProperty("id", 900 + n); addProperty("name", "Leading course $n") })
        // The seeded handler is saved, so the wrapper can pass to it every request it does not
        // refuse.
        val served = backend.handler("new-search-content")
        val secondPages = AtomicInteger()
        backend.route("new-search-content") { r ->
            val refused = r.field("content-type") != null && r.query["page_index"] == "2" && secondPages.getAndIncrement() == 0
            if (refused) backend.error(500, "Server error.") else served.apply(r)
        }
        layOut(results.binding.rvItem)
        // The filter button sits inside the results list, so the list is laid out before it is
        // looked up.
        results.binding.rvItem.findViewById<View>(R.id.layoutFilter).performClick()
        val filter = follow(search, NewFilterActivity::class.java)
        layOut(filter.window.decorView)
        tapText(filter, "Course (1)")
        tapText(filter, "Apply")
        // Hands the filter activity's result code and data to the search activity, as returning
        // from it would.
        shadowOf(search).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)

        val window = search.window.decorView
        // The refused page is asked for again, with the filter kept.
        waitUntil(60_000) { fingerSwipeUp(window, window.height); visibleTexts(results.binding.rvItem).contains("Leading course 10") }
        // Two filtered page-2 requests: the refused one and the retry.
        assertEquals(2, secondPages.get())
    }
}
