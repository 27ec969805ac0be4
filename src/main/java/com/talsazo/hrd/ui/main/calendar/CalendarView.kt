package com.talsazo.hrd.ui.main.calendar

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.calendar.CalendarEvent
import com.talsazo.hrd.data.model.response.success.calendar.CalendarMonth

/**
 * View callbacks driven by CalendarPresenter; results arrive on the main thread.
 */
interface CalendarView : BaseMvpView {
    /**
     * Set tool bar.
     */
    fun setToolBar()

    /**
     * Set color.
     *
     * @param mDataManager
     */
    fun setViewColor(mDataManager: DataManager)

    /**
     * Set calendar view.
     */
    fun setCalendarView()

    /**
     * Set dict.
     */
    fun setDict()

    /**
     * Set calendar month.
     *
     * @param mCalendarMonthList
     */
    fun setCalendarMonth(mCalendarMonthList: List<CalendarMonth>)

    /**
     * Set calendar day.
     *
     * @param mCalendarDayList
     */
    fun setCalendarDay(mCalendarDayList: List<CalendarEvent>)
}
