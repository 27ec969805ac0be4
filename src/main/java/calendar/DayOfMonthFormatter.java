/*
 * Formats a CalendarDay as its day-of-month number using a DateFormat, by default the pattern "d"
 * in the default locale, which gives no leading zero.
 */
package calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Default day of month formatting
 */
public class DayOfMonthFormatter implements DayFormatter {

  private final DateFormat formatter;

  public DayOfMonthFormatter() {
    formatter = new SimpleDateFormat("d", Locale.getDefault());
  }

  /**
   * A supplied DateFormat fully replaces the day-of-month pattern.
   */
  public DayOfMonthFormatter(DateFormat formatter) {
    this.formatter = formatter;
  }

  @Override public String format(CalendarDay day) {
    return formatter.format(day.getDate());
  }
}
