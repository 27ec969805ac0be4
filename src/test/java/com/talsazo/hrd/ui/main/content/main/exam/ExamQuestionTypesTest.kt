package com.talsazo.hrd.ui.main.content.main.exam

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.ExamPostFragment
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListFragment
import com.talsazo.hrd.ui.main.content.main.exam.testing.TestingActivity
import com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionFragment
import com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching.QuestionMatchingFragment
import com.talsazo.hrd.ui.main.content.main.layOut
import com.talsazo.hrd.ui.main.content.minor.tap
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.MaterialDocActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkActivity
import com.talsazo.hrd.ui.main.menu.home.HomeFragment
import com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayActivity
import com.talsazo.hrd.ui.main.findIcon
import com.talsazo.hrd.ui.main.findText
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Exams beyond one-choice questions: fill-in, number, description and matching; hints; a timed exam. */
@RunWith(RobolectricTestRunner::class)
class ExamQuestionTypesTest {

    private lateinit var backend: StubBackend
    private lateinit var detail: ExamDetailActivity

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

    /** From Home's exam row "see more" to the list, the exam [name] (list row [row]) and its start button. */
    private fun startExam(row: Int, name: String): TestingActivity {
        val main = signIn()
        lateinit var home: HomeFragment
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        val examRow = backend.state.getAsJsonArray("home").indexOfFirst { it.asJsonObject["content_type"].asString == "exam.exam" }
        waitUntil { (home.binding.rvItem.adapter?.itemCount ?: 0) > examRow }
        layOut(home.binding.rvItem).findViewHolderForAdapterPosition(examRow)!!.itemView.findViewById<View>(R.id.btnSeeMore).performClick()
        lateinit var list: ExamListFragment
        waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<ExamListFragment>().firstOrNull()?.also { list = it }
                ?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > row } == true
        }
        layOut(list.binding.rvItem).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        detail = follow(main, ExamDetailActivity::class.java)
        waitUntil { visibleTexts(detail).contains(name) }
        tapStart(detail)
        return follow(detail, TestingActivity::class.java)
    }

    /** The shown question's only row (answer area), once its page is up. */
    private inline fun <reified F : androidx.fragment.app.Fragment> question(testing: TestingActivity, number: Int): View {
        lateinit var page: F
        waitUntil {
            testing.binding.bottomHint.tvQuestionCount.text.startsWith("$number /")
                && testing.supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull()?.takeIf { it.view != null }?.also { page = it } != null
        }
        return layOut(page.requireView().findViewById(R.id.rvItem)).let { it.findViewHolderForAdapterPosition(0)!!.itemView }
    }

    /** In the matching question, picks answer [answer] (0 = a) for row [row] through its multi-choice spinner. */
    private fun match(testing: TestingActivity, row: Int, answer: Int) {
        lateinit var page: QuestionMatchingFragment
        waitUntil { testing.supportFragmentManager.fragments.filterIsInstance<QuestionMatchingFragment>().lastOrNull()?.takeIf { it.view != null }?.also { page = it } != null }
        val group = layOut(page.requireView().findViewById(R.id.rvItem)).findViewHolderForAdapterPosition(2)!!.itemView
        val rows = layOut(group.findViewById(R.id.rvItem))
        rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.spinnerMulti).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val choices = dialog.findViewById<ListView>(R.id.list_view)
        choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        choices.layout(0, 0, 1080, 1920)
        choices.getChildAt(answer).findViewById<CheckBox>(R.id.checkBox).performClick()
        dialog.findViewById<View>(R.id.negativeButton).performClick()   // OK
    }

    @Test
    fun fillInNumberDescriptionAndMatchingAreScored() {
        val testing = startExam(2, "Fire safety quiz")
        question<QuestionFragment>(testing, 1).findViewById<EditText>(R.id.edtAnswer).setText(" North ")
        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_arrow_right)
        question<QuestionFragment>(testing, 2).findViewById<EditText>(R.id.edtNumber).setText("5")   // wrong: six
        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_arrow_right)
        question<QuestionFragment>(testing, 3).findViewById<EditText>(R.id.edtDescription).setText("Leave by the stairs and go to the assembly point.")
        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_arrow_right)
        question<QuestionMatchingFragment>(testing, 4)

        // Submitting with the matching question still open: the stand-in lists it and the app warns.
        testing.binding.bottomHint.btnSubmit.performClick()
        waitUntil { backend.requests().contains("GET /api/exam-check/2/") }
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvMessage)?.isShown == true }
        val warning = ShadowDialog.getLatestDialog()
        layOut(warning.findViewById<RecyclerView>(R.id.rvItem))
        assertTrue(visibleTexts(warning.window!!.decorView).any { it.endsWith(": 4") })
        warning.findViewById<View>(R.id.btnCancel).performClick()
        assertTrue(backend.state.getAsJsonArray("exam_submissions").none { it.asJsonObject["exam"].asInt == 2 })

        match(testing, 0, 0)   // Water: paper and wood
        match(testing, 1, 1)   // CO2: electrical equipment
        testing.binding.bottomHint.btnSubmit.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOk)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitUntil { testing.isFinishing }

        val submission = backend.state.getAsJsonArray("exam_submissions").map { it.asJsonObject }.single { it["exam"].asInt == 2 }
        assertEquals(3, submission["user_score"].asInt)
        assertEquals("[2052]", submission["answers"].asJsonObject["204"].asJsonObject["2042"].toString())   // CO2: electrical
        shadowOf(detail).receiveResult(testing.intent, Activity.RESULT_OK, null)
        lateinit var post: ExamPostFragment
        waitUntil { detail.supportFragmentManager.fragments.filterIsInstance<ExamPostFragment>().firstOrNull()
            ?.takeIf { it.view != null }?.also { post = it }?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) >= 5 } == true }
        assertEquals("Result : 3/4", layOut(post.binding.rvItem).findViewHolderForAdapterPosition(3)!!.itemView
            .findViewById<TextView>(R.id.tvResult).text.toString())
    }

    @Test
    fun hintsOpenTheirPictureDocumentAndLink() {
        val testing = startExam(2, "Fire safety quiz")
        val showHint = testing.findViewById<View>(R.id.btnShowHint)

        question<QuestionFragment>(testing, 1)
        showHint.performClick()
        assertTrue(visibleTexts(testing).contains("Look at the site map."))
        testing.findViewById<View>(R.id.hintImage).performClick()
        val photo = follow(testing, PhotoDisplayActivity::class.java)
        assertEquals("http://127.0.0.1:8765/media/site-map.png", photo.imgUrl)
        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_close)

        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_arrow_right)
        question<QuestionFragment>(testing, 2)
        showHint.performClick()
        testing.findViewById<View>(R.id.btnHint).performClick()   // "Open document": the hint's slot is fetched first
        follow(testing, MaterialDocActivity::class.java)
        assertTrue(backend.requests().contains("GET /api/exam-slot-detail/2/202/"))
        waitUntil { backend.requests().contains("GET /api/download-pdf/") }   // the document screen fetches the file
        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_close)

        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_arrow_right)
        question<QuestionFragment>(testing, 3)
        showHint.performClick()
        testing.findViewById<View>(R.id.btnHint).performClick()
        val link = follow(testing, MaterialWeblinkActivity::class.java)
        assertEquals("https://intranet.talsazo.example/evacuation",
            link.intent.getParcelableExtra<com.talsazo.hrd.data.model.response.success.material.Content>(MaterialWeblinkActivity.EXTRAS_CONTENT)!!.url)
        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_close)

        // The matching question has no hint: its hint button is not offered.
        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_arrow_right)
        question<QuestionMatchingFragment>(testing, 4)
        assertFalse(showHint.isShown)
    }

    /** On a phone, the hint button shows its picture and word, with a size, and a finger's tap on it opens the hint. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aFingerOnHintOpensTheHint() {
        val testing = startExam(2, "Fire safety quiz")
        question<QuestionFragment>(testing, 1)
        val showHint = testing.binding.bottomHint.btnShowHint
        assertTrue(findIcon(showHint, R.drawable.ic_hint) != null && findText(showHint, "Hint") != null)
        assertTrue(showHint.width > 0 && showHint.height > 0)
        tap(showHint)
        assertTrue(visibleTexts(testing).contains("Look at the site map."))
    }

    @Test
    fun timedExamCountsDownAndSubmitsWhenTimeIsUp() {
        val testing = startExam(3, "Evacuation timing check")
        val choice = question<QuestionFragment>(testing, 1)
        waitUntil { testing.binding.tvTimeLeft.text.startsWith("Time left : 0") }
        assertTrue(testing.binding.layoutTimeLeft.isShown)
        choice.findViewWithTag<RadioButton>(3112).performClick()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(125))
        lateinit var timeUp: android.app.Dialog
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tvSubmit3)?.isShown == true }?.also { timeUp = it } != null }
        assertTrue(visibleTexts(timeUp.window!!.decorView).contains("Time is up"))
        timeUp.onBackPressed()   // it cannot be put away without submitting
        assertTrue(timeUp.isShowing)

        timeUp.findViewById<View>(R.id.tvSubmit3).performClick()
        waitUntil { testing.isFinishing }
        val submission = backend.state.getAsJsonArray("exam_submissions").map { it.asJsonObject }.single { it["exam"].asInt == 3 }
        assertEquals(1, submission["user_score"].asInt)
        assertTrue(backend.requests().containsAll(listOf("POST /api/exam-section-submit/3/31/", "GET /api/exam-finish/3/")))
    }
}
