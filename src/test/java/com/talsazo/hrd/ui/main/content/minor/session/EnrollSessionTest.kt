package com.talsazo.hrd.ui.main.content.minor.session

import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.ui.main.content.minor.row
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictActivity
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionActivity
import com.talsazo.hrd.ui.main.content.minor.tap
import com.talsazo.hrd.ui.main.findIcon
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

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
    fun reservingASessionThatClashesOpensTheScheduleConflict() {
        // The class's first session moved onto the time of the workshop session somchai holds.
        val first = backend.state.getAsJsonArray("class_sessions").map { it.asJsonObject }.first { it["id"].asInt == 511 }
        first.addProperty("datetime_start", "2026-12-21T10:00:00")
        first.addProperty("datetime_end", "2026-12-21T11:30:00")
        val main = signIn()
        // As a class's curriculum opens its session picker.
        EnrollSessionActivity.startActivity(main, classesId = 2, titleName = "Spreadsheet skills lab", isFromChangeReserve = false, isFromLeaningPath = false)
        val picker = follow(main, EnrollSessionActivity::class.java)
        waitUntil { picker.binding.rvItem.adapter?.itemCount == 2 }

        // No session picked yet: Reserve ignores the tap.
        tap(picker.binding.btnConfirm)
        assertFalse(backend.requests().contains("GET /api/classes-schedule-conflict-validation/2/"))

        // The first session's check box shows, still empty; a finger's tap checks it.
        val box = firstSession(picker).findViewById<android.view.View>(R.id.layoutCheck)
        assertTrue(box.isShown && box.width > 0 && box.height > 0)
        tap(box)
        assertNotNull(findIcon(firstSession(picker), R.drawable.ic_check))
        tap(picker.binding.btnConfirm)

        val conflict = follow(picker, ScheduleConflictActivity::class.java)
        waitUntil { visibleTexts(conflict).any { it.contains("Coaching conversations workshop") } }
        assertTrue(backend.requests().contains("GET /api/classes-schedule-conflict-validation/2/"))
    }
}
