package com.talsazo.hrd.ui.main.content.main.live

import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.google.gson.JsonParser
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
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.ui.main.content.main.scrollPastHeader
import com.talsazo.hrd.ui.main.content.main.rowsOf
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import org.junit.After
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import com.talsazo.hrd.ui.main.tapIcon
import com.talsazo.hrd.ui.main.content.minor.fingerTap
import com.talsazo.hrd.ui.main.content.minor.inWindow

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

    /** Opens "Ask the CFO" from the live list as somchai, as the app does, and taps Start learning on its detail; gives that detail, its chat screen on the way. */
    private fun startLearningAskTheCfo(): LiveDetailActivity {
        val main = signIn()
        val list = pushOnMain(main, LiveListFragment.newInstance("live"))
        waitForText(list.requireView(), "Ask the CFO")
        tapText(list.requireView(), "Ask the CFO")
        val detail = follow(main, LiveDetailActivity::class.java)
        assertTrue(scrollPastHeader(detail).contains("Start learning"))
        detail.findViewById<View>(R.id.btnBottom).performClick()
        return detail
    }

    /** Opens "Ask the CFO" from the live list as somchai, as the app does, and gives its chat screen. */
    private fun openChat(): LiveChatActivity {
        val detail = startLearningAskTheCfo()
        return follow(detail, LiveChatActivity::class.java)
    }

    /** A second learner in the live: manee, signed in over HTTP, on her own socket; the frames she hears. */
    private fun maneeInTheLive(frames: MutableList<String>): WebSocket {
        backend.state.getAsJsonArray("transactions").add(JsonParser.parseString(
            """{"id":990,"account":2,"content_type":"live.live","content_id":4,"status":0,"status_label":"not_start"}"""))
        val client = OkHttpClient()
        val login = client.newCall(Request.Builder().url("http://127.0.0.1:8765/api/account/login/mobile/")
            .post("""{"username":"manee","password":"manee2024"}""".toRequestBody("application/json".toMediaType()))
            .build()).execute()
        val session = login.headers("Set-Cookie").first { it.startsWith("sessionid=") }.substringBefore(";")
        login.close()
        return client.newWebSocket(Request.Builder().url("ws://127.0.0.1:8765/websocket/live/app/user/4/")
            .header("Cookie", session).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) { frames += text }
        })
    }

    @Test
    fun chatScreenLaysOutJoinsAndKeepsABlankMessage() {
        // A long history: the seeded question from manee plus 24 more, so it comes in two pages.
        repeat(24) {
            backend.state.getAsJsonArray("live_messages").add(JsonParser.parseString(
                """{"id":"m$it","live":4,"account":2,"type":0,"message":"Note $it","duration":60,"datetime_create":"2026-12-14T13:05:00"}"""))
        }
        val chat = openChat()

        // The whole screen comes up (setup lays it out), joins, and opens its chat socket.
        assertTrue(visibleTexts(chat).contains("Ask the CFO"))
        waitUntil { backend.state.getAsJsonArray("live_joins").size() == 1 }
        assertEquals(4, backend.state.getAsJsonArray("live_joins")[0].asJsonObject.get("live").asInt)
        waitUntil { backend.requests().contains("GET /websocket/live/app/user/4/") }

        // The newest page comes first, the older one when asked for: all 25 in time order.
        val rows = chat.findViewById<RecyclerView>(R.id.rvItem)
        waitUntil { rows.adapter!!.itemCount == 25 }
        assertNotNull(findText(rowsOf(chat), "Will the travel budget change next year?"))

        // A message sent shows in the chat, as the server gives it back to everyone in the live.
        val field = chat.findViewById<EditText>(R.id.edtChat)
        field.setText("How big is the training budget?")
        tapIcon(chat.window.decorView, R.drawable.ic_send)
        waitUntil { rows.adapter!!.itemCount == 26 }
        assertNotNull(findText(rowsOf(chat), "How big is the training budget?"))
        val kept = backend.state.getAsJsonArray("live_messages").last().asJsonObject
        assertEquals("How big is the training budget?", kept.get("message").asString)
        assertEquals(1, kept.get("account").asInt)

        // A blank message is not sent: the field keeps it.
        field.setText("   ")
        tapIcon(chat.window.decorView, R.drawable.ic_send)
        assertEquals("   ", field.text.toString())
        assertEquals(26, backend.state.getAsJsonArray("live_messages").size())
    }

    @Test
    fun aChatOpenedWithoutANetworkIsLeftWithoutACrash() {
        val detail = startLearningAskTheCfo()
        var started: Intent? = null
        waitUntil { shadowOf(detail).nextStartedActivity?.also { started = it } != null }

        // The network drops as the chat opens: it opens no socket, and the learner leaves.
        shadowOf(detail.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val chat = Robolectric.buildActivity(LiveChatActivity::class.java, started).setup()
        chat.get().onBackPressed()
        chat.pause().stop().destroy()
        assertFalse(backend.requests().contains("GET /websocket/live/app/user/4/"))
    }

    @Test
    fun learnersSeeEachOthersReactionsButNotTheirOwnTwice() {
        val chat = openChat()
        val hearts = chat.findViewById<ViewGroup>(R.id.layoutImgLove)
        waitUntil { chat.findViewById<View>(R.id.iconHeart).isShown }

        // manee comes in: both are counted.
        val heard = CopyOnWriteArrayList<String>()
        val manee = maneeInTheLive(heard)
        waitUntil { chat.binding.tvStatusLayoutViewer.text.toString() == "2" }

        // somchai's heart goes out on the next tick and reaches manee; his own comes back but is not shown again.
        chat.findViewById<View>(R.id.iconHeart).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitUntil { heard.any { it.contains("\"event\":\"reaction\"") && it.contains("\"account_id\":1") } }
        assertEquals(1, hearts.childCount)

        // manee's heart shows on somchai's screen; the live has counted both.
        manee.send("""{"event":"reaction","data":{"reaction_id":"heart"}}""")
        waitUntil { hearts.childCount == 2 }
        assertEquals(2, backend.state.getAsJsonArray("live_reactions").size())
        manee.close(1000, null)
    }

    @Test
    fun aQuestionOnShowIsAnsweredButNotWithABlank() {
        val chat = openChat()
        waitForText(chat, "Which cost would you cut first?")
        val answer = chat.findViewById<EditText>(R.id.edtAnswer)

        // A blank answer is not sent.
        chat.findViewById<View>(R.id.btnSendQuestionnaire).performClick()

        answer.setText("Travel")
        chat.findViewById<View>(R.id.btnSendQuestionnaire).performClick()
        waitUntil { backend.state.getAsJsonArray("live_answers").size() == 1 }
        val kept = backend.state.getAsJsonArray("live_answers")[0].asJsonObject
        assertEquals("Travel", kept.get("value").asString)
        assertEquals("qd-401", kept.get("question_id").asString)
        assertEquals(1, kept.get("account").asInt)
        assertEquals("", answer.text.toString())
    }

    /** The shown views, drawn over the chat list, that paint a background over [row]. */
    private fun coversOf(chat: LiveChatActivity, row: View): List<View> {
        val place = Rect().also { row.getGlobalVisibleRect(it) }
        fun over(view: View): List<View> = if (!view.isShown) emptyList() else
            listOfNotNull(view.takeIf { it.background != null && Rect().also { at -> it.getGlobalVisibleRect(at) }.intersect(place) }) +
                ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { over(group.getChildAt(it)) } } ?: emptyList())
        val middle = chat.binding.mainLayout
        return (middle.indexOfChild(chat.binding.rvItem) + 1 until middle.childCount).flatMap { over(middle.getChildAt(it)) }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aQuestionnaireShowsNoPollAndAFingerOnItsHeaderFoldsItOffTheChatAndBack() {
        val chat = openChat()
        val answer = chat.findViewById<View>(R.id.edtAnswer)
        waitUntil { com.talsazo.hrd.ui.main.findText(chat.window.decorView, "Which cost would you cut first?") != null && answer.height > 0 }
        // The questionnaire alone: none of the poll's views.
        for (poll in listOf(R.id.tvQuestionPoll, R.id.rvQuestionList, R.id.btnSendChoice)) assertFalse(chat.findViewById<View>(poll).isShown)

        // The user's own message joins the chat beneath the panel.
        chat.findViewById<EditText>(R.id.edtChat).setText("How big is the training budget?")
        tapIcon(chat.window.decorView, R.drawable.ic_send)
        lateinit var own: View
        waitUntil { com.talsazo.hrd.ui.main.findText(chat.window.decorView, "How big is the training budget?")?.also { own = it } != null && !own.isLayoutRequested }

        // A finger on the header folds it: the answer field goes, the user's row is in view.
        val header = chat.findViewById<View>(R.id.layoutQuestionHeader)
        assertTrue(inWindow(header))
        fingerTap(header)
        waitUntil { !own.isLayoutRequested }
        assertFalse(answer.isShown)
        val place = Rect()
        assertTrue(own.getGlobalVisibleRect(place) && place.height() == own.height)
        assertEquals(emptyList<View>(), coversOf(chat, own))

        // Another unfolds it.
        fingerTap(header)
        waitUntil { answer.isShown && answer.height > 0 }
    }
}
