/*
 * Produces SessionItemAdapter instances. The adapter takes no constructor arguments, so one
 * factory object is enough and create() hands out the holder's INSTANCE. get() delegates to
 * newInstance() and therefore never reuses an adapter.
 */
package com.talsazo.hrd.ui.main.content.minor.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionItemAdapter_Factory implements Factory<SessionItemAdapter> {
  @Override
  public SessionItemAdapter get() {
    return newInstance();
  }

  public static SessionItemAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionItemAdapter newInstance() {
    return new SessionItemAdapter();
  }

  private static final class InstanceHolder {
    private static final SessionItemAdapter_Factory INSTANCE = new SessionItemAdapter_Factory();
  }
}
