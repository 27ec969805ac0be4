package com.talsazo.hrd.ui.main.content.main.live

import android.view.View
import android.widget.EditText
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment
import com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatActivity
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The chat screen of an on-air live session somchai holds a seat in. */
@RunWith(RobolectricTestRunner::class)
class LiveChatTest {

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
    fun chatScreenLaysOutJoinsAndKeepsABlankMessage() {
        val main = signIn()
        val list = pushOnMain(main, LiveListFragment.newInstance("live"))
        waitForText(list.requireView(), "Ask the CFO")
        tapText(list.requireView(), "Ask the CFO")
        val detail = follow(main, LiveDetailActivity::class.java)
        waitForText(detail, "Start learning")
        detail.findViewById<View>(R.id.btnBottom).performClick()

        // The whole screen comes up (setup lays it out), joins, and tries its chat socket.
        val chat = follow(detail, LiveChatActivity::class.java)
        assertTrue(visibleTexts(chat).contains("Ask the CFO"))
        waitUntil { backend.state.getAsJsonArray("live_joins").size() == 1 }
        assertEquals(4, backend.state.getAsJsonArray("live_joins")[0].asJsonObject.get("live").asInt)
        waitUntil { backend.requests().contains("GET /websocket/live/app/user/4/") }

        // A blank message is not sent: the field keeps it.
        val field = chat.findViewById<EditText>(R.id.edtChat)
        field.setText("   ")
        chat.findViewById<View>(R.id.iconSend).performClick()
        assertEquals("   ", field.text.toString())
    }
}
