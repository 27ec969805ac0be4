package com.talsazo.hrd.ui.main.content.minor.session

import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.enrollFromHeader
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.row
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictActivity
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionActivity
import com.talsazo.hrd.ui.main.content.minor.tap
import com.talsazo.hrd.ui.main.findIcon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A class's sessions: picking sessions to reserve, and the schedule conflict it runs into. */
@RunWith(RobolectricTestRunner::class)
class EnrollSessionTest {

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

    /** The picker's first session (first date, first time), laid out afresh: a pick redraws the lists. */
    private fun firstSession(picker: EnrollSessionActivity): android.view.View {
        val times = row(picker.binding.rvItem, 0).findViewById<RecyclerView>(R.id.rvItem)
        return row(row(times, 0).findViewById<RecyclerView>(R.id.rvItem), 0)
    }

    @Test
    fun enrollingOpensThePickerWhoseClashingSessionOpensTheScheduleConflict() {
        val main = signIn()
        waitForText(main, "Spreadsheet skills lab")   // Home's class row
        tapText(main, "Spreadsheet skills lab")
        val detail = follow(main, ClassesDetailActivity::class.java)
        waitForText(detail, "Enroll")
        enrollFromHeader(detail)
        // Enrolled, the class (it lets learners pick sessions) asks for them. Meanwhile its first
        // session moved onto the time of the workshop session somchai holds.
        waitUntil { shadowOf(detail).peekNextStartedActivity() != null }
        val first = backend.state.getAsJsonArray("class_sessions").map { it.asJsonObject }.first { it["id"].asInt == 511 }
        first.addProperty("datetime_start", "2026-12-21T10:00:00")
        first.addProperty("datetime_end", "2026-12-21T11:30:00")
        val picker = follow(detail, EnrollSessionActivity::class.java)
        waitUntil { picker.binding.rvItem.adapter?.itemCount == 2 }
        fun checks() = backend.requests().count { it == "GET /api/classes-schedule-conflict-validation/2/" }
        val checked = checks()   // the one made at enrolling

        // No session picked yet: Reserve ignores the tap.
        tap(picker.binding.btnConfirm)
        assertEquals(checked, checks())

        // The first session's check box shows, still empty; a finger's tap checks it.
        val box = firstSession(picker).findViewById<android.view.View>(R.id.layoutCheck)
        assertTrue(box.isShown && box.width > 0 && box.height > 0)
        tap(box)
        assertNotNull(findIcon(firstSession(picker), R.drawable.ic_check))
        tap(picker.binding.btnConfirm)

        val conflict = follow(picker, ScheduleConflictActivity::class.java)
        waitUntil { visibleTexts(conflict).any { it.contains("Coaching conversations workshop") } }
        assertEquals(checked + 1, checks())
    }
}
