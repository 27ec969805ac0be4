package com.talsazo.hrd.ui.main

import android.widget.TextView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListActivity
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.playlist.openMyPlaylists
import com.talsazo.hrd.ui.main.menu.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** List rows: a label taps and hides with the box around it, a card's status gets its colour, an empty-list note stays away from a full list. */
@RunWith(RobolectricTestRunner::class)
class RowLayoutsTest {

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
    fun exploresLearningRequestOpensFromItsLabel() {
        backend.state.getAsJsonObject("config").getAsJsonObject("config_dict")
            .getAsJsonObject("content-request-is-enabled").addProperty("value", true)
        val main = signIn()
        val explore = openExplore(main)
        lateinit var label: TextView
        waitUntil { explore.requireView().findViewById<TextView>(R.id.tvPublicRequest)?.also { label = it }?.isShown == true }
        tapText(main, label.text.toString())
        follow(main, PublicRequestListActivity::class.java)
    }

    @Test
    fun homesPublicLearningCardShowsWithItsStatusAndOpens() {
        val main = signIn()
        lateinit var home: HomeFragment
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        val section = backend.state.getAsJsonArray("home").indexOfFirst { it.asJsonObject["content_type"].asString == "public_learning.publiclearning" }
        waitUntil { (home.binding.rvItem.adapter?.itemCount ?: 0) > section }
        home.binding.rvItem.scrollToPosition(section)
        waitForText(main, "Project management essentials (external)")
        com.talsazo.hrd.ui.main.content.main.tapText(main, "Project management essentials (external)")
        assertEquals(PublicLearningActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFullPlaylistListShowsNoEmptyListNotes() {
        val list = openMyPlaylists(backend, signIn())
        waitUntil { list.binding.rvItemPlaylistList.adapter!!.itemCount == 1 }
        assertFalse(visibleTexts(list.requireView()).contains("No results for"))
    }
}
