/*
 * Supplies SessionAdapter objects, which have no dependencies. create() returns the single factory
 * built lazily by the nested holder class, and each get() or newInstance() call constructs a
 * separate adapter.
 */
package com.talsazo.hrd.ui.main.content.minor.session;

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

  private static final class InstanceHolder {
    private static final SessionAdapter_Factory INSTANCE = new SessionAdapter_Factory();
  }
}
