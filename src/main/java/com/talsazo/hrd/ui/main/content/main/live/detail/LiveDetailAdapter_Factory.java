/*
 * Supplies LiveDetailAdapter instances: get() constructs a new adapter through newInstance() on
 * each call, and create() returns the single stateless factory object.
 */
package com.talsazo.hrd.ui.main.content.main.live.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  // Lazy holder: INSTANCE is built on the first create() call and shared after that.
  private static final class InstanceHolder {
    private static final LiveDetailAdapter_Factory INSTANCE = new LiveDetailAdapter_Factory();
  }
}
