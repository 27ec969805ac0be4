/*
 * Robolectric tests for the gates in front of enrolment: a course's enrolment form with required
 * answers, and the list of unmet prerequisites. openCourseForm signs in, starts the form screen
 * directly for content 2 and form 1, and returns it with its question list once that list exists.
 * Answers go into rows fetched with row(), which lays the list out first. Submit is pressed with
 * tap(), whose touch events a disabled button ignores. Outcomes are read from backend.requests()
 * and backend.state.
 */
package com.talsazo.hrd.ui.main.content.minor.form

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormActivity
import com.talsazo.hrd.ui.main.content.minor.form.enroll.list.EnrollFormListFragment
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity
import com.talsazo.hrd.ui.main.content.minor.row
import com.talsazo.hrd.ui.main.content.minor.tap
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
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

/** Enrollment gates: a course's enrollment form and its unmet prerequisites. */
@RunWith(RobolectricTestRunner::class)
class EnrollFormTest {

    /**
     * A new stub is assigned in each setUp.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        // If setUp threw before the assignment, tearDown still runs; the guard avoids an
        // uninitialized-property error and still stops Koin.
        if (::backend.isInitialized) backend.stop()
        stopKoin()
    }

    /** Signs in and opens course 2's enrolment form (form 1); gives the form and its list of questions, once that list is up. */
    private fun openCourseForm(): Pair<EnrollFormActivity, RecyclerView> {
        val main = signIn()
        // As the course detail's enroll does for a course that asks for a form.
        EnrollFormActivity.startActivity(main, contentId = 2, formId = 1, learningPathType = 0, contentType = "course.course")
        val form = follow(main, EnrollFormActivity::class.java)
        // The fragment can be attached before its view is created, and requireView below would
        // throw then.
        waitUntil { form.supportFragmentManager.fragments.any { it is EnrollFormListFragment && it.view != null } }
        val page = form.supportFragmentManager.fragments.first { it is EnrollFormListFragment }
        return form to page.requireView().findViewById<RecyclerView>(R.id.rvItem)
    }

    @Test
    fun enrollFormNeedsItsRequiredAnswerThenEnrols() {
        val (form, questions) = openCourseForm()

        // The required question is empty: submit ignores the tap.
        waitUntil { !form.binding.btnNext.isEnabled }
        // tap() is used rather than performClick, because performClick would run the listener even
        // on a disabled view.
        tap(form.binding.btnNext)
        // The path carries the ids 1 and 2 given to openCourseForm, so its absence shows that
        // nothing was submitted.
        assertFalse(backend.requests().contains("POST /api/form-course-submit/1/2/"))

        row(questions, 1).findViewById<EditText>(R.id.edtTextField).setText("To read our sales data")
        waitUntil { form.binding.btnNext.isEnabled }
        tap(form.binding.btnNext)

        // A successful submission moves on to the course detail.
        waitUntil { shadowOf(form).nextStartedActivity?.component?.className == CourseDetailActivity::class.java.name }
        // The stub stores answers keyed by question id; this seed's required question has id 301.
        val answers = backend.state.getAsJsonArray("form_answers")[0].asJsonObject.getAsJsonObject("answers")
        assertEquals("To read our sales data", answers.get("301").asString)
        assertTrue(backend.state.getAsJsonArray("transactions").any {
            it.asJsonObject.get("account").asInt == 1 && it.asJsonObject.get("content_id").asInt == 2
        })
    }

    @Test
    fun enrollFormWaitsForEveryRequiredAnswer() {
        // The department is asked for too.
        backend.array("enroll_forms")[0].asJsonObject.getAsJsonArray("section_list")[0].asJsonObject
            .getAsJsonArray("question_list")[1].asJsonObject.addProperty("is_optional", false)
        val (form, questions) = openCourseForm()
        waitUntil { !form.binding.btnNext.isEnabled }

        // One of the two required answers: submit still ignores the tap.
        row(questions, 1).findViewById<EditText>(R.id.edtTextField).setText("To read our sales data")
        tap(form.binding.btnNext)
        // With one of two answers filled, the button stays disabled even after a tap.
        assertFalse(form.binding.btnNext.isEnabled)
        assertFalse(backend.requests().contains("POST /api/form-course-submit/1/2/"))

        row(questions, 2).findViewById<EditText>(R.id.edtTextField).setText("Sales")
        waitUntil { form.binding.btnNext.isEnabled }
    }

    @Test
    fun prerequisitesListWhatIsStillToDo() {
        val main = signIn()
        // As the course's enroll does when the course has prerequisites.
        PrerequisiteActivity.startActivity(main, 3, "course.course")
        val gate = follow(main, PrerequisiteActivity::class.java)

        // The course has two unmet prerequisites, so two rows are waited for.
        waitUntil { gate.binding.rvItem.adapter?.itemCount == 2 }
        // The return value is unused: laying the list out binds both rows, so their texts can be
        // read.
        row(gate.binding.rvItem, 1)
        assertTrue(visibleTexts(gate).containsAll(listOf("Leading remote teams", "Data literacy for everyone")))
        // Course 3, the id passed to the screen, is the one whose dependencies are asked for.
        assertTrue(backend.requests().contains("GET /api/course-dependency/3/"))
    }
}
