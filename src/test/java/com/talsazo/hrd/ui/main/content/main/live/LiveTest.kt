package com.talsazo.hrd.ui.main.content.main.live

import android.content.Intent
import android.os.Looper
import android.view.View
import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictCancelContentFragment
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment
import com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatActivity
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.ui.main.content.main.nextPageThatFailsIsAskedForAgain
import com.talsazo.hrd.ui.main.content.main.rowsOf
import com.talsazo.hrd.ui.main.content.main.scrollPastHeader
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Live sessions: from the list (as Explore opens it), a clash goes to the conflict screen (and is resolved there), an open session is enrolled and joined, a replay keeps how far it was watched. */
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

    /** From the live list, taps Enroll on the live that overlaps the Excel live somchai holds a seat in. */
    private fun enrollInClashingLive(main: MainActivity, list: Fragment): LiveDetailActivity {
        tapText(list.requireView(), "Security questions answered")
        val clashing = follow(main, LiveDetailActivity::class.java)
        assertTrue(scrollPastHeader(clashing).contains("Enroll"))
        clashing.findViewById<View>(R.id.btnBottom).performClick()
        waitUntil { shadowOf(clashing).peekNextStartedActivity() != null }
        return clashing
    }

    @Test
    fun clashingSessionGoesToTheConflictScreenAnOpenOneIsEnrolledAndJoined() {
        val main = signIn()
        val list = pushOnMain(main, LiveListFragment.newInstance("live"))
        waitForText(list.requireView(), "Security questions answered")

        val clashing = enrollInClashingLive(main, list)
        assertEquals(ScheduleConflictActivity::class.java.name, shadowOf(clashing).nextStartedActivity.component!!.className)
        assertFalse(enrolledIn(2))

        tapText(list.requireView(), "Quarterly town hall")
        val detail = follow(main, LiveDetailActivity::class.java)
        assertTrue(scrollPastHeader(detail).contains("Enroll"))
        // Outside a playlist its header offers no "Add to playlist" (the bottom bar does), and it names no creator.
        assertFalse(visibleTexts(rowsOf(detail)).contains("Add to playlist"))
        assertFalse(rowsOf(detail).findViewById<View>(R.id.layoutCreator).isShown)
        detail.findViewById<View>(R.id.btnBottom).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOk) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        val enrolled = follow(detail, LiveDetailActivity::class.java)
        assert(enrolledIn(1))

        assertTrue(scrollPastHeader(enrolled).contains("Start learning"))
        waitForText(enrolled, "Status: ")
        val shown = visibleTexts(enrolled)
        assertEquals("Not started", shown[shown.indexOf("Status: ") + 1])
        assertEquals("Leadership", shown[shown.indexOf("Category:") + 1])
        enrolled.findViewById<View>(R.id.btnBottom).performClick()
        // The chat screen joins as it is created (LiveChatTest brings the whole screen up).
        val chat = shadowOf(enrolled).nextStartedActivity
        assertEquals(LiveChatActivity::class.java.name, chat.component!!.className)
        Robolectric.buildActivity(LiveChatActivity::class.java, chat).create()
        waitUntil { backend.state.getAsJsonArray("live_joins").size() == 1 }
        assertEquals("POST /api/join-live/1/", backend.requests().last { it.contains("join-live") })
    }

    /** Carried on: cancel the clashing seat with a reason, then the live enrolls. */
    @Test
    fun confirmingWithAReasonCancelsTheClashingSeatAndEnrolls() {
        val main = signIn()
        val list = pushOnMain(main, LiveListFragment.newInstance("live"))
        waitForText(list.requireView(), "Security questions answered")
        val detail = enrollInClashingLive(main, list)
        val request = shadowOf(detail).peekNextStartedActivity()
        val conflict = follow(detail, ScheduleConflictActivity::class.java)

        // The alert lists the clashing Excel live; confirming loads the reasons.
        waitForText(conflict, "Excel tips live")
        tapText(conflict, "Confirm to enroll")
        waitUntil { conflict.supportFragmentManager.findFragmentById(R.id.frameLayout) is ScheduleConflictCancelContentFragment }
        val cancel = conflict.supportFragmentManager.findFragmentById(R.id.frameLayout)!!.requireView()
        waitForText(cancel, "The new content matters more")
        assertEquals(null, findText(cancel, "Retired reason"))

        // Mistake: with no reason ticked (the first comes ticked), the button does nothing.
        tapText(cancel, "The times overlap")
        assertFalse(cancel.findViewById<View>(R.id.btnBottom).performClick())

        tapText(cancel, "The new content matters more")
        cancel.findViewById<EditText>(R.id.edtCancelRemark).setText("Town hall first")
        cancel.findViewById<View>(R.id.btnBottom).performClick()
        waitUntil { conflict.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(conflict).resultCode)
        assertFalse(enrolledIn(3))
        val cancelled = backend.state.getAsJsonArray("cancellations").last().asJsonObject
        assertEquals(3, cancelled.get("content_id").asInt)
        assertEquals("[2]", cancelled.get("cancel_reasons").toString())
        assertEquals("Town hall first", cancelled.get("cancel_remark").asString)

        // The live's detail enrolls on the result and opens again, enrolled.
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, null)
        val enrolled = follow(detail, LiveDetailActivity::class.java)
        assertTrue(scrollPastHeader(enrolled).contains("Start learning"))
        assert(enrolledIn(2))
        assertEquals(
            listOf("POST /api/live-conflict-validation-log/2/", "POST /api/cancel-multiple-content/", "GET /api/live-enroll/2/"),
            backend.requests().filter { it.contains("-log/") || it.contains("cancel-multiple") || it.contains("live-enroll") }
        )
    }

    /** Mistake: the live is withdrawn after its detail loaded; Enroll's clash check says not found, and the progress is gone. */
    @Test
    fun enrollingInALiveWithdrawnSinceItsDetailLoadedShowsNotFoundWithoutTheProgress() {
        val main = signIn()
        val list = pushOnMain(main, LiveListFragment.newInstance("live"))
        waitForText(list.requireView(), "Quarterly town hall")
        tapText(list.requireView(), "Quarterly town hall")
        val detail = follow(main, LiveDetailActivity::class.java)
        assertTrue(scrollPastHeader(detail).contains("Enroll"))
        backend.array("lives").remove(backend.array("lives").single { it.asJsonObject["id"].asInt == 1 })
        detail.findViewById<View>(R.id.btnBottom).performClick()

        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && "Page not found" in visibleTexts(it.window!!.decorView) } }
        assertTrue(backend.requests().contains("GET /api/live-conflict-validation/1/"))
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.progressBar) != null })
        assertFalse(enrolledIn(1))
    }

    @Test
    fun leavingAReplayStampsHowFarTheLearnerWatched() {
        val main = signIn()
        val list = pushOnMain(main, LiveListFragment.newInstance("live"))
        waitForText(list.requireView(), "Town hall replay")
        tapText(list.requireView(), "Town hall replay")
        val detail = follow(main, LiveDetailActivity::class.java)
        assertTrue(scrollPastHeader(detail).contains("Start learning"))
        detail.findViewById<View>(R.id.btnBottom).performClick()
        // Brought up as follow() does, but held by its controller so it can be left as the system would.
        var started: Intent? = null
        waitUntil { shadowOf(detail).nextStartedActivity?.also { started = it } != null }
        val screen = Robolectric.buildActivity(LiveChatActivity::class.java, started).setup()
        val chat = screen.get()

        // The recording (the stand-in's clip) plays; the player's clock moves as the test lets time pass.
        waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            (chat.exoPlayer.player?.currentPosition ?: 0) >= 3000
        }
        chat.onBackPressed()
        screen.pause()
        waitUntil { backend.state.getAsJsonArray("live_stamps").size() == 1 }
        assertTrue(backend.requests().any { it.startsWith("GET /api/live-slot-stamp/5/") })
        val seat = backend.state.getAsJsonArray("transactions").map { it.asJsonObject }
            .single { it["content_type"].asString == "live.live" && it["content_id"].asInt == 5 && it["account"].asInt == 1 }
        assertTrue(seat["duration_resume"].asInt >= 3)
        assertEquals("in_progress", seat["status_label"].asString)
    }

    /** The next page of lives fails: its loading row goes, and the next scroll asks for the page again. */
    @Test
    fun aLivePageThatFailsLeavesNoLoadingRowAndIsAskedForAgainOnTheNextScroll() {
        for (n in 1..8) backend.array("lives").add(backend.byId("lives", "1").deepCopy().apply { addProperty("id", 100 + n); addProperty("name", "Town hall $n") })
        val rows = pushOnMain(signIn(), LiveListFragment.newInstance("live")).binding.rvItem
        waitUntil { rows.adapter?.itemCount == 10 }
        nextPageThatFailsIsAskedForAgain(backend, rows, "live-list")
    }
}
