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
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.layOut
import com.talsazo.hrd.ui.main.openExplore
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity
import com.talsazo.hrd.ui.main.search.viewpager.NewMultiContentItemFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/** Search from the explore tab's toolbar: suggestions while typing, then results per tab. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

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
        openExplore(main).onOptionsItemSelected(RoboMenuItem(R.id.menu_search))
        return follow(main, SearchSuggestionActivity::class.java)
    }

    private fun contentResults(search: SearchSuggestionActivity): NewMultiContentItemFragment {
        lateinit var page: NewMultiContentItemFragment
        waitUntil {
            layOut(search.window.decorView)
            val found = search.supportFragmentManager.fragments.firstOrNull { it is NewMultiContentItemFragment }
            found is NewMultiContentItemFragment && found.view != null && found.binding.rvItem.adapter != null && true.also { page = found }
        }
        return page
    }

    @Test
    fun typingSuggestsTitlesAndPickingOneShowsItsResults() {
        val search = openSearch()
        search.binding.edtSearch.setText("lead")
        waitUntil { search.binding.layoutSuggestionItem.childCount > 0 }
        assertTrue(backend.requests().contains("GET /api/new-search-suggestions/"))
        assertEquals(listOf("Leading remote teams"), visibleTexts(search.binding.layoutSuggestionItem))

        search.binding.layoutSuggestionItem.getChildAt(0).performClick()
        val results = contentResults(search)
        assertTrue(backend.requests().contains("POST /api/new-search-content/"))
        val list = results.binding.rvItem
        layOut(list)
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(visibleTexts(list).contains("Leading remote teams"))
        // The category tab holds the categories whose name has the keyword.
        search.binding.tabLayout.getTabAt(1)!!.select()
        waitUntil { layOut(search.window.decorView); backend.requests().contains("POST /api/new-search-category/") }
    }

    @Test
    fun aSearchWithNoHitsSaysSo() {
        val search = openSearch()
        search.binding.edtSearch.setText("zzz")
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = contentResults(search)

        assertEquals(View.VISIBLE, results.binding.layoutNoContent.visibility)
        assertTrue(visibleTexts(results.binding.layoutNoContent).contains("\"zzz\""))
        assertTrue(backend.requests().none { it.startsWith("GET /api/new-search-suggestions/") })
    }

    /** The content tab, let go while a far tab shows, shows its results again when its tab is picked. */
    @Test
    fun theContentTabShowsItsResultsAgainAfterAFarTab() {
        val search = openSearch()
        search.binding.edtSearch.setText("lead")
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        contentResults(search)
        search.binding.tabLayout.getTabAt(3)!!.select()
        // Drawn frames let the pager slide there, and let go of the pages two or more away.
        waitUntil { pause(); search.window.decorView.draw(Canvas()); search.supportFragmentManager.fragments.none { it is NewMultiContentItemFragment } }

        search.binding.tabLayout.getTabAt(0)!!.select()
        val list = contentResults(search).binding.rvItem
        layOut(list)
        assertTrue(visibleTexts(list).contains("Leading remote teams"))
    }
}
