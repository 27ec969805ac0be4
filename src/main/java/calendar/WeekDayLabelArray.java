/*
 * Maps Calendar day-of-week values to labels taken from an array of exactly seven entries.
 */
package calendar;

/**
 * A WeekDayFormatter that allows custom strings using an array
 */
public class WeekDayLabelArray implements WeekDayFormatter {

  private final CharSequence[] labels;

  public WeekDayLabelArray(CharSequence[] labels) {
    if(labels == null) {
      throw new IllegalArgumentException("Cannot be null");
    }
    if(labels.length != 7) {
      throw new IllegalArgumentException("Array must contain exactly 7 elements");
    }
    this.labels = labels;
  }

  @Override public CharSequence format(int dayOfWeek) {
    // Calendar.SUNDAY is 1, so subtracting one maps Sunday to index 0 and Saturday (7) to index 6;
    // any other value throws ArrayIndexOutOfBoundsException.
    return labels[dayOfWeek-1];
  }
}
