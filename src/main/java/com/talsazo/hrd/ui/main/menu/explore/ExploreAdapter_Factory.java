/*
 * Provides ExploreAdapter instances, which need no constructor arguments, from a single lazily
 * created factory.
 */
package com.talsazo.hrd.ui.main.menu.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExploreAdapter_Factory implements Factory<ExploreAdapter> {
  /**
   * A new adapter is created each time, although the factory object is shared.
   */
  @Override
  public ExploreAdapter get() {
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder, which the JVM initializes once, on first
   * access.
   */
  public static ExploreAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExploreAdapter newInstance() {
    return new ExploreAdapter();
  }

  private static final class InstanceHolder {
    private static final ExploreAdapter_Factory INSTANCE = new ExploreAdapter_Factory();
  }
}
