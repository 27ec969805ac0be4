package com.talsazo.hrd.ui.main.content.main.live

import android.view.View
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment
import com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatActivity
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Live sessions: from the list (as Explore opens it), a clash is refused, an open session is enrolled and joined. */
@RunWith(RobolectricTestRunner::class)
class LiveTest {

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

    private fun enrolledIn(live: Int): Boolean = backend.state.getAsJsonArray("transactions").any {
        it.asJsonObject.get("content_type").asString == "live.live" && it.asJsonObject.get("content_id").asInt == live
            && it.asJsonObject.get("account").asInt == 1
    }

    @Test
    fun clashingSessionGoesToTheConflictScreenAnOpenOneIsEnrolledAndJoined() {
        val main = signIn()
        val list = pushOnMain(main, LiveListFragment.newInstance("live"))
        waitForText(list.requireView(), "Security questions answered")

        // The Excel live somchai holds a seat in overlaps this one.
        tapText(list.requireView(), "Security questions answered")
        val clashing = follow(main, LiveDetailActivity::class.java)
        waitForText(clashing, "Enroll")
        clashing.findViewById<View>(R.id.btnBottom).performClick()
        waitUntil { shadowOf(clashing).peekNextStartedActivity() != null }
        assertEquals(ScheduleConflictActivity::class.java.name, shadowOf(clashing).nextStartedActivity.component!!.className)
        assertFalse(enrolledIn(2))

        tapText(list.requireView(), "Quarterly town hall")
        val detail = follow(main, LiveDetailActivity::class.java)
        waitForText(detail, "Enroll")
        detail.findViewById<View>(R.id.btnBottom).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOk) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        val enrolled = follow(detail, LiveDetailActivity::class.java)
        assert(enrolledIn(1))

        waitForText(enrolled, "Start learning")
        enrolled.findViewById<View>(R.id.btnBottom).performClick()
        // The chat screen joins as it is created (LiveChatTest brings the whole screen up).
        val chat = shadowOf(enrolled).nextStartedActivity
        assertEquals(LiveChatActivity::class.java.name, chat.component!!.className)
        Robolectric.buildActivity(LiveChatActivity::class.java, chat).create()
        waitUntil { backend.state.getAsJsonArray("live_joins").size() == 1 }
        assertEquals("POST /api/join-live/1/", backend.requests().last { it.contains("join-live") })
    }
}
