/*
 * Supplies DescriptionAdapter objects to Dagger. The adapter takes no constructor arguments, so
 * get() simply delegates to newInstance(), and create() returns a single factory kept in a lazily
 * loaded holder.
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard.usersummary.description;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DescriptionAdapter_Factory implements Factory<DescriptionAdapter> {
  @Override
  public DescriptionAdapter get() {
    return newInstance();
  }

  public static DescriptionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DescriptionAdapter newInstance() {
    return new DescriptionAdapter();
  }

  /**
   * The JVM initialises this holder on the first read of INSTANCE, so every create() call sees the
   * same factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DescriptionAdapter_Factory INSTANCE = new DescriptionAdapter_Factory();
  }
}
