/*
 * Produces LiveDetailAdapter objects that need no dependencies. create() always returns one shared
 * factory, while get() builds a fresh adapter on every call.
 */
package com.talsazo.hrd.ui.main.content.minor.live.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveDetailAdapter_Factory implements Factory<LiveDetailAdapter> {
  @Override
  public LiveDetailAdapter get() {
    return newInstance();
  }

  public static LiveDetailAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveDetailAdapter newInstance() {
    return new LiveDetailAdapter();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final LiveDetailAdapter_Factory INSTANCE = new LiveDetailAdapter_Factory();
  }
}
