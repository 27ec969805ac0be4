/*
 * Tests of home sections built from the backend's "home" array. The test relies on each entry's
 * index in that array being the adapter position of its row in home's RecyclerView. Tests change
 * "home" or the config before signIn, so the app loads the changed data. Rows below the first
 * screen are reached by scrolling inside waitUntil until the target row lies fully within the
 * list, and only then are they checked or tapped.
 */
package com.talsazo.hrd.ui.main.menu.home

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.google.gson.JsonParser
import backendstub.StubBackend
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.ui.main.content.main.layOut
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.minor.inWindow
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

/** The home tab's continue-learning section. */
@RunWith(RobolectricTestRunner::class)
class HomeSectionsTest {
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

    /** Home's row of the section of [contentType], laid out, once [shows] holds for it. */
    private fun section(main: MainActivity, contentType: String, shows: (View) -> Boolean): View {
        lateinit var home: HomeFragment
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        // Uses the entry's index in the backend array as the row's adapter position. If no entry
        // matches, the index is -1, no holder is found, and the wait keeps polling.
        val index = backend.state.getAsJsonArray("home").indexOfFirst { it.asJsonObject["content_type"].asString == contentType }
        lateinit var row: View
        // layOut hands back the RecyclerView, so the lookup chains on it. row is assigned only
        // once a holder exists, before shows is tested.
        waitUntil { layOut(home.binding.rvItem).findViewHolderForAdapterPosition(index)?.itemView?.also { row = it }?.let(shows) == true }
        return row
    }

    @Test
    fun continueLearningOpensAnItemInProgress() {
        val main = signIn()
        val row = section(main, "continue_learning") { findText(it, "Leading remote teams") != null }
        tapText(row, "Leading remote teams")
        val course = follow(main, CourseDetailActivity::class.java)
        waitUntil { backend.requests().contains("GET /api/course-detail/1/") }
        // The detail screen must be the one for course 1, the same id as the GET request seen
        // above.
        assertEquals(1, course.courseId)
    }

    @Test
    fun aCourseRowBelowTheEditorsPickShowsItsSeeMore() {
        // Home ends with a second course row, "new" courses, which is not an editor's pick.
        backend.state.getAsJsonArray("home").add(JsonParser.parseString(
            """{"name": "course", "content_type": "course.course", "filter": "new", "is_editor_pick": false, "source": "courses"}"""))
        val main = signIn()
        // first() throws if HomeFragment is not attached yet, so this relies on signIn returning
        // with home already in place.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val rows = home.binding.rvItem
        // The added entry is last, so its adapter position is size - 1.
        val last = backend.state.getAsJsonArray("home").size() - 1
        // Swiped down, a screen at a time, to the end of Home.
        lateinit var row: View
        waitUntil {
            // When the row is laid out and its bottom is within the list, the wait ends. Otherwise
            // run scrolls half the list's height and yields false, so the wait retries. The scroll
            // only happens on polls that fail.
            rows.findViewHolderForAdapterPosition(last)?.itemView?.also { row = it }?.let { !it.isLayoutRequested && it.bottom <= rows.height } == true ||
                run { rows.scrollBy(0, rows.height / 2); false }
        }
        val seeMore = row.findViewById<View>(R.id.btnSeeMore)
        assertTrue(seeMore.isShown)
        seeMore.performClick()
        // The tap must add a CourseListFragment that has a view.
        waitUntil { main.supportFragmentManager.fragments.any { it is CourseListFragment && it.view != null } }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aBannersPictureShowsWholeInsideThePhonesWindow() {
        val main = signIn()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val index = backend.state.getAsJsonArray("home").indexOfFirst { it.asJsonObject["content_type"].asString == "banner" }
        // Swiped down until the banner row lies wholly in Home's list, as a user does while the sections load.
        val rows = home.binding.rvItem
        lateinit var banner: View
        waitUntil {
            // Unlike the scroll-by above, this also requires top >= 0, and it jumps with
            // scrollToPosition until the banner lies entirely inside the list.
            rows.findViewHolderForAdapterPosition(index)?.itemView?.also { banner = it }?.let { !it.isLayoutRequested && it.top >= 0 && it.bottom <= rows.height } == true ||
                run { rows.scrollToPosition(index); false }
        }
        val picture = banner.findViewById<ImageView>(R.id.imgBanner)
        // The window location only feeds the failure message: the picture's top and bottom y
        // against the root view's height.
        val at = IntArray(2).also { picture.getLocationInWindow(it) }
        assertTrue("the banner's picture at ${at[1]}..${at[1] + picture.height} of ${picture.rootView.height}", inWindow(picture))
        // Checked after the position assertion, so placement is verified even before the image has
        // loaded.
        waitUntil { picture.drawable != null }
    }

    @Test
    fun aSurveyCardShowsTheSurveyIconBesideItsTypeAndTheEventIconBesideItsPeriod() {
        // Cards in the new layout, and Home holds one row: the surveys.
        backend.state.getAsJsonObject("config").getAsJsonObject("config_dict")
            .getAsJsonObject("config-dynamic-card-is-enabled").addProperty("value", true)
        // Replaces "home" with a single survey entry, so the section lookup below finds it at
        // position 0.
        backend.state.add("home", JsonParser.parseString(
            """[{"name": "survey", "content_type": "survey.survey", "filter": "", "is_editor_pick": false, "source": "surveys"}]"""))
        val main = signIn()
        val row = section(main, "survey.survey") { findText(it, "Workplace wellbeing check") != null }
        // The first card in the section's own inner list.
        val card = row.findViewById<RecyclerView>(R.id.rvItem).getChildAt(0)
        val typeIcon = card.findViewById<View>(R.id.layout_type).findViewById<ImageView>(R.id.icType_layoutType)
        val periodIcon = card.findViewById<View>(R.id.layout_inside_info_1).findViewById<ImageView>(R.id.icInfo_layoutInfo)
        // createdFromResId compares the resource each icon was built from. The period icon's
        // drawable may be null, and let turns that case into a failed equality check instead of a
        // crash.
        assertEquals(R.drawable.ic_v2_survey, shadowOf(typeIcon.drawable).createdFromResId)
        assertEquals(R.drawable.ic_v2_event, periodIcon.drawable?.let { shadowOf(it).createdFromResId })
    }
}
