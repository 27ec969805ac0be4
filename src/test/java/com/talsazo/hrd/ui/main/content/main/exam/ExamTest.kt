package com.talsazo.hrd.ui.main.content.main.exam

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.google.gson.JsonObject
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.content.main.layOut
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.ExamPostFragment
import com.talsazo.hrd.ui.main.content.main.exam.detail.pre.ExamPreFragment
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListFragment
import com.talsazo.hrd.ui.main.content.main.exam.testing.TestingActivity
import com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionFragment
import com.talsazo.hrd.ui.main.content.minor.clickRow
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.menu.home.HomeFragment
import com.talsazo.hrd.ui.main.tapIcon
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

/** Picks choice [choiceId] of the question shown on [testing], once its page is up. */
internal fun choose(testing: TestingActivity, choiceId: Int) {
    lateinit var question: QuestionFragment
    waitUntil {
        testing.supportFragmentManager.fragments.filterIsInstance<QuestionFragment>().lastOrNull()?.takeIf { it.view != null }?.also { question = it } != null
    }
    layOut(question.requireView().findViewById(R.id.rvItem)).findViewHolderForAdapterPosition(0)!!.itemView.findViewWithTag<RadioButton>(choiceId).performClick()
}

/** Taps the start button in the header of the exam on [detail], once the exam is in (the bottom bar shows only past the header, and not at all in a path). */
internal fun tapStart(detail: ExamDetailActivity) {
    waitUntil { detail.supportFragmentManager.fragments.any { it is ExamPreFragment && it.view != null }
        && detail.findViewById<View>(R.id.btnTesting)?.let { it.isShown && it.hasOnClickListeners() } == true }
    detail.findViewById<View>(R.id.btnTesting).performClick()
}

/** Exams: from Home's exam row "see more" to the list, the exam, its passcode, taking it and the score. */
@RunWith(RobolectricTestRunner::class)
class ExamTest {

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

    /** A row of a list built and bound by its own adapter, without laying out the other rows. */
    private fun row(recycler: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val adapter = recycler.adapter!!
        return adapter.createViewHolder(recycler, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }

    private fun holder(recycler: RecyclerView, position: Int): RecyclerView.ViewHolder {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 20000)
        return recycler.findViewHolderForAdapterPosition(position)!!
    }

    private fun submitPasscode(passcode: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.passcodeEditText).setText(passcode)
        dialog.findViewById<View>(R.id.submitButton).performClick()
    }

    /** Taps "see more" on Home's exam row. */
    private fun seeMoreExams(main: MainActivity) {
        lateinit var home: HomeFragment
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        val examRow = backend.state.getAsJsonArray("home").indexOfFirst { it.asJsonObject["content_type"].asString == "exam.exam" }
        waitUntil { (home.binding.rvItem.adapter?.itemCount ?: 0) > examRow }
        row(home.binding.rvItem, examRow).itemView.findViewById<View>(R.id.btnSeeMore).performClick()
    }

    /** Signs in and opens the exam titled [title] from the list Home's exam row "see more" opens; gives its detail. */
    private fun openExamFromSeeMore(title: String): ExamDetailActivity {
        val main = signIn()
        seeMoreExams(main)
        waitForText(main, title)
        tapText(main, title)
        return follow(main, ExamDetailActivity::class.java)
    }

    @Test
    fun passcodeThenAnswersGiveTheScore() {
        val main = signIn()
        seeMoreExams(main)
        lateinit var list: ExamListFragment
        waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<ExamListFragment>().firstOrNull()?.also { list = it }
                ?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > 1 } == true
        }
        // Its card's testing period: "always", so none to count.
        assertTrue(visibleTexts(holder(list.binding.rvItem, 1).itemView).contains("No expiry"))
        holder(list.binding.rvItem, 1).itemView.performClick()   // row 0 is the total

        val detail = follow(main, ExamDetailActivity::class.java)
        waitUntil { visibleTexts(detail).contains("Data protection check") }
        tapStart(detail)

        // A wrong passcode: the stand-in refuses it and the dialog asks again.
        submitPasscode("0000")
        waitUntil { ShadowDialog.getLatestDialog().isShowing
            && ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.descTextView).text.toString() == "The passcode you entered is incorrect" }
        submitPasscode("4821")

        val testing = follow(detail, TestingActivity::class.java)
        choose(testing, 2)                                  // right
        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_arrow_right)
        choose(testing, 5)                                  // wrong
        testing.binding.bottomHint.btnSubmit.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOk)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()

        waitUntil { testing.isFinishing }
        val submission = backend.state.getAsJsonArray("exam_submissions").map { it.asJsonObject }.single { it["exam"].asInt == 1 }
        assertEquals(1, submission["user_score"].asInt)
        assertTrue(backend.requests().containsAll(listOf("GET /api/passcode/1/", "GET /api/exam-start/1/",
            "POST /api/exam-section-submit/1/11/", "GET /api/exam-check/1/", "GET /api/exam-finish/1/")))

        shadowOf(detail).receiveResult(testing.intent, Activity.RESULT_OK, null)
        lateinit var post: ExamPostFragment
        waitUntil { detail.supportFragmentManager.fragments.filterIsInstance<ExamPostFragment>().firstOrNull()
            ?.takeIf { it.view != null }?.also { post = it }?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) >= 5 } == true }
        val condition = row(post.binding.rvItem, 3).itemView   // the condition row, with the result
        assertEquals("Result : 1/2", condition.findViewById<android.widget.TextView>(R.id.tvResult).text.toString())
    }

    @Test
    fun homesExamRowSeeMoreListsTheExamsOfItsFilter() {
        // Home's exam row is the "Compliance" exams; one exam is of another category.
        backend.state.getAsJsonArray("home").first { it.asJsonObject["content_type"].asString == "exam.exam" }.asJsonObject.addProperty("filter", "category=3")
        backend.byId("exams", "1").add("category", JsonObject().apply { addProperty("id", 2); addProperty("name", "Digital skills"); addProperty("image", "") })
        val main = signIn()
        seeMoreExams(main)
        lateinit var list: ExamListFragment
        waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<ExamListFragment>().firstOrNull()?.also { list = it }
                ?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > 1 } == true
        }
        val shown = (1 until list.binding.rvItem.adapter!!.itemCount).flatMap { visibleTexts(holder(list.binding.rvItem, it).itemView) }
        assertTrue(shown.toString(), shown.contains("Fire safety quiz"))
        assertFalse(shown.toString(), shown.contains("Data protection check"))
    }

    /** "Data protection check": the first question answered, the phone turned, the section handed in from the section list keeps that answer. */
    @Test
    fun anAnswerGivenBeforeTheScreenTurnsIsHandedIn() {
        val detail = openExamFromSeeMore("Data protection check")
        tapStart(detail)
        submitPasscode("4821")
        var started: Intent? = null
        waitUntil { shadowOf(detail).nextStartedActivity?.also { started = it } != null }
        val screen = Robolectric.buildActivity(TestingActivity::class.java, started).setup()
        choose(screen.get(), 2)
        screen.recreate()   // the phone turned
        val testing = screen.get()
        shadowOf(testing).clickMenuItem(R.id.menu_testing)
        clickRow(testing.binding.bottomHint.rvItem, 0)   // its one section, "Basics"
        waitUntil { backend.requests().contains("GET /api/exam-check/1/") }
        val attempt = backend.state.getAsJsonArray("exam_attempts").map { it.asJsonObject }.single { it["exam"].asInt == 1 }
        assertEquals(2, attempt.getAsJsonObject("answers")["111"]?.asInt)
    }

    /** "First aid basics" (two rounds) was failed in its first round: its detail offers a retest, and the second round closes it with its result. */
    @Test
    fun aFailedExamIsTakenAgainFromItsDetail() {
        val detail = openExamFromSeeMore("First aid basics")
        waitForText(detail, "Result : 1/2")
        assertEquals("Retest", detail.findViewById<android.widget.TextView>(R.id.tvEnroll).text.toString())
        assertTrue(detail.findViewById<View>(R.id.btnTesting).isEnabled)

        tapText(detail, "Retest")
        val testing = follow(detail, TestingActivity::class.java)
        choose(testing, 81)
        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_arrow_right)
        choose(testing, 84)
        testing.binding.bottomHint.btnSubmit.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOk)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitUntil { testing.isFinishing }
        assertEquals(listOf(1, 2), backend.state.getAsJsonArray("exam_submissions").map { it.asJsonObject }
            .filter { it["exam"].asInt == 8 }.map { it["user_score"].asInt })

        shadowOf(detail).receiveResult(testing.intent, Activity.RESULT_OK, null)
        waitForText(detail, "Result : 2/2")
        assertEquals("Pass", detail.findViewById<android.widget.TextView>(R.id.tvEnroll).text.toString())   // its last round
        assertFalse(detail.findViewById<View>(R.id.btnTesting).isEnabled)
    }
}
