package calendar;

import com.prolificinteractive.materialcalendarview.CalendarUtils;

import java.util.Calendar;
import java.util.Locale;

/**
 * Uses a calendar instance to format week labels
 */
public class CalendarWeekDayFormatter implements  WeekDayFormatter{

  private final Calendar calendar;

  public CalendarWeekDayFormatter(Calendar calendar) {
    // Reading a field fails here on a null calendar or on invalid non-lenient fields, not at the
    // first format.
    calendar.get(Calendar.DAY_OF_WEEK);//Check that it is a valid calendar
    this.calendar = calendar;
  }

  public CalendarWeekDayFormatter() {
    this(CalendarUtils.getInstance());
  }

  @Override public CharSequence format(int dayOfWeek) {
    // This changes the held calendar, so one instance must not be used by two threads at once.
    calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
    return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
  }
}
