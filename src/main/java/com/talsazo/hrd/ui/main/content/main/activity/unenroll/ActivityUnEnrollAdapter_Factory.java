/*
 * Supplies ActivityUnEnrollAdapter objects to Dagger through a factory that holds no state and
 * whose one shared instance is built lazily.
 */
package com.talsazo.hrd.ui.main.content.main.activity.unenroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityUnEnrollAdapter_Factory implements Factory<ActivityUnEnrollAdapter> {
  @Override
  public ActivityUnEnrollAdapter get() {
    return newInstance();
  }

  public static ActivityUnEnrollAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUnEnrollAdapter newInstance() {
    return new ActivityUnEnrollAdapter();
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, so the shared
   * factory is built once and only on demand.
   */
  private static final class InstanceHolder {
    private static final ActivityUnEnrollAdapter_Factory INSTANCE = new ActivityUnEnrollAdapter_Factory();
  }
}
