/*
 * Creates LastAddedAdapter objects, which have no dependencies, through one factory instance that
 * every call to create() returns.
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard.lastadded;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LastAddedAdapter_Factory implements Factory<LastAddedAdapter> {
  /**
   * Each call creates a separate adapter, so no adapter state is shared between callers.
   */
  @Override
  public LastAddedAdapter get() {
    return newInstance();
  }

  public static LastAddedAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static LastAddedAdapter newInstance() {
    return new LastAddedAdapter();
  }

  /**
   * INSTANCE is built once, when the JVM first initialises this class on the first call to
   * instance().
   */
  private static final class InstanceHolder {
    private static final LastAddedAdapter_Factory INSTANCE = new LastAddedAdapter_Factory();

    static LastAddedAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
