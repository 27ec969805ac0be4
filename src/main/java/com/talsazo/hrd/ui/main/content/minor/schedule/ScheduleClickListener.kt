/*
 * Callback interface for back and next button taps, each carrying an integer index.
 */
package com.talsazo.hrd.ui.main.content.minor.schedule

interface ScheduleClickListener {
    fun onScheduleClickedBackButton(index: Int)
    fun onScheduleClickedNextButton(index: Int)
}
