/*
 * Advances an accumulated duration by tickDuration times speed, e.g. 2.5 plus 100 at speed 1.5
 * gives 152.5.
 */
package com.talsazo.hrd.util

object SpeedDurationUtils {
    fun getDurationDiff(speed: Float, tickDuration: Int, currentDiff: Double): Double {
        return currentDiff + tickDuration * speed
    }
}
