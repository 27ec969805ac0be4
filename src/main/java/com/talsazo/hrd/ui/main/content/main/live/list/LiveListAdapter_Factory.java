/*
 * Hands out one shared, stateless factory object; each get call builds a brand-new LiveListAdapter
 * with its no-argument constructor.
 */
package com.talsazo.hrd.ui.main.content.main.live.list;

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
public final class LiveListAdapter_Factory implements Factory<LiveListAdapter> {
  @Override
  public LiveListAdapter get() {
    return newInstance();
  }

  public static LiveListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveListAdapter newInstance() {
    return new LiveListAdapter();
  }

  // Loaded only when create first reads INSTANCE, so the shared factory is made lazily and exactly
  // once.
  private static final class InstanceHolder {
    private static final LiveListAdapter_Factory INSTANCE = new LiveListAdapter_Factory();
  }
}
