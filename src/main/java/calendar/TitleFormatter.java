package calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Returns a CharSequence, so titles can carry styled text.
 */
public interface TitleFormatter {

  /**
   * Format a day as a title
   * @param day to format
   * @return CharSequence to display
   */
  CharSequence format(CalendarDay day);
}
