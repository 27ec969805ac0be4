/*
 * A single Robolectric test of opening a chat with one of a room's instructors. It first turns on
 * the "messenger-content-is-create-instructor-room" flag in the stub backend's config, so the
 * room's toolbar shows the instructor menu item. From there it walks a chain of activities: from
 * the notification tab's message page to a room, then the instructor list, then a new room. Each
 * step is reached with follow from the activity before it. It then checks the new room's name and
 * members, and that of two clicks on send only the one with text reaches the backend.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage

import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.rowsOf
import com.talsazo.hrd.ui.main.findText
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.MessageFragment
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor.MessageInstructorActivity
import com.talsazo.hrd.ui.main.openTab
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

/** From a chat room, a new room with one of its instructors. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's window: the message list has rows above the bottom menu
class InstructorChatTest {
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

    @Test
    fun aRoomsInstructorIsMessagedInANewRoom() {
        // Set before signIn, so the config the app loads already holds the flag.
        backend.state.getAsJsonObject("config").getAsJsonObject("config_dict")
            .getAsJsonObject("messenger-content-is-create-instructor-room").addProperty("value", true)
        val main = signIn()
        openTab(main, R.id.action_notification, "News: New learning year starts")
        // The NotificationMessageFragment is looked up among the activity's top-level fragments;
        // its message page lives in its child manager.
        val tabs = main.supportFragmentManager.fragments.first { it is NotificationMessageFragment } as NotificationMessageFragment
        // Tab 1 is the message page.
        tabs.binding.tabLayout.getTabAt(1)!!.select()
        val messages = tabs.childFragmentManager.fragments.first { it is MessageFragment }.requireView()
        waitUntil { findText(messages, "Leading remote teams") != null }
        tapText(main, "Leading remote teams", messages)
        val room = follow(main, MessageChatActivity::class.java)
        val menu = room.binding.includeToolBar.toolBar.menu
        // Waits until the item is both present and visible before selecting it.
        waitUntil { menu.findItem(R.id.menu_instructor)?.isVisible == true }

        // Selects the menu item as a tap on it would.
        menu.performIdentifierAction(R.id.menu_instructor, 0)
        val instructors = follow(room, MessageInstructorActivity::class.java)
        // Each attempt calls rowsOf before reading the visible texts.
        waitUntil { rowsOf(instructors); visibleTexts(instructors).contains("Kanya Srisuk") }
        tapText(instructors, "Kanya Srisuk")
        val chat = follow(instructors, MessageChatActivity::class.java)
        // Waits for the new room's list and its empty-state text before the backend is checked.
        waitUntil { chat.binding.rvItem.adapter != null && visibleTexts(chat).contains("No messages yet") }
        val created = backend.array("messenger_rooms").last().asJsonObject
        assertEquals("Kanya Srisuk", created["name"].asString)
        // The new room's members must be exactly [1, 4], in that order.
        assertEquals(listOf(1, 4), created["members"].asJsonArray.map { it.asInt })

        // An empty message is not sent.
        chat.binding.iconSend.performClick()
        chat.binding.edtChat.setText("Could we go over module 3?")
        chat.binding.iconSend.performClick()
        waitUntil { visibleTexts(chat.binding.rvItem).contains("Could we go over module 3?") }
        val sent = backend.array("messenger_messages").last().asJsonObject
        // Compares the JSON elements themselves, so the id value and its JSON type must both
        // match.
        assertEquals(created["id"], sent["room"])
        assertEquals("Could we go over module 3?", sent["message"].asString)
        // Only one message request means the empty click before the text was set sent nothing.
        assertEquals(1, backend.requests().count { it.startsWith("POST /api/messenger-message-comment/") })
    }
}
