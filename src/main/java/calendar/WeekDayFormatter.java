package calendar;

import com.prolificinteractive.materialcalendarview.CalendarUtils;

/**
 * Interface for formatting day of week labels
 */
public interface WeekDayFormatter {
  /**
   * One shared Calendar; each format call changes it, so calls must not overlap.
   */
  WeekDayFormatter DEFAULT = new CalendarWeekDayFormatter(CalendarUtils.getInstance());

  /**
   * @param dayOfWeek a Calendar day of the week value {@link java.util.Calendar#SUNDAY} for example.
   * @return An appropriately formatted CharSequence for the given day of week
   */
  CharSequence format(int dayOfWeek);
}
