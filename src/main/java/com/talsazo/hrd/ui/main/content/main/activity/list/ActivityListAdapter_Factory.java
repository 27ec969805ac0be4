/*
 * Supplies ActivityListAdapter objects through Dagger's Factory interface. The adapter needs no
 * arguments, so a single shared factory object returns a new adapter each time get is called.
 */
package com.talsazo.hrd.ui.main.content.main.activity.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityListAdapter_Factory implements Factory<ActivityListAdapter> {
  @Override
  public ActivityListAdapter get() {
    return newInstance();
  }

  public static ActivityListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityListAdapter newInstance() {
    return new ActivityListAdapter();
  }

  private static final class InstanceHolder {
    /**
     * This nested class is loaded on the first create call, so the JVM builds the shared factory
     * lazily and exactly once.
     */
    private static final ActivityListAdapter_Factory INSTANCE = new ActivityListAdapter_Factory();
  }
}
