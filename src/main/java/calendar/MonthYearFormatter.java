/*
 * Titles a CalendarDay through a DateFormat; by default the pattern "LLLL yyyy" in the default
 * locale gives the standalone full month name, a space and the year.
 */
package calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class MonthYearFormatter implements TitleFormatter {

  private final DateFormat formatter;

  public MonthYearFormatter() {
    formatter = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
  }

  /**
   * A supplied DateFormat fully replaces that pattern.
   */
  public MonthYearFormatter(DateFormat formatter) {
    this.formatter = formatter;
  }

  @Override public CharSequence format(CalendarDay day) {
    return formatter.format(day.getDate());
  }
}
