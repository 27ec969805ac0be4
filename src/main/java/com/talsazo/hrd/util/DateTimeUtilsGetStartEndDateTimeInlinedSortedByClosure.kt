package com.talsazo.hrd.util

import java.util.Date

// Orders dates ascending by their epoch time
class DateTimeUtilsGetStartEndDateTimeInlinedSortedByClosure<T> : Comparator<T> {

    /**
     * Both arguments are cast to Date, so any other element type throws ClassCastException.
     */
    override fun compare(first: T, second: T): Int {
        val firstTime = (first as Date).time
        val secondTime = (second as Date).time

        return compareValues(firstTime, secondTime)
    }
}
