/*
 * Signs in, then checks the main screen's tabs by scrolling lists and switching tabs until the
 * expected texts are visible, and checks the backend's request log and its sessions. The log-out
 * test reads the backend's private sessions map to watch the session end.
 */
package com.talsazo.hrd.ui.main

import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.login.LoginActivity
import com.talsazo.hrd.ui.main.menu.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The main screen after login: the home tab, the bottom menu's five tabs, the badge, log out. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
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
    fun homeShowsTheStandInsSectionsAndEachTabItsContent() {
        val main = signIn()

        // In the default window the course section lies below Home's highlights: the list is scrolled to it.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        // The scroll is repeated on each poll, since the home rows may arrive after the first try.
        waitUntil { home.binding.rvItem.scrollToPosition(1); visibleTexts(main).contains("Leading remote teams") }
        // The badge is expected to show the unread count for account 1 as text; three unread
        // notifications would show "3".
        val unread = backend.array("notifications").count {
            it.asJsonObject["account"].asInt == 1 && !it.asJsonObject["is_read"].asBoolean
        }
        waitUntil { visibleTexts(main).contains(unread.toString()) }
        assertTrue(backend.requests().containsAll(listOf("GET /api/account/profile/", "GET /api/home/")))

        // In the default window Explore's content type tiles lie below its calendar row: its list is scrolled to them.
        assertTrue(visibleTexts(exploreTiles(main, 0)).contains("Course"))
        openTab(main, R.id.action_notification, "News: New learning year starts")
        openTab(main, R.id.action_more, "How to book a class")
        // A help entry the More tab is expected to leave out.
        assertFalse(visibleTexts(main).contains("Old help page"))
        assertTrue(backend.requests().containsAll(listOf("GET /api/new-explore/", "GET /api/notification-list/", "GET /api/home-informative/")))
    }

    @Test
    fun logOutFromMoreReturnsToLoginAndEndsTheSession() {
        val main = signIn()
        // Reflection returns the map object itself, so this same reference, read again after
        // log-out, shows the session removed.
        val sessions = StubBackend::class.java.getDeclaredField("sessions").apply { isAccessible = true }.get(backend) as Map<*, *>
        assertEquals(1, sessions.size)
        openTab(main, R.id.action_more, "Log out")

        tapText(main, "Log out")

        // Log-out ends on the login screen, and the backend must also have seen the logout request
        // and dropped the session.
        follow(main, LoginActivity::class.java)
        assertTrue(backend.requests().contains("GET /api/new-logout/"))
        assertTrue(sessions.isEmpty())
    }
}
