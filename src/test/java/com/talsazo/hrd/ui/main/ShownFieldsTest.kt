package com.talsazo.hrd.ui.main

import android.view.View
import backendstub.StubBackend
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.menu.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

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
}
