/*
 * Robolectric tests of the notification tab and its message page, each against a stub backend
 * started in setUp and stopped, with Koin, in tearDown. The tests set up their data first, either
 * by adding rows to the backend's JSON arrays or by wrapping a route's handler. Wrapping means the
 * current handler is saved with handler and a replacement is installed with route, which can fail
 * some requests and pass the rest to the saved one. Each test then signs in and drives the UI by
 * taps and swipes. It waits on the visible texts, then checks the backend's state and the requests
 * it recorded.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.google.gson.JsonParser
import com.talsazo.hrd.R
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.minor.fingerSwipeUp
import com.talsazo.hrd.ui.main.content.minor.scrollToTheEndOfflineThenOnline
import com.talsazo.hrd.ui.main.findText
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.MessageFragment
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity
import com.talsazo.hrd.ui.main.openTab
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.tapIcon
import com.talsazo.hrd.ui.main.tapText
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/** The notification tab: opening it marks all seen, tapping one marks it read and opens its target. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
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

    /**
     * Looks a notification up in the backend state by its id, given as a string.
     */
    private fun notification(id: Int) = backend.byId("notifications", id.toString())

    /** A notification older than the seeded ones, so the list's second page holds it. */
    private fun addOldest() = backend.array("notifications").add(JsonParser.parseString("""
        {"id": 95, "account": 1, "code": "enroll", "type": 1, "title": "Welcome aboard", "is_read": true,
         "datetime_create": "2026-01-05T08:00:00", "content": {"id": 1, "type": 1, "name": "Leading remote teams",
         "image": "", "content_type": {"id": 1, "code": "course.course"}}}"""))

    @Test
    fun openingTheTabClearsTheBadgeAndTappingOneOpensItsTarget() {
        val main = signIn()
        // The badge is looked up on the main activity's own layout.
        val badge = main.findViewById<View>(R.id.tvBadgeNotification)
        waitUntil { badge.isShown }
        openTab(main, R.id.action_notification, "News: New learning year starts")

        // The badge must be hidden as soon as the tab has opened.
        assertTrue(!badge.isShown)
        // A notification with no is_seen field counts as unseen, so every one of the user's
        // notifications must carry is_seen = true.
        waitUntil { backend.mine("notifications", backend.findUser("somchai")).all { it.asJsonObject["is_seen"]?.asBoolean == true } }

        tapText(main, "News: New learning year starts")
        val news = follow(main, NewsUpdateDetailActivity::class.java)
        waitUntil { visibleTexts(news).contains("New learning year starts") }
        // In the seeded data, 13 is the id of the notification that was tapped.
        assertTrue(notification(13)["is_read"].asBoolean)
        // Opening the news also adds account 1 to that news item's read_by.
        assertTrue(backend.byId("news", "1")["read_by"].asJsonArray.any { it.asInt == 1 })
    }

    /** The notifications tab's "Message" page. */
    private fun messagesPage(main: MainActivity): View {
        openTab(main, R.id.action_notification, "News: New learning year starts")
        // The NotificationMessageFragment is taken from the activity's top-level fragments; its
        // pages are in its child manager.
        val tabs = main.supportFragmentManager.fragments.first { it is NotificationMessageFragment } as NotificationMessageFragment
        // Tab 1 is the message page.
        tabs.binding.tabLayout.getTabAt(1)!!.select()
        // requireView throws if the page's view has not been created yet.
        return tabs.childFragmentManager.fragments.first { it is MessageFragment }.requireView()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's window: the message list has rows above the bottom menu
    fun aChatRoomFromTheMessageTabTakesANewMessageButNotAnEmptyOne() {
        val main = signIn()
        val messages = messagesPage(main)
        waitUntil { findText(messages, "Has anyone finished module 2?") != null }
        // The seeded "Coaching conversations workshop" room is not among the rooms listed for this
        // user.
        assertNull(findText(messages, "Coaching conversations workshop"))

        tapText(main, "Leading remote teams", messages)
        val chat = follow(main, MessageChatActivity::class.java)
        waitUntil { visibleTexts(chat).contains("Has anyone finished module 2?") }
        // This first click has an empty field, so no message may be sent.
        chat.binding.iconSend.performClick()
        chat.binding.edtChat.setText("Yes, last week")
        chat.binding.iconSend.performClick()

        waitUntil { visibleTexts(chat).contains("Yes, last week") }
        // Only the messages from account 1 are kept, and the single one must be the typed text.
        val mine = backend.array("messenger_messages").map { it.asJsonObject }.filter { it["account"].asInt == 1 }
        assertEquals(listOf("Yes, last week"), mine.map { it["message"].asString })
        // A single POST shows the empty click made no request of its own.
        assertEquals(1, backend.requests().count { it.startsWith("POST /api/messenger-message-comment/") })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theMessageFilterOffersTheKindsOfTheUsersRoomsAndOneNarrowsThem() {
        val main = signIn()
        val messages = messagesPage(main)
        waitUntil { findText(messages, "Welcome to Talsazo") != null && findText(messages, "Leading remote teams") != null }

        tapIcon(messages, R.drawable.ic_filter)
        lateinit var filter: View
        // The filter dialog is picked from the shown dialogs as the one containing a "Course"
        // text; the content.main findText and tapText take a view, not an activity, so they are
        // named in full.
        waitUntil {
            ShadowDialog.getShownDialogs().map { it.window!!.decorView }
                .firstOrNull { com.talsazo.hrd.ui.main.content.main.findText(it, "Course") != null }?.also { filter = it } != null
        }
        // Only the four known labels are kept, and they must come in this order, with no "Class"
        // among them.
        assertEquals(listOf("All", "Course", "Onboard"), visibleTexts(filter).filter { it in listOf("All", "Course", "Onboard", "Class") })
        com.talsazo.hrd.ui.main.content.main.tapText(filter, "Onboard")
        // Picking Onboard removes the course room from the list, keeps the welcome room, and
        // closes the dialog.
        waitUntil { findText(messages, "Leading remote teams") == null }
        assertTrue(visibleTexts(messages).contains("Welcome to Talsazo"))
        assertFalse(filter.isShown)
    }

    /** Scrolled to the end of the first page offline, the list asks for nothing; back online, the next scroll brings the second page. */
    @Test
    fun aNotificationPageNotLoadedOfflineIsAskedForOnTheNextScroll() {
        // Added before signIn, so the oldest notification is in the backend before the list's
        // first request.
        addOldest()
        val main = signIn()
        openTab(main, R.id.action_notification, "News: New learning year starts")
        // The helper scrolls to the end offline, then online, until the condition holds.
        scrollToTheEndOfflineThenOnline(main) { visibleTexts(main).contains("Welcome aboard") }
    }

    /** The second page's request fails (its connection drops): the user is told, and the next scroll asks again and brings it. */
    @Test
    fun aNotificationPageThatFailedIsAskedForOnTheNextScroll() {
        addOldest()
        // The seeded handler is saved first, so the wrapper below can pass to it every request it
        // does not fail.
        val served = backend.handler("notification-list")
        // Atomic, as the route lambda and the test read and write it from different threads.
        val down = AtomicBoolean(true)
        // Only page_index 2 fails, and only while down is true; page 1 is served as usual.
        backend.route("notification-list") { r -> if (down.get() && r.query["page_index"] == "2") throw IOException("connection dropped") else served.apply(r) }
        val main = signIn()
        openTab(main, R.id.action_notification, "News: New learning year starts")
        val window = main.window.decorView

        // Count of toasts before the swipes, so a new toast can be told from older ones.
        val toasts = ShadowToast.shownToastCount()
        // Keeps swiping up half the window until a new toast reports the failed page.
        waitUntil { fingerSwipeUp(window, window.height / 2); ShadowToast.shownToastCount() > toasts }

        down.set(false)
        // With the route restored, each attempt swipes down a quarter and then up a half, so the
        // list reaches its end again and asks for page 2.
        waitUntil { fingerSwipeUp(window, -window.height / 4); fingerSwipeUp(window, window.height / 2); visibleTexts(main).contains("Welcome aboard") }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun scrollingToTheEndOfAFullMessageListBringsTheOlderRoomsBelowIt() {
        // 36 rooms: a first page of 30, and "Study group 1", the oldest, among the six that load after it.
        for (n in 1..34) backend.array("messenger_rooms").add(JsonParser.parseString("""{"id": ${100 + n}, "name": "Study group $n",
            "type_label": "Course", "image": "", "members": [1], "instructors": [], "datetime_update": "2026-11-01T09:${"%02d".format(n)}:00"}"""))
        val main = signIn()
        val messages = messagesPage(main)
        waitUntil { findText(messages, "Leading remote teams") != null }
        val rows = messages.findViewById<RecyclerView>(R.id.rvItem)
        val noResults = messages.findViewById<View>(R.id.layoutNoResults)

        // Each attempt scrolls by the whole scroll range; the wait also ends if the no-results
        // layout shows, so that case fails on the next line instead of timing out.
        waitUntil { rows.scrollBy(0, rows.computeVerticalScrollRange()); findText(messages, "Study group 1") != null || noResults.isShown }
        assertFalse(noResults.isShown)
        // All 36 rooms, both pages, are in the adapter.
        assertEquals(36, rows.adapter!!.itemCount)
    }
}
