/*
 * Supplies ScheduleAdapter objects from their no-argument constructor, with no dependencies.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ScheduleAdapter_Factory implements Factory<ScheduleAdapter> {
  @Override
  public ScheduleAdapter get() {
    return newInstance();
  }

  /**
   * The factory is one shared instance, created when InstanceHolder first loads. Even so, get
   * makes a new adapter on every call.
   */
  public static ScheduleAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleAdapter newInstance() {
    return new ScheduleAdapter();
  }

  private static final class InstanceHolder {
    private static final ScheduleAdapter_Factory INSTANCE = new ScheduleAdapter_Factory();
  }
}
