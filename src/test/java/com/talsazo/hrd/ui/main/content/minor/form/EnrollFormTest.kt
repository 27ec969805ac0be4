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

    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        if (::backend.isInitialized) backend.stop()
        stopKoin()
    }

    @Test
    fun enrollFormNeedsItsRequiredAnswerThenEnrols() {
        val main = signIn()
        // As the course detail's enroll does for a course that asks for a form.
        EnrollFormActivity.startActivity(main, contentId = 2, formId = 1, learningPathType = 0, contentType = "course.course")
        val form = follow(main, EnrollFormActivity::class.java)
        waitUntil { form.supportFragmentManager.fragments.any { it is EnrollFormListFragment && it.view != null } }
        val page = form.supportFragmentManager.fragments.first { it is EnrollFormListFragment }
        val questions = page.requireView().findViewById<RecyclerView>(R.id.rvItem)

        // The required question is empty: submit ignores the tap.
        waitUntil { !form.binding.btnNext.isEnabled }
        tap(form.binding.btnNext)
        assertFalse(backend.requests().contains("POST /api/form-course-submit/1/2/"))

        row(questions, 1).findViewById<EditText>(R.id.edtTextField).setText("To read our sales data")
        waitUntil { form.binding.btnNext.isEnabled }
        tap(form.binding.btnNext)

        waitUntil { shadowOf(form).nextStartedActivity?.component?.className == CourseDetailActivity::class.java.name }
        val answers = backend.state.getAsJsonArray("form_answers")[0].asJsonObject.getAsJsonObject("answers")
        assertEquals("To read our sales data", answers.get("301").asString)
        assertTrue(backend.state.getAsJsonArray("transactions").any {
            it.asJsonObject.get("account").asInt == 1 && it.asJsonObject.get("content_id").asInt == 2
        })
    }

    @Test
    fun prerequisitesListWhatIsStillToDo() {
        val main = signIn()
        // As the course's enroll does when the course has prerequisites.
        PrerequisiteActivity.startActivity(main, 3, "course.course")
        val gate = follow(main, PrerequisiteActivity::class.java)

        waitUntil { gate.binding.rvItem.adapter?.itemCount == 2 }
        row(gate.binding.rvItem, 1)
        assertTrue(visibleTexts(gate).containsAll(listOf("Leading remote teams", "Data literacy for everyone")))
        assertTrue(backend.requests().contains("GET /api/course-dependency/3/"))
    }
}
