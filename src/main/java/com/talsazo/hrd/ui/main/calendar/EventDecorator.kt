package com.talsazo.hrd.ui.main.calendar

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable

import com.talsazo.hrd.custom.view.DotSpanCustom
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Decorate several days with a dot, or with a rounded background when shown on the dashboard
 */
class EventDecorator(
    private val color: Int,
    dates: Collection<CalendarDay>? = null,
    private val dotPosition: Int = 0,
    private val isFromDashboard: Boolean = false
)
  : DayViewDecorator {
  /**
   * Hash set keeps shouldDecorate a constant-time lookup, as the calendar asks about every visible
   * day.
   */
  private val dates: HashSet<CalendarDay>

  init {
    // Copied, so later changes to the caller's collection do not change which days are decorated.
    // Without dates no day is decorated.
    this.dates = HashSet(dates.orEmpty())
  }

  override fun shouldDecorate(day: CalendarDay): Boolean {
    return dates.contains(day)
  }

  override fun decorate(view: DayViewFacade) {
    if (isFromDashboard) {
      val shape = GradientDrawable()
      shape.shape = GradientDrawable.RECTANGLE
      shape.cornerRadius = 3f
      shape.setColor(ColorStateList.valueOf(color))
      // A 2 px inset on every side leaves a gap between neighbouring decorated days.
      view.setBackgroundDrawable(InsetDrawable(shape, 2, 2, 2, 2))
    } else {
      view.addSpan(DotSpanCustom(7f, color, dotPosition))
    }
  }
}
