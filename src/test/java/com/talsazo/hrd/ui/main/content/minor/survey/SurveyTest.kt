/*
 * Drives the survey screens under Robolectric against a stub backend, and checks both what the
 * screens show and what the backend recorded in its request log and its JSON state arrays. Most
 * tests reach a survey's detail through openSurveyDetail, then tap the first row's survey button.
 * Depending on the survey at that list position, this opens either the dynamic form or the Likert
 * screen. When a launched screen returns, the test hands its result to the detail itself with
 * receiveResult before checking the detail again. setUp and tearDown give every test its own
 * backend and Koin context.
 */
package com.talsazo.hrd.ui.main.content.minor.survey

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.github.mikephil.charting.charts.RadarChart
import com.talsazo.hrd.R
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.minor.clickRow
import com.talsazo.hrd.ui.main.content.minor.scrollToTheEndOfflineThenOnline
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.content.minor.row
import com.talsazo.hrd.ui.main.content.minor.tap
import com.talsazo.hrd.ui.main.content.minor.form.survey.SurveyFormActivity
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.LikertSurveyActivity
import com.talsazo.hrd.ui.main.content.minor.form.survey.list.SurveyFormListFragment
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandaloneFragment
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.ui.main.content.main.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/** Surveys: the standalone list, a survey's detail, the dynamic form (with a file upload) and its submit. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {

    /**
     * Assigned in setUp to a new stub backend for each test; the tests both edit and read its
     * state.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        // The guard keeps a failed startBackend from raising a second error here, since reading an
        // unassigned lateinit property throws.
        if (::backend.isInitialized) backend.stop()
        // Koin refuses to start twice, so the context is stopped to let the next test's app start
        // its own.
        stopKoin()
    }

    /** Explore's survey row opens the standalone list; a survey's detail opens its form. */
    private fun openSurveyDetail(main: MainActivity, position: Int): SurveyDetailActivity {
        val list = pushOnMain(main, SurveyStandaloneFragment.newInstance("survey", isShowTotal = true))
        // The elvis binds before the comparison, so with no view or adapter yet the count is 0.
        // For position 1 the wait lasts until at least two rows exist.
        waitUntil { list.view?.findViewById<RecyclerView>(R.id.rvItem)?.adapter?.itemCount ?: 0 > position }
        clickRow(list.requireView().findViewById(R.id.rvItem), position)
        val detail = follow(main, SurveyDetailActivity::class.java)
        waitUntil { detail.binding.rvItem.adapter != null }
        return detail
    }

    @Test
    fun surveyFormAsksForRequiredAnswersThenSubmits() {
        // The survey at list position 1 posts its answers to survey 1, and its required text
        // question has id 101.
        val detail = openSurveyDetail(signIn(), 1)
        clickRow(detail.binding.rvItem, 0, R.id.btnSurvey)
        val form = follow(detail, SurveyFormActivity::class.java)
        waitUntil { form.supportFragmentManager.fragments.any { it is SurveyFormListFragment && it.view != null } }
        val page = form.supportFragmentManager.fragments.first { it is SurveyFormListFragment }
        val questions = page.requireView().findViewById<RecyclerView>(R.id.rvItem)

        // The required question is still empty: submit stays disabled and sends nothing.
        waitUntil { !form.binding.btnNext.isEnabled }
        tap(form.binding.btnNext)
        assertFalse(backend.requests().contains("POST /api/survey-submit/1/"))

        // Filling the first row's text field is what enables the button in the next wait.
        row(questions, 0).findViewById<EditText>(R.id.edtTextField).setText("Busy but fine")
        waitUntil { form.binding.btnNext.isEnabled }
        tap(form.binding.btnNext)

        // A submit ends with the status request and a shown dialog; waiting on both keeps the
        // asserts below from reading the state too early.
        waitUntil { backend.requests().contains("GET /api/survey-status/1/") && ShadowDialog.getLatestDialog()?.isShowing == true }
        val answers = backend.state.getAsJsonArray("survey_answers")
        assertEquals(1, answers.size())
        // Answers are stored under the question id as a string key.
        assertEquals("Busy but fine", answers[0].asJsonObject.getAsJsonObject("answers").get("101").asString)

        // Back on the detail, it counts the answer.
        shadowOf(detail).receiveResult(form.intent, Activity.RESULT_OK, null)
        waitForText(detail, "1 respondent")
    }

    /** The survey list, two pages long: scrolled to its end offline, it asks for nothing; back online, the next scroll brings the second page. */
    @Test
    fun aPageNotLoadedOfflineIsAskedForOnTheNextScroll() {
        val surveys = backend.state.getAsJsonArray("surveys")
        // Ten deep copies of the first survey, ids 901 to 910, make the list two pages long.
        // Copying keeps the edits off the original entry.
        for (n in 1..10) surveys.add(surveys[0].asJsonObject.deepCopy().apply { addProperty("id", 900 + n); addProperty("name", "Extra survey $n") })
        val served = backend.handler("survey-standalone-list")
        val asked = AtomicInteger()
        backend.route("survey-standalone-list") { r ->
            if (r.query["page_index"] == "2") asked.incrementAndGet()
            served.apply(r)
        }
        val main = signIn()
        val list = pushOnMain(main, SurveyStandaloneFragment.newInstance("survey", isShowTotal = true))
        waitUntil { list.requireView().findViewById<RecyclerView>(R.id.rvItem).adapter?.itemCount ?: 0 > 1 }
        // Offline, the end of the first page asks for nothing: the no-connection alert shows.
        // Back online, the next scroll asks for the second page.
        scrollToTheEndOfflineThenOnline(main, { assertEquals(0, asked.get()) }) { visibleTexts(main).contains("Extra survey 10") }
        // Exactly one request for the second page: none while offline, one after.
        assertEquals(1, asked.get())
    }

    @Test
    fun uploadQuestionIsAnsweredWithTheUploadedFile() {
        // Position 3 is the survey whose single question, id 301, takes an uploaded file.
        val detail = openSurveyDetail(signIn(), 3)
        clickRow(detail.binding.rvItem, 0, R.id.btnSurvey)
        val form = follow(detail, SurveyFormActivity::class.java)
        waitUntil { form.supportFragmentManager.fragments.any { it is SurveyFormListFragment && it.view != null } }
        val page = form.supportFragmentManager.fragments.first { it is SurveyFormListFragment }
        val questions = page.requireView().findViewById<RecyclerView>(R.id.rvItem)
        waitUntil { !form.binding.btnNext.isEnabled }

        // Upload opens the gallery, which hands back the photo picked.
        tap(row(questions, 0).findViewById(R.id.btnUpload))
        // The upload button must start an activity for result; this returns that request so its
        // result can be answered.
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A real file under filesDir with known text, so the upload the backend stores can be
        // compared by name and content.
        val photo = File(form.filesDir, "desk.jpg").apply { writeText("a tidy desk") }
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitUntil { form.binding.btnNext.isEnabled }
        val upload = backend.state.getAsJsonArray("uploads").single().asJsonObject
        assertEquals(listOf("desk.jpg", "a tidy desk"), listOf(upload.get("file").asString, upload.get("content").asString))

        tap(form.binding.btnNext)
        waitUntil { backend.requests().contains("GET /api/survey-status/3/") && ShadowDialog.getLatestDialog()?.isShowing == true }
        val answers = backend.state.getAsJsonArray("survey_answers").single().asJsonObject.getAsJsonObject("answers")
        // The question's answer is the stored upload's id, not the file itself.
        assertEquals(upload.get("id").asString, answers.get("301").asString)
    }

    /** The rows of the Likert screen's section now shown. */
    private fun likertRows(likert: LikertSurveyActivity): RecyclerView {
        // The Likert screen shows its sections inside a navigation host; the section now shown is
        // the primary navigation fragment of the host's child manager. If either lookup fails, the
        // !! fails the test.
        val host = likert.supportFragmentManager.findFragmentById(R.id.navHost)!!
        val page = host.childFragmentManager.primaryNavigationFragment!!
        return page.requireView().findViewById(R.id.recyclerView)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aLikertAnswerTappedByFingerIsCounted() {
        // The phone-sized qualifiers on this test give views real measured sizes, which the size
        // check on the answer below depends on.
        val detail = openSurveyDetail(signIn(), 2)
        clickRow(detail.binding.rvItem, 0, R.id.btnSurvey)
        val likert = follow(detail, LikertSurveyActivity::class.java)
        waitUntil { (likertRows(likert).adapter?.itemCount ?: 0) == 2 }
        // This is the icon for value 5 in the row at adapter position 1.
        // findViewHolderForAdapterPosition returns null unless that row is laid out.
        val answer = likertRows(likert).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivValue5)
        assertTrue(answer.isShown && answer.width > 0 && answer.height > 0)
        tap(answer)
        tap(likert.binding.btnNext)
        // The section label reaching 2/2 shows the tapped answer was taken, since Next holds on a
        // section with an unanswered question.
        waitUntil { likert.binding.tvSection.text.toString().startsWith("2/2") }
    }

    @Test
    fun likertSurveyNeedsEveryAnswerThenShowsItsResultChart() {
        val detail = openSurveyDetail(signIn(), 2)
        clickRow(detail.binding.rvItem, 0, R.id.btnSurvey)
        val likert = follow(detail, LikertSurveyActivity::class.java)
        waitUntil { (likertRows(likert).adapter?.itemCount ?: 0) == 2 }

        // The section's question has no answer yet: Next stays where it is.
        tap(likert.binding.btnNext)
        assertTrue(likert.binding.tvSection.text.startsWith("1/2"))
        assertFalse(backend.requests().contains("POST /api/survey/2/submit/"))

        // The value icons map to stored answers: ivValue4 here becomes 4 for question 201, and
        // ivValue2 below becomes 2 for question 202.
        clickRow(likertRows(likert), 1, R.id.ivValue4)
        tap(likert.binding.btnNext)
        // The wait also needs the new section's rows, so the next click hits the second section's
        // question.
        waitUntil { likert.binding.tvSection.text.toString().startsWith("2/2") && likertRows(likert).adapter?.itemCount == 2 }
        clickRow(likertRows(likert), 1, R.id.ivValue2)
        tap(likert.binding.btnNext)
        waitUntil { likert.isFinishing }
        val answers = backend.state.getAsJsonArray("survey_answers")[0].asJsonObject.getAsJsonObject("answers")
        assertEquals("4", answers.get("201").asString)
        assertEquals("2", answers.get("202").asString)

        // Back on the detail, the submitted survey offers its result chart.
        shadowOf(detail).receiveResult(Intent(detail, LikertSurveyActivity::class.java), Activity.RESULT_OK, null)
        // Gives the detail time to act on the result before its row's view-result button is
        // tapped.
        pause()
        clickRow(detail.binding.rvItem, 0, R.id.tvViewResult)
        val result = follow(detail, LikertSurveyActivity::class.java)
        waitUntil { (likertRows(result).adapter?.itemCount ?: 0) == 1 }
        val chart = row(likertRows(result), 0).findViewById<RadarChart>(R.id.radarChart)
        // The chart's values are the two answers just submitted, in question order.
        assertEquals(listOf(4f, 2f), chart.data.dataSets[0].entries.map { it.value })
        assertTrue(backend.requests().contains("GET /api/survey/2/result-chart/"))
    }
}
