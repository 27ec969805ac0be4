/*
 * Opens the calendar from the calendar icon in Explore's list and checks which classes a picked
 * day lists: first the signed-in user's, then everyone's. A second test checks what a day without
 * classes says. Each test rewrites class start times in the backend state before the calendar
 * opens, so the day and month requests that follow read the edited dates.
 */
package com.talsazo.hrd.ui.main.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.layOut
import com.talsazo.hrd.ui.main.openExplore
import com.talsazo.hrd.ui.main.tapIcon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The calendar from the explore tab: a day's classes, mine or all. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {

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

    /**
     * Signs in, taps the calendar icon within Explore's list and returns the CalendarActivity that
     * tap starts.
     */
    private fun openCalendar(): CalendarActivity {
        val main = signIn()
        val rows = openExplore(main).binding.rvItem
        tapIcon(rows, R.drawable.ic_calendar)
        return follow(main, CalendarActivity::class.java)
    }

    /**
     * Depth-first search for the day's number among CheckedTextView cells. Disabled or hidden
     * cells are skipped, so the first enabled, shown cell with that text wins; any other kind of
     * view yields null.
     */
    private fun dayCell(view: View, day: String): View? = when (view) {
        is CheckedTextView -> view.takeIf { it.text.toString() == day && it.isEnabled && it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { dayCell(view.getChildAt(it), day) }
        else -> null
    }

    @Test
    fun pickingADayListsMyClassesThenAllClasses() {
        val today = LocalDate.now()
        // The classes go on the 20th, or on the 21st when today is the 20th, so the chosen day is
        // never today. On the 20th, classDay is the 21st.
        val classDay = today.withDayOfMonth(if (today.dayOfMonth == 20) 21 else 20)
        // Somchai's class and one he is not enrolled in, both on that day.
        backend.array("classes")[0].asJsonObject.addProperty("datetime_start", "${classDay}T09:00:00")
        backend.array("classes")[1].asJsonObject.addProperty("datetime_start", "${classDay}T13:00:00")
        val calendar = openCalendar()
        // A first my-day request and an attached adapter let the calendar load before a day is
        // picked.
        waitUntil { backend.requests().any { it.startsWith("GET /api/calendar-my-day/") } && calendar.binding.rvItem.adapter != null }
        layOut(calendar.window.decorView)
        dayCell(calendar.binding.calendarView, classDay.dayOfMonth.toString())!!.performClick()
        waitUntil { layOut(calendar.window.decorView); visibleTexts(calendar.binding.rvItem).contains("Class: Coaching conversations workshop") }
        // Only one of the two classes that day is listed among the user's own.
        assertEquals(1, calendar.binding.rvItem.adapter!!.itemCount)

        calendar.binding.btnAllCalendar.performClick()
        // Switching to all classes must list both, and the request log must hold the all-day and
        // all-month requests as well as my-month.
        waitUntil { layOut(calendar.window.decorView); calendar.binding.rvItem.adapter!!.itemCount == 2 }
        assertTrue(backend.requests().containsAll(listOf("GET /api/calendar-all-day/", "GET /api/calendar-all-month/", "GET /api/calendar-my-month/")))
        assertTrue(visibleTexts(calendar.binding.rvItem).contains("Class: Spreadsheet skills lab"))
    }

    @Test
    fun aDayWithoutClassesSaysSo() {
        // Every class moves to a date long past, so the day shown on opening has none.
        backend.array("classes").forEach { it.asJsonObject.addProperty("datetime_start", "2020-01-01T09:00:00") }
        val calendar = openCalendar()
        waitUntil { backend.requests().any { it.startsWith("GET /api/calendar-my-day/") } && calendar.binding.tvNoContent.visibility == View.VISIBLE }
        assertEquals("No events on this day", calendar.binding.tvNoContent.text.toString())
    }
}
