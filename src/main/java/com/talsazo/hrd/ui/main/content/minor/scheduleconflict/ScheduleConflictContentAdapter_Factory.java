/*
 * Supplies ScheduleConflictContentAdapter instances, which need no dependencies. create() always
 * returns one shared factory, held by a nested holder class that the JVM initializes on first use.
 * get() and newInstance() build a new adapter on every call.
 */
package com.talsazo.hrd.ui.main.content.minor.scheduleconflict;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleConflictContentAdapter_Factory implements Factory<ScheduleConflictContentAdapter> {
  @Override
  public ScheduleConflictContentAdapter get() {
    return newInstance();
  }

  public static ScheduleConflictContentAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleConflictContentAdapter newInstance() {
    return new ScheduleConflictContentAdapter();
  }

  private static final class InstanceHolder {
    private static final ScheduleConflictContentAdapter_Factory INSTANCE = new ScheduleConflictContentAdapter_Factory();
  }
}
