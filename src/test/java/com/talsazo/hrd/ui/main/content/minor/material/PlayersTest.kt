package com.talsazo.hrd.ui.main.content.minor.material

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import backendstub.StubBackend
import com.google.gson.JsonObject
import com.talsazo.hrd.R
import com.talsazo.hrd.helper.PlayerService
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm.MaterialScormActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.MaterialVdoAudioActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkActivity
import com.talsazo.hrd.ui.main.content.minor.tap
import com.talsazo.hrd.ui.main.content.minor.fingerTap
import com.talsazo.hrd.ui.main.findIcon
import com.talsazo.hrd.ui.main.findText
import com.talsazo.hrd.ui.main.openExplore
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The players of a course's slots, opened from the course's curriculum ("Remote work toolkit",
 * where somchai is enrolled): a web link, a SCORM package, a video and an audio. (An external video
 * plays in a YouTube iframe inside a WebView, which runs no page under Robolectric: not played here.)
 */
@RunWith(RobolectricTestRunner::class)
class PlayersTest {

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

    /** Signs in and opens the course from Explore's course list, as a learner would. */
    private fun openCourse(): CourseDetailActivity {
        val main = signIn()
        com.talsazo.hrd.ui.main.tapText(main, "Course", openExplore(main).binding.rvItem)
        lateinit var list: CourseListFragment
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<CourseListFragment>().firstOrNull()?.also { list = it }?.view != null }
        waitForText(list.requireView(), "Remote work toolkit")
        tapText(list.requireView(), "Remote work toolkit")
        val course = follow(main, CourseDetailActivity::class.java)
        waitForText(course, "Company VPN guide")
        return course
    }

    private fun progress(slot: Int): JsonObject =
        backend.array("slot_progress").map { it.asJsonObject }.single { it["account"].asInt == 1 && it["slot"].asInt == slot }

    private fun loadedUrl(player: Activity): String? = shadowOf(player.findViewById<WebView>(R.id.webView)).lastLoadedUrl

    @Test
    fun aWebLinkSlotLoadsItsLinkAndIsCompletedWhileALockedSlotShowsItsPrerequisite() {
        val course = openCourse()
        // The checklist waits for the SCORM module: its prerequisite is shown and nothing opens.
        tapText(course, "Remote security checklist")
        assertEquals("\u25CF Security awareness module\n", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertNull(shadowOf(course).nextStartedActivity)

        tapText(course, "Company VPN guide")
        val player = follow(course, MaterialWeblinkActivity::class.java)
        waitUntil { loadedUrl(player) != null }
        assertEquals("https://intranet.example.com/vpn-guide", loadedUrl(player))
        assertTrue(visibleTexts(player).contains("Company VPN guide"))
        assertTrue(backend.requests().contains("GET /api/course-slot-detail/61/6111/"))
        assertEquals(30, progress(6111)["status"].asInt)
        assertTrue(backend.array("slot_stamps").any { it.asJsonObject["slot"]?.asInt == 6111 })
    }

    @Test
    fun aScormSlotCountsItsAttemptsAndRefusesOnePastItsLimit() {
        val course = openCourse()
        tapText(course, "Security awareness module")
        val player = follow(course, MaterialScormActivity::class.java)
        waitUntil { loadedUrl(player) != null }
        assertEquals("http://127.0.0.1:8765/mobile/course/61/playlist/6112/?&is_app_webview=true", loadedUrl(player))
        assertEquals(1, progress(6112)["count_attempt"].asInt)
        assertEquals(21, progress(6112)["status"].asInt)

        // Back on the course, which reloads: the slot shows the attempt against its limit of two.
        player.onBackPressed()
        shadowOf(course).receiveResult(player.intent, Activity.RESULT_OK, null)
        waitForText(course, " (Opened: 1/2 times)")

        // With the limit lowered to one, the next opening is refused and the user told so.
        backend.array("course_sections").map { it.asJsonObject }.single { it["id"].asInt == 611 }
            .getAsJsonArray("slot_list").map { it.asJsonObject }.single { it["id"].asInt == 6112 }.addProperty("attempt", 1)
        tapText(course, "Security awareness module")
        val refused = follow(course, MaterialScormActivity::class.java)
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && visibleTexts(it.window!!.decorView).contains("Not accepted") } }
        assertNull(loadedUrl(refused))
        assertEquals(1, progress(6112)["count_attempt"].asInt)
    }

    @Test
    fun aVideoSlotPlaysAndStampsTheTimeWatched() {
        val course = openCourse()
        tapText(course, "Welcome from the CEO")
        val player = follow(course, MaterialVdoAudioActivity::class.java)
        // The clip comes from the stand-in; the player's clock moves as the test lets time pass.
        playing(player)
        assertTrue(backend.requests().contains("GET /api/media/welcome.mp4"))
        assertTrue(player.findViewById<View>(R.id.playerView).isShown)
        // Every ten seconds watched are stamped.
        waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            backend.array("slot_stamps").any { it.asJsonObject["slot"]?.asInt == 6113 }
        }
        assertTrue(backend.requests().contains("POST /api/course-slot-stamp/61/6113/"))
        assertEquals(21, progress(6113)["status"].asInt)
        assertTrue(progress(6113)["duration_resume"].asInt > 0)

        // The slot already playing, tapped in the list below the player, is not opened again.
        tapText(player, "Welcome from the CEO")
        assertNull(shadowOf(player).nextStartedActivity)
        assertFalse(player.isFinishing)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aPausedVideoPlaysAgainFromItsPlayControlTappedByFinger() {
        val course = openCourse()
        tapText(course, "Welcome from the CEO")
        val player = follow(course, MaterialVdoAudioActivity::class.java)
        playing(player)
        // A tap on the picture brings up its controls.
        val view = player.findViewById<PlayerView>(R.id.playerView)
        if (!view.isControllerVisible) tap(view)
        tap(findIcon(view, R.drawable.ic_pause)!!)
        assertFalse(player.exoPlayer.player!!.playWhenReady)

        val play = findIcon(view, R.drawable.ic_play)!!
        assertTrue(play.width > 0 && play.height > 0)
        tap(play)
        playing(player)
    }

    /** On a phone, a finger on the speed button offers the speeds and the one chosen plays; the podcast, which can't be skipped, offers none above Normal. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aFingerOnTheSpeedButtonOffersTheSpeedsAndAnUnskippableLessonNoneAboveNormal() {
        val course = openCourse()
        tapText(course, "Welcome from the CEO")
        val player = follow(course, MaterialVdoAudioActivity::class.java)
        playing(player)
        val view = player.findViewById<PlayerView>(R.id.playerView)
        if (!view.isControllerVisible) fingerTap(view)
        fingerTap(view.findViewById(R.id.btnSetSpeed))
        val speeds = ShadowDialog.getLatestDialog()
        assertEquals(listOf("0.5x", "0.75x", "Normal", "1.25x", "1.5x", "1.75x", "2x"), offered(speeds))
        fingerTap(findText(speeds.window!!.decorView, "1.5x")!!)
        assertFalse(speeds.isShowing)
        assertEquals(1.5f, player.exoPlayer.player!!.playbackParameters.speed)

        // The podcast may not be skipped through: in its audio bar the speed button offers none above Normal.
        player.onBackPressed()
        tapText(course, "Stand-up habits podcast")
        val podcast = follow(course, MaterialVdoAudioActivity::class.java)
        playing(podcast)
        fingerTap(podcast.findViewById(R.id.btnSetSpeed))
        assertEquals(listOf("0.5x", "0.75x", "Normal"), offered(ShadowDialog.getLatestDialog()))
    }

    /** The speeds [dialog] offers, in its list's order (none when it is no list of speeds). */
    private fun offered(dialog: android.app.Dialog?) =
        (dialog as? androidx.appcompat.app.AlertDialog)?.listView?.adapter?.let { list -> (0 until list.count).map { list.getItem(it).toString() } }

    @Test
    fun anAudioSlotPlayingWhenTheScreenGoesToTheBackgroundCarriesOnInThePlayerService() {
        val course = openCourse()
        tapText(course, "Stand-up habits podcast")
        // Brought up as follow() does, but held by its controller so the screen can go to the background.
        var started: Intent? = null
        waitUntil { shadowOf(course).nextStartedActivity?.also { started = it } != null }
        val screen = Robolectric.buildActivity(MaterialVdoAudioActivity::class.java, started).setup()
        val player = screen.get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        playing(player)

        // Paused by the user, it stays paused in the background: no service.
        player.findViewById<View>(R.id.exo_pause).performClick()
        waitUntil { player.findViewById<View>(R.id.exo_play).isShown }
        screen.pause().stop()
        assertNull(app.nextStartedService)
        screen.restart().resume()

        player.findViewById<View>(R.id.exo_play).performClick()
        playing(player)
        screen.pause().stop()
        val intent = app.nextStartedService
        assertEquals(PlayerService::class.java.name, intent.component!!.className)
        assertEquals("http://127.0.0.1:8765/api/media/standup.mp3", intent.getStringExtra("url"))
        val service = Robolectric.buildService(PlayerService::class.java, intent).create().startCommand(0, 1).get()
        waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            service.player.isPlaying
        }
        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        waitUntil { shadowOf(notifications).allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Stand-up habits podcast" } }
    }

    /** Lets the player's clock run until [player] plays. */
    private fun playing(player: MaterialVdoAudioActivity) = waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        player.exoPlayer.player?.isPlaying == true
    }
}
