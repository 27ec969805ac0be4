/*
 * Checks, under Robolectric, the date text DateTimeUtils builds for content cards. Each test sets
 * the default locale, which the expected text depends on, and restoreLocale puts the earlier one
 * back afterwards.
 */
package com.talsazo.hrd.util

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** The date ranges the content cards show, from the backend's ISO times. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateTimeUtilsTest {

    /**
     * JUnit makes a new instance for each test, so this holds the default locale from before that
     * test changed it.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun card(start: String, end: String) =
        DateTimeUtils.setDateCard(DateTimeUtils.isoDateTimeFormat(start), DateTimeUtils.isoDateTimeFormat(end))

    @Test
    fun cardRangesShareWhatStartAndEndHaveInCommon() {
        Locale.setDefault(Locale.US)
        // What start and end share is written once: the same day gives one date, the same month
        // gives "2 - 8 Jan", the same year gives both days and months, and different years give
        // both dates in full.
        assertEquals("2 Jan 2019", card("2019-01-02T09:00:00Z", "2019-01-02T17:30:00Z"))
        assertEquals("2 - 8 Jan 2019", card("2019-01-02T09:00:00Z", "2019-01-08T17:30:00Z"))
        assertEquals("2 Jan - 8 Jun 2019", card("2019-01-02T09:00:00Z", "2019-06-08T17:30:00Z"))
        assertEquals("2 Jan 2018 - 8 Jun 2019", card("2018-01-02T09:00:00Z", "2019-06-08T17:30:00Z"))
        assertEquals("Jan 2, 2019", DateTimeUtils.setDateCard("2019-01-02 09:00:00", ""))
    }

    @Test
    fun thaiDatesCountBuddhistYears() {
        Locale.setDefault(Locale("th"))
        // The year is the third space-separated word, and 2019 in the Buddhist era is 2019 + 543 =
        // 2562.
        assertEquals("2562", DateTimeUtils.convertDateFormatToDate("2019-01-02 09:00:00").split(" ")[2])
    }
}
