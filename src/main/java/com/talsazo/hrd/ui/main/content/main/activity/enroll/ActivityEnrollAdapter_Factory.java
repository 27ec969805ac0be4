/*
 * Supplies ActivityEnrollAdapter objects through Dagger's Factory interface. The adapter takes no
 * constructor arguments, so a single stateless factory object creates a fresh adapter each time
 * get runs.
 */
package com.talsazo.hrd.ui.main.content.main.activity.enroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityEnrollAdapter_Factory implements Factory<ActivityEnrollAdapter> {
  @Override
  public ActivityEnrollAdapter get() {
    return newInstance();
  }

  public static ActivityEnrollAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityEnrollAdapter newInstance() {
    return new ActivityEnrollAdapter();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this nested holder class lazily, on the first create call, and only
     * once.
     */
    private static final ActivityEnrollAdapter_Factory INSTANCE = new ActivityEnrollAdapter_Factory();
  }
}
