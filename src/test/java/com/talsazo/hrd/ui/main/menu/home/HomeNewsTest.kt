/*
 * Tests of the home tab's news card, run on a 4000dp-tall screen set by the Config qualifier.
 * Opening a news detail is checked both on screen and in the backend, through user 1's id
 * appearing in the item's read_by array. "See more" is tapped inside the news card's own row to
 * open the full list. The two picture tests append eleven images to news item 1 before sign-in,
 * then check the detail's tenth thumbnail: that it is shown, loads a picture, and moves the pager
 * to index 9 when tapped.
 */
package com.talsazo.hrd.ui.main.menu.home

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import backendstub.StubBackend
import com.google.gson.JsonObject
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.findText
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailActivity
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListActivity
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home tab's news card: a news item opens its detail, "see more" the whole list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")
class HomeNewsTest {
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
     * Looks up the item on every call, so it reflects backend changes and can be polled. It is
     * true when id 1 appears in the item's read_by array.
     */
    private fun readBySomchai(id: Int) = backend.byId("news", id.toString())["read_by"].asJsonArray.any { it.asInt == 1 }

    @Test
    fun homeNewsOpensADetailAndTheListOfAllNews() {
        val main = signIn()
        waitUntil { visibleTexts(main).contains("NEWS UPDATE") }

        tapText(main, "New learning year starts")
        val detail = follow(main, NewsUpdateDetailActivity::class.java)
        waitUntil { visibleTexts(detail).contains("New learning year starts") }
        // Checked right after the detail shows its title, with no further wait.
        assertTrue(readBySomchai(1))

        // Walks up from the "NEWS UPDATE" text until the parent is the home list, which yields the
        // whole card row. The btnSeeMore lookup is then limited to that row, not to another card's
        // button with the same id.
        var row: View = findText(main.window.decorView, "NEWS UPDATE")!!
        while ((row.parent as View).id != R.id.rvItem) row = row.parent as View
        row.findViewById<View>(R.id.btnSeeMore).performClick()
        val list = follow(main, NewsUpdateListActivity::class.java)
        waitUntil { visibleTexts(list).contains("Office closed on 31 December") }

        tapText(list, "Office closed on 31 December")
        follow(list, NewsUpdateDetailActivity::class.java)
        // Polled, because the read mark for item 2 can reach the backend after the detail opens.
        waitUntil { readBySomchai(2) }
    }

    @Test
    fun tappingTheTenthThumbnailShowsTheTenthPicture() {
        val pictures = backend.byId("news", "1")["image_list"].asJsonArray
        // Eleven pictures are added to item 1 before sign-in, so the detail is fetched with at
        // least eleven images.
        repeat(11) { pictures.add(JsonObject().apply { addProperty("image", "http://127.0.0.1:8765/api/media/highlight-remote-teams.png") }) }
        val main = signIn()
        waitUntil { visibleTexts(main).contains("NEWS UPDATE") }

        tapText(main, "New learning year starts")
        val detail = follow(main, NewsUpdateDetailActivity::class.java)
        lateinit var tenth: View
        // layout10 is looked up inside vhBannerStack. Both lookups are null-safe, so the wait
        // keeps polling until the view exists and is shown.
        waitUntil { detail.findViewById<View>(R.id.vhBannerStack)?.findViewById<View>(R.id.layout10)?.also { tenth = it }?.isShown == true }
        tenth.performClick()
        // The pager is zero-based, so the tenth thumbnail selects item 9.
        assertEquals(9, detail.findViewById<ViewPager>(R.id.vpItem).currentItem)
    }

    @Test
    fun aNewsItemWithElevenPicturesShowsTheFirstTenAsThumbnails() {
        val pictures = backend.byId("news", "1")["image_list"].asJsonArray
        repeat(11) { pictures.add(JsonObject().apply { addProperty("image", "http://127.0.0.1:8765/api/media/highlight-remote-teams.png") }) }
        val main = signIn()
        waitUntil { visibleTexts(main).contains("NEWS UPDATE") }

        tapText(main, "New learning year starts")
        val detail = follow(main, NewsUpdateDetailActivity::class.java)
        // The tenth thumbnail shows, with its picture loaded into it.
        waitUntil {
            // height > 0 rules out a view that is shown but not yet laid out, and a non-null
            // drawable on img10 means its picture has loaded.
            val stack = detail.findViewById<View>(R.id.vhBannerStack)
            stack?.findViewById<View>(R.id.layout10)?.let { it.isShown && it.height > 0 } == true &&
                stack.findViewById<ImageView>(R.id.img10).drawable != null
        }
    }
}
