/*
 * Supplies CalendarAdapter objects that need no dependencies. create() always returns the one
 * factory held by InstanceHolder, while each get() builds a new adapter.
 */
package com.talsazo.hrd.ui.main.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarAdapter_Factory implements Factory<CalendarAdapter> {
  @Override
  public CalendarAdapter get() {
    return newInstance();
  }

  public static CalendarAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarAdapter newInstance() {
    return new CalendarAdapter();
  }

  /**
   * The JVM creates this nested class's INSTANCE once, the first time create() touches it.
   */
  private static final class InstanceHolder {
    private static final CalendarAdapter_Factory INSTANCE = new CalendarAdapter_Factory();
  }
}
