/*
 * Robolectric tests that drive the learning path schedule screens against a stub backend, whose
 * `state` JSON arrays each test edits before or during a run. A run signs in, opens a path through
 * `openPath`, and then checks visible text, the backend's log of "METHOD /path" request lines, or
 * changes to its state. `enrolAndOpen` calls `enrolIn`, which calls `openPath`, then `openItem`
 * taps an item and the entry in its dialog. When a test changes state after a screen has loaded,
 * it switches tab or view so the screen fetches again and sees the change.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardActivity
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabFragment
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.LearningPathScheduleEnrollFragment
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.clickRow
import com.talsazo.hrd.ui.main.content.minor.fingerTap
import com.talsazo.hrd.ui.main.content.minor.form.survey.SurveyFormActivity
import com.talsazo.hrd.ui.main.content.minor.form.survey.list.SurveyFormListFragment
import com.talsazo.hrd.ui.main.content.minor.inTouchMode
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.content.minor.row
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictActivity
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.ui.main.content.minor.tap
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity
import com.talsazo.hrd.ui.main.findIcon
import com.talsazo.hrd.ui.main.progresslog.ProgressLogDetailActivity
import com.talsazo.hrd.ui.main.tapIcon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A learning path's surveys, certificate and criteria once enrolled, and enrolling in one that clashes. */
@RunWith(RobolectricTestRunner::class)
class LearningPathExtrasTest {

    /**
     * A new backend is made for each test in `setUp`; its `requests()` log and `state` arrays are
     * what the assertions read and edit.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        // Installed before the backend starts and before any sign-in, because Robolectric provides
        // no AndroidKeyStore provider of its own.
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        // The backend stops before Koin so that no request is still being served while the
        // dependency graph is torn down.
        backend.stop()
        // Koin refuses to start a second time in the same process, so each test's start needs the
        // previous context stopped here.
        stopKoin()
    }

    /** somchai's enrolment in path [id], made as the backend keeps one. */
    private fun enrol(id: Int, percent: Double): JsonObject {
        // The enrolment id is 60 plus the path id, so path 3 gets transaction 63, which is the
        // number the progress log test links its log to. Status 1 with label "in_progress" marks
        // it as running, and `percent` is the value the certificate and progress tests vary.
        val enrolment = JsonObject().apply {
            addProperty("id", 60 + id); addProperty("account", 1); addProperty("content_type", "learning_path.learningpath")
            addProperty("content_id", id); addProperty("status", 1); addProperty("status_label", "in_progress")
            addProperty("percent", percent); addProperty("duration_resume", 0); addProperty("datetime_create", "2026-12-10T09:00:00")
        }
        // Gson's `JsonArray.add` keeps the same object, so a later `addProperty` on the returned
        // enrolment changes what the backend serves without adding it again.
        backend.state.getAsJsonArray("transactions").add(enrolment)
        return enrolment
    }

    /** The path [name] from the list, as Explore opens the list. */
    private fun openPath(main: MainActivity, name: String): LearningPathScheduleDetailActivity {
        // The list is pushed onto the main activity, and the test waits for the path's name before
        // tapping it, since the rows load asynchronously.
        val list = pushOnMain(main, LearningPathTabFragment.newInstance())
        waitForText(list.requireView(), name)
        tapText(list.requireView(), name)
        // `follow` picks up the activity that the tap started and returns it as the path's detail
        // screen.
        return follow(main, LearningPathScheduleDetailActivity::class.java)
    }

    /** Opens the enrolled path's tab [text]. */
    private fun openTab(detail: LearningPathScheduleDetailActivity, text: String) {
        // The tab layout is only usable once the enrolled view's fragment has a view, so this wait
        // comes before any tab lookup.
        waitUntil { detail.supportFragmentManager.fragments.any { it is LearningPathScheduleEnrollFragment && it.view != null } }
        val tabs = detail.findViewById<TabLayout>(R.id.tabLayout)
        // Tab titles can appear after the layout does. The wait makes sure `first` below finds the
        // tab instead of throwing `NoSuchElementException`.
        waitUntil { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == text } }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == text }.view.performClick()
    }

    @Test
    fun aPathSurveyOpensFromItsTabAndIsAnsweredThroughTheForm() {
        // Path 3 starts out enrolled at 0%, so the enrolled tabs show at once without going
        // through the enroll button.
        enrol(3, 0.0)
        val detail = openPath(signIn(), "Sales team lead path")
        openTab(detail, "Surveys")
        waitForText(detail, "Path feedback")
        // The survey list is fetched for path 3 only after the Surveys tab is opened.
        assertTrue(backend.requests().contains("GET /api/learning-path-schedule-survey-list/3/"))
        tapText(detail, "Path feedback")

        val survey = follow(detail, SurveyDetailActivity::class.java)
        // The adapter being set means the detail has loaded, so row 0 and its survey button exist
        // for `clickRow`.
        waitUntil { survey.binding.rvItem.adapter != null }
        assertTrue(backend.requests().contains("GET /api/learning-path-schedule-survey-detail/1/311/3/"))
        clickRow(survey.binding.rvItem, 0, R.id.btnSurvey)
        val form = follow(survey, SurveyFormActivity::class.java)
        // The form's questions live in the page fragment's own `rvItem`, which exists only once
        // that fragment has a view.
        waitUntil { form.supportFragmentManager.fragments.any { it is SurveyFormListFragment && it.view != null } }
        val page = form.supportFragmentManager.fragments.first { it is SurveyFormListFragment }
        val questions = page.requireView().findViewById<RecyclerView>(R.id.rvItem)

        // The required question is still empty: submit stays disabled and sends nothing.
        waitUntil { !form.binding.btnNext.isEnabled }
        // Tapping the disabled button must not send anything, so the request log must still have
        // no submit line.
        tap(form.binding.btnNext)
        assertFalse(backend.requests().any { it.contains("survey-submit") })

        // Filling the first row's text field answers the required question, which is what enables
        // submit.
        row(questions, 0).findViewById<EditText>(R.id.edtTextField).setText("Clear and practical")
        waitUntil { form.binding.btnNext.isEnabled }
        tap(form.binding.btnNext)
        // The status GET after the submit, together with a showing dialog, marks the end of the
        // submit round.
        waitUntil { backend.requests().contains("GET /api/learning-path-schedule-survey-status/3/311/1/") && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(backend.requests().contains("POST /api/learning-path-schedule-survey-submit/3/311/1/"))
        val answers = backend.state.getAsJsonArray("survey_answers")
        // Exactly one stored answer, with the typed text under question key "101", shows that the
        // form sent what was typed.
        assertEquals(1, answers.size())
        assertEquals("Clear and practical", answers[0].asJsonObject.getAsJsonObject("answers").get("101").asString)
    }

    @Test
    fun aPathSurveyWhoseSubmitIsRefusedStopsItsSpinner() {
        // From here on, every submit gets a 400 with that message, while the other routes keep
        // their normal replies.
        backend.route("learning-path-schedule-survey-submit") { backend.error(400, "The survey is closed.") }
        enrol(3, 0.0)
        val detail = openPath(signIn(), "Sales team lead path")
        openTab(detail, "Surveys")
        waitForText(detail, "Path feedback")
        tapText(detail, "Path feedback")
        val survey = follow(detail, SurveyDetailActivity::class.java)
        waitUntil { survey.binding.rvItem.adapter != null }
        clickRow(survey.binding.rvItem, 0, R.id.btnSurvey)
        val form = follow(survey, SurveyFormActivity::class.java)
        waitUntil { form.supportFragmentManager.fragments.any { it is SurveyFormListFragment && it.view != null } }
        val page = form.supportFragmentManager.fragments.first { it is SurveyFormListFragment }
        row(page.requireView().findViewById(R.id.rvItem), 0).findViewById<EditText>(R.id.edtTextField).setText("Clear and practical")
        waitUntil { form.binding.btnNext.isEnabled }
        tap(form.binding.btnNext)

        // The refusal's alert, not another pop-up that may be open meanwhile, tells the answer came.
        waitUntil { backend.requests().contains("POST /api/learning-path-schedule-survey-submit/3/311/1/")
            && ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.imgAlert) != null } }
        // After the refusal, every `ProgressBar` child of the loading view must be not `VISIBLE`.
        val loading = form.binding.loadingView
        assertTrue((0 until loading.childCount).map { loading.getChildAt(it) }.none { it is ProgressBar && it.visibility == View.VISIBLE })
    }

    @Test
    fun thePathCertificateOffersItsDownloadOnlyOnceThePathIsComplete() {
        // At 40% the path is not complete, so the certificate tab shows its image but no download.
        val enrolment = enrol(3, 40.0)
        val detail = openPath(signIn(), "Sales team lead path")
        openTab(detail, "E-certificate")
        waitForText(detail, "Sales team lead path certificate")
        assertTrue(backend.requests().contains("GET /api/learning-path-schedule-ecertificate-image/3/"))
        // `findText` returns null when no view shows that text.
        assertEquals(null, findText(detail.window.decorView, "Download"))

        // Raises the enrolment that the backend holds to 100%. Leaving the tab and coming back
        // makes it fetch again and see the change.
        enrolment.addProperty("percent", 100.0)
        openTab(detail, "Information")
        openTab(detail, "E-certificate")
        waitForText(detail, "Download")
        // Two fetches, one for each visit to the tab, show that the second visit read the
        // certificate state again.
        assertEquals(2, backend.requests().count { it == "GET /api/learning-path-schedule-ecertification/3/" })
    }

    @Test
    fun thePathInformationShowsItsPointsAndOpensItsCriteria() {
        enrol(3, 0.0)
        // The learning path rule is taken out of the backend's criteria before the path is opened.
        // `first` throws if the seed data has no such rule.
        val rules = backend.state.getAsJsonArray("gamification_criteria")
        val rule = rules.first { it.asJsonObject["content_type"].asString == "learning_path.learningpath" }
        rules.remove(rule)
        val detail = openPath(signIn(), "Sales team lead path")
        // Without point rules the path shows no points.
        openTab(detail, "Information")
        waitForText(detail, "Open to all staff.")
        // With no rule, no "Current" points line is shown at all.
        assertNull(findText(detail.window.decorView, "Current"))

        // Puts the rule back. Switching to Surveys and back to Information makes the tab fetch the
        // criteria again.
        rules.add(rule)
        openTab(detail, "Surveys")
        openTab(detail, "Information")
        waitForText(detail, "Current 0")
        assertTrue(backend.requests().contains("GET /api/learning-path-criteria-detail/3/"))
        // The info icon on the points line opens the rule's criteria detail, which shows the
        // rule's name.
        tapIcon(detail.window.decorView, R.drawable.ic_info)
        val criteria = follow(detail, CriteriaDetailActivity::class.java)
        waitForText(criteria, "Path finisher")
    }

    /** The curriculum's Schedule view, as its header tab switches to it. */
    private fun openSchedule(detail: LearningPathScheduleDetailActivity) {
        // Waits for a section title to be shown before clicking `layoutPath`, so the click lands
        // on a loaded screen.
        waitForText(detail, "Week 1: Your pipeline")
        detail.findViewById<View>(R.id.layoutPath).performClick()
        // A count of exactly 2 means one section fetch on opening and one from the switch, so
        // callers must not have caused any other section fetch before this.
        waitUntil { backend.requests().count { it == "GET /api/learning-path-schedule-section/3/" } == 2 }
    }

    @Test
    fun theScheduleOffersTheLayoutSwitchAndTheChoiceIsSaved() {
        enrol(3, 0.0)
        val detail = openPath(signIn(), "Sales team lead path")
        // `floatBtnChangePathStyle` is the layout switch. It is looked up once, and its visibility
        // is polled below.
        val switch = detail.findViewById<View>(R.id.floatBtnChangePathStyle)
        // The overview has no layout to switch.
        waitForText(detail, "Week 1: Your pipeline")
        assertEquals(View.GONE, switch.visibility)
        openSchedule(detail)
        waitUntil { switch.visibility == View.VISIBLE }
        // The switch saves the choice on the backend. The stored user's `learning_path_view`
        // becoming 0 shows the value that was written.
        switch.performClick()
        waitUntil { backend.requests().contains("POST /api/update-learning-path-view-type/1/") }
        waitUntil { backend.findUser("somchai")["learning_path_view"]?.asInt == 0 }
        // The path view draws the slot in its content colour; tapping the slot opens its details.
        lateinit var slot: View
        // The slot is found next to its title text, through the title's parent. It is kept in
        // `slot` only once that view is actually shown.
        waitUntil { findText(detail.window.decorView, "Writing clear status reports")?.let { (it.parent as View).findViewById<View>(R.id.layoutSlot) }?.also { slot = it }?.isShown == true }
        slot.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Writing clear status reports"))
    }

    @Test
    fun thePathProgressOpensItsLogOnceThereIsOne() {
        // Path 3 enrolled at 40% is transaction 63, which the log added below refers to.
        enrol(3, 40.0)
        val detail = openPath(signIn(), "Sales team lead path")
        openSchedule(detail)
        // No change logged yet: the progress opens nothing.
        waitUntil { detail.findViewById<View>(R.id.layoutProgress)?.isShown == true }
        // With no log yet, the click must queue no activity, which `peekNextStartedActivity`
        // returning null confirms.
        detail.findViewById<View>(R.id.layoutProgress).performClick()
        assertNull(shadowOf(detail).peekNextStartedActivity())

        // A log for transaction 63 moving from "Not started" at 0 to "In progress" at 40, which
        // the log screen then shows as "In progress 40%".
        backend.state.getAsJsonArray("progress_logs").add(JsonObject().apply {
            addProperty("transaction", 63); addProperty("no", 1); addProperty("action_type", 2); addProperty("action_type_label", "Learned")
            addProperty("status_old", 0); addProperty("status_old_label", "Not started"); addProperty("status_new", 1); addProperty("status_new_label", "In progress")
            addProperty("content_name", "Sales team lead path"); addProperty("percent_old", 0); addProperty("percent_new", 40)
            addProperty("datetime_create", "2026-12-11T10:00:00"); addProperty("type", 1)
        })
        // The Schedule tab reloads the path, whose progress now has a log.
        detail.findViewById<View>(R.id.layoutPath).performClick()
        // Clicks again on every poll until an activity is queued, because clicks made before the
        // reload lands open nothing.
        waitUntil { detail.findViewById<View>(R.id.layoutProgress)?.performClick(); shadowOf(detail).peekNextStartedActivity() != null }
        val log = follow(detail, ProgressLogDetailActivity::class.java)
        waitForText(log, "In progress 40%")
        assertTrue(backend.requests().contains("GET /api/learning-path-progress-log/63/"))
    }

    @Test
    fun enrollingInAPathThatClashesOpensTheScheduleConflict() {
        // Holding path 1 makes enrolling in path 3 fail the backend's conflict check.
        enrol(1, 0.0)   // New manager program, January to February
        val detail = openPath(signIn(), "Sales team lead path")
        waitForText(detail, "Enroll")
        tapText(detail, "Enroll")
        // The enroll tap first asks for confirmation, and its OK button goes on to the conflict
        // check.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        val conflict = follow(detail, ScheduleConflictActivity::class.java)
        waitUntil { visibleTexts(conflict).any { it.contains("New manager program") } }
        // The conflict check ran for path 3, but no enroll request followed and no path 3
        // enrolment was stored.
        assertTrue(backend.requests().contains("GET /api/learning-path-schedule-conflict-validation/3/"))
        // The clash keeps the learner out until it is resolved.
        assertFalse(backend.requests().contains("GET /api/learning-path-enroll/3/"))
        assertFalse(backend.state.getAsJsonArray("transactions").any { it.asJsonObject["content_id"].asInt == 3 && it.asJsonObject["content_type"].asString == "learning_path.learningpath" })
    }

    /** An enrolled path's items, walked with the arrows of their bottom bar; a learner enrolled through the app takes its course. */
    @Test
    fun thePathBarStepsToTheNextItemAndBack() {
        // Signs in with the other credentials, whose learner enrolls through the app here and so
        // takes the path's course.
        val course = enrolAndOpen("Site supervisor path", "Home office safety", CourseDetailActivity::class.java, signIn("manee", "manee2024"))
        // "1 / 2" is the item's place in the bottom bar: the first of the path's two items.
        waitForText(course, "1 / 2")
        waitForText(course, "Start learning")
        // The right arrow moves on to the second item, a class, which opens its own detail screen.
        tapIcon(course.window.decorView, R.drawable.ic_arrow_right)
        val workshop = follow(course, ClassesDetailActivity::class.java)
        waitForText(workshop, "2 / 2")
        assertTrue(visibleTexts(workshop).contains("Coaching conversations workshop"))
        // The toolbar's up arrow is drawn from the same icon: the bar's back arrow is the one in the bar.
        tapIcon(workshop.findViewById(R.id.view_bottom_click_schedule), R.drawable.ic_arrow_left)
        // The back arrow opens the course again, which shows its place as "1 / 2".
        waitForText(follow(workshop, CourseDetailActivity::class.java), "1 / 2")
    }

    /** A material of a path's section opens through the path's own route for it. */
    @Test
    fun aPathArticleOpensFromItsSection() {
        val article = enrolAndOpen("Sales team lead path", "Writing clear status reports", LearningMaterialArticleDetailActivity::class.java)
        waitForText(article, "How to write a weekly status report your manager reads.")
        // The path's learner takes it through the path: it does not ask to enrol.
        assertNull(findText(article.window.decorView, "Enroll"))
        // The article's detail is fetched through the path's section route and not through the
        // material's own route.
        assertTrue(backend.requests().contains("GET /api/learning-path-schedule-section-article-detail/3/31/3/"))
    }

    /** A learner who takes the path's course only there starts its first lesson, the course's exam. */
    @Test
    fun startLearningOnAPathCourseOpensItsLesson() {
        val course = enrolAndOpen("Site supervisor path", "Home office safety", CourseDetailActivity::class.java, signIn("manee", "manee2024"))
        waitForText(course, "Start learning")
        tapText(course, "Start learning")
        // The course's first lesson is an exam, so starting opens the exam detail, which shows the
        // exam's name.
        waitForText(follow(course, ExamDetailActivity::class.java), "Remote tools check")
    }

    /** Reading the path's article, one of its two items, moves the path's own progress. */
    @Test
    fun readingAPathArticleMovesThePathProgress() {
        val detail = enrolIn("New manager program", signIn())
        val article = openItem(detail, "Writing clear status reports", LearningMaterialArticleDetailActivity::class.java)
        // The stamp request records the article as read within the path.
        waitUntil { backend.requests().contains("GET /api/learning-path-schedule-article-slot-stamp/1/11/3/") }
        // Going back returns to the path detail. There, the Schedule view reloads and shows the
        // updated progress.
        article.onBackPressedDispatcher.onBackPressed()
        // The Schedule view reloads the path.
        waitUntil { detail.findViewById<View>(R.id.layoutPath)?.isShown == true }
        detail.findViewById<View>(R.id.layoutPath).performClick()
        // One item read out of two gives 50%, together with "1 of 2" and the in-progress label.
        waitForText(detail, "50%")
        assertTrue(visibleTexts(detail).containsAll(listOf("1 of 2", "In progress")))
    }

    /** A path item's dialog gives, under its code, the line naming the item's content. */
    @Test
    fun aPathItemsDialogNamesItsContent() {
        val detail = enrolIn("New manager program", signIn())
        waitForText(detail, "Writing clear status reports")
        tapText(detail, "Writing clear status reports")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog line joins the "Event : " prefix and the item's name.
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Event : Writing clear status reports"))
    }

    /** A path's audio item has the path bar too: the last of two, whose back arrow opens the article before it. */
    @Test
    fun aPathAudioShowsItsPlaceAndStepsBack() {
        // The audio item is the second of the path's two. Its back arrow is tapped only inside
        // `view_bottom_schedule_navigation`.
        val audio = enrolAndOpen("New manager program", "Running a good one-on-one", LearningMaterialDetailActivity::class.java, signIn("manee", "manee2024"))
        waitForText(audio, "2 / 2")
        tapIcon(audio.findViewById(R.id.view_bottom_schedule_navigation), R.drawable.ic_arrow_left)
        waitForText(follow(audio, LearningMaterialArticleDetailActivity::class.java), "1 / 2")
    }

    /** The enrolled path's Curriculum: its switch reads "Path", and a finger on it shows the path's schedule. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theCurriculumsPathSwitchReadsPathAndShowsTheSchedule() {
        // The qualifiers give a phone-sized screen, so the header lays out with a real size before
        // it is tapped.
        val detail = enrolIn("New manager program", signIn())
        openTab(detail, "Curriculum")
        waitForText(detail, "Week 1: Leading yourself")
        val path = detail.findViewById<View>(R.id.layoutPath)
        // A view that is shown but has zero height would not take the tap, so this waits for both.
        waitUntil { path.isShown && path.height > 0 }
        // The switch's only visible text is "Path".
        assertEquals(listOf("Path"), visibleTexts(path))
        tap(path)
        // The path's schedule: its progress over the two items.
        waitForText(detail, "0 of 2")
    }

    /** somchai holds "Coaching conversations workshop", a class of "New managers programme": the Path view's programme row reads that class and its progress. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun thePathViewsProgrammeRowReadsTheLearnersClassAndItsProgress() {
        // Touch mode is set before any screen opens, so the later `fingerTap` behaves as a touch.
        inTouchMode()
        val detail = enrolIn("Compliance refresher", signIn())
        openTab(detail, "Curriculum")
        lateinit var path: View
        // `pause()` in each poll lets pending UI work run. The header is kept in `path` once it is
        // shown with a height.
        waitUntil { pause(); detail.findViewById<View>(R.id.layoutPath)?.also { path = it }?.let { it.isShown && it.height > 0 } == true }
        fingerTap(path)
        // The programme's card in the Path view, under its section: it reads a class (or "Select class").
        lateinit var row: List<String>
        waitUntil {
            pause()
            // This is the `findText` from `ui.main`, not the imported one. Its parents are climbed
            // until the view sits directly in a `RecyclerView`, and that view is the programme's
            // card.
            var card: View? = com.talsazo.hrd.ui.main.findText(detail.window.decorView, "Week 2: Pick your class")
            while (card != null && card.parent !is RecyclerView) card = card.parent as? View
            // Waits until the card reads either a class or "Select class", so the assertion below
            // can tell which of the two was shown.
            card?.let { visibleTexts(it) }?.also { row = it }?.let { it.contains("Select class") || it.contains("Coaching conversations workshop") } == true
        }
        // The row's texts are the failure message, which shows what the card read if it did not
        // show the class at 0%.
        assertTrue(row.toString(), row.containsAll(listOf("Coaching conversations workshop", "0%")) && !row.contains("Select class"))
    }

    /** Enrols in a path from its detail, then opens one of its items from the schedule's dialog. */
    private fun <T : Activity> enrolAndOpen(path: String, item: String, screen: Class<T>, main: MainActivity = signIn()): T =
        openItem(enrolIn(path, main), item, screen)

    /** The path's detail, once enrolled in from its button. */
    private fun enrolIn(path: String, main: MainActivity): LearningPathScheduleDetailActivity {
        // Enrolling goes through the enroll button and the OK of its confirmation dialog. The
        // enrolled fragment having a view marks the end of it.
        val detail = openPath(main, path)
        waitForText(detail, "Enroll")
        tapText(detail, "Enroll")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitUntil { detail.supportFragmentManager.fragments.any { it is LearningPathScheduleEnrollFragment && it.view != null } }
        return detail
    }

    /** Opens the path's item from the schedule's dialog. */
    private fun <T : Activity> openItem(detail: LearningPathScheduleDetailActivity, item: String, screen: Class<T>): T {
        // Tapping an item in the schedule opens its dialog. Tapping the item's name inside that
        // dialog's window is what starts the item's screen.
        waitForText(detail, item)
        tapText(detail, item)
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, item)
        return follow(detail, screen)
    }

    /** Onboarding (opened from its notification) greets the learner above its curriculum until dismissed. */
    @Test
    fun theOnboardingWelcomeStaysAwayOnceDismissed() {
        val main = signIn()
        // This is the `openTab` from `ui.main`, which opens a bottom navigation tab and waits for
        // the given text. It is not the private tab helper above.
        com.talsazo.hrd.ui.main.openTab(main, R.id.action_notification, "News: New learning year starts")
        tapText(main, "Your onboarding: Welcome to Talsazo")
        // The intent is read before `follow` consumes it, so a second instance can be built from
        // the same intent later.
        val start = shadowOf(main).peekNextStartedActivity()
        val onboard = follow(main, OnboardActivity::class.java)
        waitForText(onboard, "Current 0 points")
        // Row 2 of the onboarding list is the curriculum row, which carries the close icon.
        val curriculum = row(onboard.binding.rvItem, 2)
        assertNotNull(findIcon(curriculum, R.drawable.ic_close))
        tapIcon(curriculum, R.drawable.ic_close)
        assertNull(findIcon(curriculum, R.drawable.ic_close))
        assertTrue(backend.requests().contains("GET /api/onboard-detail/1/"))

        // Opened again, the program no longer shows it.
        val again = Robolectric.buildActivity(OnboardActivity::class.java, start).setup().get()
        waitForText(again, "Current 0 points")
        assertNull(findIcon(row(again.binding.rvItem, 2), R.drawable.ic_close))
    }
}
