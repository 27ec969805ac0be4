/*
 * Drives the learning-material screens end to end under Robolectric against a local backend,
 * checking what the screens show and what requests and JSON state the backend records. Each test
 * signs in, opens a material from the main screen or the Explore list, and follows the activity
 * that opens. Dialogs are reached through ShadowDialog, and each wait goes through waitUntil,
 * paired with backend.requests() or backend.state. setUp installs the fake key store and starts
 * the backend before a test signs in; tearDown stops both the backend and Koin, so the next test
 * starts fresh.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.ui.main.content.main.rowsOf
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.ui.main.content.main.reviewedByManeeWithSomchaiEnrolled
import com.talsazo.hrd.ui.main.content.main.tapMaterial
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.exploreTiles
import com.talsazo.hrd.ui.main.findIcon
import com.talsazo.hrd.ui.main.tapIcon
import com.talsazo.hrd.ui.main.tapText
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import android.widget.EditText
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
import java.util.concurrent.atomic.AtomicBoolean

/** Learning material: from the list (as Explore opens it) to a material, enroll, read, review. */
@RunWith(RobolectricTestRunner::class)
class LearningMaterialTest {

    /**
     * A new backend is started for each test. Tests read its request log as "METHOD /path/"
     * strings and its JSON state arrays, and some change its data or routes before signing in.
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
        // Stopping Koin matters because the next test's app start would otherwise find a Koin
        // context already running.
        stopKoin()
    }

    @Test
    fun articleFromTheListIsEnrolledReadAndReviewed() {
        val main = signIn()
        tapMaterial(main, "Writing clear status reports")

        // Not enrolled: the enroll row asks for confirmation, then the screen opens again enrolled.
        val detail = follow(main, LearningMaterialArticleDetailActivity::class.java)
        // The enroll row appears only after the detail has loaded, so the test waits for it
        // instead of clicking at once.
        waitUntil { rowsOf(detail).findViewById<View>(R.id.layoutEnrolled) != null }
        rowsOf(detail).findViewById<View>(R.id.layoutEnrolled).performClick()
        // btnOk on the newest dialog confirms enrolment. The screen then starts a fresh copy of
        // itself, which follow picks up while the old one finishes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        val enrolled = follow(detail, LearningMaterialArticleDetailActivity::class.java)
        assertTrue(detail.isFinishing)

        // Opening it enrolled stamps the article read.
        waitUntil { backend.requests().contains("GET /api/article-slot-stamp/3/") && backend.state.getAsJsonArray("slot_stamps").size() == 1 }
        // The enrolment is the backend's last transaction. It is read once, and the same object is
        // then polled for its status.
        val enrolment = backend.state.getAsJsonArray("transactions").last().asJsonObject
        assertEquals("material.article", enrolment.get("content_type").asString)
        waitUntil { enrolment.get("status").asInt == 2 }

        // Reviewing: no star picked sends nothing; four stars and a comment are posted.
        waitUntil { findIcon(rowsOf(enrolled), R.drawable.ic_pen) != null }
        tapIcon(rowsOf(enrolled), R.drawable.ic_pen)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edtComment).setText("Clear and short")
        dialog.findViewById<View>(R.id.btnReview).performClick()
        // The always-true wait lets queued work run once, so a post caused by the starless click
        // would be logged before the check below.
        waitUntil { true }
        assertFalse(backend.requests().any { it.startsWith("POST /api/article-review-post/") })
        tapIcon(dialog.window!!.decorView, R.drawable.ic_star, nth = 3)   // the fourth star
        dialog.findViewById<View>(R.id.btnReview).performClick()
        waitUntil { !dialog.isShowing }
        // The test expects the first entry of material_reviews to be this review, with score 4
        // from the fourth star.
        val review = backend.state.getAsJsonArray("material_reviews")[0].asJsonObject
        assertEquals(4, review.get("score").asInt)
        assertEquals("Clear and short", review.get("message").asString)
        waitForText(enrolled, "Clear and short")
    }

    @Test
    fun aFlashCardDecksReviewsAreStillItsOwnOnceALearnerSendsOne() {
        // Before sign-in, this seeds an existing review and an enrolment for the
        // flashcard.flashcard material with id 81, so the detail opens with that review listed.
        reviewedByManeeWithSomchaiEnrolled(backend, "flashcard.flashcard", 81, "Good prompts for a first meeting")
        val main = signIn()
        tapMaterial(main, "One-on-one basics")
        val detail = follow(main, LearningMaterialDetailActivity::class.java)
        waitForText(detail, "Good prompts for a first meeting")

        // Four stars and a comment sent: the list the screen shows again is the deck's.
        waitUntil { findIcon(rowsOf(detail), R.drawable.ic_pen) != null }
        tapIcon(rowsOf(detail), R.drawable.ic_pen)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edtComment).setText("Short and clear")
        tapIcon(dialog.window!!.decorView, R.drawable.ic_star, nth = 3)   // the fourth star
        dialog.findViewById<View>(R.id.btnReview).performClick()
        waitUntil { !dialog.isShowing }
        // No audio-review request may appear, because the list the screen reloads after posting
        // must be the deck's.
        assertFalse(backend.requests().any { it.startsWith("GET /api/audio-review/") })
        waitForText(detail, "Good prompts for a first meeting")
        // and the review is saved with the deck: it shows in the list read again.
        waitForText(detail, "Short and clear")
        // The post must not go to the audio endpoint either, yet the list shows both the seeded
        // review and the new one.
        assertFalse(backend.requests().any { it.startsWith("POST /api/audio-review-post/") })
    }

    @Test
    fun anArticleStillShowsOnceItsScreenIsBuiltAgainAsWhenThePhoneIsTurned() {
        val main = signIn()
        tapMaterial(main, "Writing clear status reports")
        var opened: Intent? = null
        // The started intent is captured instead of followed, so the test can build the activity
        // itself and later recreate it.
        waitUntil { shadowOf(main).nextStartedActivity?.also { opened = it } != null }
        val screen = Robolectric.buildActivity(LearningMaterialArticleDetailActivity::class.java, opened).setup()
        waitUntil { rowsOf(screen.get()).findViewById<View>(R.id.layoutEnrolled) != null }

        // Turned, the system builds the screen again from its saved state: the article loads again.
        val turned = screen.recreate().get()
        waitForText(turned, "Writing clear status reports")
        waitUntil { rowsOf(turned).findViewById<View>(R.id.layoutEnrolled) != null }
    }

    @Test
    fun anArticleWhoseDescriptionIsFourShortLinesOffersToReadMore() {
        // Its first three lines are shorter than the "Read more" put after them.
        backend.byId("learning_materials", "3").addProperty("desc", "Plan\nDo\nAct\nReview")
        val main = signIn()
        tapMaterial(main, "Writing clear status reports")
        val detail = follow(main, LearningMaterialArticleDetailActivity::class.java)
        // pause runs inside the condition, so each poll gives layout a turn before looking for the
        // Read more text.
        waitUntil { pause(); findText(detail.window.decorView, "Read more") != null }
    }

    @Test
    fun aMaterialThatFailsToLoadLeavesNoSpinnerOverItsScreen() {
        // The server cannot give the video's detail: its error shows, and the spinner does not stay.
        backend.route("video-detail") { backend.error(500, "Server error.") }
        val main = signIn()
        tapMaterial(main, "Five habits of remote managers")
        val detail = follow(main, LearningMaterialDetailActivity::class.java)
        // The error dialog is recognised by its imgAlert view among the shown dialogs, not by
        // being the latest one.
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.imgAlert) != null } }
        assertTrue(backend.requests().contains("GET /api/video-detail/21/"))
        pause()
        val spinners = ArrayList<View>()
        // This walks the view tree depth first and collects indeterminate ProgressBars. isShown
        // also needs every ancestor visible, so hidden spinners are not counted.
        fun walk(view: View) {
            if (view is ProgressBar && view.isIndeterminate && view.isShown) spinners += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(detail.window.decorView)
        assertEquals(emptyList<View>(), spinners)
    }

    @Test
    fun audioFromTheListPlaysOnceEnrolledAndStampsItsProgress() {
        val main = signIn()
        tapMaterial(main, "Running a good one-on-one")

        val detail = follow(main, LearningMaterialDetailActivity::class.java)
        waitForText(detail, "Enroll")
        detail.findViewById<View>(R.id.btnBottom).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()

        // Enrolled, the screen reloads and the audio starts; its first progress stamp reaches the stand-in.
        waitUntil { backend.state.getAsJsonArray("slot_stamps").any { it.asJsonObject.get("content_type").asString == "audio.audio" } }
        // The enroll endpoint must have been called exactly once, for id 5.
        assertEquals(listOf("GET /api/audio-enroll/5/"), backend.requests().filter { it.contains("audio-enroll") })
        assertTrue(detail.findViewById<View>(R.id.playerView).isShown)
        assertEquals("in_progress", backend.state.getAsJsonArray("transactions").last().asJsonObject.get("status_label").asString)
    }

    /** Taps [name] in the list, enrols from its screen and gives the screen once enrolled. */
    private fun enrolIn(name: String): LearningMaterialDetailActivity {
        val main = signIn()
        tapMaterial(main, name)
        val detail = follow(main, LearningMaterialDetailActivity::class.java)
        waitForText(detail, "Enroll")
        detail.findViewById<View>(R.id.btnBottom).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        // The returned activity is the one open before enrolment. Callers keep reading its views,
        // as the audio test does.
        return detail
    }

    @Test
    fun videoFromTheListPlaysInThePlayerOnceEnrolled() {
        val detail = enrolIn("Five habits of remote managers")
        waitUntil { backend.state.getAsJsonArray("slot_stamps").any { it.asJsonObject.get("content_type").asString == "video.video" } }
        assertTrue(backend.requests().containsAll(listOf("GET /api/video-detail/21/", "GET /api/video-enroll/21/")))
        assertTrue(detail.findViewById<View>(R.id.playerView).isShown)
    }

    @Test
    fun eachVideoOfExploresMaterialListOpensItsScreen() {
        val main = signIn()
        // Passing exploreTiles(main, 2) limits the search for the Learning material text to that
        // tile container.
        tapText(main, "Learning material", exploreTiles(main, 2))
        lateinit var list: LearningMaterialListFragment
        // The list fragment is added later. The wait captures it and holds until its view exists.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<LearningMaterialListFragment>().firstOrNull()?.also { list = it }?.view != null }
        // Each pair holds the id the video-detail request must carry and the name shown both in
        // the list and on the detail screen.
        for ((id, name) in listOf(1 to "Giving feedback that lands", 2 to "Spotting phishing emails")) {
            waitForText(list.requireView(), name)
            tapText(list.requireView(), name)
            val detail = follow(main, LearningMaterialDetailActivity::class.java)
            waitForText(detail, name)
            assertTrue(backend.requests().contains("GET /api/video-detail/$id/"))
        }
    }

    @Test
    fun externalVideoFromTheListPlaysInTheYoutubePlayerOnceEnrolled() {
        val detail = enrolIn("Feedback in two minutes")
        // The YouTube player (its seek bar follows it) takes the video, not the app's own player.
        waitUntil { detail.binding.youtubePlayerSeekbar.youtubePlayerSeekBarListener != null }
        assertTrue(detail.binding.youtubePlayerView.isShown)
        assertTrue(backend.requests().containsAll(listOf("GET /api/external-video-detail/22/", "GET /api/external-video-enroll/22/")))
    }

    /** The next page of materials fails: its loading row goes, and once the server answers again a scroll brings the page. */
    @Test
    fun aMaterialPageThatFailsLeavesNoLoadingRowAndIsAskedForAgainOnTheNextScroll() {
        // This adds five copies of material 3 with ids 101 to 105 and new names, so the list needs
        // a second page after the first ten rows.
        for (n in 1..5) backend.array("learning_materials").add(backend.byId("learning_materials", "3").deepCopy().apply { addProperty("id", 100 + n); addProperty("name", "Status report $n") })
        // The normal handler is kept, so the replacement route can pass other requests on to it.
        val served = backend.handler("learning-material-list")
        val down = AtomicBoolean(true)
        // While down is true, only page_index 2 fails. The first page and any retry after down is
        // cleared go to the kept handler.
        backend.route("learning-material-list") { r -> if (down.get() && r.query["page_index"] == "2") backend.error(500, "Server error.") else served.apply(r) }
        val rows = pushOnMain(signIn(), LearningMaterialListFragment.newInstance("learning_content", isShowTotal = true)).binding.rvItem
        // Each poll scrolls to the end until at least two list posts are logged: the first page
        // and the failed second one.
        waitUntil { rows.scrollBy(0, rows.computeVerticalScrollRange()); backend.requests().count { it == "POST /api/learning-material-list/" } >= 2 }
        // The expected 11 rows are the total row plus ten materials. A loading row left behind
        // would make it 12.
        waitUntil { rows.adapter!!.itemCount == 11 }   // the total and the first ten
        down.set(false)
        // Scrolling up half a screen and back to the end asks for the page again. The expected 16
        // is the 11 rows plus the five added materials.
        waitUntil { rows.scrollBy(0, -rows.height / 2); rows.scrollBy(0, rows.computeVerticalScrollRange()); rows.adapter!!.itemCount == 16 }
    }
}
