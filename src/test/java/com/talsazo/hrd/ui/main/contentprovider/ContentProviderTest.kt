/*
 * Walks from explore's search to a content provider's detail, and from there to an instructor's
 * detail and profile, under Robolectric against a stub backend. openProvider signs in and types a
 * query into the search screen. It then opens the first provider suggestion and row 1 of the
 * provider list, and returns the detail activity that starts. page waits for a fragment of a given
 * type to have a view, laying the activity out on each try so pagers create their pages. Some
 * tests first reshape the backend before opening the provider, by emptying an instructor's items
 * or by adding instructors and a failing route.
 */
package com.talsazo.hrd.ui.main.contentprovider

import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.FragmentActivity
import backendstub.StubBackend
import com.google.gson.JsonArray
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailActivity
import com.talsazo.hrd.ui.main.contentprovider.detail.about.AboutFragment
import com.talsazo.hrd.ui.main.contentprovider.detail.home.HomeFragment
import com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListFragment
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailActivity
import com.talsazo.hrd.ui.main.instructor.list.InstructorListFragment
import com.talsazo.hrd.ui.main.instructor.profile.InstructorProfileActivity
import com.talsazo.hrd.ui.main.layOut
import com.talsazo.hrd.ui.main.openExplore
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity
import com.talsazo.hrd.ui.main.tapRow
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

/** A content provider found by search: its tabs, one of its instructors and their profile. */
@RunWith(RobolectricTestRunner::class)
class ContentProviderTest {

    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        // Koin is stopped so the next test can start it again.
        stopKoin()
    }

    /**
     * reified lets the is-check and the cast use T at runtime. The first fragment of that type
     * with a view is returned, and the wait keeps polling until one exists.
     */
    private inline fun <reified T> page(activity: FragmentActivity): T {
        var found: T? = null
        waitUntil {
            // Layout is forced on each try so that views and pages created only on layout come
            // into being.
            layOut(activity.window.decorView)
            found = activity.supportFragmentManager.fragments.firstOrNull { it is T && it.view != null } as T?
            found != null
        }
        return found!!
    }

    /** Searches "talsazo" from the explore tab and opens the provider it suggests. */
    private fun openProvider(): ContentProviderDetailActivity {
        val main = signIn()
        // The search menu item is fed straight to the explore fragment, as if it were picked from
        // its toolbar.
        openExplore(main).onOptionsItemSelected(RoboMenuItem(R.id.menu_search))
        val search = follow(main, SearchSuggestionActivity::class.java)
        search.binding.edtSearch.setText("talsazo")
        // Suggestions arrive after the typed text is searched; the first provider suggestion is
        // clicked once one is shown.
        waitUntil { search.binding.layoutProviderItem.childCount > 0 }
        search.binding.layoutProviderItem.getChildAt(0).performClick()
        val providers = page<ContentProviderListFragment>(search)
        waitUntil { providers.binding.rvItem.adapter != null }
        tapRow(providers.binding.rvItem, 1)
        return follow(search, ContentProviderDetailActivity::class.java)
    }

    /** Taps the card of the first instructor on the provider's instructor tab. */
    private fun tapInstructor(instructors: InstructorListFragment) {
        waitUntil { instructors.binding.rvItem.adapter != null }
        // Laying out the list gives it view holders; without them, the lookup of position 0 would
        // be null.
        layOut(instructors.binding.rvItem)
        instructors.binding.rvItem.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutCard).performClick()
    }

    @Test
    fun aProviderShowsItsTabsAndLeadsToAnInstructorsProfile() {
        val provider = openProvider()
        waitUntil { provider.binding.vpItem.adapter != null }
        assertTrue(backend.requests().containsAll(listOf("POST /api/new-search-provider/", "GET /api/content-provider-detail/1/")))
        assertEquals("Talsazo Academy", provider.binding.tvContentProviderName.text.toString())

        // Tab 3 is About, whose text is loaded into a web view; the shadow's last loaded data is
        // read to check it.
        provider.binding.tabLayout.getTabAt(3)!!.select()
        val about = page<AboutFragment>(provider)
        waitUntil { shadowOf(about.binding.webView).lastLoadDataWithBaseURL?.data?.contains("learning team of Talsazo") == true }

        // Tab 2 holds the instructor list.
        provider.binding.tabLayout.getTabAt(2)!!.select()
        val instructors = page<InstructorListFragment>(provider)
        tapInstructor(instructors)
        val instructor = follow(provider, InstructorDetailActivity::class.java)
        waitUntil { instructor.binding.tvName.text.toString() == "Araya Suksan" }
        assertEquals(2, instructor.binding.vpInstructor.adapter!!.count)

        instructor.binding.btnSeeProfile.performClick()
        val profile = follow(instructor, InstructorProfileActivity::class.java)
        waitUntil { profile.binding.tvContact.text.toString() == "araya@example.com" }
        assertTrue(backend.requests().contains("GET /api/instructor-profile/1/"))
    }

    @Test
    fun aProvidersHomeShowsItsLearningMaterials() {
        val home = page<HomeFragment>(openProvider())
        waitForText(home.requireView(), "Giving feedback that lands")
    }

    @Test
    fun anInstructorWithNoContentSaysSo() {
        // Emptying the first instructor's items before anything loads leaves its content list with
        // nothing to show.
        backend.array("instructors")[0].asJsonObject.add("items", JsonArray())
        val provider = openProvider()
        waitUntil { provider.binding.vpItem.adapter != null }
        provider.binding.tabLayout.getTabAt(2)!!.select()
        val instructors = page<InstructorListFragment>(provider)
        tapInstructor(instructors)

        val instructor = follow(provider, InstructorDetailActivity::class.java)
        waitUntil { backend.requests().contains("GET /api/instructor-content-type-list/1/") && instructor.binding.layoutNoResults.visibility == View.VISIBLE }
    }

    /** The instructor tab, let go while the provider's home two tabs away shows, shows its instructors again when its tab is picked. */
    @Test
    fun theInstructorTabShowsItsInstructorsAgainAfterAFarTab() {
        val provider = openProvider()
        waitUntil { provider.binding.vpItem.adapter != null }
        provider.binding.tabLayout.getTabAt(2)!!.select()
        val instructors = page<InstructorListFragment>(provider)
        waitUntil { layOut(instructors.binding.rvItem); visibleTexts(instructors.binding.rvItem).contains("Araya Suksan") }
        provider.binding.tabLayout.getTabAt(0)!!.select()
        // Drawn frames let the pager slide there, and let go of the pages two or more away.
        waitUntil { pause(); provider.window.decorView.draw(Canvas()); instructors.view == null }

        provider.binding.tabLayout.getTabAt(2)!!.select()
        // The same fragment object is waited on, so this checks that it rebuilt its view, not that
        // a new fragment came.
        waitUntil { pause(); provider.window.decorView.draw(Canvas()); instructors.view != null }
        layOut(instructors.binding.rvItem)
        assertTrue(visibleTexts(instructors.binding.rvItem).contains("Araya Suksan"))
    }

    /** A provider's second page of instructors fails: its loading row goes, and the next scroll asks for the page again. */
    @Test
    fun anInstructorPageThatFailsLeavesNoLoadingRowAndIsAskedForAgainOnTheNextScroll() {
        // Ten copies of instructor 1, ids 101 to 110 and named Coach 1 to Coach 10, give the
        // instructor list a second page.
        for (n in 1..10) backend.array("instructors").add(backend.byId("instructors", "1").deepCopy().apply { addProperty("id", 100 + n); addProperty("name", "Coach $n") })
        val served = backend.handler("content-provider-instructor")
        val secondPages = AtomicInteger()
        backend.route("content-provider-instructor") { r ->
            if (r.query["page_index"] == "2") backend.error(500, "Server error.").also { secondPages.incrementAndGet() } else served.apply(r)
        }
        val provider = openProvider()
        waitUntil { provider.binding.vpItem.adapter != null }
        provider.binding.tabLayout.getTabAt(2)!!.select()
        val rows = page<InstructorListFragment>(provider).binding.rvItem
        waitUntil { rows.adapter != null }
        // Scrolling by the whole scroll range reaches the end, which asks for page 2; the scroll
        // repeats until that request is seen.
        waitUntil { rows.scrollBy(0, rows.computeVerticalScrollRange()); secondPages.get() > 0 }
        // The loading row added for page 2 must go once that page fails, leaving the count back at
        // 10.
        waitUntil { rows.adapter!!.itemCount == 10 }
        // Scrolling up half a screen and back to the end makes a new scroll, which must ask for
        // page 2 a second time.
        waitUntil { rows.scrollBy(0, -rows.height / 2); rows.scrollBy(0, rows.computeVerticalScrollRange()); secondPages.get() > 1 }
    }
}
