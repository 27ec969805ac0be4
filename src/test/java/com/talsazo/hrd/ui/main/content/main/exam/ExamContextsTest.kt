package com.talsazo.hrd.ui.main.content.main.exam

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.google.gson.JsonObject
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.testing.TestingActivity
import com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionFragment
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.ui.main.content.main.layOut
import com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabFragment
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardActivity
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.material.activity.list.MaterialActivity
import com.talsazo.hrd.ui.main.menu.home.HomeFragment
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.openExplore
import com.talsazo.hrd.ui.main.openTab
import com.talsazo.hrd.ui.main.tapIcon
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.IOException

/**
 * Exams inside a class, a course, a learning path and an onboarding program (and a course or class
 * inside a path or onboarding), each opened from its own screen and taken to its score; a finished
 * exam's answers reviewed.
 */
@RunWith(RobolectricTestRunner::class)
class ExamContextsTest {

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

    private fun submission(exam: Int): JsonObject =
        backend.state.getAsJsonArray("exam_submissions").map { it.asJsonObject }.single { it["exam"].asInt == exam }

    /** The row of Home's list that shows content of [type], once it is in. */
    private fun homeRow(main: MainActivity, type: String): View {
        lateinit var home: HomeFragment
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        val row = backend.state.getAsJsonArray("home").indexOfFirst { it.asJsonObject["content_type"].asString == type }
        waitUntil { (home.binding.rvItem.adapter?.itemCount ?: 0) > row }
        return layOut(home.binding.rvItem).findViewHolderForAdapterPosition(row)!!.itemView
    }

    /** The exam the class "Coaching conversations workshop" (somchai's, first on Home's class row) holds in its materials. */
    private fun classExam(): ExamDetailActivity {
        val main = signIn()
        layOut(homeRow(main, "event.event").findViewById(R.id.rvItem)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return classExam(follow(main, ClassesDetailActivity::class.java))
    }

    /** The exam "Coaching skills check" in the materials of the class on [classes]. */
    private fun classExam(classes: ClassesDetailActivity): ExamDetailActivity {
        waitForText(classes, "Curriculum")
        tapText(classes, "Curriculum")
        val materials = follow(classes, MaterialActivity::class.java)
        waitForText(materials, "Coaching skills check")
        waitForText(materials, "1 test")   // the materials counted by type
        tapText(materials, "Coaching skills check")
        return follow(materials, ExamDetailActivity::class.java)
    }

    /** Starts the exam on [detail]'s start button and gives the exam screen. */
    private fun start(detail: ExamDetailActivity): TestingActivity {
        tapStart(detail)
        return follow(detail, TestingActivity::class.java)
    }

    /** Takes the one-question exam on [detail] with [choice]; back on [detail], its result shows. */
    private fun takeExam(detail: ExamDetailActivity, choice: Int) {
        val testing = start(detail)
        choose(testing, choice)
        testing.binding.bottomHint.btnSubmit.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOk)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitUntil { testing.isFinishing }
        shadowOf(detail).receiveResult(testing.intent, Activity.RESULT_OK, null)
        waitForText(detail, "Result : 1/1")
        // The header goes on from the result, as the context's enrolment stands for the exam's.
        assertEquals("Retest", detail.findViewById<TextView>(R.id.tvEnroll).text.toString())
    }

    @Test
    fun aClassExamFromTheClassMaterialsGivesItsScore() {
        takeExam(classExam(), 42)
        assertEquals(1, submission(4)["user_score"].asInt)
        assertTrue(backend.requests().containsAll(listOf("GET /api/classes-exam-start/1/711/4/", "POST /api/classes-exam-section-submit/1/711/4/41/",
            "GET /api/classes-exam-check/1/711/4/", "GET /api/classes-exam-finish/1/711/4/", "GET /api/classes-exam-status/1/711/4/")))
    }

    /** Submits [testing]'s exam with its one question left open: the warning lists it, nothing is finished ([finish] is never called). */
    private fun warnsOfTheOpenQuestion(testing: TestingActivity, finish: String) {
        // The question is in before the exam is submitted.
        waitUntil { testing.supportFragmentManager.fragments.any { it is QuestionFragment && it.view != null } && testing.binding.bottomHint.btnSubmit.isShown }
        testing.binding.bottomHint.btnSubmit.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rvItem)?.isShown == true }
        val warning = ShadowDialog.getLatestDialog().window!!.decorView
        layOut(warning.findViewById(R.id.rvItem))
        assertTrue(visibleTexts(warning).any { it.endsWith("1 : 1") })   // section 1, question 1
        assertFalse(backend.requests().any { it.contains(finish) })
    }

    @Test
    fun aClassExamLeftUnansweredWarnsInsteadOfFinishing() {
        warnsOfTheOpenQuestion(start(classExam()), "classes-exam-finish")
    }

    @Test
    fun aCourseExamFromTheCourseCurriculumGivesItsScore() {
        val main = signIn()
        com.talsazo.hrd.ui.main.tapText(main, "Course", openExplore(main).binding.rvItem)
        waitForText(main, "Home office safety")
        tapText(main, "Home office safety")
        takeCourseExam(follow(main, CourseDetailActivity::class.java))
        assertTrue(backend.requests().containsAll(listOf("GET /api/course-section-exam-start/62/621/6211/5/",
            "GET /api/course-section-exam-finish/62/621/6211/5/", "GET /api/course-section-exam-status/62/621/6211/5/")))
    }

    /** Submits [testing]'s exam with [choice] picked while [route] fails: the user is told, and the progress no longer covers the exam. */
    private fun saysSoInsteadOfHanging(testing: TestingActivity, choice: Int, route: String) {
        choose(testing, choice)
        backend.route(route) { throw IOException("connection dropped") }
        val toasts = ShadowToast.shownToastCount()
        testing.binding.bottomHint.btnSubmit.performClick()

        waitUntil { ShadowToast.shownToastCount() > toasts }
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.progressBar) != null })
        assertFalse(testing.isFinishing)
    }

    @Test
    fun aClassExamWhoseSubmitLosesTheConnectionSaysSoInsteadOfHanging() {
        saysSoInsteadOfHanging(start(classExam()), 42, "classes-exam-section-submit")
    }

    @Test
    fun aClassExamWhoseCheckLosesTheConnectionSaysSoInsteadOfHanging() {
        saysSoInsteadOfHanging(start(classExam()), 42, "classes-exam-check")
    }

    @Test
    fun aCourseExamWhoseSubmitLosesTheConnectionSaysSoInsteadOfHanging() {
        val main = signIn()
        com.talsazo.hrd.ui.main.tapText(main, "Course", openExplore(main).binding.rvItem)
        waitForText(main, "Home office safety")
        tapText(main, "Home office safety")
        val course = follow(main, CourseDetailActivity::class.java)
        waitForText(course, "Remote tools check")
        tapText(course, "Remote tools check")
        saysSoInsteadOfHanging(start(follow(course, ExamDetailActivity::class.java)), 52, "course-section-exam-section-submit")
    }

    /** The scheduled learning path [name] from the list, once enrolled in on its button. */
    private fun enrolledPath(name: String): LearningPathScheduleDetailActivity {
        val main = signIn()
        val list = pushOnMain(main, LearningPathTabFragment.newInstance())
        waitForText(list.requireView(), name)
        tapText(list.requireView(), name)
        val path = follow(main, LearningPathScheduleDetailActivity::class.java)
        waitForText(path, "Enroll")
        tapText(path, "Enroll")   // the header's button (the bottom bar shows only past the header)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        return path
    }

    /** Taps the slot [name] on [path]: its card opens, and a tap on the card opens the slot's item. */
    private fun openSlot(path: LearningPathScheduleDetailActivity, name: String) {
        waitForText(path, name)
        tapText(path, name)
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, name)
    }

    /** Takes the exam "Remote tools check" in the course "Home office safety" on [course]; gives the exam's screen. */
    private fun takeCourseExam(course: CourseDetailActivity): ExamDetailActivity {
        waitForText(course, "Remote tools check")
        tapText(course, "Remote tools check")
        val exam = follow(course, ExamDetailActivity::class.java)
        takeExam(exam, 52)
        assertEquals(1, submission(5)["user_score"].asInt)
        return exam
    }

    @Test
    fun aLearningPathExamFromThePathGivesItsScoreAndCompletesThePath() {
        val path = enrolledPath("Site safety lead path")
        openSlot(path, "Site safety check")
        val exam = follow(path, ExamDetailActivity::class.java)
        takeExam(exam, 61)
        assertEquals(1, submission(6)["user_score"].asInt)
        exam.onBackPressed()
        waitUntil { path.findViewById<View>(R.id.layoutPath)?.isShown == true }
        path.findViewById<View>(R.id.layoutPath).performClick()
        // The path's own progress follows: its one item, the exam, is passed.
        waitForText(path, "100%")
        assertTrue(visibleTexts(path).toString(), visibleTexts(path).containsAll(listOf("Completed", "1 of 1")))
        // Its row of the exam reads the exam passed.
        assertEquals(listOf("Site safety check", "Completed", "100%"), visibleTexts(path).let { it.drop(it.indexOf("Site safety check")).take(3) })
        assertTrue(backend.requests().containsAll(listOf("GET /api/learning-path-schedule-section-exam-start/4/44/4401/6/",
            "GET /api/learning-path-schedule-section-exam-finish/4/44/4401/6/", "GET /api/learning-path-schedule-section-exam-status/4/44/4401/6/")))
    }

    /** The connection drops as a learning path exam's answers go: the user is told, and the progress no longer covers the exam. */
    @Test
    fun aLearningPathExamWhoseSubmitLosesTheConnectionSaysSoInsteadOfHanging() {
        val path = enrolledPath("Site safety lead path")
        openSlot(path, "Site safety check")
        saysSoInsteadOfHanging(start(follow(path, ExamDetailActivity::class.java)), 61, "learning-path-schedule-section-exam-section-submit")
    }

    @Test
    fun aCourseExamInsideALearningPathGivesItsScoreAndCompletesTheCourseAndMovesThePath() {
        val path = enrolledPath("Site supervisor path")
        openSlot(path, "Home office safety")
        val course = follow(path, CourseDetailActivity::class.java)
        val exam = takeCourseExam(course)
        // Back on the course, the passed exam's lesson is done, and with it the course (its one lesson).
        exam.onBackPressed()
        shadowOf(course).receiveResult(exam.intent, Activity.RESULT_OK, null)
        waitForText(course, "100%")
        assertEquals(listOf("Completed", "100%", "(1 of 1)"), visibleTexts(course).let { it.drop(it.indexOf("Status: ") + 1).take(3) })
        assertTrue(backend.requests().containsAll(listOf("GET /api/learning-path-schedule-section-course-detail/5/55/62/",
            "GET /api/learning-path-schedule-section-course-section-exam-start/5/55/62/621/6211/5/",
            "POST /api/learning-path-schedule-section-course-exam-section-submit/5/55/62/621/6211/5/51/",
            "GET /api/learning-path-schedule-section-course-section-exam-status/5/55/62/621/6211/5/")))
        // The path's own progress follows: one of its two items is done.
        course.onBackPressedDispatcher.onBackPressed()
        waitUntil { path.findViewById<View>(R.id.layoutPath)?.isShown == true }
        path.findViewById<View>(R.id.layoutPath).performClick()
        waitForText(path, "50%")
        assertTrue(visibleTexts(path).toString(), visibleTexts(path).contains("In progress"))
        // Its row of the course reads the course's progress there.
        assertEquals(listOf("Home office safety", "Completed", "100%"), visibleTexts(path).let { it.drop(it.indexOf("Home office safety")).take(3) })
    }

    @Test
    fun aClassExamInsideALearningPathGivesItsScore() {
        val path = enrolledPath("Site supervisor path")
        openSlot(path, "Coaching conversations workshop")
        takeExam(classExam(follow(path, ClassesDetailActivity::class.java)), 42)
        assertEquals(1, submission(4)["user_score"].asInt)
        assertTrue(backend.requests().containsAll(listOf("GET /api/learning-path-schedule-section-classes-slot-list/5/56/1/",
            "GET /api/learning-path-schedule-section-classes-exam-start/5/56/1/711/4/",
            "POST /api/learning-path-schedule-section-classes-exam-section-submit/5/56/1/711/4/41/",
            "GET /api/learning-path-schedule-section-classes-exam-status/5/56/1/711/4/")))
    }

    /** The onboarding "Site induction", opened from its notification. */
    private fun siteInduction(): OnboardActivity {
        val main = signIn()
        openTab(main, R.id.action_notification, "News: New learning year starts")
        waitForText(main, "Your onboarding: Site induction")
        tapText(main, "Your onboarding: Site induction")
        return follow(main, OnboardActivity::class.java)
    }

    @Test
    fun aCourseExamInsideOnboardingGivesItsScore() {
        val onboard = siteInduction()
        waitForText(onboard, "Home office safety")
        tapText(onboard, "Home office safety")
        takeCourseExam(follow(onboard, CourseDetailActivity::class.java))
        assertTrue(backend.requests().containsAll(listOf("GET /api/onboard-section-course-detail/2/42/62/",
            "GET /api/onboard-section-course-section-exam-start/2/42/62/621/6211/5/",
            "POST /api/onboard-section-course-section-exam-section-submit/2/42/62/621/6211/5/51/",
            "GET /api/onboard-section-course-section-exam-status/2/42/62/621/6211/5/")))
    }

    @Test
    fun anOnboardingExamFromTheProgramGivesItsScore() {
        val onboard = siteInduction()
        waitForText(onboard, "Induction check")
        tapText(onboard, "Induction check")
        takeExam(follow(onboard, ExamDetailActivity::class.java), 73)
        assertEquals(1, submission(7)["user_score"].asInt)
        assertTrue(backend.requests().containsAll(listOf("GET /api/onboard-section-exam-start/2/42/421/7/",
            "GET /api/onboard-section-exam-finish/2/42/421/7/", "GET /api/onboard-section-exam-status/2/42/421/7/")))
    }

    @Test
    fun anOnboardingExamLeftUnansweredWarnsInsteadOfFinishing() {
        val onboard = siteInduction()
        waitForText(onboard, "Induction check")
        tapText(onboard, "Induction check")
        warnsOfTheOpenQuestion(start(follow(onboard, ExamDetailActivity::class.java)), "onboard-section-exam-finish")
    }

    /** The mark beside choice [index] of question [number] on the review screen (the drawable's resource id, or 0 when hidden). */
    private fun mark(review: TestingActivity, number: Int, index: Int): Int {
        lateinit var page: QuestionFragment
        waitUntil {
            review.binding.bottomHint.tvQuestionCount.text.startsWith("$number /")
                && review.supportFragmentManager.fragments.filterIsInstance<QuestionFragment>().lastOrNull()?.takeIf { it.view != null }?.also { page = it } != null
        }
        val choices = layOut(page.requireView().findViewById(R.id.rvItem)).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewGroup>(R.id.radioGroup)
        val icon = choices.getChildAt(index).findViewById<ImageView>(R.id.iconCheck)
        return if (icon.visibility == View.VISIBLE) shadowOf(icon.drawable).createdFromResId else 0
    }

    @Test
    fun aFinishedExamsAnswersAreReviewedWithTheWrongOneMarkedWrong() {
        val main = signIn()
        homeRow(main, "exam.exam").findViewById<View>(R.id.btnSeeMore).performClick()
        waitForText(main, "First aid basics")
        tapText(main, "First aid basics")
        val detail = follow(main, ExamDetailActivity::class.java)
        waitForText(detail, "Result : 1/2")

        // The attempt's scores by section.
        tapIcon(detail.window.decorView, R.drawable.ic_arrow_right)
        // Home's news pop-up may open over it meanwhile, so the scores dialog is looked for among those shown.
        var scores: View? = null
        waitUntil { backend.requests().contains("GET /api/pass-score-status/8/1/")
            && ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && findText(it.window!!.decorView, "Part 1") != null }?.also { scores = it.window!!.decorView } != null }
        assertTrue(visibleTexts(scores!!).contains("1/2"))

        // Its answers, further down the list (laid out again, as when the user scrolls to them): the first right, the
        // second wrong beside the right one.
        layOut(detail.findViewById<RecyclerView>(R.id.rvItem)).findViewById<View>(R.id.answerKeyTextView).performClick()
        val review = follow(detail, TestingActivity::class.java)
        assertEquals(R.drawable.ic_check_green, mark(review, 1, 0))
        tapIcon(review.binding.bottomHint.root, R.drawable.ic_arrow_right)
        assertEquals(R.drawable.ic_error, mark(review, 2, 1))
        assertEquals(R.drawable.ic_check_green, mark(review, 2, 0))
        assertTrue(backend.requests().contains("GET /api/exam-section-answer-detail/8/81/1/"))
    }
}
