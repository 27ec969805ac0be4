/*
 * Goes from sign-in through Explore's category cards to a category's detail, a search within it,
 * and a category deleted after Explore loaded. Each test checks the texts shown and the backend's
 * request log to confirm which endpoints the screens called.
 */
package com.talsazo.hrd.ui.main.category

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity
import com.talsazo.hrd.ui.main.layOut
import com.talsazo.hrd.ui.main.openExplore
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity
import com.talsazo.hrd.ui.main.search.viewpager.NewMultiContentItemFragment
import com.talsazo.hrd.ui.main.tapRow
import com.talsazo.hrd.ui.main.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Explore tab: the category cards, and a category's page with its sub-categories and content. */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {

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
     * Explore's row at adapter position 3 holds the category cards in its own rvItem, and tapRow
     * is given that inner list and entry 0. The !! fails if that row has not been laid out.
     */
    private fun tapFirstCategoryCard(rows: RecyclerView) {
        tapRow(rows.findViewHolderForAdapterPosition(3)!!.itemView.findViewById(R.id.rvItem), 0)
    }

    @Test
    fun aCategoryCardOpensTheCategoryWithItsSubCategoriesAndContent() {
        val main = signIn()
        tapFirstCategoryCard(openExplore(main).binding.rvItem)

        val detail = follow(main, NewCategoryDetailActivity::class.java)
        // The content request and an attached adapter show that the detail has loaded; the list is
        // then laid out before its texts are read.
        waitUntil { backend.requests().contains("POST /api/sub-category-detail-content/1/") && detail.binding.rvItem.adapter != null }
        layOut(detail.binding.rvItem)
        assertTrue(backend.requests().contains("GET /api/sub-category-child-list/1/"))
        assertEquals("Leadership", detail.binding.tvCategoryName.text.toString())
        val texts = visibleTexts(detail)
        // The sub-category and both kinds of content must show; on failure the message lists what
        // did.
        assertTrue(texts.toString(), texts.containsAll(listOf("Coaching", "Leading remote teams", "Coaching conversations workshop")))
    }

    @Test
    fun aSearchInACategoryFindsItsItemsThatHoldTheWords() {
        val main = signIn()
        tapFirstCategoryCard(openExplore(main).binding.rvItem)
        val detail = follow(main, NewCategoryDetailActivity::class.java)
        // The list is laid out on each round before its texts are checked for Search.
        waitUntil { layOut(detail.binding.rvItem); visibleTexts(detail).contains("Search") }
        tapText(detail, "Search")

        val search = follow(detail, SearchSuggestionActivity::class.java)
        search.binding.edtSearch.setText("coach")
        // Firing the search action on the field runs the search as the keyboard's search key
        // would.
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        var results: List<String> = emptyList()
        waitUntil {
            layOut(search.window.decorView)
            // The results page is a NewMultiContentItemFragment that has a view. results keeps the
            // last texts read, so the assertion below sees them.
            val page = search.supportFragmentManager.fragments.firstOrNull { it is NewMultiContentItemFragment && it.view != null }
            results = page?.let { visibleTexts((it as NewMultiContentItemFragment).binding.rvItem) } ?: emptyList()
            results.contains("Coaching for growth")
        }
        assertTrue(backend.requests().contains("POST /api/new-sub-category-search/1/"))
        // Matching on the words keeps the workshop and leaves out the course that lacks them.
        assertTrue(results.toString(), results.contains("Coaching conversations workshop") && !results.contains("Leading remote teams"))
    }

    @Test
    fun aCategoryRemovedSinceExploreLoadedShowsNotFound() {
        val main = signIn()
        val rows = openExplore(main).binding.rvItem
        // The category is removed only after Explore has loaded, so its card still shows while the
        // detail it opens finds nothing.
        backend.array("categories").remove(0)
        tapFirstCategoryCard(rows)

        follow(main, NewCategoryDetailActivity::class.java)
        // Only a dialog that is still showing counts, and its texts are read from its own window.
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { "Page not found" in visibleTexts(it.window!!.decorView) } == true }
        assertTrue(backend.requests().contains("GET /api/category-detail/1/"))
    }
}
