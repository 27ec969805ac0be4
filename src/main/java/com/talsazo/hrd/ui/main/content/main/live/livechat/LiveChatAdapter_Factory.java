/*
 * Hands out one shared, stateless factory object; each get call builds a brand-new LiveChatAdapter
 * through newInstance and its no-argument constructor.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat;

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
public final class LiveChatAdapter_Factory implements Factory<LiveChatAdapter> {
  @Override
  public LiveChatAdapter get() {
    return newInstance();
  }

  public static LiveChatAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveChatAdapter newInstance() {
    return new LiveChatAdapter();
  }

  // Initialized only when create first reads INSTANCE, so the single factory is made lazily and
  // once.
  private static final class InstanceHolder {
    private static final LiveChatAdapter_Factory INSTANCE = new LiveChatAdapter_Factory();
  }
}
