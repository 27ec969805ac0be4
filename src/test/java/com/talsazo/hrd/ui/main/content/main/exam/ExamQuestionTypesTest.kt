/*
 * Drives the exam screens end to end under Robolectric against the backend from startBackend: it
 * signs in, follows Home's exam row through the list and detail screens, and starts an exam in
 * TestingActivity. The helpers wait on fragment and counter state and lay out each RecyclerView
 * before reading its view holders. The tests then answer, submit and check the backend's recorded
 * submissions and request log, not only the UI. setUp must run before any helper, since they read
 * backend.state, and tearDown stops the backend and Koin so each test starts from a fresh backend
 * and Koin context.
 */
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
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
import com.talsazo.hrd.ui.main.content.minor.fingerTap
import com.talsazo.hrd.ui.main.content.minor.inTouchMode
import com.talsazo.hrd.ui.main.content.minor.pause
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

    /**
     * Recreated for each test in setUp; its state JSON and its requests() log are what most
     * assertions read.
     */
    private lateinit var backend: StubBackend
    /**
     * Set only as a side effect of startExam, so startExam must run before anything reads it; the
     * scoring test later hands this screen the testing screen's result.
     */
    private lateinit var detail: ExamDetailActivity

    @Before
    fun setUp() {
        // Installed before the backend starts and before any test signs in.
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        // Both are stopped after each test so the next test's startBackend and sign-in begin from
        // nothing.
        backend.stop()
        stopKoin()
    }

    /** From Home's exam row "see more" to the list, the exam [name] (list row [row]) and its start button. */
    private fun startExam(row: Int, name: String): TestingActivity {
        // signIn gives the main activity whose fragments are searched below.
        val main = signIn()
        lateinit var home: HomeFragment
        // Polls until a HomeFragment exists, capturing it in home through also.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        // The row position comes from the backend's own home array: the first entry whose
        // content_type is exam.exam.
        val examRow = backend.state.getAsJsonArray("home").indexOfFirst { it.asJsonObject["content_type"].asString == "exam.exam" }
        // The adapter must hold more items than examRow before that row can be laid out and found.
        waitUntil { (home.binding.rvItem.adapter?.itemCount ?: 0) > examRow }
        // layOut comes first because findViewHolderForAdapterPosition finds only rows that have
        // been laid out; the !! fails the test if the row is still missing.
        layOut(home.binding.rvItem).findViewHolderForAdapterPosition(examRow)!!.itemView.findViewById<View>(R.id.btnSeeMore).performClick()
        lateinit var list: ExamListFragment
        // Needs both the fragment and at least row + 1 items, e.g. row 2 needs three exams listed.
        waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<ExamListFragment>().firstOrNull()?.also { list = it }
                ?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > row } == true
        }
        layOut(list.binding.rvItem).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        detail = follow(main, ExamDetailActivity::class.java)
        // Seeing the exam's name confirms the clicked row opened the expected exam before starting
        // it.
        waitUntil { visibleTexts(detail).contains(name) }
        tapStart(detail)
        return follow(detail, TestingActivity::class.java)
    }

    /** The shown question's only row (answer area), once its page is up. */
    private inline fun <reified F : androidx.fragment.app.Fragment> question(testing: TestingActivity, number: Int): View {
        // The reified type lets one wait serve both QuestionFragment and QuestionMatchingFragment
        // pages.
        lateinit var page: F
        waitUntil {
            // The counter must read the wanted number first, so the page found belongs to that
            // question; the space keeps "1 /" from matching "10 /".
            testing.binding.bottomHint.tvQuestionCount.text.startsWith("$number /")
                && testing.supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull()?.takeIf { it.view != null }?.also { page = it } != null
        }
        // Adapter position 0 of the page's list is the answer area.
        return layOut(page.requireView().findViewById(R.id.rvItem)).let { it.findViewHolderForAdapterPosition(0)!!.itemView }
    }

    /** In the matching question, picks answer [answer] (0 = a) for row [row] through its multi-choice spinner. */
    private fun match(testing: TestingActivity, row: Int, answer: Int) {
        lateinit var page: QuestionMatchingFragment
        // Same wait as question(), without the counter check, so it can run on a matching page
        // that is already showing.
        waitUntil { testing.supportFragmentManager.fragments.filterIsInstance<QuestionMatchingFragment>().lastOrNull()?.takeIf { it.view != null }?.also { page = it } != null }
        // Position 2 of the page's outer list holds the nested list of rows to match.
        val group = layOut(page.requireView().findViewById(R.id.rvItem)).findViewHolderForAdapterPosition(2)!!.itemView
        val rows = layOut(group.findViewById(R.id.rvItem))
        rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.spinnerMulti).performClick()
        // The spinner's click opens the picker, which becomes the latest dialog.
        val dialog = ShadowDialog.getLatestDialog()
        val choices = dialog.findViewById<ListView>(R.id.list_view)
        // The picker's ListView is measured and laid out by hand, 1080 wide and at most 1920 high,
        // so getChildAt(answer) has child views to return.
        choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        choices.layout(0, 0, 1080, 1920)
        // answer indexes the list's children, so 0 ticks the first letter and 1 the second.
        choices.getChildAt(answer).findViewById<CheckBox>(R.id.checkBox).performClick()
        dialog.findViewById<View>(R.id.negativeButton).performClick()   // OK
    }

    @Test
    fun fillInNumberDescriptionAndMatchingAreScored() {
        // List row 2 opens the exam with four questions: fill-in, number, description and
        // matching.
        val testing = startExam(2, "Fire safety quiz")
        // The padding spaces are kept on purpose: the final score of 3 with the number answer
        // wrong means this padded answer still counts as right.
        question<QuestionFragment>(testing, 1).findViewById<EditText>(R.id.edtAnswer).setText(" North ")
        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_arrow_right)
        question<QuestionFragment>(testing, 2).findViewById<EditText>(R.id.edtNumber).setText("5")   // wrong: six
        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_arrow_right)
        question<QuestionFragment>(testing, 3).findViewById<EditText>(R.id.edtDescription).setText("Leave by the stairs and go to the assembly point.")
        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_arrow_right)
        // Only waits for the matching page; it is left unanswered before the first submit.
        question<QuestionMatchingFragment>(testing, 4)

        // Submitting with the matching question still open: the stand-in lists it and the app warns.
        testing.binding.bottomHint.btnSubmit.performClick()
        // The exam-check request for exam 2 must be made before the warning can list what is open.
        waitUntil { backend.requests().contains("GET /api/exam-check/2/") }
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvMessage)?.isShown == true }
        val warning = ShadowDialog.getLatestDialog()
        layOut(warning.findViewById<RecyclerView>(R.id.rvItem))
        // A warning row ending in ": 4" names question 4 as the one still open.
        assertTrue(visibleTexts(warning.window!!.decorView).any { it.endsWith(": 4") })
        warning.findViewById<View>(R.id.btnCancel).performClick()
        // Cancelling the warning must send nothing, so no submission for exam 2 exists yet.
        assertTrue(backend.state.getAsJsonArray("exam_submissions").none { it.asJsonObject["exam"].asInt == 2 })

        // Answer indexes follow the picker's order, 0 being a.
        match(testing, 0, 0)   // Water: paper and wood
        match(testing, 1, 1)   // CO2: electrical equipment
        testing.binding.bottomHint.btnSubmit.performClick()
        // The second submit, with every question answered, shows a confirmation whose OK button
        // sends the exam.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOk)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitUntil { testing.isFinishing }

        // single fails if exam 2 has no submission or more than one.
        val submission = backend.state.getAsJsonArray("exam_submissions").map { it.asJsonObject }.single { it["exam"].asInt == 2 }
        // Four questions minus the wrong number answer gives 3.
        assertEquals(3, submission["user_score"].asInt)
        // Compared as JSON text, so the matched row must hold exactly one choice.
        assertEquals("[2052]", submission["answers"].asJsonObject["204"].asJsonObject["2042"].toString())   // CO2: electrical
        // Robolectric does not pass the finished activity's result back by itself; receiveResult
        // gives RESULT_OK to detail, which then shows the post-exam page.
        shadowOf(detail).receiveResult(testing.intent, Activity.RESULT_OK, null)
        lateinit var post: ExamPostFragment
        // Waits for at least five rows so that position 3, the result row, exists.
        waitUntil { detail.supportFragmentManager.fragments.filterIsInstance<ExamPostFragment>().firstOrNull()
            ?.takeIf { it.view != null }?.also { post = it }?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) >= 5 } == true }
        // 3/4 matches the user_score asserted above over four questions.
        assertEquals("Result : 3/4", layOut(post.binding.rvItem).findViewHolderForAdapterPosition(3)!!.itemView
            .findViewById<TextView>(R.id.tvResult).text.toString())
    }

    @Test
    fun hintsOpenTheirPictureDocumentAndLink() {
        val testing = startExam(2, "Fire safety quiz")
        // Looked up once and reused: the same button serves every question.
        val showHint = testing.findViewById<View>(R.id.btnShowHint)

        question<QuestionFragment>(testing, 1)
        showHint.performClick()
        assertTrue(visibleTexts(testing).contains("Look at the site map."))
        testing.findViewById<View>(R.id.hintImage).performClick()
        val photo = follow(testing, PhotoDisplayActivity::class.java)
        // The photo screen is given the hint picture's address on the backend's host.
        assertEquals("http://127.0.0.1:8765/media/site-map.png", photo.imgUrl)
        // Each hint is closed with the bar's close icon before the Next arrow is tapped.
        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_close)

        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_arrow_right)
        question<QuestionFragment>(testing, 2)
        showHint.performClick()
        testing.findViewById<View>(R.id.btnHint).performClick()   // "Open document": the hint's slot is fetched first
        follow(testing, MaterialDocActivity::class.java)
        // Asserted without waiting: the slot detail request has to be made before the document
        // screen starts.
        assertTrue(backend.requests().contains("GET /api/exam-slot-detail/2/202/"))
        // The download may come after the screen opens, so this one is waited for.
        waitUntil { backend.requests().contains("GET /api/download-pdf/") }   // the document screen fetches the file
        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_close)

        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_arrow_right)
        question<QuestionFragment>(testing, 3)
        showHint.performClick()
        testing.findViewById<View>(R.id.btnHint).performClick()
        val link = follow(testing, MaterialWeblinkActivity::class.java)
        // The link screen receives a Content parcelable under EXTRAS_CONTENT, and its url is the
        // hint's link.
        assertEquals("https://intranet.talsazo.example/evacuation",
            link.intent.getParcelableExtra<com.talsazo.hrd.data.model.response.success.material.Content>(MaterialWeblinkActivity.EXTRAS_CONTENT)!!.url)
        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_close)

        // The matching question has no hint: its hint button is not offered.
        tapIcon(testing.binding.bottomHint.root, R.drawable.ic_arrow_right)
        question<QuestionMatchingFragment>(testing, 4)
        // isShown is false when the button or any parent is not visible.
        assertFalse(showHint.isShown)
    }

    /** On a phone, the hint button shows its picture and word, with a size, and a finger's tap on it opens the hint. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aFingerOnHintOpensTheHint() {
        // Same exam as above; only the first question's hint is used.
        val testing = startExam(2, "Fire safety quiz")
        question<QuestionFragment>(testing, 1)
        val showHint = testing.binding.bottomHint.btnShowHint
        // Both the icon and the word must be found inside the button, not only one of them.
        assertTrue(findIcon(showHint, R.drawable.ic_hint) != null && findText(showHint, "Hint") != null)
        // A non-zero size shows the button was laid out under the phone qualifiers.
        assertTrue(showHint.width > 0 && showHint.height > 0)
        tap(showHint)
        assertTrue(visibleTexts(testing).contains("Look at the site map."))
    }

    /** From question 1 to the matching question 4 by finger on the bar's Next arrow; gives its page once a frame has laid it out. */
    private fun toMatchingByFinger(testing: TestingActivity, before: (Int) -> Unit = {}): QuestionMatchingFragment {
        val bar = testing.binding.bottomHint
        // Three Next taps move from question 1 to 4; before(number) runs on each page before it is
        // left, so callers can fill in answers.
        for (number in 1..3) {
            waitUntil { bar.tvQuestionCount.text.startsWith("$number /") }
            // pause() runs between the counter changing and the finger tap, and again once page 4
            // is up.
            pause()
            before(number)
            // A finger tap goes through touch handling, unlike performClick used elsewhere.
            fingerTap(bar.btnNext)
        }
        lateinit var page: QuestionMatchingFragment
        waitUntil {
            // The counter and a created matching page are both required, as in question().
            bar.tvQuestionCount.text.startsWith("4 /")
                && testing.supportFragmentManager.fragments.filterIsInstance<QuestionMatchingFragment>().lastOrNull()?.takeIf { it.view != null }?.also { page = it } != null
        }
        pause()
        return page
    }

    /** Row [position] of the matching page's list [part] (1 the answers' legend, 2 the rows to match), as the window laid it out. */
    private fun matchingRow(page: QuestionMatchingFragment, part: Int, position: Int): View? =
        page.requireView().findViewById<RecyclerView>(R.id.rvItem).findViewHolderForAdapterPosition(part)?.itemView
            ?.findViewById<RecyclerView>(R.id.rvItem)?.findViewHolderForAdapterPosition(position)?.itemView

    /** Opens the picker of matching row [row] by finger and ticks [letter] by finger; gives the letters it offered. */
    private fun pickByFinger(page: QuestionMatchingFragment, row: Int, letter: String): List<String> {
        // Part 2 is the list of rows to match.
        fingerTap(matchingRow(page, 2, row)!!.findViewById(R.id.spinnerMulti))
        pause()
        val picker = ShadowDialog.getLatestDialog()
        // The boxes come from the picker's laid-out children; unlike match(), nothing measures the
        // list here, so it relies on the window's own layout.
        val boxes = (0 until picker.findViewById<ListView>(R.id.list_view).childCount)
            .map { picker.findViewById<ListView>(R.id.list_view).getChildAt(it).findViewById<CheckBox>(R.id.checkBox) }
        // first throws if the picker does not offer the letter.
        fingerTap(boxes.first { it.text.toString() == letter })
        fingerTap(picker.findViewById(R.id.negativeButton))   // OK
        // Returns every offered label, e.g. ["a", "b"] for two answers.
        return boxes.map { it.text.toString() }
    }

    /** On a phone, the collapsed sheet shows its bar alone, below the question: a finger answers the matching row (CO2) above it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aFingerAnswersTheMatchingRowAboveTheCollapsedSheet() {
        // Touch mode is set before the exam starts, so every screen opens in it.
        inTouchMode()
        val testing = startExam(2, "Fire safety quiz")
        val page = toMatchingByFinger(testing)
        val sheet = testing.binding.bottomHint
        // The sheet must start collapsed for the position checks below to hold.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(sheet.root).state)
        val co2 = matchingRow(page, 2, 1)!!.findViewById<TextView>(R.id.spinnerMulti)
        // Index 1 of the location array is the y coordinate in the window.
        val top = IntArray(2).also { co2.getLocationInWindow(it) }[1]
        val sheetTop = IntArray(2).also { sheet.root.getLocationInWindow(it) }[1]
        val window = testing.window.decorView.height
        // The row's bottom must be at or above the sheet's top, and the sheet's top must equal the
        // window height minus the bar's, e.g. a 2673 px window with a 200 px bar puts the sheet at
        // 2473.
        assertTrue("CO2's picker at $top..${top + co2.height}, sheet from $sheetTop (bar ${sheet.layoutPage.height} high), window $window",
            co2.isShown && co2.height > 0 && top + co2.height <= sheetTop && sheetTop == window - sheet.layoutPage.height)
        pickByFinger(page, 1, "b")
        // The spinner's text shows the ticked letter.
        assertEquals("b", co2.text.toString())
    }

    /** On a phone, the matching question's legend gives each answer's letter and words; picked by those words, a right match scores. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theMatchingLegendReadsTheAnswersWordsAndARightMatchScores() {
        inTouchMode()
        val testing = startExam(2, "Fire safety quiz")
        val page = toMatchingByFinger(testing) { number ->
            val question = testing.supportFragmentManager.fragments.filterIsInstance<QuestionFragment>().last { it.view != null }.requireView()
            when (number) {
                // All three answers are right here, so with the matching the score should be 4.
                1 -> question.findViewById<EditText>(R.id.edtAnswer).setText("North")
                2 -> question.findViewById<EditText>(R.id.edtNumber).setText("6")
                3 -> question.findViewById<EditText>(R.id.edtDescription).setText("Leave by the stairs for the assembly point.")
            }
        }
        // The legend: each answer's letter, with a size, and its words.
        val legend = (0..1).map { matchingRow(page, 1, it)!! }
        legend.forEach {
            val letter = it.findViewById<View>(R.id.tvChoice)
            val words = it.findViewById<View>(R.id.tvQuestionChoice)
            assertTrue("letter ${letter.width}x${letter.height}, words ${words.width}x${words.height}, row ${it.width}x${it.height} in ${(it.parent as View).width}",
                letter.width > 0 && letter.height > 0 && words.width > 0 && words.height > 0)
        }
        // In each legend row the first visible text is the letter and the last is the words, so
        // this maps words to letter.
        val words = legend.associate { visibleTexts(it).let { texts -> texts.last() to texts.first() } }
        assertEquals(mapOf("Paper and wood" to "a", "Electrical equipment" to "b"), words)
        // The picker offers the legend's letters; Water and CO2 are matched by the legend's words.
        assertEquals(listOf("a", "b"), pickByFinger(page, 0, words.getValue("Paper and wood")))
        pickByFinger(page, 1, words.getValue("Electrical equipment"))
        fingerTap(testing.binding.bottomHint.btnSubmit)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOk)?.isShown == true }
        pause()
        fingerTap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk))
        waitUntil { testing.isFinishing }
        val submission = backend.state.getAsJsonArray("exam_submissions").map { it.asJsonObject }.single { it["exam"].asInt == 2 }
        // Four, against three in the first test, because the number answer is now right.
        assertEquals(4, submission["user_score"].asInt)
    }

    @Test
    fun timedExamCountsDownAndSubmitsWhenTimeIsUp() {
        // List row 3 opens the timed exam.
        val testing = startExam(3, "Evacuation timing check")
        val choice = question<QuestionFragment>(testing, 1)
        // Waits until the countdown text appears with this prefix.
        waitUntil { testing.binding.tvTimeLeft.text.startsWith("Time left : 0") }
        // The time-left area is shown only for this timed exam.
        assertTrue(testing.binding.layoutTimeLeft.isShown)
        // The choice is found by its view tag.
        choice.findViewWithTag<RadioButton>(3112).performClick()

        // idleFor moves the main looper's clock 125 s ahead, running every timer that falls due,
        // which is enough for the time-up dialog to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(125))
        lateinit var timeUp: android.app.Dialog
        // The time-up dialog is identified by its tvSubmit3 button, since the latest dialog might
        // be another one.
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tvSubmit3)?.isShown == true }?.also { timeUp = it } != null }
        assertTrue(visibleTexts(timeUp.window!!.decorView).contains("Time is up"))
        timeUp.onBackPressed()   // it cannot be put away without submitting
        // Still showing after back, so leaving this dialog needs its submit button.
        assertTrue(timeUp.isShowing)

        timeUp.findViewById<View>(R.id.tvSubmit3).performClick()
        waitUntil { testing.isFinishing }
        val submission = backend.state.getAsJsonArray("exam_submissions").map { it.asJsonObject }.single { it["exam"].asInt == 3 }
        // Only the one answered question scores, giving 1.
        assertEquals(1, submission["user_score"].asInt)
        // The section submit and the finish call are both made; containsAll ignores their order.
        assertTrue(backend.requests().containsAll(listOf("POST /api/exam-section-submit/3/31/", "GET /api/exam-finish/3/")))
    }
}
