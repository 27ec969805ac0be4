/*
 * Builds a title by taking the month label from an array, then appending a space and the year. The
 * constructor rejects a null array or one with fewer than twelve entries.
 */
package calendar;

import android.text.SpannableStringBuilder;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Formats month and year, taking the month text from labels
 */
public class MonthYearLabelArrayFormatter implements TitleFormatter {

  private final CharSequence[] labels;

  public MonthYearLabelArrayFormatter(CharSequence[] labels) {
    if (labels == null) {
      throw new IllegalArgumentException("Label array cannot be null");
    }
    // Extra labels beyond twelve are accepted and simply never read.
    if (labels.length < 12) {
      throw new IllegalArgumentException("Label array is too short");
    }
    this.labels = labels;
  }

  @Override
  public CharSequence format(CalendarDay day) {
    SpannableStringBuilder text = new SpannableStringBuilder();
    // day.getMonth() is used directly as the array index, with no offset.
    text.append(labels[day.getMonth()]);
    text.append(" ");
    text.append(String.valueOf(day.getYear()));
    return text;
  }
}
