/*
 * Drives the app under Robolectric against a stub backend to check the extras around a learning
 * material: related material and its tag list, gamification points, flash-card stamps and an
 * approved request's PDF report. Each test signs in, follows the activities started along the way,
 * and asserts on both the screens and the backend's recorded requests and JSON state. Setup
 * installs the fake key store before the backend starts. Teardown stops the backend and Koin so
 * the next test starts from a fresh stub and a fresh dependency graph.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPreviewActivity
import com.talsazo.hrd.ui.main.content.main.enrolInArticle
import com.talsazo.hrd.ui.main.content.main.rowsOf
import com.talsazo.hrd.ui.main.content.main.tapMaterial
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.tapIcon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.os.Environment
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.MaterialDocActivity
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity
import java.io.File

/** Extras of a material's detail: related material, gamification points, the flash-card deck's stamps. */
@RunWith(RobolectricTestRunner::class)
class MaterialExtrasTest {

    /**
     * Recreated for every test in setUp, so state changed by one test never reaches another.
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
     * Counts the backend's gamification_points entries whose criteria lies in 301..302. The tests
     * compare this count before and after a step to see whether that step awarded points.
     */
    private fun earned() = backend.array("gamification_points").count { it.asJsonObject.get("criteria").asInt in 301..302 }

    @Test
    fun relatedMaterialIsListedOnceEnrolledAndItsTagOpensTheTaggedOnes() {
        // Both materials 3 and 7 get the same tag 41, so the tag's list has the other material to
        // show and open.
        for (id in listOf("3", "7")) backend.byId("learning_materials", id).getAsJsonArray("tag_list")
            .add(com.google.gson.JsonParser.parseString("""{"id": 41, "name": "Writing skills", "code": "writing"}"""))
        val main = signIn()
        tapMaterial(main, "Writing clear status reports")

        // Not enrolled, the short detail lists no related material.
        val detail = follow(main, LearningMaterialArticleDetailActivity::class.java)
        // layoutEnrolled is the enrol button on the short, not-enrolled detail; waiting for it
        // means the rows have been built.
        waitUntil { rowsOf(detail).findViewById<View>(R.id.layoutEnrolled) != null }
        // The related-material request goes out even before enrolment, yet nothing from it is
        // shown.
        assertTrue(backend.requests().contains("GET /api/content-related-material/5/3/"))
        assertNull(findText(detail.window.decorView, "Negotiating your team's budget"))
        rowsOf(detail).findViewById<View>(R.id.layoutEnrolled).performClick()
        // Confirms the enrol dialog; the detail is then followed again as an enrolled article.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()

        // Enrolled, the other article of its category is listed; its tag lists what carries it, which opens.
        val enrolled = follow(detail, LearningMaterialArticleDetailActivity::class.java)
        waitForText(enrolled, "Related material")
        assertTrue(findText(enrolled.window.decorView, "Negotiating your team's budget") != null)
        tapText(enrolled, "Writing skills")
        val tagged = follow(enrolled, RelatedMaterialActivity::class.java)
        waitForText(tagged, "Negotiating your team's budget")
        assertTrue(backend.requests().contains("POST /api/relate-material-tag-list/"))
        tapText(tagged, "Negotiating your team's budget")
        val related = follow(tagged, LearningMaterialArticleDetailActivity::class.java)
        waitForText(related, "Negotiating your team's budget")
        assertTrue(backend.requests().contains("GET /api/article-detail/7/"))
    }

    /** The filter's categories answer with a server error on a tag's list: the error is shown and its loading spinner stops. */
    @Test
    fun aTagListWhoseFilterFailsToLoadStopsLoading() {
        // Only material 3 carries the tag here, since this test stops at the tag list's loading.
        backend.byId("learning_materials", "3").getAsJsonArray("tag_list")
            .add(com.google.gson.JsonParser.parseString("""{"id": 41, "name": "Writing skills", "code": "writing"}"""))
        val main = signIn()
        val enrolled = enrolInArticle(main, "Writing clear status reports")
        waitForText(enrolled, "Writing skills")

        // Routed after enrolment, so only the tag list's category filter meets the 500.
        backend.route("filter-subcategory") { backend.error(500, "Server error.") }
        tapText(enrolled, "Writing skills")
        val tagged = follow(enrolled, RelatedMaterialActivity::class.java)
        // A shown dialog holding imgAlert is the error dialog; the `?.` calls keep the wait going
        // while no dialog exists yet.
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.imgAlert) != null }
        val loading = tagged.binding.loadingView
        // Only the direct children of loadingView are checked, and none may be a visible
        // ProgressBar.
        assertTrue((0 until loading.childCount).map { loading.getChildAt(it) }.none { it is ProgressBar && it.visibility == View.VISIBLE })
    }

    @Test
    fun pointsOfAMaterialShowTheirTotalThenWhatTheLearnerEarned() {
        val main = signIn()
        tapMaterial(main, "Running a good one-on-one")
        val detail = follow(main, LearningMaterialDetailActivity::class.java)
        waitForText(detail, "Total 15 points")
        waitForText(detail, "One-on-one basics")

        // A related material without point rules shows no points; back, the detail reloads its related
        // list, which now leaves out a deck withdrawn meanwhile and lists the rest once.
        tapText(detail, "Team retros that work")
        val plain = follow(detail, LearningMaterialDetailActivity::class.java)
        waitForText(plain, "Start learning")
        // The related material's point rules are fetched even though it has none to show.
        assertTrue(backend.requests().contains("GET /api/audio-gamification-point/6/"))
        assertNull(findText(rowsOf(plain), "Current"))
        // Hides material 81 on the backend while the child screen is open, so the reload after
        // returning must leave it out.
        backend.byId("learning_materials", "81").addProperty("is_display", false)
        plain.onBackPressed()
        // Robolectric does not pass a finished child's result back by itself, so the RESULT_OK the
        // detail reacts to is delivered here.
        shadowOf(detail).receiveResult(plain.intent, Activity.RESULT_OK, null)
        waitUntil { findText(detail.window.decorView, "One-on-one basics") == null && findText(detail.window.decorView, "Team retros that work") != null }
        // Exactly one row guards against the reload appending to the old list instead of replacing
        // it.
        assertEquals(1, visibleTexts(detail).count { it == "Team retros that work" })

        detail.findViewById<View>(R.id.btnBottom).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitForText(detail, "Current 0 points")
        // Enrolling alone shows "Current 0 points" and adds no earned entry.
        assertEquals(0, earned())
    }

    @Test
    fun finishingAFlashCardDeckStampsItsLastPageAndEarnsItsPoints() {
        val main = signIn()
        tapMaterial(main, "One-on-one basics")
        val detail = follow(main, LearningMaterialDetailActivity::class.java)
        waitForText(detail, "Total 20 points")
        detail.findViewById<View>(R.id.btnBottom).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()

        // The first card of two: half way, nothing earned yet.
        val deck = follow(detail, LearningMaterialFlashCardPreviewActivity::class.java)
        // The lambda reads the last transaction again each time it is called, so the waits below
        // see its latest status. The enrolment made above is the last one.
        val enrolment = { backend.state.getAsJsonArray("transactions").last().asJsonObject }
        waitUntil { enrolment().get("status_label").asString == "in_progress" }
        // One card of two seen gives 1 / 2 = 50.0 percent, compared within 0.1.
        assertEquals(50.0, enrolment().get("percent").asDouble, 0.1)
        assertEquals(0, earned())

        // The last card finishes the deck; Next on it goes nowhere.
        deck.binding.layoutPageNext.performClick()
        waitUntil { enrolment().get("status_label").asString == "completed" }
        // A second Next on the last card must add neither a stamp nor points: the counts stay at
        // two flash-card stamps and one earned entry.
        deck.binding.layoutPageNext.performClick()
        waitUntil { true }
        assertEquals(2, backend.state.getAsJsonArray("slot_stamps").count { it.asJsonObject.get("content_type").asString == "flashcard.flashcard" })
        assertEquals(1, earned())

        // Back on the detail, the points earned show.
        deck.onBackPressed()
        shadowOf(detail).receiveResult(deck.intent, Activity.RESULT_OK, null)
        waitForText(detail, "Current 20 points")
    }

    @Test
    fun approvedRequestsReportOpensAndIsSavedUnderDownloads() {
        val main = signIn()
        PublicRequestListActivity.startActivity(main)
        val lists = follow(main, PublicRequestListActivity::class.java)

        // A request still waiting offers no report.
        waitForText(lists, "Request: Negotiation skills")
        tapText(lists, "Request: Negotiation skills")
        val waiting = follow(lists, ApprovalResultActivity::class.java)
        waitForText(waiting, "Cancel request")
        assertNull(findText(waiting.window.decorView, "Download the approved request (PDF)"))

        // Lists is still in the back stack under the waiting screen, so its next row can be tapped
        // without closing the first result screen.
        tapText(lists, "Request: Public speaking workshop")
        val steps = follow(lists, ApprovalResultActivity::class.java)
        waitForText(steps, "Download the approved request (PDF)")
        tapIcon(steps.window.decorView, R.drawable.ic_file_download)
        val report = follow(steps, MaterialDocActivity::class.java)
        waitUntil { backend.requests().contains("GET /api/content-request-report/61/") }
        // The menu is read once; the download item only becomes visible after the report request,
        // hence the wait on visibility.
        val menu = report.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolBar).menu
        waitUntil { menu.findItem(R.id.menu_download)?.isVisible == true }

        // Saved under Downloads as the report's own file.
        report.onOptionsItemSelected(RoboMenuItem(R.id.menu_download))
        // The saved file is named after the request's title plus ".pdf".
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Request: Public speaking workshop.pdf")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(backend.requests().contains("GET /api/download-file/"))
        // The saved bytes contain the stub's PDF text operator, showing the downloaded body was
        // written to disk as received.
        assertTrue(saved.readText().contains("(Request: Public speaking workshop - approved) Tj"))
        assertTrue(ShadowToast.showedToast("Download completed"))
    }
}
