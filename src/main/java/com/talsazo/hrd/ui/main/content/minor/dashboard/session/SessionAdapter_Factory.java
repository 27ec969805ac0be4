/*
 * Supplies SessionAdapter objects to Dagger. Both get() and newInstance() build a new adapter that
 * needs no dependencies, while create() always returns one shared factory object.
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionAdapter_Factory implements Factory<SessionAdapter> {
  @Override
  public SessionAdapter get() {
    return newInstance();
  }

  public static SessionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionAdapter newInstance() {
    return new SessionAdapter();
  }

  /**
   * The JVM loads this holder only when create() first reads INSTANCE, so the single factory is
   * built lazily and safely across threads.
   */
  private static final class InstanceHolder {
    private static final SessionAdapter_Factory INSTANCE = new SessionAdapter_Factory();
  }
}
