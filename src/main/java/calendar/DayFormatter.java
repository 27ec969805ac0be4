package calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface DayFormatter {
  /**
   * One shared instance, with its locale fixed when the interface is initialized.
   */
  DayFormatter DEFAULT = new DayOfMonthFormatter();

  /**
   * Format a day for view
   * @param day to format
   * @return String that should be displayed
   */
  String format(CalendarDay day);
}
